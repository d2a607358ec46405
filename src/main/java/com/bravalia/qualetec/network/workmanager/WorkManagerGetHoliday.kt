/*
 * Fetches holidays from the server once per login, converts each one to an EntityHoliday and
 * stores them locally. doWork does nothing unless the user is logged in and prefSyncHolidays is
 * false. After a successful, non-null response it inserts the entities, sets that flag and queues
 * notification scheduling in append mode. startManager enqueues the worker as unique work that
 * requires a network connection.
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
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.network.repository.HolidayRepository
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse

class WorkManagerGetHoliday(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {

    private val TAG = WorkManagerGetHoliday::class.java.simpleName
    /**
     * Set to true after holidays are stored; while it is true, doWork skips the network call
     * entirely.
     */
    private val prefSyncData = "prefSyncHolidays"

    override fun doWork(): Result {
        if (PreferenceUtills.getInstance(this.applicationContext)
                .isLogin && !PreferenceUtills.getInstance(applicationContext)
                .getBooleanData(prefSyncData)) {
            HolidayRepository.getRepository()?.getAllHoliday(object : ResponseListner<GetHolidayResponse>() {
                override fun onFailure(e: Throwable?) {
                    LogUtil.debug(TAG, "error" + e?.localizedMessage)
                }

                override fun onSuccess(response: GetHolidayResponse?) {
                    if (response != null) {
                        LogUtil.debug(TAG, "in")
                        LogUtil.debug(TAG, response.data.toString())
                        // A null data list leaves the flag false, so a later run requests holidays
                        // again; an empty list is inserted as an empty batch and still sets the
                        // flag.
                        response.data?.let { list ->
                            val entityEvents = ArrayList<EntityHoliday>()
                            list.forEach { item -> entityEvents.add(EntityHoliday.HolidayConverter.fromHoliday(item)) }

                            CalendarApplication.getDatabase().getHolidayDao()!!.insertAll(entityEvents)
                            PreferenceUtills.getInstance(applicationContext)
                                .setBooleanData(prefSyncData, true)

                            // Notification scheduling is queued only after the holidays are
                            // inserted and the flag is set.
                            WorkManagerSetNotification.startManagerAppend(applicationContext as Application)
                        }
                    } else {
                        LogUtil.debug(TAG, null)
                    }
                }
            })
        }
        // Success is returned even when the request failed, so WorkManager never retries it.
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?) {
            val workTimeBGData = Constraints.Builder()
                // Trigger background work only if the device is connected to a network.
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetHoliday::class.java)
                .setConstraints(workTimeBGData)
                .build()

            // KEEP with a fixed unique name keeps at most one holiday sync queued or running, and
            // a second call in the meantime is ignored.
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetHoliday::class.java.simpleName,
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
