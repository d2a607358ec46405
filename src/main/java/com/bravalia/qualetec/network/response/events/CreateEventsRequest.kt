/*
 * Gathers the fields for creating an event: reminder settings, a from/to date and time range, a
 * time zone, an all-day flag, a location, a contact number and attachments.
 */
package com.bravalia.qualetec.network.response.events

import com.bravalia.qualetec.ui.events.MediaFile

/**
 * All sixteen properties are nullable vars defaulting to null, so an instance can be built empty
 * and filled step by step; attachments come as plain strings in file and as MediaFile objects in
 * fileMedia.
 */
class CreateEventsRequest(
    var isReminder: Boolean? = null,
    var description: String? = null,
    var notesDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null,
    var fromDate: String? = null,
    var fromTime: String? = null,
    var toDate: String? =null,
    var toTime:String? = null,
    var timeZone: String? = null,
    var isAllDay:Boolean? = null,
    var location:String? = null,
    var contactNumber:String? = null,
    var file: List<String>? = null,
    var fileMedia: ArrayList<MediaFile>? = null
) {
    /**
     * Joins the labelled fields into one line by string concatenation; fileMedia does not appear
     * in the output.
     */
    override fun toString(): String {
        return "CreateEventsRequest(isReminder=$isReminder, " +
                "description=$description, " +
                "notesDate=$notesDate, " +
                "reminderTime=$reminderTime, " +
                "title=$title, " +
                "reminderDate=$reminderDate, " +
                "fromDate=$fromDate," +
                " fromTime=$fromTime, " +
                "toDate=$toDate, " +
                "toTime=$toTime, " +
                "timeZone=$timeZone, " +
                "isAllDay=$isAllDay, " +
                "location=$location, " +
                "contactNumber=$contactNumber, " +
                "file=$file" +
                ")"

    }
}
