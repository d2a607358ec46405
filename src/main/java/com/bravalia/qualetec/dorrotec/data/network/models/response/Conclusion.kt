/*
 * Pairs a report text with a boolean status flag.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class Conclusion(
    val report: String,
    val status: Boolean
)
