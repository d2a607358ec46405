/*
 * Turns a holiday from the network model into a row of the Room "holiday" table. Every column is
 * nullable, and the date strings are parsed into Date values during conversion.
 */
package com.bravalia.qualetec.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.network.model.holiday.Holiday
import app.util.DateConverter
import java.io.Serializable
import java.util.Date

@Entity(tableName = "holiday")
data class EntityHoliday(
    @ColumnInfo(name = "date")
    var date: String? = null,
    @ColumnInfo(name = "isReminder")
    var isReminder: Boolean? = null,
    @ColumnInfo(name = "holidayDate")
    var holidayDate: Date? = null,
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
     * This is declared in the class body, not the constructor, so the data-class equals, hashCode,
     * copy and toString ignore it. Room assigns a value on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    var rowId: Int = 0

    object HolidayConverter {
        /**
         * reminderTime is parsed by Utils.getDateAPI, while holidayDate and reminderDate go
         * through DateConverter.parseDate, so they use different helpers.
         */
        fun fromHoliday(holiday: Holiday): EntityHoliday {
            // The arguments are positional and must follow the constructor order. The server's _id
            // lands in id, not rowId.
            return EntityHoliday(
                holiday.date, holiday.isReminder, DateConverter.parseDate(holiday.holidayDate),
                holiday.description, holiday._id, Utils.getDateAPI(holiday.reminderTime), holiday.title,
                DateConverter.parseDate(holiday.reminderDate), holiday.userId
            )
        }
    }


}
