package com.bravalia.qualetec.numerology.data

/**
 * What a destiny number says of a person, with the colours that suit them.
 */
data class BhagyankTraits(
    val title: String?,
    val description: String?,
    val color: List<String>?,
    val significance: String?,
    val lifePath: String?,
    val challenges: String?
)
