package com.lanmevo.mantra.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only the annotated fields come from JSON; god_id, download_status, local_path and id are filled
 * locally, with local_path null until set.
 */
@Entity(tableName = "Music")
data class MusicModel(
    @Expose
    @SerializedName("_id")
    var music_id : String,

    @Expose
    @SerializedName("author")
    var author : String,

    @Expose
    @SerializedName("category")
    var category: String,

    @Expose
    @SerializedName("language")
    var language: String,

    @Expose
    @SerializedName("link")
    var link: String,

    @Expose
    @SerializedName("title")
    var title: String,

    var god_id : String,
    var download_status : Boolean = false,
    var local_path : String?,
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0
) : Serializable
