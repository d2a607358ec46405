package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * Female partner's astro details in match_astro_details.
 */
data class FemaleAstroDetails(
    val ascendant: String?,
    val varna: String?,
    val vashya: String?,
    val yoni: String?,
    val gan: String?,
    val nadi: String?,
    val SignLord: String?,
    val sign: String?,
    val Naksahtra: String?,
    val NaksahtraLord: String?,
    val Charan: Int?,
    val Yog: String?,
    val Karan: String?,
    val Tithi: String?,
    val yunja: String?,
    val tatva: String?,
    val name_alphabet: String?,
    val paya: String?
)
