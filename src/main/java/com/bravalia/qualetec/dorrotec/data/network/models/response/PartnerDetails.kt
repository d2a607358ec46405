package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * partner_report response.
 */
data class PartnerDetails(
    val male_report: String?,
    val female_report: String?,
    val report: String?
)
