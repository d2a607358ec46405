/*
 * Keeps a layout's root LinearLayout and its RecyclerView as public final fields, set once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_explore_upcoming_event binding: its views and variables; RecyclerContentBinding binds them.
 */
public abstract class LinearListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  /**
   * Both views must be supplied by the subclass, root layout first; no variables exist here.
   */
  protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout,
      androidx.recyclerview.widget.RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvContent = rvContent;
  }
}
