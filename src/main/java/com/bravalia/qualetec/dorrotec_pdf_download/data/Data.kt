/*
 * Immutable record pairing a user's id and name with a date and PDF URL.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

import java.util.Date

data class Data(
    val user_id: String,
    val user_name: String,
    val date: Date,
    val pdf_url: String
)
