/*
 * Wraps a single match report string, the same shape as ConclusionX.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Conclusions(
    val match_report: String
)
