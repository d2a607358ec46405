/*
 * Holds the views of a week grid item, which are three day texts, three icons, two labels, a total
 * text, two row layouts, a constraint layout and five dividers. It also holds two bindable
 * variables, a nullable selected day as a Long and a CalendarItem, each set through its abstract
 * setter in a concrete subclass. The static inflate methods inflate week_grid_item_layout and
 * return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.calendar.CalendarItem;

import com.bravalia.hindicalenders.R;

public abstract class WeekGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView dayOne;

  @NonNull
  public final TextView dayTwo;

  @NonNull
  public final TextView dayThree;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ConstraintLayout gridLayout;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * This is a boxed Long, so null is a valid value, and the setter is marked nullable.
   */
  @Bindable
  protected Long mSelectedDay;

  @Bindable
  protected CalendarItem mCalendarItem;

  /**
   * All seventeen views are matched by position into final fields, so a subclass must pass them in
   * this exact order.
   */
  protected WeekGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayOne, TextView dayTwo, TextView dayThree, ImageView iconOne, ImageView iconTwo,
      ImageView iconThree, LinearLayout rowOne, TextView labelOne, TextView labelTwo,
      ConstraintLayout gridLayout, LinearLayout rowTwo, TextView totalText, View divider1,
      View divider2, View divider3, View divider4, View divider5) {
    // The local field count passed through tells the base class how many observable fields it
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayOne = dayOne;
    this.dayTwo = dayTwo;
    this.dayThree = dayThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.rowOne = rowOne;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.gridLayout = gridLayout;
    this.rowTwo = rowTwo;
    this.totalText = totalText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }

  public abstract void setSelectedDay(@Nullable Long selectedDay);

  public abstract void setCalendarItem(@Nullable CalendarItem calendarItem);

  @NonNull
  public static WeekGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static WeekGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding is built. With a null root, the view is not attached,
    // whatever attachToRoot says.
    return ViewDataBinding.<WeekGridItemBinding>inflateInternal(inflater, R.layout.week_grid_item_layout, root, attachToRoot, component);
  }
}
