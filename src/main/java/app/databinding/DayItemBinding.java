/*
 * Fills one day cell of a calendar grid from a CalendarItem and a selected-day value, both set
 * from outside, and from the PanchangEntity taken from that item, which is observed for changes.
 * Setters and panchang change notifications OR bits into mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock and rewrites only the views whose
 * inputs changed. The constructor must end with invalidateAll so the first pass binds everything.
 * Plain texts go through the stock TextView adapter, while lists and colours go through
 * BindingAdapters2 helpers.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DayItemBinding extends WeekGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps layout view ids to slots 12 to 16 of the 17-slot array that mapBindings returns. The
     * private constructor reads each slot by index, so these numbers must agree with the casts
     * there.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.parent, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_tick, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_moon, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.layoutEvent, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ivEmoji, 16);
    }

    public DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the slot count and must exceed the highest index read in the private constructor,
        // which is 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // The 1 is the count of observed local fields. Slot 0 is the PanchangEntity registered in
        // executeBindings and handled in onFieldChange.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[9]
        );
        // Resets the tag of each view that executeBindings writes to. Views reached only through
        // sViewsWithIds are left as they are.
        this.dayOne.setTag(null);
        this.dayTwo.setTag(null);
        this.dayThree.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.rowTwo.setTag(null);
        this.totalText.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with just 0x8, which still passes every mask (0xf,
        // 0xb, 0xa), so the first pass binds every view.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object, so any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((app.calendar.PanchangEntity) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(app.calendar.PanchangEntity ViewModel, int fieldId) {
        // Only fieldId 0 marks the panchang dirty. A notification naming a single property returns
        // false, so no rebind is requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setSelectedDay(java.lang.Long selectedDay) {
        // Bit 0x4 passes only the 0xf mask. A selected-day change on its own therefore reruns
        // bindEventTitleColor on dayOne and skips the text and indicator blocks.
        this.mSelectedDay = selectedDay;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setCalendarItem(app.calendar.CalendarItem calendarItem) {
        // Bit 0x2 passes all three masks, because the panchang, the local holidays and every list
        // shown are read from the item.
        this.mCalendarItem = calendarItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A setter that runs during binding then
        // sets fresh bits and gets its own pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.calendar.CalendarItem calendarItem = this.mCalendarItem;
        java.lang.Long selectedDay = this.mSelectedDay;
        java.lang.String viewModelDisplayDay = null;
        java.lang.String viewModelNakshatra = null;
        long displayDateGetTime = 0;
        int calendarItemDayIndex = 0;
        java.util.List<app.calendar.GoogleEvent> calendarItemGoogleEvents = null;
        java.util.List<com.bravalia.qualetec.database.entities.EntityEvent> calendarItemEvents = null;
        app.calendar.PanchangEntity viewModel = null;
        java.util.List<com.bravalia.qualetec.database.entities.EntityCheckList> calendarItemCheckList = null;
        java.util.List<com.bravalia.qualetec.database.entities.EntityNotes> calendarItemNotes = null;
        java.util.Date viewModelDisplayDate = null;
        java.util.List<com.bravalia.qualetec.database.entities.EntityHoliday> calendarItemHoliday = null;
        java.lang.String viewModelDisplayLunarMonth = null;
        java.util.List<app.calendar.HolidayLocal> calendarItemHolidayLocal = null;
        java.lang.String viewModelTithi = null;
        java.util.List<app.calendar.EntityFasting> calendarItemFasting = null;
        long androidxDatabindingViewDataBindingSafeUnboxSelectedDay = 0;

        // Every read happens once in this block and is shared by the write blocks below. Each
        // value starts at null or 0, and that is what the views get when the item or its panchang
        // is missing.
        if ((dirtyFlags & 0xfL) != 0) {

            if (calendarItem != null) {
                // read calendarItem.dayIndex
                calendarItemDayIndex = calendarItem.getDayIndex();
                // read calendarItem.holidayLocal
                calendarItemHolidayLocal = calendarItem.getHolidayLocal();
                // read calendarItem.panchang
                viewModel = calendarItem.getPanchang();
            }
            // Registers the current panchang as local field 0 so its notifications reach
            // onFieldChange. Passing the value just read, even null, keeps the observed object in
            // step with the item.
            updateRegistration(0, viewModel);

            // read androidx.databinding.ViewDataBinding.safeUnbox(selectedDay)
            androidxDatabindingViewDataBindingSafeUnboxSelectedDay = androidx.databinding.ViewDataBinding.safeUnbox(selectedDay);

            // Mask 0xb means item, panchang or invalidate. A selected-day change on its own leaves
            // these texts unread.
            if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
                // read ViewModel.displayDay
                viewModelDisplayDay = viewModel.getDisplayDay();
                // read ViewModel.nakshatra
                viewModelNakshatra = viewModel.getNakshatra();
                // read ViewModel.tithi
                viewModelTithi = viewModel.getTithi();
                // read ViewModel.displayLunarMonth
                viewModelDisplayLunarMonth = viewModel.getDisplayLunarMonth();
            }
            if (viewModel != null) {
                // read ViewModel.displayDate
                viewModelDisplayDate = viewModel.getDisplayDate();
            }
            // displayDateGetTime stays 0 when the panchang or its date is null.
            if (viewModelDisplayDate != null) {
                displayDateGetTime = viewModelDisplayDate.getTime();
            }
            // Mask 0xa means only an item change or invalidate rereads the lists. A panchang
            // change does not, since none of them come from the panchang.
            if ((dirtyFlags & 0xaL) != 0 && calendarItem != null) {
                calendarItemEvents = calendarItem.getEvents();
                calendarItemCheckList = calendarItem.getCheckList();
                calendarItemNotes = calendarItem.getNotes();
                calendarItemHoliday = calendarItem.getHoliday();
                calendarItemGoogleEvents = calendarItem.getGoogleEvent();
                calendarItemFasting = calendarItem.getFasting();
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayOne, viewModelDisplayDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelOne, viewModelDisplayLunarMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTwo, viewModelNakshatra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelTithi);
        }
        // Each helper gets the raw list, possibly null, and decides for itself what to show for
        // null or empty.
        if ((dirtyFlags & 0xaL) != 0) {

            app.action.BindingAdapters2.bindLabelText(this.dayTwo, calendarItemFasting);
            app.action.BindingAdapters2.bindItemTextAndColor(this.dayThree, calendarItemHolidayLocal);
            app.action.BindingAdapters2.bindCheckListVisibility(this.divider1, calendarItemCheckList);
            app.action.BindingAdapters2.bindEventVisibility(this.divider2, calendarItemEvents);
            app.action.BindingAdapters2.bindMarkerVisibility(this.divider3, calendarItemGoogleEvents);
            app.action.BindingAdapters2.bindHolidayVisibility(this.divider4, calendarItemHoliday);
            app.action.BindingAdapters2.bindNotesVisibility(this.divider5, calendarItemNotes);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit because it takes inputs from all three sources: local holidays
            // and day index from the item, the date from the panchang, and the selected day.
            // Example: with only 0x4 set, it is called with the current item's values and the new
            // selected day, while the 0xb and 0xa blocks are skipped.
            app.action.BindingAdapters2.bindEventTitleColor(this.dayOne, calendarItemHolidayLocal, displayDateGetTime, androidxDatabindingViewDataBindingSafeUnboxSelectedDay, calendarItemDayIndex);
        }
    }

    // dirty flags: 0x1 panchang, 0x2 calendar item, 0x4 selected day, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask and makes
                // other pending bits unnecessary.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable ids 53 and 75 route to the two setters, and other ids return false. A value of the
    // wrong type makes the cast throw ClassCastException.
    if (53 == variableId) {
      setSelectedDay((java.lang.Long) variable);
      return true;
    }
    if (75 == variableId) {
      setCalendarItem((app.calendar.CalendarItem) variable);
      return true;
    }
    return false;
  }
}
