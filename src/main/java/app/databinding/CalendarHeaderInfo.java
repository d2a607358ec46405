/*
 * Abstract base for a day-detail binding that only stores final references to twenty-six views.
 * They include an ad container, date and weekday labels, sun and moon times, lunar month, tithi
 * and nakshatra labels, two tag rows, two RecyclerViews, and the checklist, event, holiday and
 * notes buttons. It declares no variables and overrides no binding methods, so all rebinding logic
 * lives in the subclass that supplies these views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the layout_date_zoom binding (the day view's panchang block, tags, lists and buttons);
 * HomeFragmentBinding2 finds the views by id. Arguments follow the field order.
 */
public abstract class CalendarHeaderInfo extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout adContainer;

  @NonNull
  public final android.widget.TextView addNote;

  @NonNull
  public final android.widget.TextView btnCheckList;

  @NonNull
  public final android.widget.TextView btnEvents;

  @NonNull
  public final android.widget.TextView btnHoliday;

  @NonNull
  public final android.widget.TextView btnNotes;

  /**
   * An ImageView rather than a Button; any click behaviour is attached outside this class.
   */
  @NonNull
  public final android.widget.ImageView closeButton;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.LinearLayout dayCard;

  /**
   * One of two RecyclerViews here. This class sets no adapter or layout manager, so the owning
   * screen must set them before any items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView dayItemList;

  @NonNull
  public final android.widget.LinearLayout dayItemsLayout;

  @NonNull
  public final android.widget.ImageView emojiIcon;

  /**
   * The second RecyclerView; it needs the same adapter and layout manager setup as dayItemList.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView emojiList;

  @NonNull
  public final android.widget.TextView emojiTitle;

  /**
   * A LinearLayout rather than a list, so any tags shown here are child views added by code
   * outside this class.
   */
  @NonNull
  public final android.widget.LinearLayout fastingTags;

  @NonNull
  public final android.widget.LinearLayout holidayTags;

  @NonNull
  public final android.widget.TextView lunarMonthText;

  @NonNull
  public final android.widget.ImageView moonIcon;

  /**
   * moonriseText and moonsetText sit beside sunriseText and sunsetText. All four are plain
   * TextViews, and this class applies no formatting to them.
   */
  @NonNull
  public final android.widget.TextView moonriseText;

  @NonNull
  public final android.widget.TextView moonsetText;

  @NonNull
  public final android.widget.TextView nakshatraText;

  @NonNull
  public final android.widget.TextView panchangLink;

  @NonNull
  public final android.widget.TextView sunriseText;

  @NonNull
  public final android.widget.TextView sunsetText;

  @NonNull
  public final android.widget.TextView tithiText;

  @NonNull
  public final android.widget.TextView weekdayText;

  /**
   * Every view is stored exactly as passed. Sixteen parameters are TextViews, five are
   * LinearLayouts, three are ImageViews and two are RecyclerViews, so a misordered call still
   * compiles and silently swaps views.
   */
  protected CalendarHeaderInfo(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
      , android.widget.LinearLayout adContainer
      , android.widget.TextView addNote
      , android.widget.TextView btnCheckList
      , android.widget.TextView btnEvents
      , android.widget.TextView btnHoliday
      , android.widget.TextView btnNotes
      , android.widget.ImageView closeButton
      , android.widget.TextView dateText
      , android.widget.LinearLayout dayCard
      , androidx.recyclerview.widget.RecyclerView dayItemList
      , android.widget.LinearLayout dayItemsLayout
      , android.widget.ImageView emojiIcon
      , androidx.recyclerview.widget.RecyclerView emojiList
      , android.widget.TextView emojiTitle
      , android.widget.LinearLayout fastingTags
      , android.widget.LinearLayout holidayTags
      , android.widget.TextView lunarMonthText
      , android.widget.ImageView moonIcon
      , android.widget.TextView moonriseText
      , android.widget.TextView moonsetText
      , android.widget.TextView nakshatraText
      , android.widget.TextView panchangLink
      , android.widget.TextView sunriseText
      , android.widget.TextView sunsetText
      , android.widget.TextView tithiText
      , android.widget.TextView weekdayText
  ) {
    // localFieldCount tells the base class how many observable local fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.adContainer = adContainer;
    this.addNote = addNote;
    this.btnCheckList = btnCheckList;
    this.btnEvents = btnEvents;
    this.btnHoliday = btnHoliday;
    this.btnNotes = btnNotes;
    this.closeButton = closeButton;
    this.dateText = dateText;
    this.dayCard = dayCard;
    this.dayItemList = dayItemList;
    this.dayItemsLayout = dayItemsLayout;
    this.emojiIcon = emojiIcon;
    this.emojiList = emojiList;
    this.emojiTitle = emojiTitle;
    this.fastingTags = fastingTags;
    this.holidayTags = holidayTags;
    this.lunarMonthText = lunarMonthText;
    this.moonIcon = moonIcon;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.nakshatraText = nakshatraText;
    this.panchangLink = panchangLink;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.tithiText = tithiText;
    this.weekdayText = weekdayText;
  }
}
