/*
 * Holds one category's fields, all nullable strings except status, which defaults false.
 */
package com.bravalia.qualetec.search.data

data class Category(
    var _id: String? = null,
    var categoryName: String? = null,
    var image: String? = null,
    var language: String? = null,
    var shortName: String? = null,
    var status: Boolean = false
)
