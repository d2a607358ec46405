/*
 * Gives the month screen the live list from the notes DAO's getAllLive. Before returning it,
 * getMonthNotes moves a Calendar to the last day of the current month and logs that day. The !!
 * throws if the DAO is null.
 */
package app.notes

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.database.entities.EntityNotes
import java.util.Calendar

class MonthNotesViewModel(application: Application) : HomeViewModel(application) {

    private val refreshEvent = MutableLiveData<Void>()
    fun getMonthNotes(): LiveData<List<EntityNotes>> {
        val endDay = Calendar.getInstance()
        endDay.set(Calendar.DATE,1)
        // recomputes the calendar's time after set()
        endDay.time

        // In a 30-day month, getActualMaximum returns 30, so the day becomes 30.
        endDay.set(
            Calendar.DATE,
            endDay.getActualMaximum(Calendar.DATE)
        )
        LogUtil.debug("endDay", endDay.time.toString())
        return CalendarApplication.getDatabase().getNotesDao()!!.getAllLive()
    }
}
