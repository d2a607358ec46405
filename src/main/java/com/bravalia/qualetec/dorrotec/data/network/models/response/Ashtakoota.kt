/*
 * Gson reads received_points and status into this pair by property name.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Ashtakoota(
    val received_points: Double,
    val status: Boolean
)
