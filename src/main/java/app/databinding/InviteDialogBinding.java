/*
 * Binds a dialog layout with a close image, an info text and an accept button. The static table
 * gives each id a slot, mapBindings fills a four-slot array from the root, and the private
 * constructor casts the slots into the superclass arguments. It defines no variables, so the dirty
 * flag only records that a rebind is pending until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class InviteDialogBinding extends ActionRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 hold the mapped views and slot 0 holds the root, which is why the public
        // constructor asks for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_close, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_info, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.bt_accept, 3);
    }

        private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public InviteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
        private InviteDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order: slot 3 (bt_accept) goes first as a
            // Button, then iv_close and tv_info.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
            setRootTag(root);
            // rebind dirty flags
            invalidateAll();
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings zeroes the
            // flags.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
