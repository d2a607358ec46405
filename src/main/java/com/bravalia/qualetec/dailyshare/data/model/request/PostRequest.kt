/*
 * Holds the category, paging, language and sort parameters for a post query, and converts the
 * numeric offset and size into strings when it is built.
 */
package com.bravalia.qualetec.dailyshare.data.model.request

class PostRequest(categoryId: String, offset: Int, size: Int, language: String, sort: String) {
    var offset: String? = offset.toString()
    var size: String? = size.toString()
    var categoryGuid: String? = categoryId
    var language: String? = language
    /**
     * Java callers must use setSortt to assign this property.
     */
    @set:JvmName("setSortt")
    var sort: String? = sort

    override fun toString(): String {
        return "ClassPojo [offset = $offset, size = $size, categoryGuid = $categoryGuid, language = $language]"
    }
}
