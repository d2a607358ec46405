/*
 * Thin static entry point that returns whatever CalendarHelper.getEventsBetween finds for the
 * given context and date range, with no filtering of its own.
 */
package events;

import android.content.Context;

import calendar.CalendarHelper;

import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent;

import java.util.ArrayList;
import java.util.Date;

public class GoogleCalendarReader {

    public static ArrayList<GoogleCalendarEvent> getCalendarEvents(Context context, Date start_date, Date end_date) {
        return CalendarHelper.getEventsBetween(context, start_date, end_date);
    }
}
