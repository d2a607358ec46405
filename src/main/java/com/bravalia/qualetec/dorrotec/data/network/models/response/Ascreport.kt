/*
 * Gson maps the JSON keys ascendant and report onto two string properties of the same names.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import com.google.gson.annotations.SerializedName

data class Ascreport(
    @SerializedName("ascendant")
    val ascendant: String,
    @SerializedName("report")
    val report: String
)
