/*
 * Refreshes the home-screen widget by scheduling background work rather than drawing views itself.
 * When the first widget instance is enabled, it enqueues a unique periodic job named
 * "UpdateWidget" that runs every 3 hours after a 5-second initial delay. Each onUpdate, including
 * those triggered by time, date or timezone broadcasts, enqueues a unique one-time job named
 * "widget_update". Both jobs run WidgetUpdateWorker, which builds and pushes the views. Work is
 * always enqueued with the application context from CalendarApplication, not with the broadcast's
 * context.
 */
package com.bravalia.qualetec.widget_utils;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.LogUtil;

import java.util.concurrent.TimeUnit;

@Keep
public class CustomWidgetProvider extends AppWidgetProvider {
    private final String TAG = "widget_provider";
    /**
     * Request code for the PendingIntent that PanchangWidgetBuilder attaches to the widget to open
     * HomeActivity.
     */
    public static final int KEY_REQUEST_CODE_102 = 102;


    private void initializeWidgetUpdateWorkManager() {
        PeriodicWorkRequest.Builder updateMyWidgetRequest;

        // Create a Constraints object that defines when the task should run
        Constraints constraints;
        // Both branches build the same 3-hour request; they differ only in that the M-and-above
        // branch also sets setRequiresDeviceIdle(false).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            updateMyWidgetRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 3, TimeUnit.HOURS).setInitialDelay(5000, TimeUnit.MILLISECONDS);
            constraints = new Constraints.Builder()
                    .setRequiresDeviceIdle(false)
                    .setRequiresBatteryNotLow(false)
                    .setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiresCharging(false).setRequiresStorageNotLow(false).build();
        } else {
            updateMyWidgetRequest = new PeriodicWorkRequest.Builder(WidgetUpdateWorker.class, 3, TimeUnit.HOURS).setInitialDelay(5000, TimeUnit.MILLISECONDS);
            constraints = new Constraints.Builder().setRequiresBatteryNotLow(false).setRequiredNetworkType(NetworkType.NOT_REQUIRED).setRequiresCharging(false).setRequiresStorageNotLow(false).build();
        }

        PeriodicWorkRequest updateRequest = updateMyWidgetRequest.setConstraints(constraints)
                .addTag("UpdateWidget").build();

        // KEEP leaves an already scheduled "UpdateWidget" job in place, so repeated onEnabled
        // calls do not restart the 3-hour cycle or its initial delay.
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueueUniquePeriodicWork("UpdateWidget", ExistingPeriodicWorkPolicy.KEEP, updateRequest);
    }


    private void updateWidgetViaWorkManager() {
        // Build work data for one time work request to update the widget
        Data.Builder builder = new Data.Builder();
        builder.putBoolean("update_widget", true);
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class)
                .addTag("widget_update")
                .setInputData(builder.build()).build();

        // With KEEP, a new request is dropped while an unfinished "widget_update" job exists, so
        // bursts of onUpdate calls collapse into one pending refresh.
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueueUniqueWork("widget_update", ExistingWorkPolicy.KEEP, workRequest);

    }


    public void initializeWorkManager() {
        // Scheduling errors are caught and printed, so a WorkManager failure does not propagate
        // out of onEnabled.
        try {
            initializeWidgetUpdateWorkManager();
            LogUtil.debug(TAG, "work manager initialized ..");
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);

        // initialize Work manager for widget update
        initializeWorkManager();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);


        final String action = intent.getAction();
        switch (action) {
            // The three cases fall through, so any clock, date or timezone change triggers the
            // same refresh.
            case Intent.ACTION_TIME_CHANGED:
            case Intent.ACTION_DATE_CHANGED:
            case Intent.ACTION_TIMEZONE_CHANGED:
                LogUtil.debug(TAG, "widget update request...");
                AppWidgetManager wManager = AppWidgetManager.getInstance(context);
                // Passes every widget id of this provider, although onUpdate ignores the ids and
                // the worker refreshes all instances itself.
                onUpdate(context, wManager,
                        wManager.getAppWidgetIds(new ComponentName(context, CustomWidgetProvider.class)));
                break;
            default:
                break;
        }

    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);
        LogUtil.debug(TAG, "widget update method called");

        // No views are built here; the actual binding happens later in WidgetUpdateWorker.
        updateWidgetViaWorkManager();
    }
}
