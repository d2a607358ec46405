/*
 * One checklist entry; isChecked defaults to false rather than null, and toString prints all four
 * fields.
 */
package com.bravalia.qualetec.network.model.checklist

open class CheckListItem(var date: String? = null,
                         var _id: String? = null,
                         var title: String? = null,
                         var isChecked:Boolean? = false){


    override fun toString(): String {
        return "CheckListItem(date=$date, _id=$_id, title=$title, isChecked=$isChecked)"
    }
}
