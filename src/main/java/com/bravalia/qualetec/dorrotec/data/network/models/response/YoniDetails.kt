/*
 * Holds a description, male and female attributes, and received and total points.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class YoniDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
