package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_dashakoot_points response.
 */
data class MatchDashKootDetails(
    val dina: Vedha?,
    val gana: Gana?,
    val mahendra: Mahendra?,
    val sthree: StreeDeergha?,
    val yoni: Yoni?,
    val rashi: Rashi?,
    val rasiathi: Rasyadhipati?,
    val vasya: Vashya?,
    val rajju: Rajju?,
    val vedha: Vedha?,
    val total: Total?
)
