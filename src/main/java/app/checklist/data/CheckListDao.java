/*
 * Checklist data contract that adds item-joined reads on top of the generic BaseDao operations.
 * Reads cover an observable list of all checklists and one checklist by id; there is also deletion
 * by id and a date lookup.
 */
package app.checklist.data;

import androidx.lifecycle.LiveData;

import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;

import java.util.Date;
import java.util.List;

public interface CheckListDao extends BaseDao<EntityCheckList>{

    public LiveData<List<CheckListWithItems>> getAllWithItems();

    public CheckListWithItems getWithItemsById(String checkListId);

    void deleteById(String checkListId);

    public List<EntityCheckList> getByDate(Date date);
}
