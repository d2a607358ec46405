/*
 * Holds eight views of the profile_search_item3 layout and a nullable Profile variable for a
 * subclass to bind. The constructor stores the views it is given without checking them, so their
 * non-null marking depends on the caller. Both inflate overloads end in the library's
 * inflateInternal with this layout id, and the three-argument overload supplies the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.local.models.Profile;

/**
 * Base of the profile_search_item3 binding: its views and variables; ProfileItemBinding binds them.
 */
public abstract class ProfileItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView devider;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so that a subclass implementing setProfile can store the value here and read it when
   * binding; null is allowed.
   */
  @Nullable
  protected Profile profile;

  protected ProfileItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete,
      ImageView btnEdit,
      RelativeLayout container,
      TextView devider,
      TextView tvDate,
      LinearLayout lyRoot,
      TextView tvTime,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.container = container;
    this.devider = devider;
    this.tvDate = tvDate;
    this.lyRoot = lyRoot;
    this.tvTime = tvTime;
    this.tvName = tvName;
  }

  /**
   * Abstract, so storing the value and scheduling a rebind are left to the concrete binding.
   */
  public abstract void setProfile(@Nullable Profile Profile);

  @NonNull
  public static ProfileItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflater, parent and attach flag act as in a plain layout inflation, and the resulting
    // binding is returned typed as this base class.
    return ViewDataBinding.<ProfileItemBaseBinding>inflateInternal(inflater, R.layout.profile_search_item3, root, attachToRoot, component);
  }
}
