/*
 * Immutable share counts per platform, stored as strings, plus a numeric id.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

data class Count(
    val facebook: String,
    val id: Int,
    val instagram: String,
    val whatsapp: String
)
