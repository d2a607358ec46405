/*
 * Holds the single title view of a checklist row layout and the EntityCheckListItem it displays;
 * the static inflate methods create it from R.layout.item_checklist_item.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.database.entities.EntityCheckListItem;
import com.bravalia.hindicalenders.R;

public abstract class CheckListItemBinding2 extends ViewDataBinding {
  public final TextView titleText;

  protected EntityCheckListItem mCheckListItem;

  protected CheckListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setCheckListItem(EntityCheckListItem checkListItem);

  /**
   * Passes the default binding component, so callers need not supply one; attachToRoot follows
   * LayoutInflater and adds the view to root only when it is true.
   */
  public static CheckListItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckListItemBinding2 inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CheckListItemBinding2>inflateInternal(inflater, R.layout.item_checklist_item, root, attachToRoot, component);
  }
}
