/*
 * Holds the views of a user card, looked up by id, without binding any data: it declares no
 * variables, and executeBindings only clears the dirty flags. invalidateAll still sets a bit and
 * requests a rebind, so hasPendingBindings reports true until that pass runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class UserCardBinding3 extends ProfileItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every slot except 0 comes from this table, and slot 0, the CardView root, is read
        // without it. The ids must match views of the types cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_parent, 1);
        sViewsWithIds.put(R.id.iv_banner, 2);
        sViewsWithIds.put(R.id.tv_vip, 3);
        sViewsWithIds.put(R.id.tv_userName, 4);
        sViewsWithIds.put(R.id.tv_verified, 5);
        sViewsWithIds.put(R.id.bt_follow, 6);
        sViewsWithIds.put(R.id.tv_user_id, 7);
    }

    private final androidx.cardview.widget.CardView cardRoot;
    private long mDirtyFlags = -1L;

    public UserCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private UserCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
        );
        // The root CardView is kept here because the superclass constructor is not given slot 0.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is what ends the pending state.
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, since this binding has no setters.
    return false;
  }
}
