/*
 * Binds the fasting days list layout. Three views are mapped out of the root and handed to the
 * superclass, with the root itself serving as the container. The dirty flags only record that a
 * rebind is pending: executeBindings clears them without touching any view, and no variable is
 * accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

/**
 * Binds the fasting days list. Index 0 is the LinearLayout root itself, which is passed to the
 * superclass as container.
 */
public class FastingDaysBinding extends RecyclerListBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public FastingDaysBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, and the two ids registered in the static block at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FastingDaysBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (RecyclerView) bindings[1],
                (TextView) bindings[2]);
        // The container is slot 0, the same view as root, so this clears the root's plain tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This class marks a full invalidation with bit 1, unlike the sibling classes here
            // that use bit 2.
            mDirtyFlags = 1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields mapped, no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_fasting, 1);
        sViewsWithIds.put(R.id.tv_fastingdays, 2);
    }

  /**
   * Rejects every variable id by returning false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
