/*
 * Pairs a status code and message with a mutable list of Data records.
 */
package com.bravalia.qualetec.bakthi_store.promotion.data

import java.util.ArrayList

data class Root(
    val status: Int,
    val message: String,
    val data: ArrayList<Data>
)
