/*
 * Binds a user card with a banner image, two icon views, a user name and a follow button. The
 * static table gives each id a slot, mapBindings fills a six-slot array from the root, and the
 * private constructor casts the slots into the superclass arguments. The dirty flag starts
 * nonzero, is set again by invalidateAll, and is cleared by executeBindings, which writes no view
 * values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class UserCardBinding extends ContactItemBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices 1 to 5 plus root slot 0 give the array size of 6 used by the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_banner, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_vip, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_userName, 3);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_verified, 4);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.bt_follow, 5);
    }

        private final androidx.cardview.widget.CardView rootView;
    private long mDirtyFlags = -1L;


    public UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
        private UserCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order: bt_follow (slot 5) as a Button
            // first, then the banner at slot 1 as a circular image view, then the name text, then
            // the two icons in slots 4 and 2.
            super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[2]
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
