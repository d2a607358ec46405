/*
 * Binding for a panchang section with a list and a text view. A PanchangSubBeen variable is passed
 * in through setPanchangSub, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.panchang.PanchangSubBeen;

public abstract class PanchangBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final TextView text;

  /**
   * Null until setPanchangSub runs; the subclass reads it when binding.
   */
  protected PanchangSubBeen panchangSub;

  protected PanchangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.text = text;
  }

  public abstract void setPanchangSub(PanchangSubBeen panchangSub);
}
