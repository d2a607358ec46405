/*
 * Same shape as Varna: a description, two attribute strings, and received and total points as
 * Doubles.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class VarnaDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
