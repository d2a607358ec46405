package com.bravalia.qualetec.Utilis;

import android.util.Log;

/**
 * App-wide analytics entry point. No analytics service is served here, so each event and user
 * property is written to the log under the "Analytics" tag.
 */
public class Analytics {

    private static final String TAG = "Analytics";
    private static Analytics instance;

    /**
     * Created on first use. The method is synchronized so that two threads calling it at the same
     * moment get the same single instance.
     */
    public static synchronized Analytics getInstance() {
        if (instance == null) {
            instance = new Analytics();
        }
        return instance;
    }

    /** A click on the view with id {@code id}, named {@code event}, on screen {@code screen}. */
    public void logClick(int id, String event, String screen) {
        // Each argument is joined into the message as it is given, so a null event or screen is
        // logged as the text "null".
        Log.i(TAG, "click id=" + id + " event=" + event + " screen=" + screen);
    }

    /** An event carrying a text value (for example the total usage time "d:h:m:s"). */
    public void logClick1(String value, String event, String screen) {
        Log.i(TAG, "event=" + event + " value=" + value + " screen=" + screen);
    }

    /** A click tied to a category id. */
    public void logClickCatId(int id, String event, String categoryId, String screen) {
        Log.i(TAG, "click id=" + id + " event=" + event + " category=" + categoryId + " screen=" + screen);
    }

    public void setUserProperty(String name, String value) {
        Log.i(TAG, "user property " + name + "=" + value);
    }
}
