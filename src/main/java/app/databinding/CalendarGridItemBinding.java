/*
 * Abstract base for a calendar grid cell binding. It holds final references to the cell's text,
 * image and container views, plus two bindable values: a day number and a calendar item. The
 * concrete subclass looks the views up, passes them to the constructor and implements the two
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.calendar.CalendarItem;

/**
 * Base of the calender_grid_item_layout binding: its views and variables; CalendarEventBinding binds them.
 */
public abstract class CalendarGridItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final LinearLayout layoutEvent;

  @NonNull
  public final TextView displayLunarMonthText;

  @NonNull
  public final TextView nakshatraText;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final LinearLayout eventLayout;

  @NonNull
  public final TextView tithiText;

  @NonNull
  public final View checkListView;

  @NonNull
  public final View eventsView;

  @NonNull
  public final View markerView;

  @NonNull
  public final View holidayView;

  @NonNull
  public final View notesView;

  /**
   * Boxed Long, so it can be null when no day number has been set.
   */
  @Nullable
  protected Long mDayNumber;

  /**
   * The cell's model object; it is nullable, so a subclass must handle an unset item.
   */
  @Nullable
  protected CalendarItem mCalendarItem;

  /**
   * Arguments are assigned to fields by position. Many share the TextView, ImageView or View type,
   * so passing two of them in the wrong order still compiles and silently wires the wrong view.
   */
  protected CalendarGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventTitle,
      TextView label,
      TextView itemText,
      ImageView ivEmoji,
      ImageView ivMoon,
      ImageView ivTick,
      LinearLayout layoutEvent,
      TextView displayLunarMonthText,
      TextView nakshatraText,
      ConstraintLayout parent,
      LinearLayout eventLayout,
      TextView tithiText,
      View checkListView,
      View eventsView,
      View markerView,
      View holidayView,
      View notesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventTitle = eventTitle;
    this.label = label;
    this.itemText = itemText;
    this.ivEmoji = ivEmoji;
    this.ivMoon = ivMoon;
    this.ivTick = ivTick;
    this.layoutEvent = layoutEvent;
    this.displayLunarMonthText = displayLunarMonthText;
    this.nakshatraText = nakshatraText;
    this.parent = parent;
    this.eventLayout = eventLayout;
    this.tithiText = tithiText;
    this.checkListView = checkListView;
    this.eventsView = eventsView;
    this.markerView = markerView;
    this.holidayView = holidayView;
    this.notesView = notesView;
  }

  /**
   * Abstract, so the concrete binding decides how the new day number is stored and when the views
   * are refreshed.
   */
  public abstract void setDayNumber(@Nullable Long paramLong);

  public abstract void setCalendarItem(@Nullable CalendarItem paramCalendarItem);
}
