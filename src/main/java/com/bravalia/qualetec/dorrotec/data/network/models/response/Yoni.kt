/*
 * Holds a description with received and total points as doubles.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Yoni(
    val description: String,
    val received_points: Double,
    val total_points: Double
)
