/*
 * Holds minimum required, received and total points as Doubles, with no String getters.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class TotalDetails(
    val minimum_required: Double,
    val received_points: Double,
    val total_points: Double
)
