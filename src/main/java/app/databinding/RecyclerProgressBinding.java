/*
 * Holds a ProgressBar, a RecyclerView and two TextViews as public final fields for a subclass that
 * looks them up by id. The constructor stores each view without checking it and forwards the
 * component, the root and the observed-field count to the library base. No variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the activity_social_category_list binding: its views and variables; UserContentBinding binds them.
 */
public abstract class RecyclerProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvUsername;

  protected RecyclerProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress,
      RecyclerView rvContent,
      TextView tvContinue,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.rvContent = rvContent;
    this.tvContinue = tvContinue;
    this.tvUsername = tvUsername;
  }
}
