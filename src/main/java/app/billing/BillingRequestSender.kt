package app.billing

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner
import sd.q_2

class BillingRequestSender(private val apiService: ApiService2) {
    private val BILLING_ORDER_INITIATE2 = "payments/save"
    fun ioScheduler(): q_2 {
        return ud.a_2.a()
    }
    fun mainScheduler(): q_2 {
        return le.a_2.a()
    }
    fun submitPayment(
        responseListner: ResponseListner<BillingDataResponse>,
        request: BillingRequestBody
    ) {
        // The full URL is rebuilt from the stored backend URL on every call and trimmed, so stray
        // whitespace in the preference does not reach the path. A null call result means no
        // subscription and no callback.
        apiService.savePayment(
            (
                (PreferenceUtills.getInstance(CalendarApplication.getContext()).getBackendBillingUrl() + BILLING_ORDER_INITIATE2).trim()
            ), request
        )?.l(mainScheduler())
            ?.g(ioScheduler())
            ?.subscribe(responseListner)
    }
}
