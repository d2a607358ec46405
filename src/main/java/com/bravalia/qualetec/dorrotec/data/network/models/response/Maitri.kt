/*
 * A koot result model like Mahendra, but its points are Double, so scores can be fractional.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Maitri(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
