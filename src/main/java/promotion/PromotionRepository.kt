/*
 * Fetches promotions in the server language through the shared ApiClient Retrofit instance and
 * enqueues the call asynchronously. The response handler passes a successful non-null body to
 * onSuccess and a non-null failure message to onError. Unsuccessful HTTP responses, empty bodies
 * and offline calls produce no callback.
 */
package promotion

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.bakthi_store.promotion.data.Root
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PromotionRepository {

    companion object{
        /**
         * The instance lives in PromotionHolder and is created when the holder has none.
         */
        fun getInstance(): PromotionRepository?{
            if (PromotionHolder.getManager() == null){
                synchronized(PromotionHolder.getLock()) {
                    PromotionHolder.setManager(PromotionRepository())
                }
            }
            return PromotionHolder.getManager()
        }
    }

    class PromotionResponseHandler(private val listener: PromotionCallback) : Callback<Root?> {

        override fun onResponse(call: Call<Root?>, response: Response<Root?>) {

            // Non-2xx responses end here silently; the listener gets no error for them.
            if (response.isSuccessful) {
                response.body()?.let {
                    listener.onSuccess(it)
                }
            }

        }

        override fun onFailure(call: Call<Root?>, t: Throwable) {
            t.message?.let {
                listener.onError(it)
            }
        }
    }

    fun fetchPromotions(listener: PromotionCallback){

        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            // The empty token has no effect, because the interceptor never reads it and an
            // already-built client ignores it.
            val client = ApiClient.getClient(CalendarApplication.getAppContext(),"")

            client?.create(
                    PromotionApi::class.java
            )?.fetchPromotions(Utils.getLanguageForServer(0)).apply {
                // Retrofit on Android delivers these callbacks on the main thread.
                this?.enqueue(PromotionResponseHandler(listener))
            }
        }

    }

}
