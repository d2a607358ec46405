/*
 * Holds the fields for creating a note: a title, a description, the note's date and an optional
 * reminder date and time, each a nullable var that defaults to null.
 */
package com.bravalia.qualetec.network.response.notes

class CreateNotesRequest(
    var isReminder: Boolean? = null,
    var description: String? = null,
    var notesDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null
) {
    override fun toString(): String {
        return "CreateNotesRequest(isReminder=$isReminder, description=$description, holidayDate=$notesDate, reminderTime=$reminderTime, title=$title, reminderDate=$reminderDate)"
    }
}
