/*
 * Responds to widget broadcasts by moving a month/year pair stored in the default
 * SharedPreferences and then asking WorkManager to redraw the widgets. The navigation, reset and
 * system date/time actions in onReceive write the preferences. refreshWidgets then fetches the
 * widget ids off the main thread and calls drawWidget for each id, which enqueues a one-time
 * GridWidgetUpdateWorker run. onUpdate and option changes enqueue that same worker directly.
 * onEnabled instead schedules the periodic worker and draws every widget at once through
 * MonthWidgetHelper.
 */
package com.bravalia.qualetec.widget_utils

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.widget.RemoteViews
import androidx.core.content.edit
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Provider for the month grid widget. Handles the month navigation actions
 * and schedules the work that redraws the widgets.
 */
class GridWidgetProvider : AppWidgetProvider() {

    /**
     * appWidgetId is not used here: each call enqueues one worker run, and that run redraws every
     * widget of this provider.
     */
    private fun drawWidget(context: Context, appWidgetId: Int) {
        Log.d("Draw issue","draw widget before utills")
        enqueueOneTimeUpdate()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // context!! throws if the framework passes a null context.
        drawWidget(context!!, appWidgetId)
    }

    /**
     * onReceive compares intent.action against these exact strings. The two keys name the
     * preference entries that hold the navigated month (0-based, as in Calendar.MONTH) and its
     * year.
     */
    private val previousMonthAction = "com.example.android.monthcalendarwidget.action.PREVIOUS_MONTH"
    private val nextMonthAction = "com.example.android.monthcalendarwidget.action.NEXT_MONTH"
    private val resetMonthAction = "com.example.android.monthcalendarwidget.action.RESET_MONTH"
    private val monthKey = "month"
    private val yearKey = "year"

    private fun refreshWidgets(context: Context) {
        val instance = AppWidgetManager.getInstance(context)

        launchFetchAppWidgetIds(context)
    }

