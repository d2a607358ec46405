/*
 * Binds a layout holding a single WeekView inside a root ConstraintLayout and passes the WeekView
 * to the superclass. No variable or observable is bound, so its only state is the dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;
import com.bravalia.hindicalenders.R;

public class WeekViewBinding extends WeekViewFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Only the WeekView is found by id, into slot 1; slot 0 holds the root, found by its binding
     * tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.weekView, 1);
    }
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set at construction; the constructor's invalidateAll replaces them with 0x1.
     */
    private long dirtyFlags = -1L;
    public WeekViewBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root and the WeekView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedBindings, viewIdMap));
    }
    private WeekViewBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, (WeekView) array[1]);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flag just ends the pending state until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected with false.
    return false;
  }
}
