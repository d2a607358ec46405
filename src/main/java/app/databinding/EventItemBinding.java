/*
 * Binding for one event row, with title, date and description views and an EntityEvent variable.
 * setEvent is implemented by a concrete subclass, and getEvent returns whatever the protected
 * field holds. The inflate methods build R.layout.item_event_home, optionally inside a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.hindicalenders.R;

public abstract class EventItemBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatTextView dateText;

  public final TextView descriptionText;

  /**
   * Starts as null, so getEvent returns null until a subclass stores a value.
   */
  protected EntityEvent event;

  protected EventItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatTextView dateText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.descriptionText = descriptionText;
  }

  public abstract void setEvent(EntityEvent event);

  public EntityEvent getEvent() {
    return event;
  }

  /**
   * With a parent and attachToParent false, the root gets layout params from the parent without
   * being added to it. This matters where a container attaches the rows itself.
   */
  public static EventItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflateWithComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: new code should call inflate, which passes the default component.
   */
  @Deprecated
  public static EventItemBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (EventItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_event_home, parent, attachToParent, component);
  }
}
