/*
 * Supplies every stored checklist, each with its items, to observers as LiveData from the app
 * database.
 */
package checklist

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.HomeViewModel
import com.CalendarApplication
import com.bravalia.qualetec.database.entities.CheckListWithItems

class CheckListListViewModel(application: Application) :
    HomeViewModel(application) {
    private val reloadEvent = MutableLiveData<Void>()

    /**
     * This is a getter, so each access calls getAllWithItems again, and the !! throws if the DAO
     * is null.
     */
    val checkLists: LiveData<List<CheckListWithItems>>
        get() = CalendarApplication.getDatabase().getCheckListDao()!!.getAllWithItems()

    override fun onCleared() {
        super.onCleared()
    }
}
