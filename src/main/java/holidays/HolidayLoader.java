/*
 * Loads holidays for a month, for a day, or for one category on a day, and chooses the source by
 * year. Two listed years come from an XML node list laid out as keys and arrays. Other years below
 * an upper bound come from a JSON file that is decoded and mapped with Gson to HolidayJson. Later
 * years come from a JSON object fetched through EmojiRepository. Every path turns its entries into
 * HolidaysDaysBean objects and hands a result list to a HolidaysCallback. Those result lists are
 * reused fields, and the next call of the same kind empties them.
 */
package holidays;

import android.util.Log;
import android.widget.Toast;

import app.action.EmojiRepository;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.FestivalMatcher;
import com.bravalia.qualetec.calendar.HolidayJson;
import com.bravalia.qualetec.calendar.Holidays;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HolidayLoader {

    /**
     * Parsed XML nodes for the current year. readKeys and findKeyNodes read this field, so a load
     * method must set it before it calls them.
     */
    private NodeList nodeList;
    /**
     * Replaced by readKeys or by Utils.getHolidayType, whichever ran last. The JSON paths use only
     * its size as the loop bound.
     */
    private List<String> holidayTypes;
    private final String keyName = "key";
    private JSONObject holidayJson;
    private int year;
    /**
     * Each load method clears its own list here and passes this same instance to the callback. A
     * caller that keeps the list therefore sees it emptied or refilled by the next load of that
     * kind.
     */
    ArrayList<List<HolidaysDaysBean>> dayHolidays = new ArrayList<>();
    ArrayList<List<HolidaysDaysBean>> typedHolidays = new ArrayList<>();
    ArrayList<List<HolidaysDaysBean>> monthHolidays = new ArrayList<>();
    /**
     * The most recent Gson-mapped holiday data. Every JSON load path overwrites it.
     */
    HolidayJson dataHolidayJSon;


    private String readDate(Node node) {

        // Reads the text of the first child of the node just before the element's last child. If
        // any link in this chain is null, the call ends in a NullPointerException.
        return node.getLastChild().getPreviousSibling().getFirstChild().getNodeValue();

    }

    /**
     * Collects the entries of all four categories for the calendar's month, then keeps only those
     * whose day number equals the calendar's day. The result is one inner list.
     */
    private ArrayList<List<HolidaysDaysBean>> filterDayHolidays(HolidayJson dataHolidayJSon, Calendar calendar) {
        ArrayList<List<HolidaysDaysBean>> monthListList = new ArrayList<>();
        List<Holidays> retractedJsonData = new ArrayList<>();
        Holidays holidays = new Holidays();
        holidayTypes = Utils.getHolidayType();
        // Indices 0 to 3 map to the Hindu, Islamic, Christian and Government getters in that fixed
        // order. With fewer holiday types, the later categories are skipped; extra types add
        // nothing. The month list is picked by Calendar.MONTH, which is 0-based.
        for (int i = 0; i < holidayTypes.size(); i++) {
            if (i == 0) {
                if (!dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 1) {
                if (!dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 2) {
                if (!dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 3) {
                if (!dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)));
                }
            }
        }

        List<HolidaysDaysBean> holidayList = new ArrayList<>();

        for (int j = 0; j < retractedJsonData.size(); j++) {

            SimpleDateFormat simpleDate = null;
            Date dt = null;

            // Stored dates use the form "EEE MMM dd yyyy" in the US locale. An entry that fails to
            // parse is printed and dropped.
            simpleDate = new SimpleDateFormat("EEE MMM dd yyyy", Locale.US);
            try {
                dt = simpleDate.parse(retractedJsonData.get(j).getDate());

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US);
                String strDate = dateFormat.format(dt);

                // The "d" pattern drops leading zeros so the text matches
                // String.valueOf(Calendar.DATE). For example, a stored day 05 formats as "5" and
                // equals DATE 5. Only the day is compared here, because the month already chose
                // the list.
                SimpleDateFormat dateformat = new SimpleDateFormat("d", Locale.US);
                String dateInString = dateformat.format(dt);

                if (String.valueOf(calendar.get(Calendar.DATE)).equals(dateInString)) {

                    HolidaysDaysBean holidaysJson = new HolidaysDaysBean();
                    holidaysJson.setDisplayDate(strDate);
                    holidaysJson.setDate(strDate);
                    holidaysJson.setTitle(retractedJsonData.get(j).getTitle());
                    holidaysJson.setSymbol(FestivalMatcher.festivalIndex(retractedJsonData.get(j).getTitle()));
                    holidayList.add(holidaysJson);
                }


            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // All matches share one inner list, so the outer list always has exactly one element,
        // which may be empty.
        monthListList.add(holidayList);

        return monthListList;
    }

    private String readTitle(Node node) {

        // Reads the text inside the fourth child node of the entry. The XML layout must place the
        // title there.
        return node.getFirstChild().getNextSibling().getNextSibling().getNextSibling().getFirstChild().getNodeValue();

    }

    /**
     * Returns the text of every "key" element in nodeList, in document order. That order fixes the
     * order of the inner lists in the XML result paths. An unset nodeList yields an empty list.
     */
    private List<String> readKeys() {
        List<String> keys = new ArrayList<>();
        if (nodeList != null) {
            for (int j = 0; j < nodeList.getLength(); j++) {
                Node nodeDict = nodeList.item(j);
                if (nodeDict.getNodeName().equals(keyName)) {
                    String str = nodeDict.getFirstChild().getNodeValue();
                    Log.e("str language1", str);
                    keys.add(nodeDict.getFirstChild().getNodeValue());
                }
            }
        }
        return keys;
    }

    /**
     * Returns every "dict" entry in the given key's array for the month, with its raw date string,
     * title and festival symbol. A missing key or array gives an empty list.
     */
    private List<HolidaysDaysBean> readMonthHolidays(String keyHoliday, int calenderMonth) {
        List<HolidaysDaysBean> holidayList = new ArrayList<>();

        NodeList taskMainList = findKeyNodes(keyHoliday);
        if (taskMainList != null) {
            // The month is passed 1-based because findArrayNode counts down to zero. For example,
            // Calendar.MONTH 2 becomes 3, which selects the third array node.
            Node nodeArray = findArrayNode(taskMainList, (calenderMonth + 1));
            NodeList taskList = null;
            if (nodeArray != null) {
                taskList = nodeArray.getChildNodes();
            }
            if (taskList != null) {
                for (int z = 0; z < taskList.getLength(); z++) {
                    HolidaysDaysBean holidaysJson = new HolidaysDaysBean();
                    Node nodeTask = taskList.item(z);
                    // Only child nodes named "dict" become entries; every other child node is
                    // skipped.
                    if (nodeTask.getNodeName().equals("dict")) {
                        String date = readDate(nodeTask);
                        String title = readTitle(nodeTask);
                        holidaysJson.setTitle(title);
                        holidaysJson.setDate(date);
                        holidaysJson.setSymbol(FestivalMatcher.festivalIndex(holidaysJson.getTitle()));

                        holidayList.add(holidaysJson);
                    }
                }
            }
        }

        return holidayList;
    }

    /**
     * Builds one inner list per category for the calendar's month, in the same category order as
     * filterDayHolidays. Dates are not filtered by day.
     */
    private ArrayList<List<HolidaysDaysBean>> buildMonthHolidays(HolidayJson dataHolidayJSon, Calendar calendar) {
        ArrayList<List<HolidaysDaysBean>> monthListList = new ArrayList<>();
        List<Holidays> retractedJsonData = new ArrayList<>();
        Holidays holidays = new Holidays();
        holidayTypes = Utils.getHolidayType();
        for (int i = 0; i < holidayTypes.size(); i++) {
            // The list is cleared on every pass so that each inner list holds only its own
            // category, unlike filterDayHolidays, which merges the categories.
            retractedJsonData.clear();
            if (i == 0) {
                if (!dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 1) {
                if (!dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 2) {
                if (!dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 3) {
                if (!dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)).isEmpty()) {
                    retractedJsonData.addAll(dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)));
                }
            }

            List<HolidaysDaysBean> indexMonthList = new ArrayList<>();

            for (int j = 0; j < retractedJsonData.size(); j++) {
                HolidaysDaysBean holidaysJson = new HolidaysDaysBean();
                holidaysJson.setTitle(retractedJsonData.get(j).getTitle());
                holidaysJson.setSymbol(FestivalMatcher.festivalIndex(retractedJsonData.get(j).getTitle()));

                SimpleDateFormat simpleDate = null;
                Date dt = null;

                // If a date fails to parse, the bean is still added with its title and symbol, but
                // its date and display date stay unset.
                try {
                    simpleDate = new SimpleDateFormat("EEE MMM dd yyyy", Locale.US);
                    dt = simpleDate.parse(retractedJsonData.get(j).getDate());

                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US);
                    String strDate = dateFormat.format(dt);
                    holidaysJson.setDisplayDate(strDate);
                    holidaysJson.setDate(strDate);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
                indexMonthList.add(holidaysJson);
            }
            // An inner list is added even when it is empty, so its outer index still matches the
            // category index.
            monthListList.add(indexMonthList);

        }
        return monthListList;

    }

    /**
     * Finds the "key" element whose text equals key and returns the children of the node two
     * siblings after it. It returns null if no key matches or nodeList is unset.
     */
    private NodeList findKeyNodes(String key) {

        if (nodeList != null && nodeList.getLength() > 0) {
            for (int i = 0; i < nodeList.getLength(); i++) {
                Node nodeChild = nodeList.item(i);
                if (nodeChild.getNodeName().equals(keyName)) {
                    if (nodeChild.getFirstChild().getNodeValue().equals(key))
                        return nodeChild.getNextSibling().getNextSibling().getChildNodes();
                }
            }
        }
        return null;
    }

    // Returns the calenderMonth-th (1-based) "array" node, or the last visited node if there are fewer.
    private Node findArrayNode(NodeList nodeList, int calenderMonth) {
        Node node = null;
        if (nodeList != null) {
            for (int temp = 0; temp < nodeList.getLength(); temp++) {
                node = nodeList.item(temp);
                // A null item also counts down. For example, with calenderMonth 2, the second
                // array node is returned. If there are fewer array nodes, the last item visited is
                // returned, which may not be an array.
                if (node == null || node.getNodeName().equals("array")) {
                    if (--calenderMonth == 0) {
                        return node;
                    }
                }
            }
        }
        return node;
    }

    /**
     * Works like filterDayHolidays but takes entries only from the category whose index equals
     * position. A position outside 0 to 3 gives one empty inner list.
     */
    private ArrayList<List<HolidaysDaysBean>> filterTypedDayHolidays(HolidayJson dataHolidayJSon, Calendar calendar,
                                                                     int position) {
        ArrayList<List<HolidaysDaysBean>> monthListList = new ArrayList<>();
        List<Holidays> retractedJsonData = new ArrayList<>();
        Holidays holidays = new Holidays();
        holidayTypes = Utils.getHolidayType();
        for (int i = 0; i < holidayTypes.size(); i++) {
            if (i == 0) {
                if (!dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)).isEmpty() && position == 0) {
                    retractedJsonData.addAll(dataHolidayJSon.getHindu().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 1) {
                if (!dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)).isEmpty() && position == 1) {
                    retractedJsonData.addAll(dataHolidayJSon.getIslamic().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 2) {
                if (!dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)).isEmpty() && position == 2) {
                    retractedJsonData.addAll(dataHolidayJSon.getChristian().get(calendar.get(Calendar.MONTH)));
                }
            } else if (i == 3) {
                if (!dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)).isEmpty() && position == 3) {
                    retractedJsonData.addAll(dataHolidayJSon.getGovernment().get(calendar.get(Calendar.MONTH)));
                }
            }
        }

        List<HolidaysDaysBean> holidayList = new ArrayList<>();

        for (int j = 0; j < retractedJsonData.size(); j++) {

            SimpleDateFormat simpleDate = null;
            Date dt = null;

            simpleDate = new SimpleDateFormat("EEE MMM dd yyyy", Locale.US);
            try {
                dt = simpleDate.parse(retractedJsonData.get(j).getDate());

                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss'Z'", Locale.US);
                String strDate = dateFormat.format(dt);

                SimpleDateFormat dateformat = new SimpleDateFormat("d", Locale.US);
                String dateInString = dateformat.format(dt);

                if (String.valueOf(calendar.get(Calendar.DATE)).equals(dateInString)) {

                    HolidaysDaysBean holidaysJson = new HolidaysDaysBean();
                    holidaysJson.setDisplayDate(strDate);
                    holidaysJson.setDate(strDate);

                    holidaysJson.setTitle(retractedJsonData.get(j).getTitle());
                    holidaysJson.setSymbol(FestivalMatcher.festivalIndex(retractedJsonData.get(j).getTitle()));
                    holidayList.add(holidaysJson);
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        monthListList.add(holidayList);

        return monthListList;
    }

    /**
     * Returns the entries under the given key whose date falls on the same year, month and day as
     * calendarDay. Each date is converted and shifted by the local offset before the comparison.
     */
    private List<HolidaysDaysBean> readDayHolidays(String keyHoliday, Calendar calendarDay) {
        Log.e("getSelectedDayHoliday", "in");
        // One Calendar is reused for every entry; setTime overwrites it on each pass.
        Calendar dayHolidayCalendar = Calendar.getInstance();
        List<HolidaysDaysBean> holidayDays = new ArrayList<>();
        NodeList taskMainList = findKeyNodes(keyHoliday);
        if (taskMainList != null) {
            Log.e("getSelectedDayHoliday", "if month list");
            Node nodeArray = findArrayNode(taskMainList, (calendarDay.get(Calendar.MONTH) + 1));
            NodeList taskList = null;
            if (nodeArray != null) {
                taskList = nodeArray.getChildNodes();
            }
            if (taskList != null) {
                Log.e("getSelectedDayHoliday", "if day list");
                for (int z = 0; z < taskList.getLength(); z++) {
                    HolidaysDaysBean holidaysJson = new HolidaysDaysBean();
                    Node nodeTask = taskList.item(z);
                    if (nodeTask.getNodeName().equals("dict")) {
                        String date = readDate(nodeTask);
                        // Shift the stored date by the local time zone offset before comparing days.
                        TimeZone tz = TimeZone.getDefault();
                        Date myDate = Utils.getDateByCalendar(date);
                        // getOffset gives the zone offset in milliseconds at that instant. For
                        // example, an offset of +5:30 adds 19,800,000 ms, which can move an
                        // instant near midnight onto the next calendar day.
                        double timezoneAlteredTime = tz.getOffset(myDate.getTime());
                        myDate.setTime(myDate.getTime() + (int) timezoneAlteredTime);
                        dayHolidayCalendar.setTime(myDate);

                        if (calendarDay.get(Calendar.MONTH) == dayHolidayCalendar.get(Calendar.MONTH) &&
                                calendarDay.get(Calendar.YEAR) == dayHolidayCalendar.get(Calendar.YEAR) &&
                                calendarDay.get(Calendar.DAY_OF_MONTH) == dayHolidayCalendar.get(Calendar.DAY_OF_MONTH)) {
                            Log.e("getSelectedDayHoliday", "if  day");
                            String title = readTitle(nodeTask);
                            holidaysJson.setTitle(title);
                            // The bean keeps the raw XML date string, not the shifted date.
                            holidaysJson.setDate(date);
                            holidaysJson.setSymbol(FestivalMatcher.festivalIndex(holidaysJson.getTitle()));

                            holidayDays.add(holidaysJson);
                        }
                    }
                }
            }
        }
        return holidayDays;
    }

    /**
     * Clears monthHolidays and fills it for the calendar's month from the source chosen by year.
     * For the XML years, there is one inner list per key; otherwise there is one per category.
     */
    public void loadMonthHolidays(Calendar calendar, HolidaysCallback callback) {
        monthHolidays.clear();
        int calendarYear = calendar.get(Calendar.YEAR);
        int calendarMonth = calendar.get(Calendar.MONTH);
        // The two XML years also set the year and nodeList fields, which the read helpers rely on.
        if (calendarYear == 2021 || calendarYear == 2022) {
            this.year = calendarYear;
            NodeList nodes = Utils.geNodeList(CalendarApplication.getAppInstance(), Utils.getHolidayFilePath(this.year));
            this.nodeList = nodes;
            holidayTypes = readKeys();
            for (String key : holidayTypes) {
                monthHolidays.add(readMonthHolidays(key, calendarMonth));
            }
            callback.onSuccess(monthHolidays);
            LogUtil.error("holiday", monthHolidays.toString());
        } else if (calendarYear < 2027) {
            String data = Utils.getDecodedStringFromFile(Utils.getHolidayFilePath(calendar.get(Calendar.YEAR)),
                    CalendarApplication.getAppInstance());
            data = UiUtils.changeLocalToEnglishNumber(data);
            try {
                holidayJson = new JSONObject(data);
                dataHolidayJSon = new Gson().fromJson(String.valueOf(holidayJson), HolidayJson.class);
                monthHolidays
                        .addAll(buildMonthHolidays(dataHolidayJSon, calendar));
                callback.onSuccess(monthHolidays);

            } catch (JSONException e) {
                Log.e("dataHolidayJSon", e.getMessage());
            }
        } else {
            // For later years, the remote result is appended inside the async callback, after this
            // method has already returned.
            if (Utils.isOnline(CalendarApplication.getAppInstance())) {
                EmojiRepository.getInstance().loadHolidayJson(calendar, new HolidayJsonCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            dataHolidayJSon = gson.fromJson(String.valueOf(jsonObject), HolidayJson.class);
                            monthHolidays
                                    .addAll(buildMonthHolidays(dataHolidayJSon, calendar));
                            callback.onSuccess(monthHolidays);
                        } else {
                            // A null JSON object is reported as a failure with a null cause.
                            callback.onFail(null);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        callback.onFail(throwable);
                    }
                });
            } else {
                Toast.makeText(CalendarApplication.getAppInstance(),
                        CalendarApplication.getAppInstance().getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
                // When offline, a toast is shown and onSuccess still runs, with the list that was
                // just cleared and is therefore empty.
                callback.onSuccess(monthHolidays);
            }
        }
    }

    /**
     * Fills typedHolidays with the selected day's holidays. On the JSON paths, only the category
     * at index category is used.
     */
    public void loadTypedDayHolidays(Calendar calendar, HolidaysCallback callback, int category) {
        typedHolidays.clear();

        year = calendar.get(Calendar.YEAR);
        if (calendar.get(Calendar.YEAR) != 2022 && calendar.get(Calendar.YEAR) != 2021) {
            // The year field is reassigned here, but nodeList stays as it was until the XML branch
            // resets it.
            if (year < 2027) {
                String data = Utils.getDecodedStringFromFile(Utils.getHolidayFilePath(calendar.get(Calendar.YEAR)),
                        CalendarApplication.getAppInstance());
                data = UiUtils.changeLocalToEnglishNumber(data);
                try {
                    holidayJson = new JSONObject(data);
                    dataHolidayJSon = new Gson().fromJson(String.valueOf(holidayJson), HolidayJson.class);
                    typedHolidays.clear();
                    typedHolidays.addAll(filterTypedDayHolidays(dataHolidayJSon, calendar, category));
                    callback.onSuccess(typedHolidays);

                } catch (JSONException e) {
                    Log.e("dataHolidayJSon", e.getMessage());
                }
            } else {
                EmojiRepository.getInstance().loadHolidayJson(calendar, new HolidayJsonCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            dataHolidayJSon = gson.fromJson(String.valueOf(jsonObject), HolidayJson.class);
                            typedHolidays.clear();
                            typedHolidays
                                    .addAll(filterTypedDayHolidays(dataHolidayJSon, calendar, category));
                            callback.onSuccess(typedHolidays);
                        } else {
                            callback.onFail(null);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                        // A null throwable is dropped, so in that case the caller gets no callback
                        // at all.
                        if (throwable != null) {
                            callback.onFail(throwable);
                        }
                    }
                });
            }
        } else {
            // The XML branch ignores category and adds one day list per key. The callback runs
            // after each key with the same, growing list, so it can fire several times or not at
            // all when there are no keys.
            nodeList = Utils.geNodeList(CalendarApplication.getAppInstance(), Utils.getHolidayFilePath(calendar.get(Calendar.YEAR)));
            holidayTypes = readKeys();
            for (String key : holidayTypes) {
                Log.e("dataHoliday", "loop");
                typedHolidays.add(readDayHolidays(key, calendar));
                callback.onSuccess(typedHolidays);
            }
        }
        Log.e("dataHoliday", "done");
    }

    /**
     * Fills dayHolidays with the selected day's holidays. The JSON paths give one merged inner
     * list; the XML years give one inner list per key.
     */
    public void loadDayHolidays(Calendar calendar, HolidaysCallback callback) {
        dayHolidays.clear();
        year = calendar.get(Calendar.YEAR);

        if (calendar.get(Calendar.YEAR) != 2022 && calendar.get(Calendar.YEAR) != 2021) {
            // The JSON branch resolves the same way as in loadTypedDayHolidays. A JSONException
            // only logs, and the remote path depends on EmojiRepository for years at or above the
            // bound.
            if (year < 2027) {

                String data = Utils.getDecodedStringFromFile(Utils.getHolidayFilePath(calendar.get(Calendar.YEAR)),
                        CalendarApplication.getAppInstance());
                data = UiUtils.changeLocalToEnglishNumber(data);
                try {
                    holidayJson = new JSONObject(data);
                    dataHolidayJSon = new Gson().fromJson(String.valueOf(holidayJson), HolidayJson.class);
                    dayHolidays.clear();
                    dayHolidays.addAll(filterDayHolidays(dataHolidayJSon, calendar));
                    callback.onSuccess(dayHolidays);
                } catch (JSONException e) {
                    Log.e("dataHolidayJSon", e.getMessage());
                }
            } else {
                EmojiRepository.getInstance().loadHolidayJson(calendar, new HolidayJsonCallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (jsonObject != null) {
                            Gson gson = new Gson();
                            dataHolidayJSon = gson.fromJson(String.valueOf(jsonObject), HolidayJson.class);
                            dayHolidays.clear();
                            dayHolidays
                                    .addAll(filterDayHolidays(dataHolidayJSon, calendar));
                            callback.onSuccess(dayHolidays);
                        } else {
                            callback.onFail(null);
                        }
                    }

                    @Override
                    public void onFail(Throwable throwable) {

                        // As in loadTypedDayHolidays, a failure with a null cause ends without any
                        // callback.
                        if (throwable != null) {
                            callback.onFail(throwable);
                        }
                    }
                });
            }
        } else {
            // The callback runs once per key, each time with the partially filled dayHolidays
            // list.
            nodeList = Utils.geNodeList(CalendarApplication.getAppInstance(), Utils.getHolidayFilePath(calendar.get(Calendar.YEAR)));
            holidayTypes = readKeys();
            for (String key : holidayTypes) {
                Log.e("dataHoliday", "loop");
                dayHolidays.add(readDayHolidays(key, calendar));
                callback.onSuccess(dayHolidays);
            }
        }
        Log.e("dataHoliday", "done");
    }

}
