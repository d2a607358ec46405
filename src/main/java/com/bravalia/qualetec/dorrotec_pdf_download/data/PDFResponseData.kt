/*
 * Holds one stored PDF record: owner, timestamps, user name and file URL.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

import java.util.Date

data class PDFResponseData(
    val _id: String,
    val user_id: String,
    val date: Date,
    val createdAt: Date,
    val __v: Int,
    val user_name: String,
    val pdf_url: String
)
