/*
 * Holds the fields for creating a holiday: a title, a description, the holiday date and optional
 * reminder settings, each a nullable var that defaults to null.
 */
package com.bravalia.qualetec.network.response.holiday

class CreateHolidayRequest(
    var isReminder: Boolean? = null,
    var description: String? = null,
    var holidayDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null
) {
    override fun toString(): String {
        return "CreateHolidayRequest(isReminder=$isReminder, description=$description, holidayDate=$holidayDate, reminderTime=$reminderTime, title=$title, reminderDate=$reminderDate)"
    }
}
