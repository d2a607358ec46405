package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * match_birth_details response.
 */
data class MatchBirthDetails(
    val male_astro_details: BirthDetail?,
    val female_astro_details: BirthDetail?
)
