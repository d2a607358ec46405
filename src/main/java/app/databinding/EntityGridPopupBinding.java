/*
 * Declares the views of the item_entity_grid_popup layout, an icon with a title text and a
 * subtitle text, plus an entity variable that a concrete subclass sets through setEntity. The
 * static inflate methods inflate that layout and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.network.model.CommonEntity;
import com.bravalia.hindicalenders.R;

public abstract class EntityGridPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Marked bindable, so changes to this property can be announced to observers of the binding.
   */
  @Bindable
  protected CommonEntity mEntity;

  protected EntityGridPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setEntity(@Nullable CommonEntity entity);

  @NonNull
  public static EntityGridPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static EntityGridPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource fixed here decides which concrete binding is created, and root and
    // attachToRoot behave as they do for a normal layout inflation.
    return ViewDataBinding.<EntityGridPopupBinding>inflateInternal(inflater, R.layout.item_entity_grid_popup, root, attachToRoot, component);
  }
}
