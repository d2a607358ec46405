/*
 * Gson fills the single ascreport property from the JSON key asc_report.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import com.google.gson.annotations.SerializedName

data class AscDataModel(
    @SerializedName("asc_report")
    val ascreport: Ascreport
)
