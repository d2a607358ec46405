/*
 * Models one event placed on a week view, with equality, hashing and a string key built from part
 * of its state.
 */
package app.calendar

import com.bravalia.qualetec.network.workmanager.NotificationType
import com.bravalia.hindicalenders.R
import java.util.Calendar

class WeekViewItem (
    var title: String? = null,
    var id: String? = null,
    var startTime: Calendar? = null,
    var endTime: Calendar? = null,
    var allDay: Boolean? = false,
    private var cancelled: Boolean? = false,
    var color: Int = R.color.event_api,
    var type: NotificationType? = null
) {
    /**
     * Concatenates id, the start and end millis, title and allDay with no separators, and any null
     * prints as null. Example: id 7, start 1000, end 2000, title Meet and allDay false give
     * id710002000Meetfalse. cancelled, color and type are left out of the key, so items that share
     * a key can still differ under equals.
     */
    fun buildId(): String {
        return "id$id${startTime?.timeInMillis}${endTime?.timeInMillis}$title$allDay"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WeekViewItem) return false

        if (title != other.title) return false
        if (id != other.id) return false
        // Calendar equality also weighs the time zone and other calendar settings, not only the
        // instant.
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (allDay != other.allDay) return false
        if (cancelled != other.cancelled) return false
        if (color != other.color) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (allDay?.hashCode() ?: 0)
        result = 31 * result + (cancelled?.hashCode() ?: 0)
        result = 31 * result + color
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "WeekViewItem(title=$title, id=$id, startTime=$startTime, endTime=$endTime, allDay=$allDay, cancle=$cancelled, color=$color, type=$type)"
    }
}
