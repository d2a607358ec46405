/*
 * Holds the latest event and user search results as LiveData for the UI and starts searches
 * through SearchRepository. Each search increments a per-kind counter and captures the new value,
 * and a reply is stored only if that counter has not moved since, so replies to superseded
 * searches are discarded. Failures show a short toast and leave the stored list as it was.
 */
package api

import android.app.Application
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.CalendarApplication
import com.bravalia.qualetec.search.data.Events
import com.bravalia.qualetec.search.data.UserResponse

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    private val usersLiveData: MutableLiveData<java.util.ArrayList<UserResponse>>
    private val eventsLiveData: MutableLiveData<java.util.ArrayList<Events>> = MutableLiveData()
    /**
     * setValue below must run on the main thread, which holds when Retrofit delivers callbacks
     * through its default Android executor; the counters are then also only touched there.
     */
    private var eventsRequestId = 0
    private var usersRequestId = 0
    init {
        usersLiveData = MutableLiveData()
    }
    /**
     * Each call starts a new request but returns the same LiveData; only the reply to the
     * latest search is posted to it.
     */
    fun searchEvents(eventName: String): LiveData<java.util.ArrayList<Events>> {
        val requestId = ++eventsRequestId
        SearchRepository.searchEvents(object : EventSearchCallback {
            override fun onSuccess(response: java.util.ArrayList<Events>) {

                // Example: searching "ra" takes id 1 and "ram" takes id 2; if the reply for "ra"
                // arrives last, 1 != 2 and it is dropped, so the list keeps the "ram" results.
                if (requestId == eventsRequestId) {
                    eventsLiveData.setValue(response)
                }
            }

            // Transport failures, an error status or an empty body show this toast and leave the
            // previous result in place.
            override fun onFail(e: Throwable?) {
                Toast.makeText(CalendarApplication.getAppInstance(), "No event's found", Toast.LENGTH_SHORT).show()
            }
        }, eventName)
        return eventsLiveData
    }


    /**
     * Returns the same instance searchEvents returns, so a screen can start observing before any
     * search is made.
     */
    fun getEventsLiveData(): MutableLiveData<java.util.ArrayList<Events>> {
        return eventsLiveData
    }

    fun getUsersLiveData(): MutableLiveData<java.util.ArrayList<UserResponse>>{
        return usersLiveData
    }

    fun searchUsers(context: Context?,name: String): LiveData<java.util.ArrayList<UserResponse>> {
        val requestId = ++usersRequestId
        SearchRepository.searchUsers(object : UserSearchCallback {
            override fun onSuccess(response: java.util.ArrayList<UserResponse>) {

                if (requestId == usersRequestId) {
                    usersLiveData.setValue(response)
                }
            }

            override fun onFail(e: Throwable?) {
                Toast.makeText(CalendarApplication.getAppInstance(), "No user's found", Toast.LENGTH_SHORT).show()
            }
        }, name)
        return usersLiveData
    }

}
