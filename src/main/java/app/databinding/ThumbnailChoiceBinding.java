/*
 * Binds a card that shows a thumbnail, a choose image and a title. The static table gives each id
 * a slot, mapBindings fills a four-slot array from the root, and the private constructor casts the
 * slots for the superclass. No variables are bound, so the dirty flag only marks a rebind as
 * pending until executeBindings resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ThumbnailChoiceBinding extends IconRowBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the CardView root, so indices 1 to 3 lead to the array size of 4 passed by the
        // public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_thumnail, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_choose, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_title, 3);
    }

        private final androidx.cardview.widget.CardView rootView;
    private long mDirtyFlags = -1L;


    public ThumbnailChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
        private ThumbnailChoiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The superclass parameter order puts iv_choose (slot 2) first, then iv_thumnail (slot
            // 1) and tv_title (slot 3). Each must be an ImageView or TextView in the layout, or
            // the cast throws.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                );
            this.rootView = (androidx.cardview.widget.CardView) bindings[0];
            this.rootView.setTag(null);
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
