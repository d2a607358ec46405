/*
 * Shows the notification for one reminder item. startManager enqueues a worker that carries the
 * item's NotificationData as JSON, as unique work named by the item's _id. When the user is logged
 * in, doWork decodes that data and reloads the entity from the database by type and id. A
 * notification is posted only if the entity still exists and its reminder flag is true. Tapping it
 * opens the activity chosen for the item's type, with the entity attached as the "data" extra. The
 * hash of _id serves as both the notification id and the PendingIntent request code, so a newer
 * notification for the same item replaces the older one.
 */
package com.bravalia.qualetec.network.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.database.entities.CheckListWithItems
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes
import com.bravalia.qualetec.ui.checklist.CreateCheckListActivity
import com.bravalia.qualetec.ui.events.CreateEventActivity
import com.bravalia.qualetec.ui.holiday.CreateHolidayActivity
import com.bravalia.qualetec.ui.notes.CreateNotesActivity
import com.bravalia.hindicalenders.R
import com.google.gson.Gson
import java.io.Serializable

class WorkManagerShowNotification(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {
    private val TAG = WorkManagerShowNotification::class.java.simpleName
    private val NOTIFICATION_NAME = "Reminder"
    private val NOTIFICATION_CHANNEL = "reminder_channel"


    companion object {
        /**
         * No delay or constraints are set, so the work is eligible to run at once. Nothing is
         * enqueued when reminderTime or _id is null. REPLACE cancels any unfinished work already
         * under the same _id.
         */
        fun startManager(application: Context, notificationData: NotificationData) {
            val data = Data.Builder().apply {
                putString("data", Gson().toJson(notificationData))
            }.build()
            val requireSyncWorker: OneTimeWorkRequest? = if (notificationData.reminderTime != null) {
                OneTimeWorkRequestBuilder<WorkManagerShowNotification>().apply {
                    setInputData(data)
                }.build()
            } else {
                null
            }
            notificationData._id?.let {
                if (requireSyncWorker != null) {
                    WorkManager.getInstance(application)
                        .beginUniqueWork(it, ExistingWorkPolicy.REPLACE, requireSyncWorker)
                        .enqueue()
                }
            }
        }
    }

    /**
     * Used as an expression with no else branch, this when must cover every NotificationType
     * value. A new type needs a branch here and in getRespectedTitle.
     */
    private fun getRespectedActivity(data: NotificationData) = when (data.type) {
        NotificationType.EVENT -> CreateEventActivity::class.java
        NotificationType.NOTES -> CreateNotesActivity::class.java
        NotificationType.CHECKLIST -> CreateCheckListActivity::class.java
        NotificationType.HOLIDAY -> CreateHolidayActivity::class.java

    }

    private fun getRespectedTitle(data: NotificationData) = when (data.type) {
        NotificationType.EVENT -> R.string.events
        NotificationType.NOTES -> R.string.notes
        NotificationType.CHECKLIST -> R.string.checkList
        NotificationType.HOLIDAY -> R.string.holiday

    }

    /**
     * Returns true only when the "data" extra was set. It returns false for a null _id, a missing
     * row, or a reminder flag that is not true, and sendNotification then posts nothing.
     */
    private fun putData(intent: Intent, data: NotificationData): Boolean {
        val db = CalendarApplication.getDatabase()
        // Declared as Serializable? so each DAO result can go to putExtra. It is a local var
        // changed inside a lambda, so Kotlin cannot smart-cast it, which is why each branch casts
        // explicitly.
        var serializable: java.io.Serializable? = null
        when (data.type) {

            NotificationType.EVENT -> {
                data._id?.let {
                    serializable = db.getEventDao()!!.getEventById(it)
                }
                if (serializable != null && (serializable as EntityEvent).isReminder == true) {
                    intent.putExtra("data", serializable)
                }
            }

            NotificationType.NOTES -> {
                data._id?.let {
                    serializable = db.getNotesDao()!!.getById(it)
                }
                if (serializable != null && (serializable as EntityNotes).isReminder == true) {
                    LogUtil.debug(TAG, (serializable as EntityNotes).toString())
                    intent.putExtra("data", serializable)
                }

            }

            NotificationType.CHECKLIST -> {
                data._id?.let {
                    serializable = db.getCheckListDao()!!.getWithItemsById(it)
                }
                // For checklists, the reminder flag is on the nested checkList, not on the wrapper
                // that is sent.
                if (serializable != null && (serializable as CheckListWithItems).checkList.isReminder == true) {
                    LogUtil.debug(TAG, (serializable as CheckListWithItems).toString())
                    intent.putExtra("data", serializable)
                }
            }

            NotificationType.HOLIDAY -> {
                data._id?.let {
                    serializable = db.getHolidayDao()!!.getHolidayById(it)
                }
                if (serializable != null && (serializable as EntityHoliday).isReminder == true) {
                    LogUtil.debug(TAG, (serializable as EntityHoliday).toString())
                    intent.putExtra("data", serializable)
                }


            }
        }
        // The intent is created fresh in sendNotification, so the extra can only come from the
        // branch above.
        return intent.hasExtra("data")


    }

    private fun sendNotification(d: Data) {
        val data = d.getString("data")
        val notificationData = Gson().fromJson(data, NotificationData::class.java)
        val requestCode = notificationData._id.hashCode()
        val intent = Intent(
            applicationContext,
            getRespectedActivity(notificationData)
        )
        // A deleted item, or one whose reminder was switched off after scheduling, stops here
        // without a notification.
        if (!putData(intent, notificationData)) {
            return;
        }
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val message = notificationData.title

        // CLEAR_TOP reuses an instance of the target activity already in the task. NEW_TASK is
        // needed to start it from outside an activity.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        // Builds a back stack from the target activity's declared parents, so Back from the opened
        // screen goes to a parent rather than leaving the app.
        val r = TaskStackBuilder.create(CalendarApplication.getAppContext())
        r.addNextIntentWithParentStack(intent)
        // The request code is the item's notification id, so each item has its own
        // PendingIntent slot. FLAG_ONE_SHOT lets that intent be used once.
        val pendingIntent = r.getPendingIntent(
            requestCode,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val defaultSoundUri = RingtoneManager
            .getDefaultUri(RingtoneManager.TYPE_ALARM)
        val notificationBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
                .setSmallIcon(R.mipmap.ic_launcher_round) //a resource for your custom small icon
                .setContentTitle(
                    applicationContext?.getString(getRespectedTitle(notificationData))
                )
                .setContentText(message)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true) //dismisses the notification on click
                .setSound(defaultSoundUri)
        // Priority affects only devices below Android O; from O on, the channel's IMPORTANCE_HIGH
        // controls how prominent the notification is.
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX) //to set the importance level on android7x
        // The channel is created on every post. For an existing channel id this does not change
        // sound, lights or vibration, so edits to those settings reach only devices that have not
        // yet created "reminder_channel".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build()
            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            // Alternating off and on durations in milliseconds, starting with a 100 ms wait.
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )

            notificationChannel.setSound(defaultSoundUri, audioAttributes)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Reusing the id means a later reminder for the same item replaces the shown one instead
        // of adding a second notification.
        notificationManager.notify(requestCode /* ID of notification */, notificationBuilder.build())
    }

    /**
     * Skips posting when logged out and still returns success, so the request is not retried.
     */
    override fun doWork(): Result {
        if (PreferenceUtills.getInstance(applicationContext).isLogin()) {
            sendNotification(inputData)
        }
        return Result.success()
    }
}
