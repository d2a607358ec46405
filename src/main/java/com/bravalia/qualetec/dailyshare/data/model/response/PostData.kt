/*
 * Response payload that pairs a total count string with a list of post rows.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import java.util.ArrayList

class PostData {

    var count: String? = null

    /**
     * Reading rows before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var rows: ArrayList<PostRows>

    override fun toString(): String {
        return "ClassPojo [count = $count, rows = $rows]"
    }
}
