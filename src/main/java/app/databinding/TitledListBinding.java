/*
 * Declares a titled list: a container layout, a title text and a RecyclerView of categories,
 * supplied by the concrete binding; no data variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the categories binding: its views and variables; CategoryListBinding binds them.
 */
public abstract class TitledListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rcCategories;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive positionally in field order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected TitledListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container,
      RecyclerView rcCategories,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rcCategories = rcCategories;
    this.tvTitle = tvTitle;
  }
}
