/*
 * Shows calendar items from CalendarViewModel in a WeekView widget, loading them one month at a
 * time. The widget asks eventsOfMonth for every month it draws. The first ask starts a LiveData
 * load and returns an empty list. When the data arrives, toEvents converts it, the result goes
 * into monthEvents and the widget is told to redraw, so the next ask returns the cached events.
 * monthData keeps the loads already started so each month is requested once, and refreshData
 * empties both maps to force new loads. The modeType argument set by newInstance picks the number
 * of visible days and the first day shown.
 */
package weekview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.alamkanak.weekview.WeekViewEvent;
import com.bravalia.qualetec.calendar.CalendarViewModel;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityEvent;
import com.bravalia.qualetec.database.entities.EntityNotes;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.calendar.CalendarItem;
import app.calendar.GoogleEvent;
import app.databinding.WeekViewFragmentBinding;

/**
 * Day, week and three-day views of the calendar tab: the user's events, notes, checklists and
 * Google events from CalendarDB laid out by day. modeType 0 is the week, 1 the day, 2 three days.
 */
public class WeekViewFragment extends Fragment {
    private static final String KEY_MODE = "modeType";

    private WeekViewFragmentBinding binding;
    private CalendarViewModel viewModel;
    /**
     * Converted events per month, keyed by year * 12 + month - 1 with a 1-based month; March 2024
     * gives 2024 * 12 + 2 = 24290.
     */
    private final Map<Integer, List<WeekViewEvent>> monthEvents = new HashMap<>();
    /**
     * Holds a month's LiveData from the moment its load starts, before any data arrives, so a
     * month that is still loading is not requested a second time.
     */
    private final Map<Integer, LiveData<List<CalendarItem>>> monthData = new HashMap<>();

    public static WeekViewFragment newInstance(int modeType) {
        WeekViewFragment fragment = new WeekViewFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_MODE, modeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WeekViewFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
        // Both maps belong to the fragment and can outlive a destroyed view, so they are emptied
        // before the new view starts asking for months.
        monthData.clear();
        monthEvents.clear();
        int mode = getArguments() != null ? getArguments().getInt(KEY_MODE, 0) : 0;
        // modeType 1 shows one day, 2 shows three days, and 0 or any other value shows seven.
        binding.weekView.setNumberOfVisibleDays(mode == 1 ? 1 : mode == 2 ? 3 : 7);
        Calendar start = Calendar.getInstance();
        // Only the week mode moves back to the first day of the locale's week; the day and
        // three-day views start today.
        if (mode == 0) {
            start.set(Calendar.DAY_OF_WEEK, start.getFirstDayOfWeek());
        }
        binding.weekView.goToDate(start);
        binding.weekView.setMonthChangeListener(this::eventsOfMonth);
    }

    /** Drops what was read and reads the shown months from CalendarDB again. */
    public void refreshData() {
        // Observers are removed first so that a value arriving late from an old load cannot write
        // into the cache after it has been cleared.
        for (LiveData<List<CalendarItem>> data : monthData.values()) {
            data.removeObservers(getViewLifecycleOwner());
        }
        monthData.clear();
        monthEvents.clear();
        // notifyDatasetChanged makes the widget ask for its months again, and with both maps empty
        // each month is loaded anew.
        if (binding != null) {
            binding.weekView.notifyDatasetChanged();
        }
    }

    private List<WeekViewEvent> eventsOfMonth(int year, int month) {
        int key = year * 12 + month - 1;
        List<WeekViewEvent> events = monthEvents.get(key);
        if (events != null) {
            return events;
        }
        // A month whose load is already under way gets an empty list here and no second load is
        // started.
        if (!monthData.containsKey(key) && viewModel != null) {
            Calendar calendar = Calendar.getInstance();
            // clear() zeroes every field, so the request date is the first of the month at
            // midnight; month - 1 turns the 1-based month into Calendar's 0-based form.
            calendar.clear();
            calendar.set(year, month - 1, 1);
            LiveData<List<CalendarItem>> data = viewModel.loadMonthItems(calendar);
            monthData.put(key, data);
            // Every emission replaces the month's events and redraws the view, so later changes to
            // the stored data also appear.
            data.observe(getViewLifecycleOwner(), items -> {
                monthEvents.put(key, toEvents(items));
                binding.weekView.notifyDatasetChanged();
            });
        }
        // The empty list is not cached, so once the data has arrived the next ask finds the
        // converted events in monthEvents.
        return new ArrayList<>();
    }

    /**
     * Ids count up from 0 within each month's list. An item with no panchang display date is
     * skipped, because every event is placed on that day.
     */
    private static List<WeekViewEvent> toEvents(List<CalendarItem> items) {
        List<WeekViewEvent> events = new ArrayList<>();
        if (items == null) {
            return events;
        }
        long id = 0;
        for (CalendarItem item : items) {
            if (item.getPanchang() == null || item.getPanchang().getDisplayDate() == null) {
                continue;
            }
            Date day = item.getPanchang().getDisplayDate();
            if (item.getEvents() != null) {
                for (EntityEvent event : item.getEvents()) {
                    Calendar start = atTime(day, event.getFromTimeDB());
                    // An event without an end time lasts one hour from its start.
                    Calendar end = event.getToTimeDB() != null ? atTime(day, event.getToTimeDB()) : plusHour(start);
                    events.add(new WeekViewEvent(id++, event.getTitle(), start, end));
                }
            }
            if (item.getNotes() != null) {
                for (EntityNotes note : item.getNotes()) {
                    // Notes and checklists have no time of their own, so each one sits at midnight
                    // of its day and lasts one hour.
                    Calendar start = atTime(day, null);
                    events.add(new WeekViewEvent(id++, note.getTitle(), start, plusHour(start)));
                }
            }
            if (item.getCheckList() != null) {
                for (EntityCheckList checkList : item.getCheckList()) {
                    Calendar start = atTime(day, null);
                    events.add(new WeekViewEvent(id++, checkList.getTitle(), start, plusHour(start)));
                }
            }
            if (item.getGoogleEvent() != null) {
                for (GoogleEvent googleEvent : item.getGoogleEvent()) {
                    // All-day Google events are placed at midnight for one hour. Other Google
                    // events take their start and end time of day, and if the end is missing they
                    // last one hour.
                    Calendar start = atTime(day, googleEvent.getEventAllDay() ? null : googleEvent.getDateStart());
                    Calendar end = googleEvent.getDateEnd() != null && !googleEvent.getEventAllDay()
                            ? atTime(day, googleEvent.getDateEnd()) : plusHour(start);
                    events.add(new WeekViewEvent(id++, googleEvent.getTitle(), start, end));
                }
            }
        }
        return events;
    }

    /** The given day at the time of day of time (midnight when time is null). */
    private static Calendar atTime(Date day, Date time) {
        // Only the hour and minute are taken from time; its date and seconds are dropped. A day of
        // 5 March and a time of 14:30:45 on any date give 5 March 14:30:00.000.
        Calendar result = Calendar.getInstance();
        result.setTime(day);
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        if (time != null) {
            Calendar clock = Calendar.getInstance();
            clock.setTime(time);
            result.set(Calendar.HOUR_OF_DAY, clock.get(Calendar.HOUR_OF_DAY));
            result.set(Calendar.MINUTE, clock.get(Calendar.MINUTE));
        }
        return result;
    }

    private static Calendar plusHour(Calendar start) {
        // The start Calendar is cloned so that adding the hour does not move the event's start as
        // well.
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.HOUR_OF_DAY, 1);
        return end;
    }
}
