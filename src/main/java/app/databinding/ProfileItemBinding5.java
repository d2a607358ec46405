/*
 * Binds a profile list row whose root is a LinearLayout. The static table gives six view ids the
 * slots 1 to 6, mapBindings fills a seven-slot array from the root, and the private constructor
 * casts each slot into the superclass arguments. There are no variables or observable fields, so
 * the dirty flag only marks a pending rebind from construction until executeBindings zeroes it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ProfileItemBinding5 extends ProfileItemBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root layout, so the highest index, 6, gives the array size of 7 used by
        // the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_dp, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_vip, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_verified_vip, 3);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_verified, 4);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_selected, 5);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_name, 6);
    }

        private final android.widget.LinearLayout rootLayout4;
    private long mDirtyFlags = -1L;


    public ProfileItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
        private ProfileItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Casts follow the superclass parameter order: iv_dp at slot 1 comes first as a
            // circular image view, then iv_selected at 5 and tv_name at 6.
            super(bindingComponent, root, 0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                );
            // The root lives in slot 0. Its tag is cleared before setRootTag links this binding to
            // it.
            this.rootLayout4 = (android.widget.LinearLayout) bindings[0];
            this.rootLayout4.setTag(null);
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
