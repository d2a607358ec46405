/*
 * Binding for the city dialog layout. It exposes the text field and the list, so a caller can read
 * typed input and fill the list. Instances come from inflate, which builds the layout without a
 * parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public abstract class CityDialogBinding extends ViewDataBinding {
  public final EditText editText;

  public final RecyclerView recyclerView;

  protected CityDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  /**
   * Supplies the default binding component, so callers need no component of their own.
   */
  public static CityDialogBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CityDialogBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // A null parent with attachToParent false leaves the root unattached, and LayoutInflater then
    // ignores the root tag's layout params; the caller must place the view itself, for example as
    // dialog content.
    return (CityDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.city_dialog, null, false, component);
  }
}
