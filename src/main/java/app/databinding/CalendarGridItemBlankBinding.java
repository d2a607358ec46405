/*
 * Typed holder for the inflated calender_grid_item_blank layout, whose only exposed view is root;
 * the two static inflate methods build the view tree and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public abstract class CalendarGridItemBlankBinding extends ViewDataBinding {
  @NonNull
  public final View root;

  protected CalendarGridItemBlankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static CalendarGridItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, which is null unless one was set, so
    // both overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalendarGridItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the matching binding in one call; when attachToRoot is true
    // the new view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.calender_grid_item_blank, root, attachToRoot, component);
  }
}
