/*
 * Holds one affiliate product record: identifiers, category, text fields, image list, prices kept
 * as strings, a view count and untyped translation entries.
 */
package com.bravalia.qualetec.affiliate_api.data

import java.util.ArrayList
import java.util.Date

/**
 * No property is nullable or has a default, so every value must be given when constructing.
 */
data class AffiliateResponse(
    var _id: String,
    var asin: String,
    var category: String,
    var title: String,
    var link: String,
    var description: String,
    var images: ArrayList<String>,
    var price: String,
    var discountedPrice: String,
    var views: Int,
    var translations: ArrayList<Any>,
    var createdAt: Date,
    var __v: Int
)
