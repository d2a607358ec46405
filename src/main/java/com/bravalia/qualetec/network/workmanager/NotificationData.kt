/*
 * Packs the fields a reminder notification uses into one Serializable object, whatever stored
 * record it came from. ModelMapper has one from overload for each of four entity kinds. Every
 * overload copies the description, id, reminder time, title and reminder flag, and sets the
 * NotificationType that matches the source, so later code can branch on type instead of on entity
 * class.
 */
package com.bravalia.qualetec.network.workmanager

import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes

import java.io.Serializable
import java.util.Date

/**
 * The mappers pass arguments by position, so reordering these parameters would silently swap
 * values such as description and title.
 */
open class NotificationData(
    val description: String? = null,
    val _id: String? = null,
    val reminderTime: Date? = null,
    val title: String? = null,
    val type: NotificationType = NotificationType.EVENT,
    var isReminder: Boolean? = null) : Serializable {
    object ModelMapper {
        /**
         * Events supply reminderTimeDB rather than reminderTime, which is the field the other
         * three entity kinds use.
         */
        fun from(event: EntityEvent): NotificationData {
            return NotificationData(
                event.description,
                event.id,
                event.reminderTimeDB,
                event.title,
                NotificationType.EVENT,
                event.isReminder)
        }

        fun from(holiday: EntityHoliday): NotificationData {
            return NotificationData(
                holiday.description,
                holiday.id,
                holiday.reminderTime,
                holiday.title,
                NotificationType.HOLIDAY,
                holiday.isReminder)
        }

        fun from(notes: EntityNotes): NotificationData {
            return NotificationData(
                notes.description,
                notes.id,
                notes.reminderTime,
                notes.title,
                NotificationType.NOTES,
                notes.isReminder)
        }

        fun from(checkList: EntityCheckList): NotificationData {
            return NotificationData(
                checkList.description,
                checkList.id,
                checkList.reminderTime,
                checkList.title,
                NotificationType.CHECKLIST,
                checkList.isReminder)
        }
    }
}
