/*
 * Holds references to two LinearLayout panels and a RecyclerView. It declares no data variable, so
 * callers fill the panels and list through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TwoPanelBinding extends ViewDataBinding {

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final RecyclerView recyclerView;

  /**
   * The two LinearLayout arguments are stored by position, so swapping them in the subclass's call
   * would swap the panels.
   */
  protected TwoPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout leftLayout, LinearLayout rightLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
  }

}
