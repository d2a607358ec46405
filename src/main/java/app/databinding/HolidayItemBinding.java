/*
 * Binds one holiday row, made of a date, a name and a detail text, to an EntityHoliday, and the
 * static inflate methods build it from R.layout.item_holiday_home.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.hindicalenders.R;

public abstract class HolidayItemBinding extends ViewDataBinding {
  public final TextView dateText;

  public final AppCompatTextView nameText;

  public final TextView detailText;

  protected EntityHoliday mHoliday;

  protected HolidayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, AppCompatTextView nameText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.nameText = nameText;
    this.detailText = detailText;
  }

  public abstract void setHoliday(EntityHoliday holiday);

  /**
   * Returns the stored mHoliday directly, which is null before any holiday has been assigned.
   */
  public EntityHoliday getHoliday() {
    return mHoliday;
  }

  public static HolidayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload does the work: inflateInternal inflates the layout and returns its
   * binding, attaching the view to root only when attachToRoot is true.
   */
  @Deprecated
  public static HolidayItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HolidayItemBinding>inflateInternal(inflater, R.layout.item_holiday_home, root, attachToRoot, component);
  }
}
