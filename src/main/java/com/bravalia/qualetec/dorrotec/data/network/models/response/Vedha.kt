/*
 * Unlike the other scored entries, received and total points here are Ints, so fractions cannot be
 * held.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Vedha(
    val description: String,
    val female_koot_attribute: String,
    val male_koot_attribute: String,
    val received_points: Int,
    val total_points: Int
)
