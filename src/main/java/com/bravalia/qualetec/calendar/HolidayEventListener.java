/*
 * Listener for taps on a calendar item, with a flag and positions, and for changes to date text.
 */
package com.bravalia.qualetec.calendar;

import android.view.View;

import app.calendar.CalendarItem;

public interface HolidayEventListener {
    void onEventClick(View v, CalendarItem upComingEvent, int flag, int position, int groupPosition);
    void onTextChanged(String date);

}
