/*
 * Result holding a boolean status and a PDF URL that may be null.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

data class DorrotecProfileResponse(
    var status:Boolean,
    var pdf_url:String?
)
