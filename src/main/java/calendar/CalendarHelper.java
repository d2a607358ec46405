/*
 * Builds a list of day cells for one month and reads device calendar events through the
 * CalendarContract Instances provider. getMonthDays resets the month state and then runs
 * refreshData. refreshData requests holidays, adds blank cells for the weekday of the 1st, adds
 * one bean per day that has panchang data, and pads the list to whole weeks. monthCalendar is
 * static and shared by all instances, while holidayLists and calendarDays belong to each instance.
 * The static event path normalises a date range, queries instances in start order and drops
 * repeats that share title, start and end.
 */
package calendar;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;
import android.util.Log;

import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.CalendarDayBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import app.action.EmojiRepository;

import holidays.MonthHolidays;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import holidays.HolidaysCallback;

public class CalendarHelper {

    private static final Uri REMINDER_URI = CalendarContract.Reminders.CONTENT_URI;

    /**
     * The pattern keeps seconds but no milliseconds, and hh with a is a 12-hour clock plus AM/PM
     * marker; getEventsBetween round-trips dates through it.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss a", Locale.getDefault());
    /**
     * Because this field is static, every instance builds against the same month; initMonth
     * replaces it and getFirstDayOffset moves it to day 1.
     */
    private static Calendar monthCalendar;


    /**
     * Read by index 0 to 3 in buildDayHolidays; it starts empty and is replaced only when the
     * callback in fetchHolidays succeeds.
     */
    private List<List<HolidaysDaysBean>> holidayLists = new ArrayList<List<HolidaysDaysBean>>();

    /**
     * getMonthDays returns this very list, and the next initMonth clears it.
     */
    private ArrayList<CalendarDayBean> calendarDays = new ArrayList<>();


    /**
     * Case-insensitive substring test; a null argument throws, which readEvent avoids by turning a
     * null display name into an empty string.
     */
    public static boolean isHoliday(String calendarType) {
        boolean isHoliday = false;
        if (calendarType.toLowerCase().contains("holiday")) {
            isHoliday = true;
        }
        return isHoliday;
    }


    /**
     * Returns an empty list when context is null, the cursor is null, or the query gives no rows.
     */
    private static List<GoogleCalendarEvent> queryEvents(Context context, long startDate, long endDate) {
        if (context == null) {
            return new ArrayList<>();
        }
        List<GoogleCalendarEvent> googleCalendarEventDexterEventList = new ArrayList<>(5);
        Uri uri = CalendarContract.Instances.CONTENT_URI;
        String[] projection = getEventProjection();
        String sortOrder = "dtstart ASC";
        ContentResolver cr = context.getContentResolver();

        Uri.Builder builder = uri.buildUpon();
        // The Instances URI takes the range as two path segments in milliseconds, begin then end,
        // and the provider returns one row per occurrence of a recurring event in that range.
        ContentUris.appendId(builder, startDate);
        ContentUris.appendId(builder, endDate);
        Uri eventsUri = builder.build();
        GoogleCalendarEvent googleCalendarEvent;
        ArrayList<String> event_uniqeids = new ArrayList<>();
        Cursor cursor = cr.query(eventsUri, projection, null, null, sortOrder);
        if (cursor != null && cursor.getCount() > 0) {
            LogUtil.debug("EventData:", "count " + cursor.getCount());
            cursor.moveToFirst();
            googleCalendarEvent = readEvent(cursor);
            // The key joins title, start and end, so two rows with the same title and times, such
            // as one meeting present in two calendars, keep only the first. The contains check
            // scans the list, so cost grows with the square of the row count.
            String event_uniqeid = googleCalendarEvent.title + googleCalendarEvent.dateStart + googleCalendarEvent.dateEnd;
            Log.d("EventUnique:", event_uniqeid);
            if (!event_uniqeids.contains(event_uniqeid)) {
                event_uniqeids.add(event_uniqeid);
                googleCalendarEventDexterEventList.add(googleCalendarEvent);
            }
            while (cursor.moveToNext()) {
                GoogleCalendarEvent googleCalendarEvent1 = readEvent(cursor);
                String event_uniqeid1 = googleCalendarEvent1.title + googleCalendarEvent1.dateStart + googleCalendarEvent1.dateEnd;
                Log.d("EventUnique:", event_uniqeid1);
                if (!event_uniqeids.contains(event_uniqeid1)) {
                    event_uniqeids.add(event_uniqeid1);
                    googleCalendarEventDexterEventList.add(googleCalendarEvent1);
                }
            }
        } else {
            Log.d("CalenderHelper", "event cursor is getting null");
        }
        if (cursor != null) {
            cursor.close();
        }

        return googleCalendarEventDexterEventList;
    }



