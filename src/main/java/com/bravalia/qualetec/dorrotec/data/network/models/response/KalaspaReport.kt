package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Report block inside kalsarpa_details.
 */
data class KalaspaReport(
    val house_id: Int?,
    val report: String?
)
