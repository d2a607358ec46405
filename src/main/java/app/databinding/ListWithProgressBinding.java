/*
 * Abstract holder that exposes a container, a ProgressBar, a RecyclerView and a TextView as public
 * final fields, set once by a concrete subclass; it binds no variables and has no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ListWithProgressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  /**
   * Each view is stored once, after the base constructor has run, so that constructor never sees
   * these fields set.
   */
  protected ListWithProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ProgressBar progressBar, RecyclerView recyclerView,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }
}
