/*
 * Holds one calendar entry as a mutable record whose every property has a default, so an instance
 * can be built empty and filled in later; generated equals, hashCode and copy use only the
 * constructor properties.
 */
package app.calendar

import java.util.Date

/**
 * Every property is a var, so reassigning any of them changes the hash of an instance already
 * stored in a hash-based set or map; dateInInt starts at -1 and calendarId at 0 unless set.
 */
data class GoogleEvent(var displayDate: Date? =null,
                    var date: String? =null,
                    var mDate:Date? =null,

                    var dateInInt: Int = -1,
                    var isToday: Boolean = false,
                    var calendarId: Int = 0,

                    var eventAllDay: Boolean = false,
                    var title: String? = null,
                    var description: String?= null,
                    var eventTimeZone: String? = null,
                    var eventLocation: String? = null,
                    var dateStart: Date? = null,
                    var dateEnd: Date?= null,

                    var eventColor: String? = null,
                    var type: String?= null,

                    var eventType: String? = null,
                     var isReminder: Boolean = false,
                     var rule: String? = null,
                    var duration: String? = null,
                    var isHoliday: Boolean = false

                ) {
    // Kept out of the constructor, so equals and hashCode ignore it
    var sortOrder : Int = 0
    /**
     * Replaces the generated toString; it prints under the label EntityGoogleEvent, shows
     * dateInInt as mDateInInt and calendarId as calenderId, and leaves out sortOrder.
     */
    override fun toString(): String{
        return "EntityGoogleEvent(displayDate=$displayDate, date=$date, mDate=$mDate, mDateInInt=$dateInInt, isToday=$isToday, calenderId=$calendarId, " +
                "eventAllDay=$eventAllDay, title=$title, description=$description, eventTimeZone=$eventTimeZone, eventLocation=$eventLocation, dateStart=$dateStart, " +
                "dateEnd=$dateEnd, eventColor=$eventColor, type=$type, eventType=$eventType, isReminder=$isReminder, rule=$rule, duration=$duration, isHoliday=$isHoliday)"
    }
}
