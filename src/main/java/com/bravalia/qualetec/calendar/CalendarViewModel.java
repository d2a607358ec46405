package com.bravalia.qualetec.calendar;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.emoji.EmojiBean;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetCheckList;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetEvent;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetGoogleEvent;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetHoliday;
import com.bravalia.qualetec.network.workmanager.WorkManagerGetPanchang;

import java.util.Calendar;
import java.util.List;

import app.action.EmojiRepository;
import app.calendar.CalendarItem;

/**
 * View model of the month grid: the month's items from CalendarDB, the emoji marks of the month
 * and the sync work that fills CalendarDB.
 */
public class CalendarViewModel extends AndroidViewModel {

    public CalendarViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The day items (panchang, events, notes, checklists, holidays, fasting, Google events) from the
     * first day of the given month up to its last day.
     */
    public LiveData<List<CalendarItem>> loadMonthItems(Calendar calendar) {
        // The caller's calendar is cloned so its day and time stay unchanged; start becomes
        // midnight at the start of the first day of the month.
        Calendar start = (Calendar) calendar.clone();
        start.set(Calendar.DAY_OF_MONTH, 1);
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        Calendar end = (Calendar) start.clone();
        // Adding a month to day 1 always lands on day 1 of the next month, so short months need no
        // special case.
        end.add(Calendar.MONTH, 1);
        // One millisecond back gives the last instant of the month, for example 23:59:59.999 on
        // the 30th or 31st, so the next month's first day is not included.
        end.add(Calendar.MILLISECOND, -1);
        return CalendarDB.Companion.getDatabase(getApplication()).getReminderDao()
                .getRemindersBetween(start.getTime(), end.getTime());
    }

    /**
     * Starts the workers that bring the month's panchang, the user's events, checklists, holidays
     * and the Google calendar events of the month into CalendarDB.
     */
    public void startWorkManagers(Calendar calendar) {
        Application application = getApplication();
        WorkManagerGetEvent.Companion.startManager(application);
        WorkManagerGetCheckList.Companion.startManager(application);
        WorkManagerGetHoliday.Companion.startManager(application);
        // The Google and panchang workers each get their own clone, so neither shares a Calendar
        // instance with the other or with the caller.
        WorkManagerGetGoogleEvent.Companion.startManager(application, (Calendar) calendar.clone());
        WorkManagerGetPanchang.Companion.startManager(application, (Calendar) calendar.clone());
    }

    public List<EmojiBean> getEmojis(Context context, int month, int year) {
        return EmojiRepository.getInstance().getEmojis(context, month, year);
    }
}
