package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * sadhesati_current_status response.
 */
data class SandeshasticurrentDetails(
    val consideration_date: String?,
    val is_saturn_retrograde: Boolean?,
    val moon_sign: String?,
    val saturn_sign: String?,
    val is_undergoing_sadhesati: String?,
    val sadhesati_status: Boolean?,
    val what_is_sadhesati: String?
)
