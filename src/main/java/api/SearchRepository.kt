/*
 * Sends event and user searches through the shared Retrofit client and turns each reply into a
 * success or failure call on the caller's listener. Both searches create the service from
 * ApiClient, pass the query with the server language code, enqueue the call asynchronously and
 * return at once. The private callback classes then decide which listener method runs.
 */
package api

import android.util.Log
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.search.data.Events
import com.bravalia.qualetec.search.data.UserResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SearchRepository {
    companion object {
        fun searchEvents(listener: EventSearchCallback, eventName: String) {
            val apiService =
                ApiClient.getRetrofit()?.create(SearchApi::class.java)
            val call = apiService?.getEvents(eventName, Utils.getLanguageForServer(0))
            // If getRetrofit returned null, the safe calls leave call null and !! throws here in
            // the caller's thread, before any listener method runs.
            call!!.enqueue(EventsCallback(listener))

        }
        fun searchUsers(listener: UserSearchCallback, name: String) {
            val apiService =
                ApiClient.getRetrofit()?.create(SearchApi::class.java)
            val call = apiService?.searchUsers(name, Utils.getLanguageForServer(0))
            call!!.enqueue(UsersCallback(listener))

        }

        /**
         * A non-successful response or a null body is reported to the listener through onFail.
         */
        private class EventsCallback(private val listener: EventSearchCallback) : Callback<ArrayList<Events>> {
            override fun onFailure(call: Call<ArrayList<Events>>, t: Throwable) {
                // Covers network or conversion errors where no usable HTTP response arrived; the
                // listener gets the original throwable, and the log entry is written after the
                // listener returns.
                listener.onFail(t)
                Log.d("Failure", "" + t)
            }

            override fun onResponse(
                call: Call<ArrayList<Events>>,
                response: Response<ArrayList<Events>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onSuccess(response.body()!!)
                } else {
                    // A 404, for example, reaches the listener as an Exception whose message ends
                    // with "HTTP 404".
                    listener.onFail(Exception("Event search failed: HTTP " + response.code()))
                }
            }
        }

        /**
         * Same rule as the events callback: only a successful response with a body is forwarded,
         * and other responses are reported through onFail.
         */
        private class UsersCallback(private val listener: UserSearchCallback) : Callback<ArrayList<UserResponse>> {
            override fun onFailure(call: Call<ArrayList<UserResponse>>, t: Throwable) {
                listener.onFail(t)
                Log.d("Failure", "" + t)
            }

            override fun onResponse(
                call: Call<ArrayList<UserResponse>>,
                response: Response<ArrayList<UserResponse>>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    listener.onSuccess(response.body()!!)
                } else {
                    listener.onFail(Exception("User search failed: HTTP " + response.code()))
                }
            }
        }
    }

}
