/*
 * Holds a RecyclerView, an empty-state TextView and a ProgressBar for a subclass that finds them
 * by id. The constructor stores each view as given and passes the component, the root and the
 * count of observed fields to the library base.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the item_profileview_events binding: the list of a profile's events;
 * RecyclerContentBinding2 binds it.
 */
public abstract class ProgressListBinding5 extends ViewDataBinding {
  @NonNull
  public final RecyclerView eventList;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.ProgressBar progress;

  protected ProgressListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eventList, android.widget.TextView emptyText, android.widget.ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventList = eventList;
    this.emptyText = emptyText;
    this.progress = progress;
  }
}
