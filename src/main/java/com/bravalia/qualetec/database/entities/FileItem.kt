/*
 * Holds a file reference filled by Gson, with id read from the JSON key "_id". It has no Room
 * annotations.
 */
package com.bravalia.qualetec.database.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FileItem(

    @SerializedName("_id")
    var id: String? = null,

    @SerializedName("fileType")
    var fileType: String? = null,

    @SerializedName("url")
    var url: String? = null
) : Serializable
