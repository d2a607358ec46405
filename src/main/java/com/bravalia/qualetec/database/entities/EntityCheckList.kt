/*
 * Holds a checklist as a mutable record with all fields nullable, and converts the network
 * CheckList model into it. The mapper copies text and flag fields unchanged and parses the date
 * fields: checklistDate and reminderDate with the dd-MM-yyyy pattern, reminderTime through
 * Utils.getDateAPI.
 */
package com.bravalia.qualetec.database.entities

import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.network.model.checklist.CheckList
import java.io.Serializable
import java.util.Date

data class EntityCheckList(
    var date: String? = null,

    var isReminder: Boolean? = null,

    var description: String? = null,

    var id: String? = null,

    var checklistDate: Date? = null,

    var reminderTime: Date? = null,

    var title: String? = null,

    var reminderDate: Date? = null,

    var userId: String? = null

) : Serializable {
    // Local row number, kept out of equals/hashCode/copy
    var rowId: Int = 0

    object CheckListMapper {
        fun toEntity(checkList: CheckList): EntityCheckList {
            // Arguments are positional, so their order must match the constructor; the network _id
            // goes into id, and rowId stays 0.
            return EntityCheckList(
                checkList.date,
                checkList.isReminder,
                checkList.description,
                checkList._id,
                Utils.getDateByString(checkList.checklistDate, "dd-MM-yyyy"),
                Utils.getDateAPI(checkList.reminderTime),
                checkList.title,
                Utils.getDateByString(checkList.reminderDate, "dd-MM-yyyy"),
                checkList.userId
            )
        }
    }
}
