/*
 * Binds an eight-view layout with a close ImageView, a LinearLayout row and five TextViews, and
 * declares no variables or expressions. The constructors map views into an 8-slot array, pass
 * slots 1 to 7 to the superclass, keep slot 0 as mRoot and call invalidateAll. executeBindings
 * then just resets mDirtyFlags under the same lock the other methods take.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class InviteContactsBindingImpl extends InfoBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // For example, iv_close goes to slot 2, which the constructor casts to ImageView.
    sViewsWithIds.put(R.id.ly_tool, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_contacts, 4);
    sViewsWithIds.put(R.id.tv_friends, 5);
    sViewsWithIds.put(R.id.tv_selectedtext, 6);
    sViewsWithIds.put(R.id.tvUpdate, 7);
  }

  // dirty flag, all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  private final LinearLayout mRoot;

  public InviteContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 for the root plus slots 1 to 7 for the ids above gives 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InviteContactsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Slot 2 is passed before slot 1 because arguments follow the superclass parameter order; each
    // cast must match the layout's view at that slot.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This binding uses bit 0x1; any nonzero value keeps hasPendingBindings true until the
        // rebind runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
