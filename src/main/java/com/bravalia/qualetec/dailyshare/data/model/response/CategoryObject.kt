/*
 * Immutable record of one category, holding its image, language, sort position, and creation and
 * update timestamps.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import java.util.Date

data class CategoryObject(
    val guid: String,
    val sludge: String,
    val name: String,
    val status: Boolean,
    val image: String,
    val language: String,
    val position: Int,
    val createdAt: Date,
    val updatedAt: Date,
    val _id: String
)
