/*
 * Keeps references to an event list screen: an included loading layout, an included toolbar, the
 * RecyclerView of events and a text view for the empty case. It also declares the setter that
 * binds an EventListViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.viewmodel.events.EventListViewModel;

public abstract class EventListBinding extends ViewDataBinding {

  public final LoadingBinding headerInclude;

  public final RecyclerView eventList;

  public final ToolbarBinding footerInclude;

  public final TextView emptyText;

  /**
   * Protected for the subclass that implements setEventViewModel; no code here writes it.
   */
  protected EventListViewModel eventViewModel;

  /**
   * The four views are stored once in final fields after ViewDataBinding receives the field count.
   */
  protected EventListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingBinding headerInclude, RecyclerView eventList, ToolbarBinding footerInclude,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInclude = headerInclude;
    this.eventList = eventList;
    this.footerInclude = footerInclude;
    this.emptyText = emptyText;
  }

  /**
   * The concrete subclass implements how the view model is bound.
   */
  public abstract void setEventViewModel(EventListViewModel eventViewModel);
}
