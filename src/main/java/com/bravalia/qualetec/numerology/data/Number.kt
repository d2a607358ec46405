package com.bravalia.qualetec.numerology.data

/**
 * One number with its traits as a destiny number (bhagyank) and as a psychic number (moolank).
 */
data class Number(
    val number: Int?,
    val bhagyankTraits: BhagyankTraits?,
    val moolankTraits: MoolankTraits?,
    val planetaryInfluence: String?
)
