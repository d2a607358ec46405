/*
 * Builds its views in code: two arrow labels around a row of seven equal-width day cells. The
 * arrows move weekStart, the first day shown, while only a tap changes selectedDate. showWeek
 * redraws the cells from these two fields after each change. newInstance sets the date and
 * listeners as plain fields, so a fragment the system rebuilds starts on today with no listeners,
 * and the null checks keep it running.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The one-week strip of the home screen: the seven days of the week holding the given date, with
 * arrows to the previous and next week. Picking a day tells both listeners.
 */
public class WeekViewFragment extends Fragment {
    private Calendar selectedDate;
    private Calendar weekStart;
    private CalendarDateListener dateListener;
    private WeekChangeListener weekChangeListener;
    /**
     * The net count of weeks moved from the first week shown: two forward and one back gives 1.
     */
    private int weekPosition = 0;
    private LinearLayout daysRow;

    public static WeekViewFragment newInstance(Calendar calendar, CalendarDateListener dateListener,
                                               WeekChangeListener weekChangeListener, Context context) {
        WeekViewFragment fragment = new WeekViewFragment();
        fragment.selectedDate = calendar;
        fragment.dateListener = dateListener;
        fragment.weekChangeListener = weekChangeListener;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = requireContext();
        if (selectedDate == null) {
            selectedDate = Calendar.getInstance();
        }
        // Cloned, so moving weeks never changes the caller's calendar or the selection.
        weekStart = (Calendar) selectedDate.clone();
        // Steps back to the locale's first weekday. With Sunday first, a Wednesday selection
        // starts the strip on the Sunday three days earlier.
        weekStart.set(Calendar.DAY_OF_WEEK, weekStart.getFirstDayOfWeek());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);

        TextView prev = arrow(context, "\u2039");
        prev.setOnClickListener(v -> moveWeek(-1));
        root.addView(prev);

        daysRow = new LinearLayout(context);
        daysRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(daysRow, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        TextView next = arrow(context, "\u203A");
        next.setOnClickListener(v -> moveWeek(1));
        root.addView(next);

        showWeek();
        return root;
    }

    private TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setTextSize(24);
        arrow.setPadding(16, 8, 16, 8);
        return arrow;
    }

    private void moveWeek(int weeks) {
        // Changes weekStart in place but leaves the selection, so a week without the selected day
        // shows no bold cell.
        weekStart.add(Calendar.WEEK_OF_YEAR, weeks);
        weekPosition += weeks;
        showWeek();
        if (weekChangeListener != null) {
            Calendar end = (Calendar) weekStart.clone();
            // The seventh day is six days after the start. Both ends go out as clones, so the
            // listener cannot move this fragment's week.
            end.add(Calendar.DATE, 6);
            weekChangeListener.onWeekChanged((Calendar) weekStart.clone(), end, weekPosition);
        }
    }

    private void showWeek() {
        // Old cells are removed so each redraw holds exactly seven.
        daysRow.removeAllViews();
        SimpleDateFormat dayName = new SimpleDateFormat("EEE", Locale.getDefault());
        for (int i = 0; i < 7; i++) {
            // Each cell gets its own clone, so every click lambda keeps its own day.
            Calendar day = (Calendar) weekStart.clone();
            day.add(Calendar.DATE, i);
            TextView cell = new TextView(requireContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(dayName.format(day.getTime()) + "\n" + day.get(Calendar.DAY_OF_MONTH));
            boolean selected = isSameDay(day, selectedDate);
            cell.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            cell.setTextColor(selected ? Color.RED : Color.DKGRAY);
            cell.setOnClickListener(v -> selectDay(day));
            daysRow.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void selectDay(Calendar day) {
        selectedDate = (Calendar) day.clone();
        showWeek();
        // The full weekday name, such as Monday, in the device language.
        String weekday = new SimpleDateFormat("EEEE", Locale.getDefault()).format(day.getTime());
        if (dateListener != null) {
            dateListener.onDateSelected((Calendar) day.clone(), weekday);
        }
        if (weekChangeListener != null) {
            // The second listener gets a title instead: a two-digit day, the full month name and a
            // four-digit year.
            String title = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(day.getTime());
            weekChangeListener.onDateSelected((Calendar) day.clone(), title);
        }
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        // Year plus day of year identifies a calendar day whatever the time of day.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
