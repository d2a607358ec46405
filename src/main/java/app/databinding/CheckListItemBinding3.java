/*
 * Binds a checklist entry's title into a TextView. setCheckListItem stores the entity and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies the title across when
 * either bit is set. The generic setVariable recognises no id, so the typed setter is the only way
 * to supply the item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.database.entities.EntityCheckListItem;

/**
 * Binding for item_checklist_item: the base's views are found by id.
 */
public class CheckListItemBinding3 extends CheckListItemBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // title_text is mapped to slot 1, which the constructor passes to the base class as titleText.
    sViewsWithIds.put(R.id.title_text, 1);
  }

  private long mDirtyFlags = -1L;

  public CheckListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private CheckListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-rebind bit, separate from the item bit 0x1, though executeBindings treats
      // both the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setCheckListItem(@Nullable EntityCheckListItem checkListItem) {
    this.mCheckListItem = checkListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock. A setter call made while this pass runs then
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EntityCheckListItem checkListItem = this.mCheckListItem;
    String checkListItemTitle = null;

    // 0x3 covers a new checkListItem (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // A null item leaves the title null, and that null is still passed to setText.
      if (checkListItem != null) {
        // read checkListItem.title
        checkListItemTitle = checkListItem.getTitle();
      }
    }
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the title
    // text is written on the first frame.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, checkListItemTitle);
    }
  }
}
