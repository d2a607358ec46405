package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Manglik block in the simple match reports.
 */
data class Manglik(
    val status: Boolean,
    val male_percentage: Double,
    val female_percentage: Double
)
