package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_making_detailed_report response.
 */
data class MatchDetailReport(
    val ashtakoota: AshtakootDetails?,
    val manglik: MatchMangalikDetails?,
    val rajju_dosha: RajjuDosha?,
    val vedha_dosha: VedhaDosha?,
    val conclusion: ConclusionX?
)
