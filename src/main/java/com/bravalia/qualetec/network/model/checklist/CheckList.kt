/*
 * Holds one checklist with its dates, reminder settings, owner userId and CheckListItem entries;
 * every field is nullable and defaults to null.
 */
package com.bravalia.qualetec.network.model.checklist

open class CheckList(
    var date: String? = null,
    var isReminder: Boolean? = null,
    var description: String? = null,
    var _id: String? = null,
    var checklistDate: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var items: List<CheckListItem>? = null,
    var reminderDate: String? = null,
    var userId: String? = null)
