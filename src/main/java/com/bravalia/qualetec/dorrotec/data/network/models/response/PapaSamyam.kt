package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * papasamyam_details response: dosha lists counted from ascendant, moon and venus.
 */
data class PapaSamyam(
    val ascendant: Ascendant?,
    val moon: Ascendant?,
    val venus: Venus?,
    val total_papa: Double?
)
