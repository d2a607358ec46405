/*
 * Shows the upto value of a PanchangSubBeen in one text view. The RecyclerView in the same row is
 * mapped but not written here. setPanchangSub stores the value and sets bit 0x1, while
 * invalidateAll sets 0x2. executeBindings takes the flags under the lock, reads getUpto when
 * either bit is set and passes the result to the text view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.panchang.PanchangSubBeen;

/**
 * Binding for panchang_sub_recycle_item: the base's views are found by id.
 */
public class PanchangValuesBinding extends PanchangBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The recycler goes to slot 1 and the text view to slot 2. Slot 0 is the root, so the array
    // holds 3.
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.text, 2);
  }

  /**
   * Bit 0x1 means a new panchangSub and 0x2 a full rebind. The initial -1 marks everything pending
   * until the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PanchangValuesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private PanchangValuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (TextView) bindings[2]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setPanchangSub(@Nullable PanchangSubBeen panchangSub) {
    // Only the flag update is locked. The field is read again in executeBindings after the flags
    // are taken.
    this.panchangSub = panchangSub;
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
      // Taking and zeroing the flags together means a setter called during the pass leaves 0x1 set
      // for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanchangSubBeen panchangSub = this.panchangSub;
    String panchangSubUpto = null;

    // 0x3 covers a new panchangSub (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // A null panchangSub leaves the string null, which clears the text instead of keeping an
      // earlier value.
      if (panchangSub != null) {
        // read panchangSub.upto
        panchangSubUpto = panchangSub.getUpto();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Example: the constructor's invalidateAll leaves 0x2, and 0x2 & 0x3 = 2, so the first pass
      // writes the text even before setPanchangSub is called, using null.
      TextViewBindingAdapter.setText(this.text, panchangSubUpto);
    }
  }
}
