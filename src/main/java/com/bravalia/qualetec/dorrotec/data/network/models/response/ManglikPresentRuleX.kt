package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Rules that make a partner manglik.
 */
data class ManglikPresentRuleX(
    val based_on_aspect: List<String>?,
    val based_on_house: List<String>?
)
