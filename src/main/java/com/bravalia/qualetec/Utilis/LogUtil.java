package com.bravalia.qualetec.Utilis;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used across the app; null messages are logged as "null".
 */
public class LogUtil {

    public static void debug(String tag, String message) {
        // The tag also goes through String.valueOf, so a null tag is logged as "null".
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(String.valueOf(tag), String.valueOf(message));
    }
}
