/*
 * Holds references to a LinearLayout container, a RecyclerView and two text views. It declares no
 * data variable, so the titles and the list content are set through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * The RecyclerView shows nothing until its user supplies a layout manager and an adapter; this
   * constructor only stores it.
   */
  protected RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
