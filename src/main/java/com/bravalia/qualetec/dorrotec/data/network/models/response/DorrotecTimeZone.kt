package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * timezone_with_dst response; the offset in hours is read as text.
 */
data class DorrotecTimeZone(
    val timezone: String?,
    val status: Boolean?
)
