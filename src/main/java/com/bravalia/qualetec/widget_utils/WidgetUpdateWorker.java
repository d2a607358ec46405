/*
 * Runs the WorkManager jobs that CustomWidgetProvider schedules. doWork asks PanchangWidgetBuilder
 * to build the views, and when they are delivered, pushes the same RemoteViews to every widget
 * instance of that provider. doWork returns success right after starting the build; it neither
 * waits for the callback nor checks whether the callback ran.
 */
package com.bravalia.qualetec.widget_utils;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.bravalia.qualetec.Utilis.LogUtil;

public class WidgetUpdateWorker extends Worker {
    private final Context context;
    private final String logTag = "widgetupdateworker";

    public WidgetUpdateWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    private static void pushViews(AppWidgetManager appWidgetManager, ComponentName thisWidget, RemoteViews remoteViews) {
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(
                thisWidget);
        // Each instance receives the identical RemoteViews; with no widgets placed, the array is
        // empty and nothing is updated.
        for (int widgetId : appWidgetIds) {
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }

    private void refreshWidgets() {

        LogUtil.debug(logTag, "widget remote_config_updated from worker...");

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, CustomWidgetProvider.class);
        PanchangWidgetBuilder.buildWidget(context, remoteViews -> pushViews(appWidgetManager, thisWidget, remoteViews));


    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        refreshWidgets();
        // Success is reported even if the Panchang load fails and no views are pushed.
        return ListenableWorker.Result.success();
    }

}
