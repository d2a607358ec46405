package com.bravalia.qualetec.calendar;

import java.util.Calendar;

/**
 * Told when a day of the week strip is picked and when the strip moves to another week.
 */
public interface WeekChangeListener {
    void onDateSelected(Calendar calendar, String title);

    /**
     * end is six days after start, so the week covers seven days. position is the net count of
     * weeks moved from the first week shown, and is negative after moving back.
     */
    void onWeekChanged(Calendar start, Calendar end, int position);
}
