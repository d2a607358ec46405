package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Stree-deergha koot in match_dashakoot_points.
 */
data class StreeDeergha(
    val description: String?,
    val female_koot_attribute: String?,
    val male_koot_attribute: String?,
    val received_points: Int?,
    val total_points: Int?
)
