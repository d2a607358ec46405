package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * pitra_dosha_report response.
 */
data class PitraDosha(
    val what_is_pitri_dosha: String?,
    val is_pitri_dosha_present: Boolean?,
    val rules_matched: List<String>?,
    val conclusion: String?,
    val remedies: List<String>?,
    val effects: List<String>?
)
