/*
 * Carries the fields of one purchase to send; every field is nullable, so any may be left unset.
 */
package com.bravalia.qualetec.backend_billing_data.data

import java.util.Date

data class BillingRequestBody(
    val user_id: String?,
    val order_id: String?,
    val plan_id: String?,
    val app_type: String?,
    val language: String?,
    val device_type: String?,
    val price: Int?,
    val date: Date?,
    val purchase_type: String?
)
