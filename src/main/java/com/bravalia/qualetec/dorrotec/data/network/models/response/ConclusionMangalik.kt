/*
 * Pairs a boolean match result with its report text.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class ConclusionMangalik(
    val match: Boolean,
    val report: String
)
