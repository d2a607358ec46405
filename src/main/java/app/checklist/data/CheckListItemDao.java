/*
 * Item data contract that adds nothing beyond the generic BaseDao operations.
 */
package app.checklist.data;

import com.bravalia.qualetec.database.entities.EntityCheckListItem;

public interface CheckListItemDao extends BaseDao<EntityCheckListItem> {
}
