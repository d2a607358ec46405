/*
 * Same shape as Bhakut: a description, female and male attributes, and points received out of the
 * total.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class BhakutDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
