// Stand-in for the OneSignal Android SDK 4 (com.onesignal:OneSignal), which no registry reachable
// here serves. No push service is reached: initialisation records the app id and the open
// handler; a test can hand a notification to the handler through notificationOpened.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    public enum LOG_LEVEL {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }

    public interface OSNotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenedResult result);
    }

    private static Context appContext;
    private static String appId;
    private static OSNotificationOpenedHandler openedHandler;

    /**
     * Ignored in this stub; OneSignal's own sets the logcat and on-screen log levels.
     */
    public static void setLogLevel(LOG_LEVEL logCatLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String newAppId) {
        appId = newAppId;
    }

    public static void setNotificationOpenedHandler(OSNotificationOpenedHandler handler) {
        openedHandler = handler;
    }

    /** Hands an opened notification with the given additional data to the open handler. */
    static void notificationOpened(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenedResult(
                    new OSNotification(additionalData), new OSNotificationAction(null)));
        }
    }
}
