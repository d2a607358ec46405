// Stand-in for Android-Week-View's MonthLoader, which no registry serves (the library is only
// published on JitPack). Only the members the app calls.
package com.alamkanak.weekview;

import java.util.List;

public class MonthLoader {
    public interface MonthChangeListener {
        /** newMonth is 1-based, as in the library. */
        List<? extends WeekViewEvent> onMonthChange(int newYear, int newMonth);
    }
}
