package banner.util;

import android.util.Log;

/**
 * Debug logging of the banner module.
 */
public class AppLog {

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into "null", so Log.d never receives null.
        Log.d(tag, String.valueOf(message));
    }
}