    /**
     * The ids are read on Dispatchers.Default and drawn on Main. With three widgets this enqueues
     * three one-time work requests.
     */
    private fun launchFetchAppWidgetIds(context: Context) {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                val widgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(
                        ComponentName(
                            context,
                            GridWidgetProvider::class.java
                        )
                    )
                withContext(Dispatchers.Main) {
                    widgetIds.forEach { appWidgetId ->
                        drawWidget(context, appWidgetId)
                    }
                }
            } catch (e: Exception) {
                // Any failure is only logged, and no widget is redrawn.
                Log.e("GridWidgetProvider", "Error fetching app widget ids", e)
            }
        }
    }
    private fun schedulePeriodicUpdate() {

        // setRequiresDeviceIdle exists only from API 23, so the builder is picked by SDK level
        // before the shared settings are applied to it.
        val constraints: Constraints = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Constraints.Builder()
                .setRequiresDeviceIdle(false)
        } else {
            Constraints.Builder()
        }
            .setRequiresCharging(false)
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .setRequiresBatteryNotLow(false)
            .setRequiresStorageNotLow(false)
            .build()

        // Runs every 3 hours, with the first run 5 seconds after it is enqueued.
        val periodicRequest = PeriodicWorkRequestBuilder<GridWidgetUpdateWorker>(3, TimeUnit.HOURS)
            .setInitialDelay(5000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .addTag("grid_widget_update")
            .build()

        // Because the work is unique and uses KEEP, a schedule already queued under this name
        // stays as it is, so repeated onEnabled calls do not restart its interval.
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueueUniquePeriodicWork(
            "grid_widget_update",
            ExistingPeriodicWorkPolicy.KEEP,
            periodicRequest
        )
    }
    /**
     * Draws synchronously through MonthWidgetHelper after applying LocaleHelper to the context.
     * context!! throws on a null context.
     */
    private fun updateAllWidgets(context: Context?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        LocaleHelper.onAttach(context)
        val componentName = ComponentName(context!!, GridWidgetProvider::class.java)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
        appWidgetIds.forEach { appWidgetId ->
            MonthWidgetHelper.updateWidget(context, appWidgetId) { views ->
                applyViews(appWidgetManager, appWidgetId, views)
            }
        }
    }

    companion object {
        private fun applyViews(appWidgetManager: AppWidgetManager, appWidgetId: Int, views: RemoteViews) {
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    /**
     * The request is not unique, so each call adds a separate request that shares the periodic
     * work's tag.
     */
    private fun enqueueOneTimeUpdate() {
        val inputData = Data.Builder().putBoolean("grid_update_widget", true).build()
        val oneTimeRequest =
            OneTimeWorkRequestBuilder<GridWidgetUpdateWorker>()
                .addTag("grid_widget_update")
                .setInputData(inputData)
                .build()

           WorkManager.getInstance(CalendarApplication.getAppContext()).enqueue(oneTimeRequest)
    }

    /**
     * Any exception from scheduling is printed and swallowed, so onEnabled still goes on to draw
     * the widgets.
     */
    fun scheduleWorkSafely() {
        try {
            schedulePeriodicUpdate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        scheduleWorkSafely()
        updateAllWidgets(context)
    }

    /**
     * super runs first so the base class can dispatch its standard widget actions. requireNonNull
     * throws NullPointerException when the intent has no action.
     */
    override fun onReceive(context: Context?, intent: Intent) {
        super.onReceive(context, intent)
        Objects.requireNonNull(intent.action)
        when {
            previousMonthAction == intent.action -> {

                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val calendar = Calendar.getInstance()
                // When nothing is stored yet, the current month and year are used.
                var month = prefs.getInt(monthKey, calendar.get(Calendar.MONTH))
                var year = prefs.getInt(yearKey, calendar.get(Calendar.YEAR))
                // The day is set to 1 before the month changes so that a long day cannot roll
                // over. On 31 March, for example, setting February without this would land on 3
                // March.
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.YEAR, year)
                // For example, a stored month 0 with year 2026 becomes month 11 of 2025.
                calendar.add(Calendar.MONTH, -1)
                // December 2024 is before the first month the widget can show
                if(calendar.get(Calendar.YEAR)==2024 && calendar.get(Calendar.MONTH)==11)
                {
                // Returning here skips both the preference write and refreshWidgets, so the widget
                // stays on January 2025.
                return
                }

                prefs.edit {
                    putInt(monthKey, calendar.get(Calendar.MONTH))
                    putInt(yearKey, calendar.get(Calendar.YEAR))
                }
                Log.d("caldateyear",""+calendar.get(Calendar.YEAR)+calendar.get(Calendar.MONTH))
            }

            nextMonthAction == intent.action -> {
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val calendar = Calendar.getInstance()
                var month = prefs.getInt(monthKey, calendar.get(Calendar.MONTH))
                var year = prefs.getInt(yearKey, calendar.get(Calendar.YEAR))
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.YEAR, year)
                // For example, a stored month 11 with year 2025 becomes month 0 of 2026.
                calendar.add(Calendar.MONTH, 1)

                // January 2027 is past the last month the widget can show
                if(calendar.get(Calendar.YEAR)==2027 && calendar.get(Calendar.MONTH)==0)
                {
                    // The return skips saving and redrawing, so the widget stays on December 2026.
                    return
                }
                prefs.edit {
                    putInt(monthKey, calendar.get(Calendar.MONTH))
                    putInt(yearKey, calendar.get(Calendar.YEAR))
                }


                Log.d("caldateyear",""+calendar.get(Calendar.YEAR)+calendar.get(Calendar.MONTH))

            }

            // With both keys removed, the next navigation reads fall back to the current month and
            // year.
            resetMonthAction == intent.action -> {
                PreferenceManager.getDefaultSharedPreferences(context).edit {
                    remove(monthKey)
                    remove(yearKey)
                }
            }

            intent.action in listOf(
                Intent.ACTION_DATE_CHANGED,
                Intent.ACTION_TIMEZONE_CHANGED,
                Intent.ACTION_TIME_CHANGED
            ) -> {

                // A system date, time or timezone change sets the stored month back to the current
                // month.
                val prefs = PreferenceManager.getDefaultSharedPreferences(context)
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                prefs.edit {
                    putInt(monthKey, calendar.get(Calendar.MONTH))
                    putInt(yearKey, calendar.get(Calendar.YEAR))
                }
            }

            else -> return
        }
        // This is reached only by the four matching branches. Other actions, and the two boundary
        // returns, exit before any redraw.
        refreshWidgets(context!!)
    }

    /**
     * Only one worker run is enqueued, whatever the length of appWidgetIds, because the worker
     * redraws every widget.
     */
    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        enqueueOneTimeUpdate()
    }
}
