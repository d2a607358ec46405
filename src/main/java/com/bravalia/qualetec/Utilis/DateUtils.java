package com.bravalia.qualetec.Utilis;

import java.util.Calendar;

/**
 * Day-boundary helpers: they move the given calendar in place to the first or last millisecond of
 * its day and return it.
 */
public class DateUtils {

    /**
     * Changes the passed calendar in place and returns that same object. Clone it first if the
     * caller still needs the original time.
     */
    public static Calendar getResetToStartTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    public static Calendar getResetToEndTime(Calendar calendar) {
        // 23:59:59.999 is the last millisecond of the day, so a range from the start time to this
        // time covers the whole day inclusively.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar;
    }
}
