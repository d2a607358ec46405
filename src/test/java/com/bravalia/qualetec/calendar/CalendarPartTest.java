package com.bravalia.qualetec.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.weather.WatherForecastBeen;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The calendar part's own pieces: the day view's emoji mark is stored and removed, the home
 * week strip reports the picked day, and the weather answer reads into its beans.
 */
@RunWith(RobolectricTestRunner.class)
public class CalendarPartTest {

    @Test
    public void dayEmojiIsStoredAndRemoved() {
        Application application = RuntimeEnvironment.getApplication();
        DayZoomViewModel viewModel = new DayZoomViewModel(application);
        // The day view saves (day, emoji index, grid cell, month, year, day).
        viewModel.saveEmoji(application, new EmojiBean(14, 3, 16, Calendar.MARCH, 2026, 14));
        List<EmojiBean> marks = viewModel.loadEmojis(application, Calendar.MARCH, 2026);
        assertEquals(1, marks.size());
        assertEquals(3, marks.get(0).getEmoji());
        assertEquals(14, marks.get(0).getDay());
        assertTrue(viewModel.loadEmojis(application, Calendar.APRIL, 2026).isEmpty());

        viewModel.insertEmojiRecord(application, 14, Calendar.MARCH, 2026, 3);
        assertTrue(viewModel.loadEmojis(application, Calendar.MARCH, 2026).isEmpty());
    }

    @Test
    public void weekStripReportsPickedDay() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Calendar wednesday = Calendar.getInstance();
        wednesday.set(2026, Calendar.MARCH, 11);
        final List<Calendar> picked = new ArrayList<>();
        WeekViewFragment fragment = WeekViewFragment.newInstance(wednesday, new CalendarDateListener() {
            @Override
            public void onDateSelected(Calendar selectedDate, String dayOfWeek) {
                picked.add(selectedDate);
            }

            @Override
            public void onRangeSelected(Calendar startDate, Calendar endDate, int rangeType) {
            }
        }, null, activity);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();

        ViewGroup root = (ViewGroup) fragment.requireView();
        LinearLayout days = (LinearLayout) root.getChildAt(1);
        assertEquals(7, days.getChildCount());
        View firstDay = days.getChildAt(0);
        firstDay.performClick();
        assertEquals(1, picked.size());
        assertEquals(wednesday.getFirstDayOfWeek(), picked.get(0).get(Calendar.DAY_OF_WEEK));
    }

    @Test
    public void weatherAnswerReads() {
        String json = "{\"location\":{\"name\":\"Pune\"},\"current\":{\"temp_c\":31.5,\"condition\":{\"text\":\"Sunny\",\"icon\":\"//x/113.png\"}},"
                + "\"forecast\":{\"forecastday\":[{\"date\":\"2026-03-11\",\"date_epoch\":1773187200,\"hour\":[{\"time_epoch\":1773187200,\"temp_c\":22.0,"
                + "\"condition\":{\"text\":\"Clear\",\"icon\":\"//x/113.png\"},\"wind_kph\":7.2,\"wind_degree\":40,\"humidity\":55}]}]}}";
        WatherForecastBeen forecast = new Gson().fromJson(json, WatherForecastBeen.class);
        assertEquals("Pune", forecast.getLocation().getName());
        assertEquals("Sunny", forecast.getCurrent().getCondition().getText());
        assertNotNull(forecast.getForecast().getForecastday().get(0).getHour());
        assertEquals(55, forecast.getForecast().getForecastday().get(0).getHour().get(0).getHumidity());
        assertEquals(1773187200L, forecast.getForecast().getForecastday().get(0).getDate_epoch());
    }
}
