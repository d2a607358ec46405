package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * kalsarpa_details response.
 */
data class KalaspaDetails(
    val present: Boolean?,
    val type: String?,
    val one_line: String?,
    val name: String?,
    val report: KalaspaReport?
)
