/*
 * Holds four views of a layout, a ProgressBar, a RecyclerView and two TextViews, as public final
 * fields for a subclass that looks them up. The constructor stores the views without checking them
 * and forwards the component, the root and the observed-field count to the library base. No
 * variables are declared.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the item_profile_suggested_accounts binding: its views and variables; ViewAllListBinding binds them.
 */
public abstract class ProgressViewAllListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvContent;

  @NonNull
  public final android.widget.TextView tvInfo;

  @NonNull
  public final android.widget.TextView tvViewAll;

  protected ProgressViewAllListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ProgressBar progress,
      androidx.recyclerview.widget.RecyclerView rvContent,
      android.widget.TextView tvInfo,
      android.widget.TextView tvViewAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvContent = rvContent;
    this.tvInfo = tvInfo;
    this.tvViewAll = tvViewAll;
  }
}
