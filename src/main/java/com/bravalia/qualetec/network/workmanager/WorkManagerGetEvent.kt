/*
 * Fetches events from the server once per login, converts their text date and time fields to Date
 * values and saves them locally. doWork does nothing if the user is logged out or the
 * prefSyncEvents flag is true. On a non-null data list it inserts the events and sets the flag,
 * hands the same list to the repository's updateEventRef and then queues notification scheduling.
 * startManager enqueues the worker as unique work bound to a network connection.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import app.util.DateConverter
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.network.repository.EventsRepository
import com.bravalia.qualetec.network.response.events.GetEventsResponse

class WorkManagerGetEvent(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {

    private val TAG = WorkManagerGetEvent::class.java.simpleName
    private val prefSyncData = "prefSyncEvents"

    override fun doWork(): Result {
        if (PreferenceUtills.getInstance(this.applicationContext)
                .isLogin && !PreferenceUtills.getInstance(applicationContext)
                .getBooleanData(prefSyncData)) {
            EventsRepository.repository?.getEvents(object : ResponseListner<GetEventsResponse>() {
                override fun onSuccess(response: GetEventsResponse?) {
                    if (response != null) {
                        LogUtil.debug(TAG, response.data.toString())
                        response.data?.let {
                            it.forEach { item ->
                                item.fromDateDB = DateConverter.parseDate(item.fromDate)
                                item.toDateDB = DateConverter.parseDate(item.toDate)
                                item.reminderDateDB = DateConverter.parseDate(item.reminderDate)
                                item.reminderTimeDB = Utils.getDateAPI(item.reminderTime)
                                item.fromTimeDB = Utils.getDateAPI(item.fromTime)
                                item.toTimeDB = Utils.getDateAPI(item.toTime)
                            }
                            // The same list objects that were changed in place are inserted here
                            // and then passed to updateEventRef.
                            CalendarApplication.getDatabase().getEventDao()!!.insertAll(it)
                            PreferenceUtills.getInstance(applicationContext)
                                .setBooleanData(prefSyncData, true)

                            EventsRepository.repository?.updateEventRef(it)

                            // This is queued only when the data list was non-null, so a null body
                            // or list queues no scheduling.
                            WorkManagerSetNotification.startManagerAppend(applicationContext as Application)
                        }
                    } else {
                        LogUtil.debug(TAG, null)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    LogUtil.debug(TAG, "error" + e?.message)
                }

            })
        }
        // Returns success whether or not the request succeeded, so WorkManager does not retry a
        // failed fetch.
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?) {
            val workTimeBGData = Constraints.Builder()
                // Trigger background work only if the device is connected to a network.
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetEvent::class.java)
                .setConstraints(workTimeBGData)
                .build()

            // The unique name is the class name alone, so with KEEP at most one event sync is
            // queued or running at a time.
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetEvent::class.java.simpleName,
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
