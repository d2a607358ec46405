/*
 * A fasting entry for a date, with a title and an optional icon, compared by value over all four
 * fields.
 */
package app.calendar

import java.util.Date

class EntityFasting(
    var id: Long = 0,
    var date: Date? = null,
    var title: String? = null,
    var icon: Int? = null
) {

    /**
     * Equality uses mutable properties, so changing one while the object sits in a hash-based
     * collection leaves it unfindable there.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntityFasting) return false

        if (id != other.id) return false
        if (date != other.date) return false
        if (title != other.title) return false
        if (icon != other.icon) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are folded with the multiply-by-31 scheme, with nulls counted as 0, so objects
        // that are equal get equal hashes.
        var result = id.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EntityFasting(id=$id, date=$date, title=$title, icon=$icon)"
    }
}
