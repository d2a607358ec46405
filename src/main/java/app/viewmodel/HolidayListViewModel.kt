/*
 * Supplies the stored holidays to observers as LiveData read from the app database.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.CalendarApplication
import com.bravalia.qualetec.database.entities.EntityHoliday

class HolidayListViewModel(application: Application) :
    HomeViewModel(application) {

    private val reloadEvent = MutableLiveData<Void>()

    /**
     * This is a getter, so each access calls getAllHolidays again, and the !! throws if the DAO is
     * null.
     */
    val holidays: LiveData<List<EntityHoliday>>
        get() = CalendarApplication.getDatabase().getHolidayDao()!!.getAllHolidays()
}