    /**
     * Maps a day number to its weekday column, where 0 is the first day of the week. Example: if
     * the 1st falls on a Wednesday in a Sunday-first week, the offset is 3 and day 5 gives (3 + 7
     * + 4) % 7 = 0, the Sunday column.
     */
    private int getColumnPosition(int day) {
        return (getFirstDayOffset(monthCalendar) + 7 + day - 1) % 7;
    }

    /**
     * Only a successful callback replaces holidayLists. On failure the previous lists stay, empty
     * at first, and the days built next read whatever is there when they run.
     */
    private void fetchHolidays() {
        EmojiRepository.getInstance().loadHolidays(monthCalendar, new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> holidaysLists) {
                holidayLists = holidaysLists;
            }

            @Override
            public void onFail(Throwable e) {

            }
        });
    }

    /**
     * Never returns null; if formatting or parsing fails, the exception is printed and an empty
     * list comes back.
     */
    public static ArrayList<GoogleCalendarEvent> getEventsBetween(Context context, Date startDate, Date endDate) {
        ArrayList<GoogleCalendarEvent> events = new ArrayList<>(1);
        long start_dt = 0, end_dt = 0;
        Date date_start = null, date_end = null;
        try {
            // Formatting and then parsing drops the milliseconds, so a start at 10:15:30.750
            // becomes 10:15:30.000 before the query.
            String in_start_dt1 = dateFormat.format(startDate);
            String in_endDate = dateFormat.format(endDate);
            date_start = dateFormat.parse(in_start_dt1);
            date_end = dateFormat.parse(in_endDate);
            start_dt = date_start.getTime();
            end_dt = date_end.getTime();
            Log.d("CalenderHelper", "UTC start_date: " + start_dt + " end_date: " + end_dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (date_start != null && date_end != null) {
            List<GoogleCalendarEvent> googleCalendarEventDexterEvent2 = queryEvents(context, start_dt, end_dt);
            Log.d("CalenderHelper", "  meeting events : " + googleCalendarEventDexterEvent2.toString());
            events.addAll(googleCalendarEventDexterEvent2);
            Log.d("CalenderHelper", events.toString());
        }

        return events;
    }


    /**
     * Holiday is decided first from the display name. Calendar id 1 is then split by display name
     * and recurrence rule, and every other id is an Event.
     */
    private static String getEventType(int calenderId, String title, String recurr, String calendarDisplayName) {


        String eventType = "";

        if (calendarDisplayName == null) {
            calendarDisplayName = "";
        }
        if (recurr == null) {
            recurr = "";
        }
        if (title == null) {
            title = "";
        }
        if (calendarDisplayName.toLowerCase().contains("holiday")) {

            eventType = "Holiday";
        } else

            if (calenderId == 1) {


                // Example: id 1, display name "Contacts", rule "FREQ=YEARLY" and title "Team
                // Birthday" give "Birthday"; a display name containing @gmail.com gives "Event"
                // instead.
                if (!calendarDisplayName.toLowerCase().contains("@gmail.com")) {

                    // The whole rule must equal FREQ=YEARLY ignoring case, so a rule with more
                    // parts such as ";BYMONTH=5" falls through and the type stays empty. A yearly
                    // title matching neither word also leaves it empty.
                    if (recurr.toLowerCase().equalsIgnoreCase("FREQ=YEARLY")) {

                        if (title.toLowerCase().contains("birthday")) {

                            eventType = "Birthday";
                        } else if (title.toLowerCase().contains("anniversary")) {

                            eventType = "Anniversary";

                        }

                    } else if (recurr.toUpperCase().contains("FREQ=MONTHLY") || recurr.toUpperCase().contains("FREQ=DAILY")) {

                        eventType = "Reminder";

                    }


                } else {

                    eventType = "Event";
                }


            } else


        {

            eventType = "Event";
        }
        return eventType;
    }

    /**
     * The column order is fixed because readEvent reads most values by position: 1 title, 2
     * description, 3 start, 4 end, 5 time zone, 6 location, 7 rule, 8 display name, 10 calendar
     * id. Reordering this array breaks those reads.
     */
    private static String[] getEventProjection() {

        return new String[]{


                CalendarContract.Instances._ID,
                CalendarContract.Instances.TITLE,
                CalendarContract.Instances.DESCRIPTION,
                CalendarContract.Instances.DTSTART,
                CalendarContract.Instances.DTEND,
                CalendarContract.Instances.EVENT_TIMEZONE,
                CalendarContract.Instances.EVENT_LOCATION,
                CalendarContract.Instances.RRULE,
                CalendarContract.Instances.CALENDAR_DISPLAY_NAME,
                CalendarContract.Instances.ALL_DAY,
                CalendarContract.Instances.CALENDAR_ID};

    }


    /**
     * This also moves cal to day 1 of its month, changing the caller's calendar.
     */
    public static int getFirstDayOffset(Calendar cal) {
        cal.set(Calendar.DAY_OF_MONTH, 1);
        int offset = cal.get(Calendar.DAY_OF_WEEK) - cal.getFirstDayOfWeek();
        if (offset < 0) {
            // wrap a negative offset into the 0..6 range
            offset += 7;
        }
        return offset;
    }

    /**
     * monthCount selects one holiday list; an index with no list throws, and getMonthDays catches
     * it.
     */
    private List<HolidaysDaysBean> getHolidaysForDay(Calendar day, int monthCount) {
        List<HolidaysDaysBean> holidays = holidayLists.get(monthCount);
        List<HolidaysDaysBean> holidaysDaysBean = new ArrayList<>();

        if (holidays != null) {
            Calendar holidayCalendarInstance = Calendar.getInstance();

            for (HolidaysDaysBean holiday : holidays) {
                Date instanceDate;
                if (holiday.getRawdate() == null) {
                    continue;
                } else {
                    TimeZone tz = TimeZone.getDefault();
                    // Each raw date is moved forward by the default zone's offset at that instant
                    // before its year, month and day are compared.
                    instanceDate = Utils.getDateByCalendar(holiday.getRawdate());
                    double offset = tz.getOffset(instanceDate.getTime());
                    instanceDate.setTime(instanceDate.getTime() + (int) offset);
                }
                holidayCalendarInstance.setTime(instanceDate);

                if (day.get(Calendar.YEAR) == holidayCalendarInstance.get(Calendar.YEAR)
                        && day.get(Calendar.MONTH) == holidayCalendarInstance.get(Calendar.MONTH)
                        && (day.get(Calendar.DATE) == holidayCalendarInstance.get(Calendar.DATE))) {
                    holidaysDaysBean.add(holiday);
                } else if (day.get(Calendar.YEAR) == holidayCalendarInstance.get(Calendar.YEAR)
                        && day.get(Calendar.MONTH) == holidayCalendarInstance.get(Calendar.MONTH)
                        && (day.get(Calendar.DATE) < holidayCalendarInstance.get(Calendar.DATE))) {
                    // The loop stops at the first holiday later in the same month than the day, so
                    // entries after it are not examined for this day.
                    break;
                }
            }
            // Matches are removed from the shared list, so later days scan fewer entries and
            // asking for the same day twice returns nothing the second time.
            holidays.removeAll(holidaysDaysBean);
        }

        return holidaysDaysBean;
    }

    /**
     * Returns four lists in fixed order: vehicle, griha pravesh, property, vivah. Whatever each
     * getter returns, null included, is added.
     */
    private List<List<ShubMuhuruthBean>> getShubMuhurathLists(PanchangBeen panchangBeen) {
        List<ShubMuhuruthBean> vehicleListItems;
        List<ShubMuhuruthBean> housePreItems;
        List<ShubMuhuruthBean> propertyListItems;
        List<ShubMuhuruthBean> marriageListItems;

        List<List<ShubMuhuruthBean>> alllists = new ArrayList<>();

        vehicleListItems = panchangBeen.getVehicle();
        housePreItems = panchangBeen.getGrihaPravesh();
        propertyListItems = panchangBeen.getProperty();
        marriageListItems = panchangBeen.getVivah();

        alllists.add(vehicleListItems);
        alllists.add(housePreItems);
        alllists.add(propertyListItems);
        alllists.add(marriageListItems);

        return alllists;
    }

    /**
     * Indices 0 to 3 map to primary, secondary, tertiary and other, and each call removes its
     * matches from those lists.
     */
    private MonthHolidays buildDayHolidays(Calendar day) {
        MonthHolidays dayHolidays = new MonthHolidays();
        dayHolidays.setPrimaryHolidays(getHolidaysForDay(day, 0));
        dayHolidays.setSecondaryHolidays(getHolidaysForDay(day, 1));
        dayHolidays.setTertiaryHolidays(getHolidaysForDay(day, 2));
        dayHolidays.setOtherHolidays(getHolidaysForDay(day, 3));
        return dayHolidays;
    }

    private static GoogleCalendarEvent readEvent(Cursor cursor) {

        // ALL_DAY is looked up by name, while the other columns use positions from
        // getEventProjection.
        boolean isAllDay = cursor.getInt(cursor.getColumnIndex(CalendarContract.Instances.ALL_DAY)) == 1;


        GoogleCalendarEvent event = new GoogleCalendarEvent();

        event.eventAllDay = isAllDay;
        event.calenderId = cursor.getInt(10);
        event.title = cursor.getString(1);
        event.description = cursor.getString(2);
        event.eventTimeZone = cursor.getString(5);
        long startDate = cursor.getLong(3);

        long endDate;
        if (isAllDay) {
            // Example: in a zone at UTC+5:30, an all-day start of 00:00 UTC becomes 18:30 UTC the
            // previous day, which is local midnight. The end, 23:59:59 UTC minus 5:30, is local
            // 23:59:59.
            Calendar startDateCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            startDateCal.setTimeInMillis(startDate);
            startDateCal.set(Calendar.HOUR, 0);
            startDateCal.set(Calendar.MINUTE, 0);
            startDateCal.set(Calendar.SECOND, 0);
            event.dateStart = startDateCal.getTimeInMillis() - TimeZone.getDefault().getOffset(startDateCal.getTimeInMillis());

            startDateCal.set(Calendar.HOUR, 23);
            startDateCal.set(Calendar.MINUTE, 59);
            startDateCal.set(Calendar.SECOND, 59);
            endDate = startDateCal.getTimeInMillis() - TimeZone.getDefault().getOffset(startDateCal.getTimeInMillis());
        } else {
            event.dateStart = startDate;
            // Timed events keep the provider's raw start and end.
            endDate = cursor.getLong(4);
        }
        event.dateEnd = endDate;


        event.eventLocation = cursor.getString(6);
        String rrule = cursor.getString(7);


        event.CALENDER_TYPE = cursor.getString(8);
        // A null or single-space display name becomes empty, so getEventType and isHoliday never
        // receive null here.
        if (event.CALENDER_TYPE == null || event.CALENDER_TYPE.equals(" ")) {

            event.CALENDER_TYPE = "";
        }

        event.eventType = getEventType(event.calenderId, event.title, rrule, event.CALENDER_TYPE);
        event.isHoliday = isHoliday(event.CALENDER_TYPE);

        Log.d("EventData:", "Title " + event.title + " allDay " + isAllDay + " time s " + event.dateStart + " e " + event.dateEnd + " timezone " + event.eventTimeZone);
        return event;
    }

    /**
     * Order matters: blanks must precede the days so each day lands after the weekday offset, and
     * padding runs last on the full count.
     */
    private void refreshData() {
        fetchHolidays();
        addLeadingBlanks();
        populateDays();
        padGridToWeeks();

    }

    /**
     * holidayLists is not cleared here, so the previous month's lists remain until fetchHolidays
     * succeeds.
     */
    private void initMonth(Calendar month) {
        monthCalendar = Calendar.getInstance();
        // Weeks start on Sunday whatever the locale, as the widget draws them; getFirstDayOffset
        // reads this.
        monthCalendar.setFirstDayOfWeek(Calendar.SUNDAY);
        monthCalendar.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), month.get(Calendar.DAY_OF_MONTH));
        calendarDays.clear();
    }

    private void populateDays() {
        // getActualMaximum gives 28 to 31 depending on month and year.
        for (int i = 1; i <= monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH); i++) {
            final CalendarDayBean dayBean = new CalendarDayBean();

            // thisDay keeps the current time of day; only its date is set.
            Calendar thisDay = Calendar.getInstance();
            thisDay.set(monthCalendar.get(Calendar.YEAR), monthCalendar.get(Calendar.MONTH), i);
            dayBean.setDay(i);
            dayBean.setMonth(thisDay.get(Calendar.MONTH));
            dayBean.setYear(thisDay.get(Calendar.YEAR));
            dayBean.setColumnposition(getColumnPosition(i));
            EmojiRepository.getInstance().loadPanchang(thisDay, new PanchangDailyCallback() {
                @Override
                public void onSuccess(PanchangBeen panchangBeen) {
                    if (panchangBeen != null) {
                        dayBean.setPanchangBeen(panchangBeen);
                    }
                }

                @Override
                public void onFail(Throwable e) {

                }
            });
            // A bean is added only if loadPanchang has delivered data by the time it returns; a
            // day without panchang is left out of the list.
            if (dayBean.getPanchangBeen() != null) {
                dayBean.setFastingDaysBeans(dayBean.getPanchangBeen().getFestivals());
                dayBean.setHolidaysListBeenList(buildDayHolidays(thisDay));
                dayBean.setShubMuhuruthBeans(getShubMuhurathLists(dayBean.getPanchangBeen()));

                calendarDays.add(dayBean);
            }

        }

    }

    /**
     * A count of 1 to 34 is padded to 35 cells and a count above 35 to 42, while exactly 35 or an
     * empty list stays as is. Example: 6 blanks plus 31 days is 37, which becomes 42.
     */
    private void padGridToWeeks() {
        if (calendarDays.size() > 0 && calendarDays.size() < 35)
            padToSize(35);
        if (calendarDays.size() > 0 && calendarDays.size() > 35)
            padToSize(42);

    }

    private void padToSize(int targetSize) {
        for (int i = calendarDays.size(); i < targetSize; i++) {
            calendarDays.add(new CalendarDayBean());
        }
    }

    private void addLeadingBlanks() {
        int firstDayOffset = getFirstDayOffset(monthCalendar);
        // The offset is already 0 to 6, so this equals it; a month starting on Wednesday in a
        // Sunday-first week gets 3 blank cells.
        int daysPreMonth = (firstDayOffset + 7 + (1) - (1)) % 7;
        for (int i = 0; i < daysPreMonth; i++) {
            calendarDays.add(new CalendarDayBean());
        }
    }

    public ArrayList<CalendarDayBean> getMonthDays(Calendar month) {


        // Any exception while building is logged, and the days gathered up to that point are
        // returned.
        try {
            Log.d("nullExp", "1");
            initMonth(month);
            Log.d("nullExp", "2");

            refreshData();
        } catch (Exception e) {
            Log.d("nullExp", "3");
            // If the exception carries no message, getMessage returns null and "null" is
            // logged.
            Log.d("nullExp", String.valueOf(e.getMessage()));
        }

        return calendarDays;

    }


}
