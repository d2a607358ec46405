package rating;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts app launches from the first one and tells when the rate dialog is due.
 */
public class RateHelper {
    private static final String PREFS = "rate_helper";
    private static final String KEY_INSTALL_TIME = "install_time";
    private static final String KEY_LAUNCH_COUNT = "launch_count";

    private RateHelper() {
    }

    /**
     * Records one launch; the first call also stores the install time.
     */
    public static void trackLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // The install time is written only once, so later launches keep counting from the first.
        if (!prefs.contains(KEY_INSTALL_TIME)) {
            editor.putLong(KEY_INSTALL_TIME, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_COUNT, prefs.getInt(KEY_LAUNCH_COUNT, 0) + 1);
        editor.apply();
    }

    /**
     * True once at least installDays days have passed since the first launch and the app has
     * been launched at least launchTimes times.
     */
    public static boolean shouldShowRateDialog(Context context, int installDays, int launchTimes) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // With no stored time this defaults to now, giving 0 days until trackLaunch has run.
        long installTime = prefs.getLong(KEY_INSTALL_TIME, System.currentTimeMillis());
        // Whole days rounded down: 47 hours since the first launch count as 1 day.
        long days = (System.currentTimeMillis() - installTime) / (24L * 60L * 60L * 1000L);
        // Both conditions must hold; e.g. (3, 5) waits for three days and five launches.
        return days >= installDays && prefs.getInt(KEY_LAUNCH_COUNT, 0) >= launchTimes;
    }
}
