package com.bravalia.qualetec.numerology.data

/**
 * What a psychic number says of a person.
 */
data class MoolankTraits(
    val title: String?,
    val description: String?,
    val strengths: String?,
    val weaknesses: String?,
    val personality: String?
)
