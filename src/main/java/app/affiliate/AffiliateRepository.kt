/*
 * Fetches the affiliate status over the network and hands the result to a ResponseListener.
 * getInstance lazily creates one shared repository, held in the package-level properties above the
 * class. fetchAffiliateStatus checks connectivity, gets the cached Retrofit from ApiClient, builds
 * AffiliateApi and enqueues the call. The nested callback turns the response into onSuccess with
 * amazonLink or onFailure. When offline, or when no Retrofit or call is returned, the listener is
 * never called at all.
 */
package app.affiliate

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.affiliate_api.data.AffiliateStatusResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

private var instance: AffiliateRepository? = null
private val lock = Any()

class AffiliateRepository {
    companion object  FACTORY {
        // the shared instance and its lock are package-level properties
        fun getInstance(): AffiliateRepository? {
            if (instance == null) {
                synchronized(lock) {
                    instance = AffiliateRepository()
                }
            }
            return instance
        }
    }
    private  class AffiliateStatusCallback(private val listener: ResponseListener) :
        Callback<AffiliateStatusResponse> {
        /**
         * Transport failures reach the listener with an empty message, and the throwable is
         * dropped.
         */
        override fun onFailure(call: Call<AffiliateStatusResponse>, t: Throwable) {
            listener.onFailure("")
        }

        override fun onResponse(
            call: Call<AffiliateStatusResponse>,
            response: Response<AffiliateStatusResponse>
        ) {
            // A missing body and a body whose amazonLink is null both end in onFailure with an
            // empty string.
            if (response.body()?.amazonLink != null) {
                listener.onSuccess(response.body()?.amazonLink!!)
            } else {
                listener.onFailure("")
            }

        }
    }
    fun fetchAffiliateStatus(listener: ResponseListener) {
        if (Utils.isOnline(CalendarApplication.getAppInstance())) {
            var affiliateApi: AffiliateApi? = null
            val apiService = ApiClient.FACTORY.createApiService(CalendarApplication.getAppInstance(), "")
            if (apiService != null) {
                affiliateApi = apiService.create(AffiliateApi::class.java)
            }
            affiliateApi?.affiliateStatus()?.enqueue(AffiliateStatusCallback(listener))
        }
    }

}
