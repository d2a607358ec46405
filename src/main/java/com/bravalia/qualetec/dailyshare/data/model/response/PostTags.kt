/*
 * Holds a list of tag strings and an id; only the list carries Gson's Expose annotation, and
 * toString prints only the list.
 */
package com.bravalia.qualetec.dailyshare.data.model.response

import com.google.gson.annotations.Expose

import java.util.ArrayList

class PostTags {
    var id = 0
    @field:Expose
    lateinit var list: ArrayList<String>

    override fun toString(): String {
        return "ClassPojo [list = $list]"
    }
}
