/*
 * A plain response model for one koot result, with whole-number points.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Mahendra(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
