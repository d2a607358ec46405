/*
 * Copies one month of device calendar entries into the local GoogleEvent table when that month has
 * none cached. startManager serializes the target Calendar into the input data with Gson and
 * enqueues a request whose unique name includes the year and month. doWork checks calendar
 * permissions and wipes the table once if prefClearGoogleCalendar is set. It then rebuilds the
 * Calendar and derives the month's first and last moments. Only if the database count for that
 * range is zero does it read the events and store them through prepareEvents.
 */
package com.bravalia.qualetec.network.workmanager

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.CalendarApplication
import com.google.gson.Gson
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.calendar.data.helper.GoogleCalendarEvent
import com.bravalia.qualetec.database.db.CalendarDB

import app.calendar.GoogleEvent
import events.GoogleCalendarReader

import java.util.Calendar
import java.util.Date

class WorkManagerGetGoogleEvent(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {
    private val TAG = WorkManagerGetGoogleEvent::class.java.simpleName

    /**
     * Maps each reader event field by field into a GoogleEvent and inserts the whole batch in one
     * insertAll call.
     */
    private fun prepareEvents(list: java.util.ArrayList<GoogleCalendarEvent>?, db: CalendarDB) {
        val listDB = ArrayList<GoogleEvent>()
        val calendarInstance: Calendar = Calendar.getInstance()

        list!!.forEach {
            val googleEvent = GoogleEvent()
            googleEvent.calendarId = it.calenderId
            googleEvent.date = it.date
            // Zero or negative epoch-millisecond values are treated as missing, which leaves
            // dateEnd or dateStart unset.
            if (it.dateEnd > 0) {
                googleEvent.dateEnd = Date(it.dateEnd)
            }
            if (it.dateStart > 0) {
                googleEvent.dateStart = Date(it.dateStart)
                // displayDate is dateStart copied into the shared Calendar and passed through
                // DateUtils.getResetToStartTime; because that Calendar is reused across
                // iterations, its time must be set before each reset.
                calendarInstance.time = Date(it.dateStart)
                DateUtils.getResetToStartTime(calendarInstance)
                googleEvent.displayDate = calendarInstance.time
            }
            googleEvent.description = it.description
            googleEvent.duration = it.duration
            googleEvent.eventAllDay = it.eventAllDay
            googleEvent.eventColor = it.eventColor
            googleEvent.eventLocation = it.eventLocation
            googleEvent.eventTimeZone = it.eventTimeZone
            googleEvent.eventType = it.eventType
            googleEvent.isHoliday = it.isHoliday
            googleEvent.isReminder = it.isReminder
            googleEvent.isToday = it.isToday
            googleEvent.dateInInt = it.mDateInInt
            googleEvent.rule = it.RRrule
            googleEvent.title = it.title
            googleEvent.eventType = it.eventType
            googleEvent.type = it.CALENDER_TYPE
            listDB.add(googleEvent)
        }
        val data = db.getGoogleEventDao()!!.insertAll(listDB)
        LogUtil.debug(TAG, data.toString())
    }

    override fun doWork(): Result {
        val permissions =
            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        // Before API level 23 these permissions are granted at install, so the check is skipped
        // there; on later versions both read and write must be granted or the worker does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M ||
            (ContextCompat.checkSelfPermission(applicationContext,
                permissions[0]) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(applicationContext,
                        permissions[1]) == PackageManager.PERMISSION_GRANTED)
        ) {
            val db = CalendarApplication.getDatabase()

            // This is a one-shot clear: the whole table is emptied and the flag reset to false, so
            // the wipe happens only on the first run after the flag is set.
            if (PreferenceUtills.getInstance(applicationContext)
                    .getBooleanData("prefClearGoogleCalendar")
            ) {
                db.getGoogleEventDao()!!.deleteAll()
                PreferenceUtills.getInstance(applicationContext)
                    .setBooleanData("prefClearGoogleCalendar", false)
            }

            val gson = Gson()
            val calendar = gson.fromJson(
                inputData.getString("calendar"), Calendar::class.java
            )

            val mCalendar = calendar?.clone() as Calendar
            mCalendar.time = calendar.time
            // Example: for any day in a 30-day month, DAY_OF_MONTH becomes 30 and the end-time
            // reset gives endDate; setting day 1 and the start-time reset then gives startDate.
            // The end is taken first because both bounds come from the same mCalendar.
            mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            DateUtils.getResetToEndTime(mCalendar)
            val endDate: Date = mCalendar.time

            mCalendar.set(Calendar.DAY_OF_MONTH, 1)
            DateUtils.getResetToStartTime(mCalendar)
            val startDate: Date = mCalendar.time

            // A month with even one cached event is not re-read, so entries added on the device
            // later appear only after a clear.
            val countGoogleEvents = db.getGoogleEventDao()!!.count(startDate, endDate)
            LogUtil.debug(TAG,
                "startDate $startDate endDate $endDate countGoogleEvents $countGoogleEvents")

            if (countGoogleEvents == 0) {
                val list = GoogleCalendarReader.getCalendarEvents(this.applicationContext,
                    startDate,
                    endDate)
                if (list != null && list.isNotEmpty()) {
                    prepareEvents(list, db)
                }
            }
        }
        return Result.success()
    }

    companion object {
        fun startManager(application: Application?, calendar: Calendar) {
            val data = Data.Builder()
            data.putString("calendar", Gson().toJson(calendar))


            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetGoogleEvent::class.java)
                .setInputData(data.build())
                .build()
            // The yyyy-MM suffix gives each month its own unique name, so KEEP drops repeat
            // requests for a month that is still queued or running while other months proceed;
            // unlike the server workers, no network constraint is set.
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetGoogleEvent::class.java.simpleName + Utils.getStringByCalendar(calendar, "yyyy-MM"),
                ExistingWorkPolicy.KEEP, oneTimeWorkRequest)
        }
    }
}
