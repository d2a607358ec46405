package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_obstructions response.
 */
data class MatchObstraction(
    val is_present: Boolean?,
    val vedha_report: String?
)
