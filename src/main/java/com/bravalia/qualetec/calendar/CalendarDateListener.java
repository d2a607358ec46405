/*
 * Callbacks that report a picked date with its weekday name, or a picked range with a type.
 */
package com.bravalia.qualetec.calendar;

import java.util.Calendar;

public interface CalendarDateListener {
    public void onDateSelected(Calendar selectedDate,String dayOfWeek);
    public void onRangeSelected(Calendar startDate,Calendar endDate,int rangeType);
}
