package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * One planet's share in a papasamyam block (item_papsyam_dosha row).
 */
data class Dosha(
    val planet: String?,
    val position: Int?,
    val doshaUnits: Double?
)
