/*
 * Holds one checklist item as a mutable record and builds it from a network item together with its
 * parent checklist.
 */
package com.bravalia.qualetec.database.entities

import com.bravalia.qualetec.network.model.checklist.CheckList
import com.bravalia.qualetec.network.model.checklist.CheckListItem
import java.io.Serializable

data class EntityCheckListItem(

    var date: String? = null,

    var checkListId: String? = null,

    var id: String? = null,

    var title: String? = null,

    var isChecked: Boolean? = false
) : Serializable {

    var rowId: Int = 0

    /**
     * Declared in the class body like rowId, so it is left out of equals, hashCode and copy;
     * starts at 0.
     */
    var operation: Int = 0


    object CheckListItemMapper {
        fun toEntity(
            checkListItem: CheckListItem,
            checkList: CheckList
        ): EntityCheckListItem {

            // checkListId is taken from the parent checklist's _id, not from the item, which links
            // the item to the checklist passed in.
            return EntityCheckListItem(
                checkListItem.date,
                checkList._id,
                checkListItem._id,
                checkListItem.title,
                checkListItem.isChecked
            )
        }
    }


}
