/*
 * Carries a person's name, gender, date and time fields, coordinates, language, time zone, place
 * and chart style, plus fixed branding and contact fields, as one Serializable object.
 */
package com.bravalia.qualetec.dorrotec_pdf_download.data

import java.io.Serializable

/**
 * Input fields are mutable and nullable, so an empty instance can be filled field by field;
 * branding fields are read-only and keep their defaults unless passed in.
 */
data class DorrotecProfile(
    var name:String ? = null,
    var gender:String ? = null,
    var day:Int ? = -1,
    var month:Int ? = 0,
    var year:Int ? = 0,
    var hour:Int ? = -1,
    var min:Int ? = 0,
    var lat:Double ? = 0.0,
    var lon:Double ? = 0.0,
    var language:String ? = null,
    var tzone:String ? = null,
    var place:String ? = null,
    var chart_style:String ? = null,
    val footer_link : String = "https://www.samplealmanac.example",
    val logo_url : String = "https://u.pcloud.link/publink/show?code=LOGO_SHARE_CODE",
    val company_name : String = "Sample Almanac",
    val company_info : String = "Sample Almanac - Let's Celebrate India\n" +
            "Events | Temples | Spirituality | Download Sample Almanac App",
    val domain_url : String = "https://www.samplealmanac.example",
    val company_email : String = "contact@samplealmanac.example",
    val company_landline : String = "+00-0000000000",
    val company_mobile : String = "+00-0000000000",
) :Serializable
