package com.bravalia.qualetec.calendar.data.helper;

/**
 * One event instance read from the device's calendar provider (CalendarHelper.readEvent), before
 * it is stored in CalendarDB as a GoogleEvent.
 */
public class GoogleCalendarEvent {
    public int calenderId;
    public String title;
    public String description;
    public String eventTimeZone;
    public String eventLocation;
    /**
     * The GoogleEvent table stores dateStart and dateEnd in nullable INTEGER columns, but here
     * they are primitive longs and default to 0.
     */
    public long dateStart;
    public long dateEnd;
    public boolean eventAllDay;
    public String date;
    public String duration;
    public String eventColor;
    public String eventType;
    public boolean isHoliday;
    public boolean isReminder;
    public boolean isToday;
    public int mDateInInt;
    public String RRrule;
    public String CALENDER_TYPE;
}
