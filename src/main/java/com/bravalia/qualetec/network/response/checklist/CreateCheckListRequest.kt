/*
 * Holds the fields for creating a checklist with optional reminder settings and its items; every
 * property is a mutable nullable value defaulting to null.
 */
package com.bravalia.qualetec.network.response.checklist

import com.bravalia.qualetec.network.model.checklist.CheckListItem

open class CreateCheckListRequest(
    var isReminder: Boolean? = null,
    var description: String? = null,
    var checklistDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null,
    var items: ArrayList<CheckListItem>? = null
) {
    /**
     * Lists each property by name, and items prints through the list's own toString.
     */
    override fun toString(): String {
        return "CreateCheckListRequest(isReminder=$isReminder, description=$description, checklistDate=$checklistDate, reminderTime=$reminderTime, title=$title, reminderDate=$reminderDate, items=$items)"
    }
}
