package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * One period of sadhesati_life_details.
 */
data class SandeshtiBaseItem(
    val moon_sign: String?,
    val saturn_sign: String?,
    val is_saturn_retrograde: Boolean,
    val type: String?,
    val date: String?,
    val millisecond: Long?,
    val summary: String?
)
