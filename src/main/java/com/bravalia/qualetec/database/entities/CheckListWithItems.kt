/*
 * Pairs one checklist with its item rows as a single Serializable value.
 */
package com.bravalia.qualetec.database.entities

import java.io.Serializable

data class CheckListWithItems(
    val checkList: EntityCheckList,
    val items: List<EntityCheckListItem>
    ) : Serializable
