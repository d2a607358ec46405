/*
 * Holds one holiday entry. Every field is nullable and mutable and defaults to null, so an
 * instance can start empty and be filled field by field.
 */
package com.bravalia.qualetec.network.model.holiday

data class Holiday (

    var date: String? = null,
    var holidayDate: String? = null,
    var isReminder: Boolean? = null,
    var description: String? = null,
    var _id: String? = null,
    var reminderTime: String? = null,
    var title: String? = null,
    var reminderDate: String? = null,
    var userId: String? = null
)
