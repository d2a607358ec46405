/*
 * Gives a list screen every stored event as an observable LiveData from the app database's event
 * DAO. loadEvents first works out the current month's first and last day and logs both.
 */
package com.bravalia.qualetec.viewmodel.events

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.DateUtils
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.database.entities.EntityEvent
import java.util.Calendar

class EventListViewModel(application: Application) :  HomeViewModel(application) {
    private val refreshSignal: MutableLiveData<Void?> = MutableLiveData()

    fun loadEvents(): LiveData<List<EntityEvent>> {
        val calendar = Calendar.getInstance()
        calendar[Calendar.DAY_OF_MONTH] = 1
        DateUtils.getResetToStartTime(calendar)
        LogUtil.debug("startDay", calendar.time.toString())
        // getActualMaximum follows the month in the calendar, so it gives 28 to 31, for example 30
        // for a 30-day month.
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        LogUtil.debug("endDay", calendar.time.toString())
        return  CalendarApplication.getDatabase().getEventDao()!!.observeAllEvents()
    }
}
