/*
 * Sends a billing payment request through a shared request sender and hands each result back to
 * the caller's listener as either onSuccess or onFailure. getInstance must run before sendRequest
 * does anything, because sendRequest reads the sender from BillingInstances, and getInstance is
 * what stores it there. After the first call, the same sender and repository are reused.
 */
package app.billing

import android.content.Context
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner

class BillingRepository(private val context: Context) {
    class CallbackWrapper(private val listener: ResponseListner<BillingDataResponse>) : ResponseListner<BillingDataResponse>() {
        override fun onSuccess(t: BillingDataResponse) {
            // A null response is turned into a failure, so the caller gets a Throwable with a null
            // message instead of a null success value.
            if (t != null) listener.onSuccess(t) else listener.onFailure(Throwable(null as String?))
        }
        override fun onFailure(e: Throwable?) {
            // The original error becomes the cause of a new Throwable, so callers must check
            // getCause for the real exception.
            listener.onFailure(Throwable(e))
        }
    }

    companion object {
        // Lazily creates the shared request sender and repository.
        fun getInstance(context: Context): BillingRepository? {
            if(BillingInstances.getRequestSender() == null) BillingInstances.setRequestSender(BillingRequestSender(NetworkModule2.provideApiService()))
            // Only the context passed on the first call is kept. Contexts passed on later calls
            // are ignored.
            if(BillingInstances.getRepository() == null) BillingInstances.setRepository(BillingRepository(context))
            return BillingInstances.getRepository()
        }
    }
    fun sendRequest(responseListner: ResponseListner<BillingDataResponse>, request: BillingRequestBody) {
        // If no sender has been stored, the safe call skips the request, and the listener is never
        // called.
        BillingInstances.getRequestSender()?.submitPayment(CallbackWrapper(responseListner), request)
    }
}
