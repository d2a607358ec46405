/*
 * Holds a promotion's display, link, date and price fields, all required; is_active is a String,
 * not a Boolean.
 */
package com.bravalia.qualetec.bakthi_store.promotion.data

import java.util.Date

data class PromotionData(
    val background_url: String,
    val title: String,
    val description: String,
    val link_url: String,
    val start_date: Date,
    val end_date: Date,
    val is_active: String,
    val price: Int,
    val discount_price: Int
)
