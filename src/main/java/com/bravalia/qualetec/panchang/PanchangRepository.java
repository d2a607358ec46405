/*
 * Builds festival lists, muhurta lists by category and single-day panchang beans out of a month of
 * panchang JSON whose keys are date strings, each mapping to an array whose first element Gson
 * turns into a PanchangBeen. For years before 2027 the month comes from a local file through
 * loadMonthJson, which runs synchronously and keeps one parsed month in the cache fields. For
 * later years EmojiRepository.getInstance().loadMonthlyPanchang supplies the JSON, and the same
 * parsing runs inside its callback. Results always go back through the caller's callback rather
 * than a return value.
 */
package com.bravalia.qualetec.panchang;

import android.util.Log;

import androidx.annotation.NonNull;

import app.action.EmojiRepository;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.FestivalMatcher;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.panchang_API.PanchangJsonCallback;
import com.bravalia.qualetec.panchang_API.ShubMuhuruthCallback;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;
import com.bravalia.hindicalenders.R;

import holidays.FastingDaysCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PanchangRepository {

    /**
     * Zero-based Calendar.MONTH and the year of the last month loadMonthJson looked up; both start
     * at 0 until the first lookup.
     */
    private int cachedMonth;
    private int cachedYear;
    /**
     * Parsed JSON for the cached month, or null when that month's file read gave an empty string
     * or failed to parse.
     */
    private JSONObject cachedJson = null;

    public PanchangRepository() {}
    /**
     * Only beans whose first brirolix entry is present and is not the "na" string are stamped with
     * the date key and added to list.
     */
    private void addMuhurtaItems(List<ShubMuhuruthBean> list, List<ShubMuhuruthBean> shubMuhuruthBeans, String formattedDate) {
        // shubMuhuruthBeans must be non-null, since isEmpty is called on it directly; an empty
        // list adds nothing to list.
        if (!shubMuhuruthBeans.isEmpty()) {
            for (ShubMuhuruthBean shubMuhuruthBean : shubMuhuruthBeans) {
                Log.e("setShubData", "in");
                if (shubMuhuruthBean.getBrirolix() != null && shubMuhuruthBean.getBrirolix().size() > 0 &&
                        !shubMuhuruthBean.getBrirolix().get(0).equalsIgnoreCase(CalendarApplication.getAppContext().getString(R.string.na))) {

                    Log.e("setShubData", "in if");
                    // setDate changes the bean that came out of Gson, so each kept bean carries
                    // the JSON key of the day it was found under.
                    shubMuhuruthBean.setDate(formattedDate);
                    list.add(shubMuhuruthBean);
                }
            }

        }
    }

    // fetching festivals
    public void getMonthFestivals(@NonNull Calendar calendar, @NonNull final FastingDaysCallback fastingDaysCallback) {
        Log.e("getMonthFestival","in");
        // Every day's festivals are gathered into this one list, which is handed whole to
        // onSuccess after all keys are walked; the remote callback below fills the same list.
        List<FastingDaysBean> fastingDaysBeanLists = new ArrayList<>();
        // Years before 2027 are read from the local month file on the calling thread; 2027 and
        // later go through EmojiRepository's monthly loader, and the parsing happens when its
        // callback runs.
        if (calendar.get(Calendar.YEAR)<2027) {
            JSONObject jsonObject = loadMonthJson(calendar);

            if (jsonObject != null) {
                Gson gson = new Gson();
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Log.e("getMonthFestival", key);
                    try {
                        // getJSONArray throws JSONException when the key's value is not an array,
                        // which lands in the catch below and skips only this day.
                        JSONArray jsonArray = jsonObject.getJSONArray(key);
                        if (jsonArray != null) {
                            // Only the first element of each day's array is read; any further
                            // elements are ignored.
                            PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                            for (String festival : reqObj.getFestivals()) {
                                // Entries equal, ignoring case, to the R.string.na text are
                                // dropped, so a day whose only festival is that text adds nothing.
                                if (!festival.equalsIgnoreCase(CalendarApplication.getAppContext().getString(R.string.na))) {
                                    FastingDaysBean fastingDaysBean = new FastingDaysBean();
                                    fastingDaysBean.setDate(key);
                                    fastingDaysBean.setTitle(festival);
                                    // The symbol is whatever FestivalMatcher.tithiIndex returns
                                    // for the festival text.
                                    fastingDaysBean.setSymbol(FestivalMatcher.tithiIndex(festival));
                                    fastingDaysBeanLists.add(fastingDaysBean);
                                }
                            }
                        }


                    } catch (JSONException exception) {
                        // A parse failure for one key is logged and the loop moves on, so one
                        // malformed day does not stop the rest of the month from being returned.
                        Log.e("getMonthFestival", Objects.requireNonNull(exception.getLocalizedMessage()));
                    }
                }


                // When the month cannot be loaded, onFail is called instead.
                fastingDaysCallback.onSuccess(fastingDaysBeanLists);
            } else {
                fastingDaysCallback.onFail(null);
            }
        } else {
            // Same parsing as the local branch, run when the remote loader calls back; onSuccess
            // here reports a list only when the JSON is non-null, while a failure from the loader
            // is passed straight through to fastingDaysCallback.onFail.
            EmojiRepository.getInstance().loadMonthlyPanchang(calendar,new PanchangJsonCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        Gson gson = new Gson();
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Log.e("getMonthFestival", key);
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray(key);
                                if (jsonArray != null) {
                                    PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                                    for (String festival : reqObj.getFestivals()) {
                                        if (!festival.equalsIgnoreCase(CalendarApplication.getAppContext().getString(R.string.na))) {
                                            FastingDaysBean fastingDaysBean = new FastingDaysBean();
                                            fastingDaysBean.setDate(key);
                                            fastingDaysBean.setTitle(festival);
                                            fastingDaysBean.setSymbol(FestivalMatcher.tithiIndex(festival));
                                            fastingDaysBeanLists.add(fastingDaysBean);
                                        }
                                    }
                                }


                            } catch (JSONException exception) {
                                Log.e("getMonthFestival", Objects.requireNonNull(exception.getLocalizedMessage()));
                            }
                        }


                        fastingDaysCallback.onSuccess(fastingDaysBeanLists);
                    }
                    }

                @Override
                public void onFail(Throwable t) {
                    fastingDaysCallback.onFail(t);
                }
            });
        }
    }


    public void getMonthShubData(@NonNull Calendar calendar, @NonNull final ShubMuhuruthCallback shubMuhuruthCallback) {

        Log.e("getMonthShubData", "in");
        // The outer list is filled in a fixed order: vehicle, property, griha pravesh, then vivah.
        // Callers index by position, so the order of the add calls below must not change.
        List<List<ShubMuhuruthBean>> listList = new ArrayList<>();
        List<ShubMuhuruthBean> vivahlist = new ArrayList<>();
        List<ShubMuhuruthBean> propertiesList = new ArrayList<>();
        List<ShubMuhuruthBean> grihaPraveshList = new ArrayList<>();
        List<ShubMuhuruthBean> vehicleList = new ArrayList<>();
        // A null local month ends with onFail(null) and returns before any lists are built into
        // listList.
        if (calendar.get(Calendar.YEAR) < 2027){
        JSONObject jsonObject = loadMonthJson(calendar);
            if (jsonObject == null) {
                // no month data could be loaded
                shubMuhuruthCallback.onFail(null);
                return;
            }


            Gson gson = new Gson();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Log.e("getMonthShubData", key);
                try {
                    JSONArray jsonArray = jsonObject.getJSONArray(key);
                    PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                    // Each day feeds its four muhurta lists from the same PanchangBeen;
                    // addMuhurtaItems keeps only beans whose first brirolix entry exists and is
                    // not the na text, and stamps them with this key.
                    addMuhurtaItems(vehicleList, reqObj.getVehicle(), key);
                    addMuhurtaItems(grihaPraveshList, reqObj.getGrihaPravesh(), key);
                    addMuhurtaItems(propertiesList, reqObj.getProperty(), key);
                    addMuhurtaItems(vivahlist, reqObj.getVivah(), key);


                } catch (JSONException exception) {
                    Log.e("getMonthFestival", Objects.requireNonNull(exception.getLocalizedMessage()));
                }

            }
            // Order matches the note on listList: index 0 vehicle, 1 property, 2 griha pravesh, 3
            // vivah.
            listList.add(vehicleList);
            listList.add(propertiesList);
            listList.add(grihaPraveshList);
            listList.add(vivahlist);

            shubMuhuruthCallback.onSuccess(listList);
        } else {
            // Remote path for 2027 and later; unlike the festival method, a null JSON here is
            // reported as onFail(null), and the loader's own failure is forwarded with its
            // throwable.
            EmojiRepository.getInstance().loadMonthlyPanchang(calendar,new PanchangJsonCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (jsonObject!=null){
                        Gson gson = new Gson();
                        Iterator<String> keys = jsonObject.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            Log.e("getMonthShubData", key);
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray(key);
                                PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                                addMuhurtaItems(vehicleList, reqObj.getVehicle(), key);
                                addMuhurtaItems(grihaPraveshList, reqObj.getGrihaPravesh(), key);
                                addMuhurtaItems(propertiesList, reqObj.getProperty(), key);
                                addMuhurtaItems(vivahlist, reqObj.getVivah(), key);


                            } catch (JSONException exception) {
                                Log.e("getMonthFestival", Objects.requireNonNull(exception.getLocalizedMessage()));
                            }

                        }
                        listList.add(vehicleList);
                        listList.add(propertiesList);
                        listList.add(grihaPraveshList);
                        listList.add(vivahlist);

                        shubMuhuruthCallback.onSuccess(listList);
                    }  else {
                        shubMuhuruthCallback.onFail(null);
                    }


                }

                @Override
                public void onFail(Throwable t) {
                    shubMuhuruthCallback.onFail(t);
                }
            });
        }
    }

    /**
     * Compares against the zero-based month, so callers must pass Calendar.MONTH values, not the 1
     * to 12 numbers used in file paths.
     */
    public boolean isCached(int month, int year) {
        return cachedMonth == month && cachedYear == year;
    }

    public JSONObject loadMonthJson(@NonNull Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // The month and year are stored before the read. If the file is empty or bad, later calls
        // for that month skip the read and return null.
        if (!isCached(month, year)) {
            cachedMonth = month;
            cachedYear = year;
            cachedJson = null;
            // The file path takes a 1-based month, hence month + 1; for example a Calendar in
            // March has MONTH 2 and asks for month 3.
            String str = Utils.getDecodedStringFromFile(Utils.getDayViewFilePath(year, month + 1),CalendarApplication.getAppContext());
            if (!str.isEmpty()) {
                // The text is passed through changeLocalToEnglishNumber before JSONObject parses
                // it.
                str = UiUtils.changeLocalToEnglishNumber(str);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(str);
                    cachedJson = jsonObject;
                    return jsonObject;
                } catch (JSONException e) {
                    Log.e("DayView_JSON", Objects.requireNonNull(e.getMessage()));
                }
            }
        }
        // Reached on a cache hit, returning the cached month, or after an empty or unparsable
        // read, returning null.
        JSONObject jsonObject2 = cachedJson;
        return jsonObject2;
    }

    public void getPanchang(@NonNull Calendar calendar, @NonNull final PanchangDailyCallback panchangDailyCallback) {
        if (calendar.get(Calendar.YEAR)<2027) {
            JSONObject jsonObject = loadMonthJson(calendar);
            if (jsonObject != null) {
                Gson gson = new Gson();
                try {
                    // The day is looked up by a key formatted from the calendar as "dd MMMM yyyy
                    // EEEE" in English, so the file's keys must match that pattern exactly. A
                    // missing key throws JSONException, which is printed, and neither callback
                    // method is called; a null month likewise calls neither.
                    JSONArray jsonArray = jsonObject.getJSONArray(Utils.getStringByCalendar(calendar, "dd MMMM yyyy EEEE", "en"));
                    if (jsonArray != null) {

                        PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                        // Gson can yield null for a "null" element, and then no callback is made.
                        if (!(reqObj == null))   {
                            panchangDailyCallback.onSuccess(reqObj);
                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else  {
            // For 2027 and later the whole month is fetched remotely and the same date key is then
            // picked out of it.
            EmojiRepository.getInstance().loadMonthlyPanchang(calendar,new PanchangJsonCallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (jsonObject != null) {
                        Gson gson = new Gson();
                        try {
                            JSONArray jsonArray = jsonObject.getJSONArray(Utils.getStringByCalendar(calendar, "dd MMMM yyyy EEEE", "en"));
                            if (jsonArray != null) {

                                PanchangBeen reqObj = gson.fromJson(String.valueOf(jsonArray.get(0)), PanchangBeen.class);
                                panchangDailyCallback.onSuccess(reqObj);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(Throwable t) {
                   // A failure is forwarded only when the throwable is non-null; a null throwable
                   // leaves panchangDailyCallback uncalled.
                   if (t!=null){
                       panchangDailyCallback.onFail(t);
                   }
                }
            });

        }

    }
}
