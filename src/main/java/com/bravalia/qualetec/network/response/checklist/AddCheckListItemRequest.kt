/*
 * Carries a nullable list of checklist items, and the constructor's null default lets it be built
 * empty.
 */
package com.bravalia.qualetec.network.response.checklist

import com.bravalia.qualetec.network.model.checklist.CheckListItem

open class AddCheckListItemRequest {
    var items: ArrayList<CheckListItem>? = null

    constructor(items: ArrayList<CheckListItem>? = null){
        this.items = items
    }
}
