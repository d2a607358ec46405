/*
 * Holds one note entry with the same fields as Holiday, except notesDate in place of holidayDate.
 * Every field is nullable and mutable and defaults to null.
 */
package com.bravalia.qualetec.network.model.notes

data class Notes (
    var date: String? = null,
    var isReminder: Boolean? = null,
    var notesDate: String? = null,
    var description: String? = null,
    var _id: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null,
    var userId: String? = null
)
