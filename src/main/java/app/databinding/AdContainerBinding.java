/*
 * Binds a layout that has no variables and no expressions: the constructor maps a single tagged
 * view, and each rebind pass only clears the dirty flag. The one bit set by invalidateAll() keeps
 * hasPendingBindings() true until executeBindings() runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AdContainerBinding extends CalendarGridItemBlankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;

    public AdContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into a one-slot array; with no includes and no id table, slot 0 is the
        // only view found.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[0]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the view is set up and replaces the initial flag value, which schedules the
        // first pass.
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
            // Sets the single base bit so hasPendingBindings() reports pending work until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report is ignored and returns false.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
