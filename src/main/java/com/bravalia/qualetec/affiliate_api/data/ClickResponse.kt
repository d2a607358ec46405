package com.bravalia.qualetec.affiliate_api.data

/**
 * Holds one message string; as a val it cannot be reassigned after construction.
 */
data class ClickResponse(
    val message: String
)
