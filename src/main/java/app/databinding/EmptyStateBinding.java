package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_empty_state binding: the toolbar of a list screen's included footer;
 * EmptyStateBindingImpl binds it.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
  public final Toolbar toolbarInclude;

  /**
   * The toolbar is handed in once and the field is final.
   */
  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbarInclude) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
  }
}
