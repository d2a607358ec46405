package com.bravalia.qualetec.affiliate_api.data

/**
 * Every property is nullable with a null default, so construction needs no arguments and unset
 * fields read as null.
 */
data class AffiliateStatusResponse(
    var bothAPIs: BothAPIs? = null,
    var _id: String? = null,
    var shopAPI: Boolean? = null,
    var amazonLink: Boolean? = null,
    var __v: Int? = null
)
