/*
 * Receives the result of the backend billing-data request and ignores both the response and any
 * failure, so that request has no visible effect on the screen.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner

class BillingResponseCallback internal constructor() :
    ResponseListner<BillingDataResponse>() {
    override fun onSuccess(response: BillingDataResponse) {
    }

    override fun onFailure(throwable: Throwable?) {
    }
}
