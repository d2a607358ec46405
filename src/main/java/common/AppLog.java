package common;

import android.util.Log;

/**
 * Debug logging of the banner slider.
 */
public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into "null", because Log.d throws on a null message.
        Log.d(tag, String.valueOf(message));
    }
}
