package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Birth data of one partner in match_birth_details.
 */
data class BirthDetail(
    val year: Int?,
    val month: Int?,
    val day: Int?,
    val hour: Int?,
    val minute: Int?,
    val latitude: Double?,
    val longitude: Double?,
    val timezone: Double?,
    val gender: String?,
    val sunrise: String?,
    val sunset: String?,
    val ayanamsha: Double?
)
