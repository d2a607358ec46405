/*
 * Binding for a custom tab view with an icon and a title. Unlike the other inflate helpers, it
 * never takes a parent, so the view comes back detached and the caller places it, for example
 * inside a tab.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public abstract class NamCustomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  protected NamCustomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static NamCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NamCustomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout_ attributes are not
    // applied until the view is added to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nam_custom_tab_layout, null, false, component);
  }
}
