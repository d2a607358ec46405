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

  protected ProgressListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView eventList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventList = eventList;
  }
}
