package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_percentage response.
 */
data class MatchPercentage(
    val match_percentage: Double?,
    val match_report: String?
)
