/*
 * Holds one event record as a mutable data class in which every property defaults to null, zero or
 * false, so an instance can be created empty and filled in later.
 */
package com.bravalia.qualetec.search.data

import java.util.Date

/**
 * As a data class, its equality, hashing and copy cover all of these properties. Dates are stored
 * as Date, while the start and end times stay plain strings.
 */
data class Events(
    var _id: String? = null,
    var location:Location?=null,
    var status:Boolean = false,
    var userLimit:Int = 0,
    var isPrivate:Boolean = false,
    var duration:Int = 0,
    var isRecurring:Boolean = false,
    var attachmentID:ArrayList<Any?>? = null,
    var verifiedEvent: Boolean = false,
    var attending: Int = 0,
    var invited: Int = 0,
    var notAttending: Int = 0,
    var mayBeAttending: Int = 0,
    var eventStatus: String? = null,
    var address: String? = null,
    var address2: String? = null,
    var categoryId: String? = null,
    var description: String? = null,
    var endDate: Date? = null,
    var endTime: String? = null,
    var language: String? = null,
    var startDate: Date? = null,
    var startTime: String? = null,
    var title: String? = null,
    var usersId: String? = null,
    var attachments: ArrayList<Any?>? = null,
    var createdAt: Date? = null,
    var updatedAt: Date? = null,
    var __v: Int = 0,
    var imageURL: String? = null,
)
