/*
 * References an event by its display date and id. Two refs are equal when both of these match.
 * rowId, which only this class can change, is excluded from equals and hashCode but appears in
 * toString.
 */
package app.calendar

import java.util.Date

class EntityEventRef(var displayDate: Date? = null, var eventId: String? = null) {
    var rowId = 0
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityEventRef) return false

        if (displayDate != other.displayDate) return false
        if (eventId != other.eventId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayDate?.hashCode() ?: 0
        result = 31 * result + (eventId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EntityEventRef(displayDate=$displayDate, eventId=$eventId, rowId=$rowId)"
    }
}
