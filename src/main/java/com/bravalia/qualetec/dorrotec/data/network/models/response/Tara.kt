package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Tara koot in match_ashtakoot_points.
 */
data class Tara(
    val description: String?,
    val female_koot_attribute: String?,
    val male_koot_attribute: String?,
    val received_points: Double,
    val total_points: Double
)
