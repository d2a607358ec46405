/*
 * Turns one year's XML table of time slots into day and night lists for a date, and picks the slot
 * in progress now. The constructor loads the node list once and caches the per-weekday order lists
 * and type key lists. getPelrofenForDate re-reads a month's raw slots on every call, shifts them
 * by a month factor scaled by the day of month, and labels each slot with a type and colour.
 * getTodayPelrofen runs this for today and yesterday, then walks the lists to fill the result
 * field and the two match flags, which are reset at the start of each pass. Every
 * getPelrofenForDate call also moves the shared today field to its date.
 */
package app.pelrofen;

import android.util.Log;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PelrofenDataHelper implements Constants.IPelrofenType {
    /**
     * Holds the date of the most recent getPelrofenForDate call. assignTimeRanges borrows it to
     * name the following day for night slots that end before noon.
     */
    private final Calendar today;
    /**
     * Filled only by getTodayPelrofen. The match flags below belong to that same pass.
     */
    private ArrayList<PelrofenItem> result;
    /**
     * These two flags decide, in filterEntries, whether tonight's list and then yesterday's night
     * list are searched at all.
     */
    boolean hasDayMatch = false;
    boolean hasNightMatch = false;
    /**
     * Node list of the year file, parsed once; every lookup below starts from it.
     */
    private final NodeList xmlNodes;
    /**
     * Type names by position. assignTimeRanges indexes them from a per-weekday start and wraps
     * past the end.
     */
    private final ArrayList<String> dayKeys;
    private final ArrayList<String> nightKeys;
    /**
     * One entry per weekday, read by an index of 0 for Sunday through 6 for Saturday. Each entry
     * is a 1-based start position into the matching key list.
     */
    private final ArrayList<String> dayOrder;
    private final ArrayList<String> nightOrder;

    public PelrofenDataHelper() {
        this.today = Calendar.getInstance();
        // The file is chosen by the current year when the helper is built, and every later date is
        // looked up in this same table.
        xmlNodes = Utils.geNodeList(CalendarApplication.getAppContext(), Utils.getChogadiaFilePath(Calendar.getInstance().get(Calendar.YEAR)));
        dayKeys = getStringList("KeysDay");
        nightKeys = getStringList("KeysNight");
        dayOrder = getOrderList("Day");
        nightOrder = getOrderList("Night");
    }

    /**
     * Returns two lists, day slots at index 0 and night slots at index 1; PelrofenFragment and
     * getTodayPelrofen rely on this order. Items are parsed fresh on each call, so edits made here
     * never carry into another date's lists.
     */
    public ArrayList<ArrayList<PelrofenItem>> getPelrofenForDate(Calendar calendar) {
        ArrayList<ArrayList<PelrofenItem>> result = new ArrayList<>();
        // Copies only the calendar date into today; its time of day stays as it was.
        today.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The English month name, such as "March", is the key that finds that month's section in
        // the XML.
        String month = Utils.getStringByCalendar(calendar, "MMMM", "en");
        ArrayList<PelrofenItem> dayItems = parseEntries(month, "Day");
        ArrayList<PelrofenItem> nightItems = parseEntries(month, "Night");
        ArrayList<String> monthFactors = getMonthFactors(month);
        // No month factors: the choghadiya file is absent (no data), so both lists stay empty.
        if (monthFactors.size() < 2) { result.add(dayItems); result.add(nightItems); return result; }
        // The first factor serves the day slots and the second serves the night slots. A factor
        // entry of 15 becomes 0.5 minutes per day of month.
        double day_factor = Double.parseDouble(monthFactors.get(0)) / 30f;
        double night_factor = Double.parseDouble(monthFactors.get(1)) / 30f;
        assignTimeRanges(calendar, dayItems, dayOrder, dayKeys, day_factor, false);
        assignTimeRanges(calendar, nightItems, nightOrder, nightKeys, night_factor, true);

        result.add(dayItems);
        result.add(nightItems);

        return result;
    }

    /**
     * Rewrites each raw "H:mm-H:mm" item in place. It shifts both ends by the month offset, then
     * sets the 12-hour display text and the 24-hour range used for matching. Finally it assigns
     * the slot type from the weekday and the item's position, and the colour that goes with that
     * type.
     */
    private void assignTimeRanges(Calendar currentDate, ArrayList<PelrofenItem> items, ArrayList<String> orderList, ArrayList<String> keyList,
                                  double factor, boolean isNight) {
        //Set intial day and time for calculations
        int dayPosition = currentDate.get(Calendar.DAY_OF_WEEK) - 1;
        for (int i = 0; i < items.size(); i++) {
            PelrofenItem item = items.get(i);

            //For change starting time of making string
            String _start_time = item.getDisplayTime().split("-")[0];
            Log.e("starttime", _start_time);
            String _end_time = item.getDisplayTime().split("-")[1];

            //Calendar for change time
            Calendar startCal = Calendar.getInstance();
            // Both calendars start as now, and only their hour and minute are replaced and then
            // formatted, so the day they sit on does not show in the output.
            Calendar endCal = Calendar.getInstance();

            //time variables for setting time in calendar
            int StartHrs = 0, StartMin = 0, EndHrs = 0, EndMin = 0;

            //Change start and end times
            try {
                // The fields are parsed in the order start hour, end hour, start minute, end
                // minute. A bad number stops parsing there and leaves the remaining fields at
                // zero.
                StartHrs = Integer.parseInt(_start_time.split(":")[0]);
                EndHrs = Integer.parseInt(_end_time.split(":")[0]);

                StartMin = Integer.parseInt(_start_time.split(":")[1]);
                EndMin = Integer.parseInt(_end_time.split(":")[1]);
            } catch (NumberFormatException e) {
                e.printStackTrace();
                String message = e.getLocalizedMessage();
                Objects.requireNonNull(message);
                Log.e("numberexception", message);
            }

            //Set hours and minutes in calender
            startCal.set(Calendar.HOUR_OF_DAY, StartHrs);
            startCal.set(Calendar.MINUTE, StartMin);
            endCal.set(Calendar.HOUR_OF_DAY, EndHrs);
            endCal.set(Calendar.MINUTE, EndMin);


            //Calculate offset for different month
            int offset = (int) (Integer.parseInt(Utils.getStringByCalendar(currentDate, "dd")) * factor);

            // The offset grows with the day of month. With a factor of 0.5, the 20th gives (int)
            // 10.0 = 10 minutes added to both ends; the cast drops any fraction.
            startCal.add(Calendar.MINUTE, offset);
            endCal.add(Calendar.MINUTE, offset);


            // The end text is built before the night check because that branch may append the next
            // day's date to it.
            String end_time = Utils.getStringByCalendar(endCal, "hh:mm a");

            if (isNight) {
                //Checking and adding extra date and margin to endtime of night
                String _passCheckStr = Utils.getStringByCalendar(endCal, "HH");
                Log.e("hour", _passCheckStr);
                int _passCheckInt = Integer.parseInt(_passCheckStr);
                // An end hour below 12 in 24-hour time means the slot ends after midnight, so the
                // day after today is appended, as in "01:15 AM, 21 March".
                if (_passCheckInt < 12) {
                    // today is stepped forward and straight back, so it still holds the requested
                    // date for later slots and later calls.
                    today.add(Calendar.DATE, 1);
                    String tomorrowName = Utils.getStringByCalendar(today, "dd MMMM");
                    end_time = end_time + ", " + tomorrowName;
                    today.add(Calendar.DATE, -1);
                }
            }

            //Setting time in pelrofen item
            String final_start_time = Utils.getStringByCalendar(startCal, "hh:mm a");
            item.setDisplayTime(final_start_time + " - " + end_time);

            // This 24-hour "HH:mm-HH:mm" string is what parseTimeRange reads later; the display
            // text cannot be parsed back.
            String time_range = Utils.getStringByCalendar(startCal, "HH:mm") + "-" + Utils.getStringByCalendar(endCal, "HH:mm");
            item.setTimeRange(time_range);

            //Setting choghadiya type in pelrofen item
            //Convert position
            int actualPosition = Integer.parseInt(orderList.get(dayPosition)) - 1 + i;
            int finalPosition = (actualPosition > (keyList.size() - 1)) ? (i + Integer.parseInt(orderList.get(dayPosition)) - 1 - keyList.size()) : actualPosition;
            item.setPelrofenType(keyList.get(finalPosition));

            //Choghadiya Colour code assigning
            item.setColorCode(UiUtils.getChogaColorCode(item.getPelrofenType()));
        }
    }


    /**
     * Collects the text of every "string" element under the month's Day or Night section as a raw
     * item. A missing month or section gives an empty list.
     */
    private ArrayList<PelrofenItem> parseEntries(String month, String dayOrNight) {
        ArrayList<PelrofenItem> items = new ArrayList<>();

        NodeList monthNodes = findChildNodes(month, xmlNodes);
        NodeList dayNightNodes = findChildNodes(dayOrNight, monthNodes);

        if (dayNightNodes != null) {
            for (int i = 0; i < dayNightNodes.getLength(); i++) {
                Node child = dayNightNodes.item(i);
                if (child.getNodeName().equals("string")) {
                    PelrofenItem item = new PelrofenItem();
                    item.setDisplayTime(child.getFirstChild().getNodeValue());
                    items.add(item);
                }
            }
        }

        return items;
    }

    /**
     * Finds the first "key" element whose text equals the name and returns the children of the
     * node two siblings after it, so exactly one node must sit between a key and its value. Null
     * or empty input, or no match, gives null, which callers treat as empty.
     */
    private NodeList findChildNodes(String month, NodeList xmlNodes) {
        if (xmlNodes != null && xmlNodes.getLength() > 0) {
            for (int i = 0; i < xmlNodes.getLength(); i++) {
                Node child = xmlNodes.item(i);
                if (child.getNodeName().equals("key")) {
                    if (child.getFirstChild().getNodeValue().equals(month)) {
                        return child.getNextSibling().getNextSibling().getChildNodes();
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads the "string" entries under a top-level key, such as KeysDay or KeysNight, in document
     * order.
     */
    private ArrayList<String> getStringList(String key) {
        ArrayList<String> result = new ArrayList<>();
        NodeList nodes = findChildNodes(key, xmlNodes);
        if (nodes != null) {
            for (int i = 0; i < nodes.getLength(); i++) {
                Node child = nodes.item(i);
                if (child.getNodeName().equals("string")) {
                    result.add(child.getFirstChild().getNodeValue());
                }
            }
        }

        return result;
    }

    /**
     * Only "string" elements directly under the month's section are taken, not those nested inside
     * its Day or Night parts.
     */
    private ArrayList<String> getMonthFactors(String month) {
        ArrayList<String> result = new ArrayList<>();
        NodeList monthNodes = findChildNodes(month, xmlNodes);

        if (monthNodes != null) {
            for (int i = 0; i < monthNodes.getLength(); i++) {
                Node child = monthNodes.item(i);
                if (child.getNodeName().equals("string")) {
                    result.add(child.getFirstChild().getNodeValue());
                }
            }
        }
        return result;
    }

    /**
     * Computes today's and yesterday's lists and returns the slot in progress followed by the one
     * after it. Yesterday's night list is needed because slots after midnight belong to the
     * previous day's night.
     */
    public ArrayList<PelrofenItem> getTodayPelrofen() {

        Log.e("choga helper","in");
        result = new ArrayList<>();

        hasDayMatch = false;
        hasNightMatch = false;
        Calendar x = Calendar.getInstance();
        ArrayList<ArrayList<PelrofenItem>> todayResult = getPelrofenForDate(x);
        ArrayList<PelrofenItem> dayItemList = todayResult.get(0);
        ArrayList<PelrofenItem> nightItemList = todayResult.get(1);

        // After the second getPelrofenForDate call, the today field holds yesterday's date.
        x.add(Calendar.DATE, -1);

        ArrayList<ArrayList<PelrofenItem>> yesterdayResult = getPelrofenForDate(x);
        ArrayList<PelrofenItem> y_nightItemList = yesterdayResult.get(1);

        Log.e("times is beans",""+dayItemList.size());


        filterEntries(dayItemList, nightItemList, y_nightItemList);
        return result;
    }

    /**
     * Searches in a fixed order. Today's day slots come first. If none matched, today's evening
     * night slots are tried. If still none matched, yesterday's night slots that start before noon
     * are tried.
     */
    private void filterEntries(ArrayList<PelrofenItem> dayItemList, ArrayList<PelrofenItem> nightItemList, ArrayList<PelrofenItem> y_nightItemList) {
        addCurrentDayEntries(dayItemList,nightItemList);

        if (!hasDayMatch) {
            addNightEntries(nightItemList);
            if (!hasNightMatch) {
                addMatchingDayEntries(y_nightItemList,dayItemList);
            }
        }

    }

    /**
     * Each matching slot is added together with its successor, and the last day slot is followed
     * by the first night slot. The loop does not stop at a match.
     */
    private void addCurrentDayEntries(ArrayList<PelrofenItem> dayItemList, ArrayList<PelrofenItem> eveningItemList) {
        for (int i = 0; i < dayItemList.size(); i++) {
            PelrofenItem item = dayItemList.get(i);
            int[] time = parseTimeRange(item.getTimeRange());
            Log.e("times is beans day", time[0] + " : " + time[1] + " , " + time[2] + " : " + time[3]);
            if (isCurrentTimeInRange(time[0], time[1], time[2], time[3])) {
                Log.e("campare", "equal : times is beans day : " + time[0] + " : " + time[1] + " , " + time[2] + " : " + time[3]);
                result.add(item);
                if (i != dayItemList.size() - 1) {
                    result.add(dayItemList.get(i + 1));
                } else {
                    result.add(eveningItemList.get(0));
                }
                hasDayMatch = true;
            }
        }
    }

    /**
     * Only entries starting before 12:00 are tested, so just the after-midnight part of
     * yesterday's night is considered.
     */
    private void addMatchingDayEntries(ArrayList<PelrofenItem> y_nightItemList, ArrayList<PelrofenItem> dayItemList) {
        for (int i = 0; i < y_nightItemList.size(); i++) {
            PelrofenItem item = y_nightItemList.get(i);
            int[] time = parseTimeRange(item.getTimeRange());
            Log.e("times is beans before day", time[0] + " : " + time[1] + " , " + time[2] + " : " + time[3]);
            if (time[0] < 12) {
                if (isCurrentTimeInRange(time[0], time[1], time[2], time[3])) {
                    result.add(item);
                    if (i != dayItemList.size() - 1) {
                        result.add(y_nightItemList.get(i + 1));
                    } else {
                        result.add(dayItemList.get(0));
                    }
                }
            }
        }
    }

    /**
     * Tests night slots while their start hour is above 12, and stops at the first one starting at
     * 12 or earlier, so only the part before midnight is searched. On a match it adds that slot
     * and the next one and sets hasNightMatch.
     */
    private void addNightEntries(ArrayList<PelrofenItem> nightItemList) {
        for (int i = 0; i < nightItemList.size(); i++) {
            PelrofenItem item = nightItemList.get(i);
            int[] time = parseTimeRange(item.getTimeRange());
            Log.e("times is beans night", item.getTimeRange() + " : " + item.getDisplayTime() + " : " + time[0] + " : " + time[1] + " , " + time[2] + " : " + time[3]);
            if (time[0] > 12) {     //Checking for night only so no need to check other then night
                if (isCurrentTimeInRange(time[0], time[1], time[2], time[3])) {
                    result.add(item);
                    result.add(nightItemList.get(i + 1));
                    hasNightMatch = true;
                    break;
                }
            } else {
                break;
            }
        }
    }

    /**
     * Splits "HH:mm-HH:mm" into {startHour, startMinute, endHour, endMinute}; for example,
     * "18:05-19:35" gives {18, 5, 19, 35}.
     */
    private int[] parseTimeRange(String s) {
        String start = s.split("-")[0];
        String end = s.split("-")[1];
        return new int[]{Integer.parseInt(start.split(":")[0]), Integer.parseInt(start.split(":")[1]), Integer.parseInt(end.split(":")[0]), Integer.parseInt(end.split(":")[1])};
    }

    /**
     * Places both bounds on today's date with seconds set to zero, and requires the current time
     * to be strictly after the start and strictly before the end.
     */
    private boolean isCurrentTimeInRange(int shours, int sminutes, int ehours, int eminutes) {
        Calendar now = Calendar.getInstance();
        now.set(Calendar.SECOND, 0);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, shours);
        end.set(Calendar.HOUR_OF_DAY, ehours);
        start.set(Calendar.MINUTE, sminutes);
        end.set(Calendar.MINUTE, eminutes);
        start.set(Calendar.SECOND, 0);
        end.set(Calendar.SECOND, 0);

        Log.e("campare", Utils.getStringByCalendar(start, "dd MMMM yyyy HH : mm") + " : " +
                Utils.getStringByCalendar(end, "dd MMMM yyyy HH : mm") + " : " +
                Utils.getStringByCalendar(now, "dd MMMM yyyy HH : mm")
        );

        return now.getTimeInMillis() > start.getTimeInMillis() && now.getTimeInMillis() < end.getTimeInMillis();
    }

    /**
     * Reads the Day or Night list inside the Order section, one 1-based start position per
     * weekday.
     */
    private ArrayList<String> getOrderList(String dayOrNight) {
        ArrayList<String> result = new ArrayList<>();

        NodeList orderListNodes = findChildNodes("Order", xmlNodes);
        NodeList dayNightNodes = findChildNodes(dayOrNight, orderListNodes);

        if (dayNightNodes != null) {
            for (int i = 0; i < dayNightNodes.getLength(); i++) {
                Node child = dayNightNodes.item(i);
                if (child.getNodeName().equals("string")) {
                    result.add(child.getFirstChild().getNodeValue());
                }
            }
        }

        return result;
    }

}
