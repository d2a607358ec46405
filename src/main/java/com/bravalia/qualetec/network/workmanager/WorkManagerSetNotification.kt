/*
 * Turns reminder data into AlarmManager broadcasts aimed at EventReceiver. When the worker runs
 * with a logged-in user and the "prefNotification" flag unset, it either decodes one
 * NotificationData from its "data" input or, with no input, loads events, notes, checklists and
 * holidays from the database and maps each to NotificationData. Every item then goes through
 * setReminder, which either schedules or cancels an alarm. Alarms are keyed by the hash of the
 * item's _id, so setting and cancelling the same item address the same PendingIntent slot.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.events.EventReceiver
import java.util.Calendar
import java.util.Date

class WorkManagerSetNotification(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    private val TAG = WorkManagerSetNotification::class.java.simpleName
    /**
     * Preference key read in doWork; while it holds true the worker schedules and cancels nothing.
     */
    private val prefSyncData = "prefNotification"

    companion object {
        /**
         * Enqueues a full database rescan as unique work named after this class; KEEP drops the
         * new request if work with that name is still pending or running.
         */
        fun startManager(application: Application?) {
            val requireSyncWorker = OneTimeWorkRequestBuilder<WorkManagerSetNotification>()
                .build()
            WorkManager.getInstance(application!!)
                .enqueueUniqueWork(
                    WorkManagerSetNotification::class.java.simpleName,
                    ExistingWorkPolicy.KEEP,
                    requireSyncWorker
                )

        }

        /**
         * Per-item scheduling: the item is sent as JSON under "data", and the unique work name is
         * its _id, so requests for one item run one after another under APPEND. A null _id
         * enqueues nothing.
         */
        fun startManager(application: Application?, notificationData: NotificationData) {
            val data = Data.Builder().apply {
                putString("data", Gson().toJson(notificationData))
            }.build()
            val requireSyncWorker = OneTimeWorkRequestBuilder<WorkManagerSetNotification>()
                .setInputData(data)
                .build()
            notificationData._id?.let {
                WorkManager.getInstance(application!!)
                    .enqueueUniqueWork(
                        it,
                        ExistingWorkPolicy.APPEND,
                        requireSyncWorker
                    )

            }
        }

        /**
         * Same unique name as the input-less startManager, but APPEND queues a rescan behind the
         * current one instead of dropping it.
         */
        fun startManagerAppend(application: Application?) {
            val requireSyncWorker = OneTimeWorkRequestBuilder<WorkManagerSetNotification>()
                .build()
            WorkManager.getInstance(application!!)
                .enqueueUniqueWork(
                    WorkManagerSetNotification::class.java.simpleName,
                    ExistingWorkPolicy.APPEND,
                    requireSyncWorker
                )

        }

    }

    /**
     * Returns success in every case, including when the login or preference check skips all work,
     * so WorkManager never retries.
     */
    override fun doWork(): Result {
        val isLogged = PreferenceUtills.getInstance(applicationContext).isLogin()
        val isSynced = PreferenceUtills.getInstance(applicationContext).getBooleanData(prefSyncData)
        if (isLogged && !isSynced) {
            // "data" is set only by the per-item startManager; the other two entry points trigger
            // the full rescan below.
            val data = inputData.getString("data")
            if (data != null) {
                val notificationData = Gson().fromJson(data, NotificationData::class.java)
                setReminder(notificationData)
            } else {
                getReminders()
            }
        }
        return Result.success()
    }

    /**
     * Every query is given the current time, and each entity type has its own ModelMapper.from
     * overload, so each source yields one reminder per returned row.
     */
    private fun getReminders() {
        val events = CalendarApplication.getDatabase().getEventDao()!!.getEventsByDate(Date())
        LogUtil.error(TAG, "Events $events")
        events.forEach { event ->
            setReminder(NotificationData.ModelMapper.from(event))
        }
        val notes = CalendarApplication.getDatabase().getNotesDao()!!.getNotesAfter(Date())
        LogUtil.error(TAG, "Notes  $notes")
        notes.forEach { event ->
            setReminder(NotificationData.ModelMapper.from(event))
        }
        val checkLists = CalendarApplication.getDatabase().getCheckListDao()!!.getByDate(Date())
        LogUtil.error(TAG, "CheckLists  $checkLists")
        checkLists.forEach { event ->
            setReminder(NotificationData.ModelMapper.from(event))
        }
        val holidays = CalendarApplication.getDatabase().getHolidayDao()!!.getRemindersAfter(Date())
        LogUtil.error(TAG, "Holidays  $holidays")
        holidays.forEach { event ->
            setReminder(NotificationData.ModelMapper.from(event))
        }
    }

    private fun setReminder(data: NotificationData) {
        // Only true counts as on; false and null both cancel.
        if (data.isReminder == true) {
            val startTime = Calendar.getInstance()
            val reminderTime = data.reminderTime?.time
            // A past time returns without cancelling. Example: reminder at 10:00, now 10:05, so
            // any alarm already set under this id is left in place. A null time passes this check,
            // but setAlarm then schedules nothing.
            if (reminderTime != null && reminderTime < startTime.timeInMillis) {
                LogUtil.error(TAG, "reminder time was gone ${data.reminderTime}")
                return
            }
            setAlarm(applicationContext, data)
        } else {
            cancelAlarm(applicationContext, data)
        }
    }

    fun cancelAlarm(context: Context, notificationData: NotificationData) {
        // Kotlin's hashCode on a null _id gives 0, so all items without an id share request code
        // 0.
        val requestCode = notificationData._id.hashCode()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The intent carries no extras; PendingIntent matching ignores extras, so this still
        // matches the intent built in setAlarm for the same request code.
        val intent = Intent(
            applicationContext,
            EventReceiver::class.java
        )
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext, requestCode, intent, if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )
        alarmManager.cancel(pendingIntent)
    }


    fun setAlarm(context: Context, notificationData: NotificationData) {
        LogUtil.debug(TAG, "start alarm $notificationData")
        val requestCode = notificationData._id.hashCode()
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val receiver = ComponentName(context, EventReceiver::class.java)

        // Enables EventReceiver at runtime before an alarm can target it; DONT_KILL_APP keeps the
        // process alive through the component state change.
        context.packageManager.setComponentEnabledSetting(
            receiver,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )


        val intent = Intent(context, EventReceiver::class.java)
        // FLAG_UPDATE_CURRENT below replaces the extras of an existing PendingIntent with this
        // request code, so rescheduling an item refreshes its payload. Setting an alarm with the
        // same PendingIntent also replaces its earlier time.
        intent.putExtra("data", Gson().toJson(notificationData))
        val pendingIntent = PendingIntent.getBroadcast(
            context, requestCode, intent, if (Build.VERSION.SDK_INT >= 23) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // With no reminder time no alarm is set, though the receiver was still enabled above.
        notificationData.reminderTime?.time?.let {
            if (Build.VERSION.SDK_INT >= 23) {
                // RTC_WAKEUP reads the time as wall-clock milliseconds and wakes the device; from
                // API 23 the alarm may also fire while the device is idle in Doze.
                alarmManager.setAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    it, pendingIntent)
            } else {
                // Index assignment here calls AlarmManager.set(type, time, pendingIntent).
                alarmManager[AlarmManager.RTC_WAKEUP, it] = pendingIntent
            }
        }
        LogUtil.debug(TAG, "end alarm")
    }
}
