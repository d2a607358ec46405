package com.bravalia.qualetec.dorrotec.data.network.models.response

/**
 * numero_table response.
 */
data class NumeroTable(
    val name: String?,
    val date: String?,
    val destiny_number: Int?,
    val radical_number: Int?,
    val name_number: Int?,
    val evil_num: String?,
    val fav_color: String?,
    val fav_day: String?,
    val fav_god: String?,
    val fav_mantra: String?,
    val fav_metal: String?,
    val fav_stone: String?,
    val fav_substone: String?,
    val friendly_num: String?,
    val neutral_num: String?,
    val radical_num: String?,
    val radical_ruler: String?
)
