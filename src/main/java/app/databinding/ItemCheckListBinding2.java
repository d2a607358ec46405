/*
 * Binds one checklist card to a CheckListWithItems. setCheckList stores it and sets bit 0x1, then
 * executeBindings reads the entity's title, description and date and the item list into the card's
 * views. Bit 0x2 marks a full rebind from invalidateAll, and the constructor triggers one, so a
 * first pass runs before any checklist is set. Nothing is observed, so changes made inside the
 * checklist object reach the views only through another setCheckList or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.BindingAdapters2;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.database.entities.CheckListWithItems;
import com.bravalia.qualetec.database.entities.EntityCheckList;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;

import java.util.Date;
import java.util.List;

public class ItemCheckListBinding2 extends ChecklistItemBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With a null map, all five views are found by their binding tags alone.
     */
    private static final SparseIntArray viewsIdMap = null;
    private long dirtyFlags = -1;

    public ItemCheckListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsIdMap));
    }
    private ItemCheckListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
        this.cardView.setTag(null);
        this.itemList.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask in executeBindings, so a full pass re-reads the whole
            // checklist.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCheckList(CheckListWithItems CheckList) {
        this.checkList = CheckList;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        // setVariable maps id 75 to this setter.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are taken and cleared under the lock, so a checklist set during the pass
            // marks a new pass.
            this.dirtyFlags = 0;
        }
        // checkList
        CheckListWithItems checkList = this.checkList;
        // checkList.getCheckList().getChecklistDate()
        Date checkListGetChecklistDate = null;
        // checkList.getItems()
        List<EntityCheckListItem> checkListItemsList = null;
        // 0x3 combines a new checklist (0x1) with a full rebind (0x2), and either one makes every
        // view be set again.
        long checkListDirty = dirtyFlags & 0x3L;
        // checkList.getCheckList().getTitle()
        String checkListTitle;
        // checkList.getCheckList().getDescription()
        String checkListGetDescription;
        // Utils.getDateDisplay(checkList.getCheckList().getChecklistDate())
        String checkListDateDisplay;

        if (checkListDirty != 0) {
            // checkList.getCheckList()
            EntityCheckList checkListEntity;
            // A null checklist leaves both the entity and the items null, so every text view gets
            // null and bindCheckListItems receives a null list.
            if (checkList != null) {
                // read checkList.getCheckList()
                checkListEntity = checkList.getCheckList();
                // read checkList.getItems()
                checkListItemsList = checkList.getItems();
            } else {
                checkListEntity = null;
                checkListItemsList = null;
            }
            if (checkListEntity != null) {
                // read checkList.getCheckList().getTitle()
                checkListTitle = checkListEntity.getTitle();
                // read checkList.getCheckList().getDescription()
                checkListGetDescription = checkListEntity.getDescription();
                // read checkList.getCheckList().getChecklistDate()
                checkListGetChecklistDate = checkListEntity.getChecklistDate();
            } else {
                // The date keeps its initial null here, so getDateDisplay is still called, with
                // null as its argument.
                checkListTitle = null;
                checkListGetDescription = null;
            }
            // read Utils.getDateDisplay(checkList.getCheckList().getChecklistDate())
            checkListDateDisplay = Utils.getDateDisplay(checkListGetChecklistDate);
        } else {
            checkListDateDisplay = null;
            checkListTitle = null;
            checkListGetDescription = null;
        }
        if (checkListDirty != 0) {
            // Only the values read above are written. The formatted date goes to titleText, the
            // description to dateText and the title to countText.
            BindingAdapters2.bindCheckListItems(this.itemList, checkListItemsList);
            TextViewBindingAdapter.setText(this.titleText, checkListDateDisplay);
            TextViewBindingAdapter.setText(this.dateText, checkListGetDescription);
            TextViewBindingAdapter.setText(this.countText, checkListTitle);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, telling the caller this binding has no such variable. A value of
    // the wrong type throws a ClassCastException.
    if (75 == variableId) {
      setCheckList((CheckListWithItems) variable);
      return true;
    }
    return false;
  }
}
