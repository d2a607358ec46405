/*
 * Lets a screen send a billing request without touching the repository. It fetches the shared
 * repository and wraps the screen's listener in a ForwardingListener.
 */
package app.billing

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.CalendarApplication
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner

class BillingViewModel(application: Application) : AndroidViewModel(application) {
    private var listener: ResponseListner<BillingDataResponse>? = null

    class ForwardingListener(val listener: ResponseListner<BillingDataResponse>?) : ResponseListner<BillingDataResponse>() {
        override fun onSuccess(response: BillingDataResponse) {
            // A null response is reported as a failure carrying a Throwable with no message.
            if (response != null) {
                listener?.onSuccess(response)
            } else listener?.onFailure(Throwable())
        }
        override fun onFailure(e: Throwable?) {
            // Errors pass through unchanged here. They have already been wrapped once by the
            // repository's CallbackWrapper.
            listener?.onFailure(e)
        }
    }

    fun sendBillingRequest(responseListner: ResponseListner<BillingDataResponse>, request: BillingRequestBody) {
        listener = responseListner
        // If getInstance returns null, nothing is sent, and the listener never hears back.
        BillingRepository.getInstance(CalendarApplication.getAppContext())
            ?.sendRequest(ForwardingListener(responseListner), request)
    }
}
