package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_astro_details response.
 */
data class MatchAstroDetails(
    val male_astro_details: MaleAstroDetails?,
    val female_astro_details: FemaleAstroDetails?
)
