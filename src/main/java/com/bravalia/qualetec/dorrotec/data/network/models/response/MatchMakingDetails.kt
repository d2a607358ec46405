package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_making_report response.
 */
data class MatchMakingDetails(
    val ashtakoota: Ashtakoota?,
    val manglik: Manglik?,
    val rajju_dosha: RajjuDosha?,
    val vedha_dosha: VedhaDosha?,
    val conclusion: Conclusions?
)
