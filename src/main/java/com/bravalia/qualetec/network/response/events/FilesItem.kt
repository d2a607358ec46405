/*
 * Describes one stored file by its id, file type and url, each read-only and nullable.
 */
package com.bravalia.qualetec.network.response.events

class FilesItem(

	val _id: String? = null,

	val fileType: String? = null,

	val url: String? = null
)
