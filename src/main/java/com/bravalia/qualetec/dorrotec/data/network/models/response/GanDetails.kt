package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Gan koot details.
 */
data class GanDetails(
    val description: String?,
    val female_koot_attribute: String?,
    val male_koot_attribute: String?,
    val received_points: Double,
    val total_points: Double
)
