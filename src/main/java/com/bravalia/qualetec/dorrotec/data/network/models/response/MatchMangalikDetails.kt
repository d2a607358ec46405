package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_manglik_report response.
 */
data class MatchMangalikDetails(
    val male: Male?,
    val female: Male?,
    val conclusion: ConclusionMangalik?
)
