/*
 * Models one calendar event whose string fields come from JSON keys through Gson's
 * @SerializedName. Separate Date-typed fields, such as fromDateDB and reminderTimeDB, sit beside
 * the string forms of those dates and times. Nothing here converts between the two forms.
 */
package com.bravalia.qualetec.database.entities

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. isAllDay
 * starts as false, while isReminder starts as null. Java serialization of an instance with a
 * non-null file list also requires each FileItem to be Serializable.
 */
data class EntityEvent(
    var rowId: Int = 0,
    var fromDateDB: Date? = null,
    var toDateDB: Date? = null,
    var fromTimeDB: Date? = null,
    var toTimeDB: Date? = null,
    var reminderDateDB: Date? = null,
    var reminderTimeDB: Date? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("color") var color: String? = null,
    @SerializedName("toDate") var toDate: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("timeZone") var timeZone: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("userId") var userId: String? = null,
    @SerializedName("fromDate") var fromDate: String? = null,
    @SerializedName("isAllDay") var isAllDay: Boolean? = false,
    @SerializedName("isReminder") var isReminder: Boolean? = null,
    @SerializedName("file") var file: List<FileItem>? = null,
    @SerializedName("contactNumber") var contactNumber: String? = null,
    @SerializedName("fromTime") var fromTime: String? = null,
    @SerializedName("location") var location: String? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("reminderTime") var reminderTime: String? = null,
    @SerializedName("reminderDate") var reminderDate: String? = null,
    @SerializedName("toTime") var toTime: String? = null
) : Serializable
