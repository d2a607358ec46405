/*
 * Binds a native ad layout with no variables: the constructor finds seven views and hands them to
 * the superclass, and each rebind only clears the dirty flag. invalidateAll(),
 * hasPendingBindings() and executeBindings() share one flag word under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class NativeAdBinding extends HeaderActionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six ids fill slots 1 to 6, from parent through call to action; slot 0 is the tagged root
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_parent, 1);
        sViewsWithIds.put(R.id.ad_app_icon, 2);
        sViewsWithIds.put(R.id.ad_advertiser, 3);
        sViewsWithIds.put(R.id.ad_body, 4);
        sViewsWithIds.put(R.id.ad_price, 5);
        sViewsWithIds.put(R.id.ad_call_to_action, 6);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;

    public NativeAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's field order: slot 3 first, then 2, 4, 6, 5, 1 and the
        // slot-0 root last.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
            );
        // Clears the mapping tag on the slot-0 layout before the root tag is set.
        this.rightLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough since the pass does nothing but clear it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
