/*
 * Supplies two comparators, one by start date and one by end date. Both parse through
 * Utils.getDateByString and share one rule for null dates.
 */
package com.bravalia.qualetec.Utilis;

import com.app.contest.ContestBeen;

import java.util.Comparator;
import java.util.Date;

/**
 * Orders contests by their server dates, earliest first; a contest whose date does not parse goes last.
 */
public class DateSort {

    /**
     * Pattern the start and end date strings are parsed with.
     */
    private static final String SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    private static int compareDates(String first, String second) {
        Date a = Utils.getDateByString(first, SERVER_FORMAT);
        Date b = Utils.getDateByString(second, SERVER_FORMAT);
        if (a == null || b == null) {
            // Unparsed dates sort last: a null first date gives 1, a null second date gives -1,
            // and two nulls tie at 0.
            return a == null ? (b == null ? 0 : 1) : -1;
        }
        return a.compareTo(b);
    }

    public static class SortByDateContestStartDate implements Comparator<ContestBeen> {
        @Override
        public int compare(ContestBeen first, ContestBeen second) {
            return compareDates(first.startdate, second.startdate);
        }
    }

    public static class SortByDateContestEndtDate implements Comparator<ContestBeen> {
        @Override
        public int compare(ContestBeen first, ContestBeen second) {
            return compareDates(first.enddate, second.enddate);
        }
    }
}
