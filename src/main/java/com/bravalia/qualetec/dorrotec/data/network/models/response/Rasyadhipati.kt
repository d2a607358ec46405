/*
 * Same shape as Rashi except received_points is a Double, so fractions fit.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Rasyadhipati(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Int
)
