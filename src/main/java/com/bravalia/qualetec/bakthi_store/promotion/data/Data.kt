/*
 * Holds one promotion record; every field defaults to null, so any field may be absent.
 */
package com.bravalia.qualetec.bakthi_store.promotion.data

import java.util.Date

/**
 * promotionData repeats most of these fields, but there they are non-nullable.
 */
data class Data(
    val _id: String?=null,
    val background_url: String?=null,
    val title: String?=null,
    val description: String?=null,
    val link_url: String?=null,
    val start_date: Date?=null,
    val end_date: Date?=null,
    val is_active: String?=null,
    val price: Int?=null,
    val discount_price: Int?=null,
    val promotionData: PromotionData?=null,
    val language:String?=null
)
