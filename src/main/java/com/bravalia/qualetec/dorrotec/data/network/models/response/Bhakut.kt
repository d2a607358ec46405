/*
 * Holds one koot's description, both partners' attributes, and the points received out of the
 * total.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Bhakut(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
