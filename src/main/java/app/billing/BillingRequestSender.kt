/*
 * Posts a billing request to an address made from the stored backend billing URL plus a fixed
 * path. The result goes to a listener that is subscribed directly to the returned stream. The
 * network call runs on the RxJava IO scheduler, and the listener runs on the Android main thread.
 */
package app.billing

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner
import io.reactivex.Scheduler

class BillingRequestSender(private val apiService: ApiService2) {
    private val BILLING_ORDER_INITIATE2 = "payments/save"
    fun ioScheduler(): Scheduler {
        return io.reactivex.schedulers.Schedulers.io()
    }
    fun mainScheduler(): Scheduler {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread()
    }
    fun submitPayment(
        responseListner: ResponseListner<BillingDataResponse>,
        request: BillingRequestBody
    ) {
        // The full address is rebuilt from preferences on each call, so a changed billing URL
        // takes effect without rebuilding this sender. trim removes whitespace around the joined
        // string.
        apiService.savePayment(
            (
                (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getBackendBillingUrl() + BILLING_ORDER_INITIATE2).trim()
            ), request
        )?.observeOn(mainScheduler())
            ?.subscribeOn(ioScheduler())
            ?.subscribe(responseListner)
    }
}
