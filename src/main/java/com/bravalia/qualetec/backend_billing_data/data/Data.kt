/*
 * Holds one billing record with the same fields as BillingRequestBody, none nullable, plus an _id
 * string.
 */
package com.bravalia.qualetec.backend_billing_data.data

import java.util.Date

data class Data(
    val user_id: String,
    val order_id: String,
    val plan_id: String,
    val app_type: String,
    val language: String,
    val device_type: String,
    val price: Int,
    val date: Date,
    val purchase_type: String,
    val _id: String
)
