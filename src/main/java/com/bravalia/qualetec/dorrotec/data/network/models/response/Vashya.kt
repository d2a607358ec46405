/*
 * Carries a description, female and male attribute strings, and received out of total points as
 * Doubles.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Vashya(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
