package com.bravalia.qualetec.network.workmanager

import android.app.Application
import android.content.Context

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import app.action.EmojiRepository
import app.calendar.PanchangEntity
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.panchang_API.PanchangJsonCallback
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer

import org.json.JSONObject

import java.util.Calendar

/**
 * Refills CalendarDB after its data was cleared: stores the given month's panchang (the local month
 * file before 2027, the panchang server from 2027 on) in the panchang table, starts the pulls of
 * events, checklists and own holidays from the main API and of the device calendar's events for
 * the given month, then schedules the stored reminders again.
 */
class WorkManagerGetPanchang(context: Context, workerParams: WorkerParameters) : Worker(context,
    workerParams) {

    override fun doWork(): Result {
        val application = applicationContext as Application
        // Missing input means the current month.
        val calendar = inputData.getString("calendar")?.let {
            Gson().fromJson(it, Calendar::class.java)
        } ?: Calendar.getInstance()
        // Before 2027 the month is read synchronously from the local file. From 2027 the server
        // load is not awaited, so storeMonth may run after doWork has already returned success.
        if (calendar.get(Calendar.YEAR) < 2027) {
            storeMonth(calendar, EmojiRepository.getInstance().getPanchangJson(calendar))
        } else {
            EmojiRepository.getInstance().loadMonthlyPanchang(calendar, object : PanchangJsonCallback {
                override fun onSuccess(json: JSONObject?) = storeMonth(calendar, json)
                // A failed load stores nothing, and the work still succeeds.
                override fun onFail(t: Throwable?) {}
            })
        }
        WorkManagerGetEvent.startManager(application)
        WorkManagerGetCheckList.startManager(application)
        WorkManagerGetHoliday.startManager(application)
        WorkManagerGetGoogleEvent.startManager(application, calendar)
        WorkManagerSetNotification.startManagerAppend(application)
        return Result.success()
    }

    /**
     * One panchang row a day, read from the month's answer under the day keys ("14 January 2027
     * Thursday"); the answer gives each value as a list, which a text column holds joined. The
     * month names (chandramasa, which has no JSON name on the entity) come from "Chandramasa".
     */
    private fun storeMonth(calendar: Calendar, month: JSONObject?) {
        if (month == null) return
        // Every String field also accepts a JSON array: ["a","b"] is stored as "a, b".
        val gson = GsonBuilder().registerTypeAdapter(String::class.java, JsonDeserializer { json, _, _ ->
            if (json.isJsonArray) json.asJsonArray.joinToString(", ") { it.asString } else json.asString
        }).create()
        val day = calendar.clone() as Calendar
        // Starts at the 1st of the given month, 00:00:00.000.
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0)
        day.set(Calendar.MILLISECOND, 0)
        val rows = ArrayList<PanchangEntity>()
        // Stops at the month's end or at the first day missing from the answer; days after a gap
        // are not stored.
        while (day.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)) {
            val answer = month.optJSONArray(Utils.getStringByCalendar(day, "dd MMMM yyyy EEEE", "en"))
                ?.optJSONObject(0) ?: break
            val row = gson.fromJson(answer.toString(), PanchangEntity::class.java)
            row.displayDate = day.time
            row.displayDay = day.get(Calendar.DAY_OF_MONTH).toString()
            row.chandramasa = answer.optJSONArray("Chandramasa")?.let { a -> List(a.length()) { a.optString(it) } }
            rows.add(row)
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Rows read before an early stop are still stored; if none were read, the list is empty.
        CalendarApplication.getDatabase().getReminderDao()!!.insertAll(rows)
    }

    companion object {
        fun startManager(application: Application?, calendar: Calendar) {
            val data = Data.Builder()
            data.putString("calendar", Gson().toJson(calendar))

            val oneTimeWorkRequest = OneTimeWorkRequest.Builder(WorkManagerGetPanchang::class.java)
                .setInputData(data.build())
                .build()
            // REPLACE cancels a pending or running refill for another month, so only the latest
            // call's month is loaded.
            WorkManager.getInstance(application!!).enqueueUniqueWork(
                WorkManagerGetPanchang::class.java.simpleName,
                ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
        }
    }
}
