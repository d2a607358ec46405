/*
 * Redraws every widget of GridWidgetProvider in two passes. First each widget gets a progress-bar
 * layout whose month buttons have their click intents cleared. Then MonthWidgetHelper builds the
 * month views for each widget, and these are pushed to it. The provider's periodic and one-time
 * requests both run this worker.
 */
package com.bravalia.qualetec.widget_utils

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.hindicalenders.R

class GridWidgetUpdateWorker(private val context: Context, params: WorkerParameters) :
    Worker(context, params) {

    private val tag = "widgetupdateworker"
    private fun updateWidgetViews(){
        // Clearing the pending intents on prev_month_button and next_month_button leaves the
        // placeholder with no click intents on those buttons until MonthWidgetHelper's views
        // replace it.
        val views = RemoteViews(context.packageName, R.layout.progress_bar)

        views.setOnClickPendingIntent(R.id.prev_month_button, null)
        views.setOnClickPendingIntent(R.id.next_month_button, null)

        LogUtil.debug(tag, "widget remote_config_updated from worker...")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, GridWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        for (id in appWidgetIds) {
            appWidgetManager.updateAppWidget(id, views)
        }
    }
    private fun refreshAllWidgets() {
        this.updateWidgetViews()
        val appWidgetManager = AppWidgetManager.getInstance(context)
        Log.d("check","3")
        val componentName = ComponentName(context, GridWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // The try is per widget, so an exception for one widget is logged and the remaining
        // widgets are still drawn.
        appWidgetIds.forEach { appWidgetId ->
            try {
                MonthWidgetHelper.updateWidget(context, appWidgetId) { views ->
                    applyViews(appWidgetManager, appWidgetId, views)
                }
            }
            catch(e:Exception)
            {
                Log.d("exception",""+e.message)
            }

        }
    }

    override fun doWork(): Result {
        refreshAllWidgets()
        // The worker always reports success, even when a widget threw, so WorkManager never
        // retries a run.
        return Result.success()
    }
    companion object {
        private fun applyViews(
            appWidgetManager: AppWidgetManager,
            appWidgetId: Int,
            views: RemoteViews
        ) {
            appWidgetManager.updateAppWidget(appWidgetId, views)

        }
    }


}
