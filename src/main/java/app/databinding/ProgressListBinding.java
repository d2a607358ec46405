/*
 * Holds direct references to an icon, a progress bar and a list of one layout. A subclass supplies
 * them, and no bindable state is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, ProgressBar progressBar, RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
  }
}
