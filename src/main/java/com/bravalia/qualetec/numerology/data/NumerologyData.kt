package com.bravalia.qualetec.numerology.data

/**
 * Traits of the numbers 1 to 9, read from the numerology data file; entry n - 1 is number n.
 */
data class NumerologyData(
    val numbers: List<Number>?
)
