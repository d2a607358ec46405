/*
 * Wraps a numeric status, a Data payload and a message string.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

data class ResponseBody(
    val status: Int,
    val data: Data,
    val message: String
)
