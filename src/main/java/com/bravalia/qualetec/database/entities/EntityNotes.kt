/*
 * Turns a note from the network model into a row of the Room "notes" table. It mirrors the holiday
 * entity, with notesDate in place of holidayDate.
 */
package com.bravalia.qualetec.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.network.model.notes.Notes
import app.util.DateConverter
import java.io.Serializable
import java.util.Date

@Entity(tableName = "notes")
data class EntityNotes(
    @ColumnInfo(name = "date")
    var date: String? = null,
    @ColumnInfo(name = "isReminder")
    var isReminder: Boolean? = null,
    @ColumnInfo(name = "notesDate")
    var notesDate: Date? = null,
    @ColumnInfo(name = "description")
    var description: String? = null,
    @ColumnInfo(name = "id")
    var id: String? = null,
    @ColumnInfo(name = "reminderTime")
    var reminderTime: Date? = null,
    @ColumnInfo(name = "title")
    var title: String? = null,
    @ColumnInfo(name = "reminderDate")
    var reminderDate: Date? = null,
    @ColumnInfo(name = "userId")
    var userId: String? = null
) : Serializable {

    /**
     * This sits outside the constructor, so data-class equality and copy ignore it. Room generates
     * it on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0

    object NotesConverter {
        /**
         * reminderTime uses Utils.getDateAPI, while notesDate and reminderDate use
         * DateConverter.parseDate.
         */
        fun fromNotes(notes: Notes): EntityNotes {
            // The arguments are positional in constructor order. _id maps to id, never to rowId.
            return EntityNotes(
                notes.date, notes.isReminder, DateConverter.parseDate(notes.notesDate),
                notes.description, notes._id, Utils.getDateAPI(notes.reminderTime), notes.title,
                DateConverter.parseDate(notes.reminderDate), notes.userId
            )
        }
    }
}
