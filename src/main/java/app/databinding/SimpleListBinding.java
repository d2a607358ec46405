package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

/**
 * Base binding for a container and list, driven by a ClickHandler.
 */
public abstract class SimpleListBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  /**
   * Stays null until setViewModel is called.
   */
  protected ClickHandler viewModel;

  protected SimpleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the handler and request a rebind.
   */
  public abstract void setViewModel(ClickHandler viewModel);
}
