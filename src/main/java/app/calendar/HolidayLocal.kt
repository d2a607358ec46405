/*
 * Holds one holiday as five nullable properties defaulting to null; equality covers all five, and
 * toString prints them labelled EntityHolidayLocal.
 */
package app.calendar

import java.util.Date

data class HolidayLocal(var date: Date? = null,var title: String?= null,var government: Boolean? = null,var type: Int? = null,var icon: Int? = null){
    override fun toString(): String{
        return "EntityHolidayLocal(date=$date, title=$title, goverment=$government, type=$type, icon=$icon)"
    }
}
