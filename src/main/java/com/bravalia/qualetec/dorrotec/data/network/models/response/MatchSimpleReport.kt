package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_simple_report response.
 */
data class MatchSimpleReport(
    val ashtakoota: Ashtakoota?,
    val manglik: Manglik?,
    val rajju_dosha: RajjuDosha?,
    val vedha_dosha: VedhaDosha?,
    val conclusion: Conclusions?
)
