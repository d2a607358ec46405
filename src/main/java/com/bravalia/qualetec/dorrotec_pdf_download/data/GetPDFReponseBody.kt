/*
 * Response body with an integer status, a message and a list of PDFResponseData entries.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

data class GetPDFReponseBody(
    val status: Int,
    val data: ArrayList<PDFResponseData>,
    val message: String
)
