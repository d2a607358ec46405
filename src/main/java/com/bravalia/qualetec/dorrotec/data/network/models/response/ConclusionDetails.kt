/*
 * Same shape as Conclusion: a report text and a boolean status.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

data class ConclusionDetails(
    val report: String,
    val status: Boolean
)
