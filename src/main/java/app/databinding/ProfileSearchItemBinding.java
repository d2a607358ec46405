/*
 * Holds the views of a profile search row, which are five text views, a photo and two linear
 * layouts, together with a bindable Profile that a concrete subclass sets through setProfile. The
 * static inflate methods inflate profile_search_item2 and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.hindicalenders.R;

public abstract class ProfileSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView statusText;

  /**
   * Bindable property holding the row's profile; it can be null, which matches the nullable
   * setter.
   */
  @Bindable
  protected Profile mProfile;

  /**
   * Arguments are stored by position into final fields, so a subclass must pass them in this
   * order.
   */
  protected ProfileSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView ageText, TextView placeText, LinearLayout layoutLeft,
      LinearLayout layoutRight, ImageView photo, TextView detailText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.ageText = ageText;
    this.placeText = placeText;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.photo = photo;
    this.detailText = detailText;
    this.statusText = statusText;
  }

  public abstract void setProfile(@Nullable Profile profile);

  @NonNull
  public static ProfileSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ProfileSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here selects which concrete binding is built. With a null root, nothing is
    // attached, whatever attachToRoot says.
    return ViewDataBinding.<ProfileSearchItemBinding>inflateInternal(inflater, R.layout.profile_search_item2, root, attachToRoot, component);
  }
}
