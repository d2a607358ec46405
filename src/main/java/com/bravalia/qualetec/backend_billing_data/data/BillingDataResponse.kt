/*
 * Holds a status code, a message and one Data record, extending BaseResponse.
 */
package com.bravalia.qualetec.backend_billing_data.data

data class BillingDataResponse(
    val status: Int,
    val message: String,
    val data: Data
): BaseResponse()
