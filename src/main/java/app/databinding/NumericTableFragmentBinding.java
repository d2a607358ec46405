/*
 * Binding for a layout with one LinearLayout container and a NumeroTable variable. It also
 * provides static inflate methods that create the binding from R.layout.fragment_numeric_table.
 * The expected sequence is to inflate, attach or add the root view, and then call setNumeroTable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable;
import com.bravalia.hindicalenders.R;

public abstract class NumericTableFragmentBinding extends ViewDataBinding {

  public final LinearLayout container;

  /**
   * Protected so that the subclass implementing setNumeroTable can read the table when it rebinds.
   */
  protected NumeroTable numeroTable;

  protected NumericTableFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Shortcut that uses DataBindingUtil.getDefaultComponent(), which is null unless a default
   * component has been set.
   */
  public static NumericTableFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. When attachToRoot is false, root supplies only layout parameters
   * and the returned binding's root view still has to be added by the caller.
   */
  @Deprecated
  public static NumericTableFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_numeric_table, root, attachToRoot, component);
  }

  /**
   * Abstract: the concrete binding decides how the table's data is written into the container.
   */
  public abstract void setNumeroTable(NumeroTable numeroTable);
}
