/*
 * Builds the widget's RemoteViews from today's Panchang, fasting and holiday data, fetched through
 * callbacks on EmojiRepository. buildWidget starts three loads, and each one writes into a single
 * shared WidgetData. Only the Panchang success path calls bindViews, so fasting and holiday rows
 * appear only if their callbacks have already run by then. Labels come from Resources localized to
 * the persisted app language. bindViews fills the layout, shows or hides the festival and fasting
 * rows, attaches a tap intent to HomeActivity and hands the views to the WidgetViewsCallback. If
 * the Panchang load fails, the callback is never called.
 */
package com.bravalia.qualetec.widget_utils;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import app.action.EmojiRepository;

import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PanchangUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.panchang_API.PanchangDailyCallback;
import com.bravalia.qualetec.panchang_API.PanchangIconCallback;
import com.bravalia.hindicalenders.R;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import holidays.FastingDaysCallback;
import holidays.HolidaysCallback;

public class PanchangWidgetBuilder {

    /**
     * Fetch current day's Fasting Days
     */
    private static void loadFastingDays(FastingDaysCallback callback) {
        // Repository failures are dropped here, so the caller's onFail is never invoked for
        // fasting days.
        EmojiRepository.getInstance().loadFastingDays(Calendar.getInstance(), new FastingDaysCallback() {
            @Override
            public void onSuccess(List<FastingDaysBean> fastingDaysBeans) {
                callback.onSuccess(fastingDaysBeans);
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    /**
     * Fetch current day's Holidays
     */
    private static void loadHolidays(HolidaysCallback callback) {
        // As with fasting days, failures are not forwarded, so the caller only ever sees
        // onSuccess.
        EmojiRepository.getInstance().loadHolidays(Calendar.getInstance(), new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> holidayBean) {
                callback.onSuccess(holidayBean);
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    /**
     * Fetch current day's Panchang
     */
    private static void loadPanchang(PanchangDailyCallback callback) {
        Calendar calendar = Calendar.getInstance();
        EmojiRepository.getInstance().loadPanchang(calendar, new PanchangDailyCallback() {

            @Override
            public void onSuccess(PanchangBeen panchengBeen) {
                callback.onSuccess(panchengBeen);
            }

            @Override
            public void onFail(Throwable throwable) {
                // Only non-null failures reach the caller; a null throwable is silently ignored.
                if (throwable != null) {
                    callback.onFail(throwable);
                }
            }

        });
    }

    /**
     * Fetches the three data sets, binds them into a widget_panchang layout and delivers the
     * result to callback.accept only after the Panchang load succeeds.
     */
    public static void buildWidget(Context context, WidgetViewsCallback callback) {
        WidgetData data = new WidgetData();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_panchang);

        // resources in the persisted app language
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        // The persisted value is used as the language code for the Locale, so labels follow the
        // app's chosen language rather than the device's.
        Locale locale = new Locale(LocaleHelper.getPersistedData(context));
        configuration.setLocale(locale);
        // createConfigurationContext gives resources for that locale on a copy of the
        // configuration, leaving the app's own configuration unchanged.
        Context localizedContext = context.createConfigurationContext(configuration);
        Resources resources = localizedContext.getResources();

        loadFastingDays(new FastingDaysCallback() {
            @Override
            public void onSuccess(List<FastingDaysBean> fastingDaysBeans) {
                // Only the first entry is used; an empty list leaves it unset.
                if (!fastingDaysBeans.isEmpty()) {
                    data.setFasting(fastingDaysBeans.get(0));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });
        loadHolidays(new HolidaysCallback() {
            @Override
            public void onSuccess(List<List<HolidaysDaysBean>> holidayBean) {
                // Takes the first holiday of the first group; an empty outer or inner list leaves it unset.
                if (!holidayBean.isEmpty() && !holidayBean.get(0).isEmpty()) {
                    data.setHolidays(holidayBean.get(0).get(0));
                }
            }

            @Override
            public void onFail(Throwable throwable) {
            }
        });

        loadPanchang(new PanchangDailyCallback() {
            @Override
            public void onSuccess(PanchangBeen panchengBeen) {
                data.setPanchang(panchengBeen);
                // This is the only path to bindViews, which needs data.getPanchang() to be
                // non-null.
                bindViews(data, views, resources, context, callback);
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });

    }

    private static void bindViews(WidgetData data, RemoteViews views, Resources resources, Context context, WidgetViewsCallback callback) {
        LogUtil.error("widget", "widget success");
        FastingDaysBean fastingBean = data.getFasting();
        HolidaysDaysBean holidaysBean = data.getHolidays();

        final Calendar calendar = Calendar.getInstance();
        // The header is the localized "panchang" label followed by today's date in parentheses,
        // formatted as day, full month name and year in the persisted language.
        String day = resources.getString(R.string.panchang) + " (" + Utils.getStringByCalendar(calendar, "dd MMMM yyyy", LocaleHelper.getPersistedData(context)) + ")";
        PanchangBeen panchangBeen = data.getPanchang();
        // Overwrites the bean's date with this header, which is then read back for the date view.
        panchangBeen.setDate(day);

        // ivMoon is set only if the icon callback reports success; on failure the image view is
        // left unchanged.
        PanchangUtils.setPanchangIcon(Calendar.getInstance(), new PanchangIconCallback() {
            @Override
            public void onIconReady(int icon) {
                views.setImageViewResource(R.id.ivMoon, icon);
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });

        views.setTextViewText(R.id.date, panchangBeen.getDate());


        //sunrise
        views.setTextViewText(R.id.tv_sunrise_title, resources.getString(R.string.sunrise));
        // Each Panchang field shows only the first element of its list, so every list must hold at
        // least one entry or get(0) throws.
        views.setTextViewText(R.id.tv_sunrise, panchangBeen.getSunrise().get(0));
        //sunset
        views.setTextViewText(R.id.tv_sunset_title, resources.getString(R.string.sunset));
        views.setTextViewText(R.id.tv_sunset, panchangBeen.getSunset().get(0));

        views.setTextViewText(R.id.tv_moonsign_title, resources.getString(R.string.moonsign));
        views.setTextViewText(R.id.tv_moonsign, panchangBeen.getMoonsign().get(0));
        //Tithi
        views.setTextViewText(R.id.tv_tithi_title, resources.getString(R.string.tithi));
        views.setTextViewText(R.id.tv_tithi, panchangBeen.getTithi().get(0));
        //Nakshatra
        views.setTextViewText(R.id.nakshatra, resources.getString(R.string.nakshatra));
        views.setTextViewText(R.id.tv_nakshatra, panchangBeen.getNakshatra().get(0));
        //Festival
        if (holidaysBean != null && holidaysBean.getTitle() != null && !"".equals(holidaysBean.getTitle().trim())) {
            views.setViewVisibility(R.id.ly_fest, View.VISIBLE);
            views.setTextViewText(R.id.tv_festival_title, resources.getString(R.string.festivals));
            views.setTextViewText(R.id.tv_festival, holidaysBean.getTitle());
        } else {
            views.setViewVisibility(R.id.ly_fest, View.GONE);
        }

        //Fastings
        if (fastingBean != null && fastingBean.getTitle() != null && !"".equals(fastingBean.getTitle().trim())
        ) {
            views.setViewVisibility(R.id.ly_fasting, View.VISIBLE);
            views.setTextViewText(R.id.tv_fasting_title, resources.getString(R.string.fasting));
            views.setTextViewText(R.id.tv_fasting, fastingBean.getTitle());
        } else {
            views.setViewVisibility(R.id.ly_fasting, View.GONE);
        }

        //on click listener
        Intent intent = new Intent(context, HomeActivity.class);
        // Opens HomeActivity in a new task and clears any existing task, as required when starting
        // an activity from a widget.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The fixed request code plus FLAG_UPDATE_CURRENT reuses one PendingIntent across
        // rebuilds; FLAG_IMMUTABLE is added only on M and above.
        PendingIntent appPendingIntentHomeScreenPreview = PendingIntent.getActivity(context, CustomWidgetProvider.KEY_REQUEST_CODE_102, intent,
                android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.panchangRoot, appPendingIntentHomeScreenPreview);
        // The views are handed to the callback in their bound state; callers push them to every
        // widget instance.
        callback.accept(views);
    }

}
