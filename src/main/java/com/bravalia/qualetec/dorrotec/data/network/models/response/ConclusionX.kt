/*
 * Wraps a single match report string.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class ConclusionX(
    val match_report: String
)
