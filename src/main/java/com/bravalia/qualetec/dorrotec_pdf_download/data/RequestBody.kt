/*
 * Groups a user name, a date and a PDF URL into one value.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

import java.util.Date

data class RequestBody(
    val user_name: String,
    val date: Date,
    val pdf_url: String
)
