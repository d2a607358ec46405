/*
 * Works out where a given date sits between the amavasya and pournima tithis of its month, and
 * maps that position to a moon icon. getPanchangData obtains the month's panchang JSON and passes
 * it to setPanchangData. For years before 2027 that JSON comes from local data, and otherwise from
 * an asynchronous load. setPanchangData scans each day of the month for the two tithis and builds
 * one PanchangDataModel. setPanchangIcon chains these calls and turns the model's day count and
 * flags into a drawable through getIcon.
 */
package com.bravalia.qualetec.Utilis;

import com.google.gson.Gson;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDataCallback;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.qualetec.panchang_API.PanchangJsonCallback;
import com.bravalia.hindicalenders.R;

import app.action.EmojiRepository;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PanchangUtils {

    private static final String TAG = "panchang_util";

    /**
     * For years before 2027 the JSON comes from EmojiRepository.getPanchangJson and the listener
     * runs synchronously on the caller's thread. Later years go through loadMonthlyPanchang, and
     * the listener fires from its callback. A null exception or null JSON from that load reaches
     * neither listener method.
     */
    public static void getPanchangData(Calendar calendar, PanchangDataCallback mListener) {
        int currentYear = calendar.get(Calendar.YEAR);
        if (currentYear < 2027) {
            if (setPanchangData(calendar, EmojiRepository.getInstance().getPanchangJson(calendar)) != null) {
                mListener.onSuccess(setPanchangData(calendar, EmojiRepository.getInstance().getPanchangJson(calendar)));
            }
        } else {
            EmojiRepository.getInstance().loadMonthlyPanchang(calendar, new PanchangJsonCallback() {
                @Override
                public void onFail(Throwable ex) {
                    if (ex != null) {
                        mListener.onFail(ex);
                    }
                }

                @Override
                public void onSuccess(JSONObject panchangData) {
                    if (panchangData != null) {
                        mListener.onSuccess(setPanchangData(calendar, panchangData));
                    }
                }
            });
        }
    }

    /**
     * Gives whole days from dateOne to dateTwo, truncated toward zero: 36 hours gives 1 and -36
     * hours gives -1, and callers take the absolute value.
     */
    private static long getTimeDifference(Date dateOne, Date dateTwo) {
        long difference = 0;
        long Diff = dateTwo.getTime() - dateOne.getTime();
        long days = Diff / (24 * 60 * 60 * 1000);
        LogUtil.debug(TAG, days + " days, ");
        difference = days;
        return difference;
    }

    /**
     * Returns a new model in every case. If no phase day was collected it keeps its defaults: both
     * flags false, a null date and 0 days.
     */
    public static PanchangDataModel setPanchangData(Calendar calendar, JSONObject panchangDatajson) {
        Gson gson = new Gson();
        List<PanchangDataModel> mThithiData = new ArrayList<>();
        Calendar calendar1 = Calendar.getInstance();
        // Copying the time keeps calendar's time of day in every scanned date, so a phase day on
        // the requested day compares exactly equal to calendar below.
        calendar1.setTime(calendar.getTime());
        calendar1.set(Calendar.DAY_OF_MONTH, 1); // first day of month

        try {
            LogUtil.debug(TAG, "dates:" + Utils.getCurrentDateString(calendar1));
            do {
                // Day keys use the "dd MMMM yyyy EEEE" pattern in English. A missing key or
                // malformed entry throws, which ends the scan but keeps the days already
                // collected.
                JSONArray panchangJsonArray = panchangDatajson.getJSONArray(Utils.getStringByCalendar(calendar1, "dd MMMM yyyy EEEE", "en"));
                PanchangBeen panchangBeen = gson.fromJson(String.valueOf(panchangJsonArray.getJSONObject(0)), PanchangBeen.class);
                // Only the first tithi of the first object decides the day. The pournima list is
                // checked only when the amavasya list did not match, and other days are skipped,
                // so the list holds phase days in ascending date order.
                if (Utils.checkVaueContainsInArray(panchangBeen.getTithi().get(0), Constants.ILocalThithisForColorCode.THITHI_AMAVASYA)) {
                    PanchangDataModel panchangData = new PanchangDataModel();
                    panchangData.setAmavasya(true);
                    panchangData.setPournima(false);
                    panchangData.setDate(calendar1.getTime());
                    mThithiData.add(panchangData);
                } else if (Utils.checkVaueContainsInArray(panchangBeen.getTithi().get(0), Constants.ILocalThithisForColorCode.THITHI_POURNIMA)) {
                    PanchangDataModel panchangData = new PanchangDataModel();
                    panchangData.setAmavasya(false);
                    panchangData.setPournima(true);
                    panchangData.setDate(calendar1.getTime());
                    mThithiData.add(panchangData);
                }
                calendar1.add(Calendar.DAY_OF_MONTH, 1);
            } while (calendar1.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) && calendar1.get(Calendar.MONTH) == calendar.get(Calendar.MONTH));
        } catch (Exception ex) {
            LogUtil.debug(TAG, "no data available.. " + ex.getLocalizedMessage());
        }
        LogUtil.debug(TAG, "tithi data :" + mThithiData.toString());

        // Picks the first phase day on or after calendar. dateIndex stays at the list size when
        // every collected phase day lies before it.
        boolean isFound = false;
        boolean isFutureDate = false;
        int dateIndex = mThithiData.size();
        for (int i = 0; i < mThithiData.size(); i++) {
            // True when the dates differ; false only when the phase day is the same instant as
            // calendar.
            boolean isDateEqualsWithCalendar = mThithiData.get(i).getDate().after(calendar.getTime()) || mThithiData.get(i).getDate().before(calendar.getTime());
            if (!isDateEqualsWithCalendar) {
                dateIndex = i;
                isFound = true;
                break;
            } else if (calendar.getTime().before(mThithiData.get(i).getDate())) {
                isFutureDate = true;
                dateIndex = i;
                break;
            }
        }
        PanchangDataModel panchangDataModel = new PanchangDataModel();
        if (isFound) {
            PanchangDataModel panchangData = mThithiData.get(dateIndex);
            panchangDataModel.setDate(panchangData.getDate());
            panchangDataModel.setPournima(panchangData.isPournima());
            panchangDataModel.setAmavasya(panchangData.isAmavasya());
            // The instants are equal, so the difference is 0 days, which getIcon maps to the full
            // icon.
            int dayDiff = Math.abs((int) getTimeDifference(panchangData.getDate(), calendar.getTime()));
            panchangDataModel.setDays(dayDiff);
        } else {
            if (isFutureDate) {
                PanchangDataModel panchangData = mThithiData.get(dateIndex);
                panchangDataModel.setDate(panchangData.getDate());
                panchangDataModel.setPournima(panchangData.isPournima());
                panchangDataModel.setAmavasya(panchangData.isAmavasya());
                int dayDiff = Math.abs((int) getTimeDifference(panchangData.getDate(), calendar.getTime()));
                LogUtil.debug(TAG, "  day diff : " + dayDiff);
                // Counts toward the coming phase: a phase day 3 days ahead gives 15 - 3 = 12,
                // anything 14 or more days ahead gives 1, and a gap under one whole day gives 15.
                int calDay = Math.abs(15 - (dayDiff < 15 ? dayDiff : 14)); // till 1 (Pratipada) to 15 (Purnima or amavasya)
                panchangDataModel.setDays(calDay);
                LogUtil.debug(TAG, "  cal day diff : " + calDay);
            } else if (mThithiData.size() > 0) {
                PanchangDataModel panchangData = mThithiData.get(dateIndex - 1);
                panchangDataModel.setDate(panchangData.getDate());
                panchangDataModel.setPournima(!panchangData.isPournima());
                panchangDataModel.setAmavasya(!panchangData.isAmavasya());
                int dayDiff = Math.abs((int) getTimeDifference(panchangData.getDate(), calendar.getTime()));
                int calDay = Math.abs(dayDiff < 15 ? dayDiff : 14);
                panchangDataModel.setDays(calDay);
                LogUtil.debug(TAG, "  cal day diff : " + calDay);
            }
        }
        LogUtil.debug(TAG, " output data : " + panchangDataModel.toString());
        return panchangDataModel;
    }

    /**
     * Delivers the icon through the listener. Failures with a non-null exception are forwarded,
     * and a model with neither flag set yields icon 0.
     */
    public static void setPanchangIcon(Calendar calendar, PanchangIconCallback mListener) {
        getPanchangData(calendar, new PanchangDataCallback() {
            @Override
            public void onFail(Throwable ex) {
                if (ex != null) {
                    mListener.onFail(ex);
                }
            }

            @Override
            public void onSuccess(PanchangDataModel panchangData) {
                int day = panchangData.getDays();
                boolean isAmavasya = panchangData.isAmavasya();
                boolean isPournima = panchangData.isPournima();
                LogUtil.debug(TAG, "day:" + day);
                LogUtil.debug(TAG, "amavasya:" + isAmavasya);
                LogUtil.debug(TAG, "pournima:" + isPournima);
                int icon = getIcon(day, isAmavasya, isPournima);
                mListener.onIconReady(icon);
            }
        });
    }

    /* maps the day count to a moon phase icon; day 0 counts as the full phase */
    private static int getIcon(int day, boolean isAmavasya, boolean isPournima) {
        // day / 5 buckets the count: 1-4 give phase 0, 5-9 phase 1, 10-14 phase 2 and 15 phase 3.
        // For example, a day count of 12 gives phase 2 and the 75 icon.
        int phase;
        if (day == 0) {
            phase = 3;
        } else {
            phase = day / 5;
        }
        LogUtil.debug(TAG, "phases:" + phase);

        // Stays 0 when neither flag is set or the phase is above 3, so callers can receive 0
        // instead of a drawable id.
        int icon = 0;
        if (phase == 0 && isAmavasya) {
            icon = R.drawable.icon_amavasya_25;
        } else if (phase == 0 && isPournima) {
            icon = R.drawable.icon_pournima_25;
        } else if (phase == 1 && isAmavasya) {
            icon = R.drawable.icon_amavasya_50;
        } else if (phase == 1 && isPournima) {
            icon = R.drawable.icon_pournima_50;
        } else if (phase == 2 && isAmavasya) {
            icon = R.drawable.icon_amavasya_75;
        } else if (phase == 2 && isPournima) {
            icon = R.drawable.icon_pournima_75;
        } else if (phase == 3 && isAmavasya) {
            icon = R.drawable.icon_amavasya_100;
        } else if (phase == 3 && isPournima) {
            icon = R.drawable.icon_pournima_100;
        }
        return icon;
    }
}
