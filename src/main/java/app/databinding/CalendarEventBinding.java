/*
 * Binds a calendar grid cell to a CalendarItem and a day number. The setters record which input
 * changed as a bit in dirtyFlags and request a rebind. Later, executeBindings reads and clears
 * those bits under the lock and updates only the views whose inputs changed. The item's
 * PanchangEntity is registered as observed field 0, so its changes return through onFieldChange
 * and onChangeEvent as bit 0x1. Text views get their strings from the panchang, while the title
 * colour and the marker views are handled by BindingAdapters2 methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters2;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.calendar.CalendarItem;
import app.calendar.EntityFasting;
import app.calendar.GoogleEvent;
import app.calendar.HolidayLocal;
import app.calendar.PanchangEntity;

import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityHoliday;
import com.bravalia.qualetec.database.entities.EntityNotes;
import com.bravalia.hindicalenders.R;

import java.util.Date;
import java.util.List;

public class CalendarEventBinding
  extends CalendarGridItemBinding
{
  private static final ViewDataBinding.IncludedLayouts includes = null;
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  /**
   * The bits are 0x1 for a panchang change, 0x2 for a new calendar item, 0x4 for a new day number
   * and 0x8 for a full invalidation. The starting value -1 sets all of them until the first pass.
   */
  private long dirtyFlags = -1L;
  
  static
  {
    // Slots 12 to 16 hold views found by their ids. Slots 0 to 11 hold views found by binding
    // tags, which the constructor clears afterwards.
    viewIdMap.put(R.id.parent, 12);
    viewIdMap.put(R.id.iv_tick, 13);
    viewIdMap.put(R.id.iv_moon, 14);
    viewIdMap.put(R.id.layoutEvent, 15);
    viewIdMap.put(R.id.ivEmoji, 16);
  }
  
  public CalendarEventBinding(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 17, includes, viewIdMap));
  }
  
  private CalendarEventBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject)
  {
    // A field count of 1 reserves the single observed slot that executeBindings fills with the
    // panchang.
    super(paramDataBindingComponent, paramView, 1, (TextView)paramArrayOfObject[6], (TextView)paramArrayOfObject[4], (TextView)paramArrayOfObject[5], (ImageView)paramArrayOfObject[16], (ImageView)paramArrayOfObject[14], (ImageView)paramArrayOfObject[13], (LinearLayout)paramArrayOfObject[15], (TextView)paramArrayOfObject[1], (TextView)paramArrayOfObject[2], (ConstraintLayout)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[0], (TextView)paramArrayOfObject[3], (View)paramArrayOfObject[8], (View)paramArrayOfObject[11], (View)paramArrayOfObject[10], (View)paramArrayOfObject[7], (View)paramArrayOfObject[9]);
    // Clears the binding tags that mapBindings used to locate each bound view.
    this.eventTitle.setTag(null);
    this.label.setTag(null);
    this.itemText.setTag(null);
    this.displayLunarMonthText.setTag(null);
    this.nakshatraText.setTag(null);
    this.eventLayout.setTag(null);
    this.tithiText.setTag(null);
    this.checkListView.setTag(null);
    this.eventsView.setTag(null);
    this.markerView.setTag(null);
    this.holidayView.setTag(null);
    this.notesView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  private boolean onChangeEvent(PanchangEntity paramPanchangEntity, int paramInt)
  {
    // Only a change reported with property id 0 marks the binding dirty. Any other id returns
    // false and schedules no rebind.
    if (paramInt == 0)
    {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void setDayNumber(Long paramLong)
  {
    this.mDayNumber = paramLong;
    synchronized (this)
    {
      // Bit 0x4 is only part of the 0xF mask, so a new day number re-runs the title colour adapter
      // alone.
      this.dirtyFlags |= 0x4;
    }
    // Notifies listeners under id 53, the same id that setVariable routes to setDayNumber.
    notifyPropertyChanged(53);
    super.requestRebind();
  }
  
  @Override
  public void setCalendarItem(CalendarItem paramCalendarItem)
  {
    this.mCalendarItem = paramCalendarItem;
    synchronized (this)
    {
      // Bit 0x2 appears in all three masks (0xF, 0xB and 0xA), so a new item refreshes the texts,
      // the colour and every list-driven view.
      this.dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings()
  {
    long flags;
    synchronized (this)
    {
      // Flags are copied and cleared under the lock, so a setter that runs during the pass sets a
      // fresh bit and triggers another rebind instead of being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    CalendarItem calendarItem = this.mCalendarItem;
    Long dayNumber = this.mDayNumber;
    // allFlags is non-zero when any of the four bits is set. It gates reading the item and
    // re-registering the panchang.
    long allFlags = 0xFL & flags;
    List<HolidayLocal> holidayLocal;
    String nakshatra;
    int currentMonth;
    List<EntityEvent> events;
    List<EntityCheckList> checkList;
    long dayNumberValue;
    long time;
    List<EntityNotes> notes;
    List<EntityHoliday> holidays;
    List<GoogleEvent> googleEvents;
    List<EntityFasting> fasting;
    String displayDay;
    String tithi;
    String displayLunarMonth;
    // the lists are only read when the calendar item changed; otherwise they fall through as null
    readLists:
    {
      if (allFlags != 0L)
      {
        PanchangEntity panchang;
        if (calendarItem != null)
        {
          currentMonth = calendarItem.getDayIndex();
          holidayLocal = calendarItem.getHolidayLocal();
          panchang = calendarItem.getPanchang();
        }
        else
        {
          currentMonth = 0;
          holidayLocal = null;
          panchang = null;
        }
        // The panchang is re-registered on each pass, so a new item's panchang replaces the old
        // one in observed slot 0. A null panchang leaves the slot empty.
        updateRegistration(0, panchang);
        // safeUnbox turns a null dayNumber into 0.
        dayNumberValue = ViewDataBinding.safeUnbox(dayNumber);
        // Example: after setDayNumber alone, flags is 0x4, so this test fails and the four strings
        // stay null. The text views are not touched, because the 0xB test further down also fails.
        if (((flags & 0xBL) != 0L) && (panchang != null))
        {
          displayDay = panchang.getDisplayDay();
          nakshatra = panchang.getNakshatra();
          tithi = panchang.getTithi();
          displayLunarMonth = panchang.getDisplayLunarMonth();
        }
        else
        {
          displayDay = null;
          nakshatra = null;
          tithi = null;
          displayLunarMonth = null;
        }
        Date displayDate;
        if (panchang != null) {
          displayDate = panchang.getDisplayDate();
        } else {
          displayDate = null;
        }
        // When the panchang or its display date is missing, the colour adapter receives a time of
        // 0.
        if (displayDate != null) {
          time = displayDate.getTime();
        } else {
          time = 0L;
        }
        // The lists are fetched only for bit 0x2 or 0x8. With bit 0x1 alone they stay null, but
        // their views are then skipped by the 0xA test below.
        if (((flags & 0xAL) != 0L) && (calendarItem != null))
        {
          events = calendarItem.getEvents();
          checkList = calendarItem.getCheckList();
          notes = calendarItem.getNotes();
          holidays = calendarItem.getHoliday();
          googleEvents = calendarItem.getGoogleEvent();
          fasting = calendarItem.getFasting();
          // Leaving the labelled block here keeps the six lists just read. Falling through to its
          // end would set five of them back to null.
          break readLists;
        }
        fasting = null;
      }
      else
      {
        time = 0L;
        dayNumberValue = 0L;
        displayLunarMonth = null;
        tithi = null;
        fasting = null;
        holidayLocal = null;
        nakshatra = null;
        displayDay = null;
        currentMonth = 0;
      }
      checkList = null;
      events = null;
      googleEvents = null;
      holidays = null;
      notes = null;
    }
    // Mask 0xB covers a new item, a panchang change and a full invalidation.
    if ((0xBL & flags) != 0L)
    {
      TextViewBindingAdapter.setText(this.eventTitle, displayDay);
      TextViewBindingAdapter.setText(this.displayLunarMonthText, displayLunarMonth);
      TextViewBindingAdapter.setText(this.nakshatraText, nakshatra);
      TextViewBindingAdapter.setText(this.tithiText, tithi);
    }
    if (allFlags != 0L) {
      // This adapter runs on any dirty bit, because the colour depends on the local holidays, the
      // panchang date, the day number and the day index together.
      BindingAdapters2.bindEventTitleColor(this.eventTitle, holidayLocal, time, dayNumberValue, currentMonth);
    }
    if ((flags & 0xAL) != 0L)
    {
      // Each adapter gets the list taken from the item in this pass.
      BindingAdapters2.bindLabelText(this.label, fasting);
      BindingAdapters2.bindItemTextAndColor(this.itemText, holidayLocal);
      BindingAdapters2.bindCheckListVisibility(this.checkListView, checkList);
      BindingAdapters2.bindEventVisibility(this.eventsView, events);
      BindingAdapters2.bindMarkerVisibility(this.markerView, googleEvents);
      BindingAdapters2.bindHolidayVisibility(this.holidayView, holidays);
      BindingAdapters2.bindNotesVisibility(this.notesView, notes);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      boolean bool;
      if (this.dirtyFlags != 0L) {
        bool = true;
      } else {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Bit 0x8 is in every mask, so a full invalidation rebinds every view.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    // Slot 0, the panchang, is the only observed field, so other slot numbers are ignored.
    if (paramInt1 != 0) {
      return false;
    }
    return onChangeEvent((PanchangEntity)paramObject, paramInt2);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // An unknown id returns false, which tells the caller that the variable is not part of this
    // layout.
    if (53 == variableId) {
      setDayNumber((Long) variable);
      return true;
    }
    if (75 == variableId) {
      setCalendarItem((CalendarItem) variable);
      return true;
    }
    return false;
  }
}
