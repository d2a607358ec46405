/*
 * Holds what is shown for one calendar day: panchang data plus per-day lists of entries from
 * several sources, each null until filled, and day-level numeric and selection state.
 */
package app.calendar

import com.bravalia.qualetec.database.entities.EntityCheckList
import com.bravalia.qualetec.database.entities.EntityEvent
import com.bravalia.qualetec.database.entities.EntityHoliday
import com.bravalia.qualetec.database.entities.EntityNotes

data class CalendarItem(
    var panchang: PanchangEntity? = null,
    var checkList: List<EntityCheckList>? = null,
    var notes: List<EntityNotes>? = null,
    var holiday: List<EntityHoliday>? = null,
    var holidayLocal: List<HolidayLocal>? = null,
    var fasting: List<EntityFasting>? = null,
    var googleEvent: List<GoogleEvent>? = null,
    var events: List<EntityEvent>? = null
) {
    /**
     * These properties are declared in the body, so the data-class equals, hashCode, copy and
     * toString ignore them.
     */
    var isSelected = false
    var tithi: Int = 0
    var nakshatra: Int = 0
    var yoga: Int = 0
    var karana: Int = 0
    var weekday: Int = 0
    var lunarMonth: Int = 0

    /**
     * Both default to -1 rather than 0, so an unset value can be told apart from index 0.
     */
    var dayIndex: Int = -1
    var monthIndex: Int = -1



}
