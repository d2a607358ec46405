/*
 * Sets up process-wide services when the app process starts and exposes the application object and
 * its database through static getters. onCreate registers this object for activity and process
 * lifecycle callbacks and builds the app-open ad state only when both PreferenceUtills pro checks
 * are false. It then initialises the ad, analytics, database and OneSignal services and installs
 * this object as the notification-open handler. A tapped notification becomes a HomeActivity
 * launch carrying a screen number. Each time the UI is hidden, the time since the last start mark
 * is added to a stored total and logged, with startCalendar shared between onCreate and
 * onTrimMemory.
 */
package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.database.db.CalendarDB;
import com.bravalia.qualetec.home.HomeActivity;
import com.onesignal.OneSignal;
import com.onesignal.OSNotificationOpenedResult;

import java.util.Calendar;

import org.json.JSONObject;

public class CalendarApplication extends Application implements OneSignal.OSNotificationOpenedHandler,Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {


    /**
     * Set once in onCreate from CalendarDB.Companion.getDatabase, so getDatabase returns null if
     * it is called before the application's onCreate has run.
     */
    private static CalendarDB database;
    /**
     * Assigned in onCreate after the pro checks, so getAppContext and getAppInstance return null
     * until then.
     */
    private static CalendarApplication instance;
    Analytics analytics;
    /**
     * Start mark for usage timing: it is set in onCreate and moved to the current time on each
     * UI-hidden trim, so each interval is counted once.
     */
    Calendar startCalendar;

    public static CalendarDB getDatabase() {
        return database;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static CalendarApplication getAppInstance() {
        return instance;
    }

    /**
     * Signs out the Google client built with the default sign-in options and returns without
     * waiting for the sign-out to finish.
     */
    public void onLogout(Activity activity) {
        GoogleSignIn.getClient(activity, GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
    }



    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }


    @Override
    protected void attachBaseContext(Context base) {
        // The base context is replaced by whatever LocaleHelper.onAttach returns before the
        // Application attaches it, so everything that uses this application's context works with
        // that returned context.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * Maps a screen number to a HomeActivity intent with a "screenNumber" extra. Values 1 to 9 are
     * stored as an int, so 4 gives an int extra of 4. Any other value, including the 0 used when
     * the notification key is absent, stores the string "null", and reading that extra as an int
     * yields the caller's default.
     */
    private Intent createScreenIntent(int screenNumber) {
        switch (screenNumber) {
            case 1:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber", 1);
            case 2:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber", 2);
            case 3:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",3);
            case 4:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",4);
            case 5:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",5);
            case 6:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",6);
            case 7:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",7);
            case 8:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",8);
            case 9:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber",9);
            default:
                return new Intent(getAppContext(), HomeActivity.class).putExtra("screenNumber", "null");
        }
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        if(!PreferenceUtills.getInstance(this).isInAppPro()){
            if(!PreferenceUtills.getInstance(CalendarApplication.this).IsProAccount()){

            }
        }

    }

    /**
     * Inner class that holds the state of app open ads.
     */
    private class AppOpenAdManager {

        private long loadTime = 0;
        /**
         * The ad unit id is read from RemoteConfigUtil once, when the manager is constructed in
         * onCreate.
         */
        private final String adUnitId = RemoteConfigUtil.getInstance().getGOOGLE_OPEN_AD_ID();
        @Nullable
        private AppOpenAd appOpenAd = null;
        private boolean isLoadingAd = false;
        /**
         * Read by onActivityStarted to decide whether a newly started activity becomes
         * currentActivity.
         */
        private boolean isShowingAd = false;

        public AppOpenAdManager() {
        }

    }

    @Override
    public void notificationOpened(OSNotificationOpenedResult result) {
   Log.e("notificationOpened","in");

        result.getAction().getType();
        // Additional data is the custom JSON attached to the notification; when it is absent, no
        // activity is launched.
        JSONObject mss = result.getNotification().getAdditionalData();

        if (mss != null) {
            // optInt falls back to 0 when activityToBeOpened is missing or cannot be read as a
            // number, which lands in createScreenIntent's default branch.
            Intent dynamicActivity = createScreenIntent(mss.optInt("activityToBeOpened", 0));
            // NEW_TASK is required because the launch comes from the application context rather
            // than from an activity; CLEAR_TASK drops the existing task so HomeActivity becomes
            // its root.
            dynamicActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(dynamicActivity);
        }

        }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    /**
     * The last activity started while no app-open ad was showing; it is only updated once
     * lifecycle callbacks have been registered in onCreate.
     */
    private Activity currentActivity;
    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Lifecycle callbacks and the ad manager are set up only for users who are neither in-app
        // pro nor pro-account; for everyone else, appOpenAdManager stays null and this object is
        // not registered as an observer.
        if(!PreferenceUtills.getInstance(this).isInAppPro()){
            if(!PreferenceUtills.getInstance(CalendarApplication.this).IsProAccount()){
                registerActivityLifecycleCallbacks(this);
                ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
                appOpenAdManager = new AppOpenAdManager();
            }

        }
        instance=this;
        AudienceNetworkAds.initialize(this);
       analytics=Analytics.getInstance();
        startCalendar=Calendar.getInstance();
        database = CalendarDB.Companion.getDatabase(this);
        AppLovinPrivacySettings.setHasUserConsent(true, this);

        // Logs at verbose level to logcat and turns off visual alert logging.
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);

        // OneSignal Initialization
        OneSignal.initWithContext(this);

        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // Routes notification taps to notificationOpened; this is done after initialisation and
        // after the app id has been set.
        OneSignal.setNotificationOpenedHandler(this);

    }

    /**
     * Null unless the non-pro branch in onCreate ran.
     */
    private AppOpenAdManager appOpenAdManager;

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        Log.e("onTrimMemory","in "+level);
        // Only the UI-hidden level is treated as leaving the app; other trim levels are just
        // logged.
        if(level==TRIM_MEMORY_UI_HIDDEN){
            Log.e("onTrimMemory","back");
            Calendar calendar = Calendar.getInstance();
            long now =  calendar.getTimeInMillis();
            // diff is the time since the previous start mark, and it is added to the running total
            // stored under "timeUsage".
            long diff = now - startCalendar.getTimeInMillis();
            long totalTimeinMill = diff + PreferenceUtills.getInstance(this).getLongData("timeUsage");

            PreferenceUtills.getInstance(this).setLongData("timeUsage",totalTimeinMill);
            // Moving the mark to now stops the next UI-hidden event from counting this interval a
            // second time.
            startCalendar = calendar;
            // Splits the total into days, hours, minutes and seconds. For example, 90061000 ms
            // gives 1 day with 3661000 ms left, then 1 hour, 1 minute and 1 second, logged as
            // "1:1:1:1". The constants (86400000 ms per day) fit in an int and are promoted to
            // long when combined with the total.
            long days = totalTimeinMill / (1000 * 60 * 60 * 24);
            long hours = (totalTimeinMill % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = ((totalTimeinMill % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
            long seconds=((totalTimeinMill%(1000*60*60*24))%(1000*60*60))%(1000*60)/1000;
            String hms=days+":"+hours+":"+minutes+":"+seconds;
            analytics.logClick1(hms,"totaltime","calendar_application");
            Log.e("onTrimMemory",hms);


        }

    }
}
