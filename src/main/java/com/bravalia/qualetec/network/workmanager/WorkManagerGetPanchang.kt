package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.Gson

import java.util.Calendar

/**
 * Refills CalendarDB after its data was cleared: starts the pulls of events, checklists and own
 * holidays from the main API and of the device calendar's events for the given month, then
 * schedules the stored reminders again.
 */
class WorkManagerGetPanchang(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {

    override fun doWork(): Result {
        val application = applicationContext as Application
        val calendar = inputData.getString("calendar")?.let {
            Gson().fromJson(it, Calendar::class.java)
        } ?: Calendar.getInstance()
        WorkManagerGetEvent.startManager(application)
        WorkManagerGetCheckList.startManager(application)
        WorkManagerGetHoliday.startManager(application)
        WorkManagerGetGoogleEvent.startManager(application, calendar)
        WorkManagerSetNotification.startManagerAppend(application)
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?, calendar: Calendar) {
            val data = Data.Builder()
            data.putString("calendar", Gson().toJson(calendar))

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetPanchang::class.java)
                .setInputData(data.build())
                .build()
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetPanchang::class.java.simpleName,
                ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
