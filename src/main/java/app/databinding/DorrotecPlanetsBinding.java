/*
 * Binds a linear layout holding three NoScrollListView views, resolved by id and passed to
 * NoScrollListBinding. A PapaSamyam model can be stored, but executeBindings evaluates nothing.
 * Each pass only clears the dirty flag, so list contents must be supplied by other code, such as
 * adapters. The constructor marks the binding dirty once so the first pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class DorrotecPlanetsBinding extends NoScrollListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_ascendent, 1);
        sViewsWithIds.put(R.id.id_moon, 2);
        // The ascendant, moon and venus lists fill slots 1, 2 and 3. The constructor passes them
        // in that same order.
        sViewsWithIds.put(R.id.id_venus, 3);
    }

    private final LinearLayout rootLayout;

    // State
    private long mDirtyFlags = -1L;

    public DorrotecPlanetsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three lists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DorrotecPlanetsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView) bindings[1],
                (com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView) bindings[2],
                (com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView) bindings[3]
        );
        // Slot 0 is the root LinearLayout, kept here because the base class does not take it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Bit 0x2 is set, but executeBindings tests no bits; any nonzero value only keeps
            // hasPendingBindings true until the pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPapaSamyam(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam PapaSamyam) {
        // Only stores the model: no dirty bit, no rebind and no view change follow.
        this.mPapaSamyam = PapaSamyam;
    }

    @Override
    protected void executeBindings() {
        // The pass just resets the flag; no view reads mPapaSamyam here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused, so the model can only be set through setPapaSamyam.
    return false;
  }
}
