/*
 * Keeps one SharedPreferences-backed instance and compares a stored day string with today's to
 * decide freshness.
 */
package banner.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Remembers the day (yyyy-MM-dd) data was last fetched under a key; data fetched today is fresh.
 */
public class PrefsStore {
    private static PrefsStore instance;
    private final SharedPreferences prefs;

    private PrefsStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("banner_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads cannot create two instances; the application context is kept
     * rather than the caller's.
     */
    public static synchronized PrefsStore getInstance(Context context) {
        if (instance == null) {
            instance = new PrefsStore(context);
        }
        return instance;
    }

    public void save(String value, String key) {
        prefs.edit().putString(key, value).apply();
    }

    public boolean isFresh(String key) {
        // A key never saved reads as null and so is never fresh; the stored value must use the
        // same yyyy-MM-dd form to match.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        return today.equals(prefs.getString(key, null));
    }
}
