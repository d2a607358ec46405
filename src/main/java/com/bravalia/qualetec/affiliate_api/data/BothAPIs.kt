package com.bravalia.qualetec.affiliate_api.data

/**
 * Groups a checked flag with two integer percentages, one for shop and one for Amazon.
 */
data class BothAPIs(
    var checked: Boolean,
    var percentageOfShop: Int,
    var percentageOfAmazon: Int
)
