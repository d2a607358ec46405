/*
 * Wraps share counts per platform under a single "count" key, with SerializedName fixing each JSON
 * field name.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import com.google.gson.annotations.SerializedName

data class CountRequest(
        @SerializedName("count")
        val count: Count
) {
    /**
     * This nested type hides the top-level Count here, and its fields can be reassigned.
     */
    data class Count(
            @SerializedName("facebook")
            var facebook: String,
            @SerializedName("instagram")
            var instagram: String,
            @SerializedName("whatsapp")
            var whatsapp: String
    )
}
