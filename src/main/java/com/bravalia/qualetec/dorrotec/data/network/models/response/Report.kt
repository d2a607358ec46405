/*
 * Pairs report text with an id Gson reads from house_id.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response

import com.google.gson.annotations.SerializedName

data class Report(
    @SerializedName("house_id")
    val houseID: Long,
    val report: String
)
