/*
 * Binds a share sheet layout with a heading text, a cancel image and a RecyclerView. The static
 * table gives each id a slot, mapBindings fills a four-slot array from the root, and the private
 * constructor passes the cast slots to the superclass. With no variables to bind, executeBindings
 * only clears the dirty flag set by its initial value and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShareSheetBinding extends ListHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 3 carry the views and slot 0 the root layout, hence the size 4 in the public
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_heading, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_share_cancel, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rv_share, 3);
    }

        private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;


    public ShareSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
        private ShareSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order follows the superclass parameters, not the slots: iv_share_cancel (slot 2)
            // first, then rv_share (slot 3) and tv_heading (slot 1).
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[1]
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
