/*
 * Has the same fields as Maitri but is a separate type, so values of one do not convert to the
 * other.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class MaitriDetails(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Double,
    val total_points: Double
)
