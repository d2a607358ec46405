package com.lanmevo.mantra.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson maps the JSON keys in the annotations onto these fields; id has no Gson annotation and stays 0
 * unless set locally.
 */
@Entity(tableName = "god")
data class GodModel(
    @Expose
    @SerializedName("name")
    var godName: String,

    @Expose
    @SerializedName("language")
    var language: String,

    @Expose
    @SerializedName("image")
    var image_url: String,

    @Expose
    @SerializedName("_id")
    var god_id: String,

    @Expose
    @SerializedName("featureImage")
    var featureImage_url: String,

    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) : Serializable
