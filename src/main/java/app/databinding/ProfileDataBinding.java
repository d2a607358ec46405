/*
 * Holds three views for a list screen: a progress bar, a RecyclerView and an empty-state text. It
 * binds no variables, so callers drive all three directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileDataBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final RecyclerView listView;

  public final TextView emptyText;

  protected ProfileDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
