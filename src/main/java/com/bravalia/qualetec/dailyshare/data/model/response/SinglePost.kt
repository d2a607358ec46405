/*
 * Immutable response model for one post, holding its text, image, tags, category, counts,
 * position, language, status and creation time.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

data class SinglePost(
     val _id: String,
     val name: String,
     val description: String,
     val image: String,
     val tags: List<String>,
     val categoryObject: CategoryObject,
     val count: Count,
     val position: Int,
     val language: String,
     val status: Boolean,
     val createdAt: String,
     val categoryGuid: String
)
