/*
 * Shows an ascendant report object in two text views. setAscendent() stores the object, sets bit
 * 0x1 and asks for a rebind; invalidateAll() sets bit 0x2. executeBindings() snapshots and clears
 * the flags under the lock, then reads the ascendant and report strings from the object and writes
 * them to the views. Either bit triggers the write, so a full invalidate refreshes both texts even
 * when no object is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.Ascreport;
import com.bravalia.hindicalenders.R;

public class AscendantReportBinding extends  FragmentAscendentReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loader has an id, in slot 3; slots 0 to 2 are the tagged container and two text
        // views, giving four slots in all.
        sViewsWithIds.put(R.id.loader, 3);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView ascendantText;
    private final android.widget.TextView reportText;

    public AscendantReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AscendantReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.ascendantText = (android.widget.TextView) bindings[1];
        this.ascendantText.setTag(null);
        this.reportText = (android.widget.TextView) bindings[2];
        this.reportText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAscendent(@Nullable Ascreport ascendent) {
        this.mAscendent = ascendent;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings() uses to copy and clear
            // it, so a set that lands after a pass's snapshot is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.qualetec.dorrotec.data.network.models.response.Ascreport ascendent = this.mAscendent;
        java.lang.String ascendentAscendant = null;
        java.lang.String ascendentReport = null;

        // Mask 0x3 covers both the variable bit and the invalidate bit; for example, right after
        // construction the flags are 0x2, so 0x2 & 0x3 is non-zero and the views are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object both strings stay null and the two views are set to null
                // text.
                if (ascendent != null) {
                    // read ascendent.ascendant
                    ascendentAscendant = ascendent.getAscendant();
                    // read ascendent.report
                    ascendentReport = ascendent.getReport();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ascendantText, ascendentAscendant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportText, ascendentReport);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 55 is handled; the cast throws if the value is not an Ascreport, while null is
    // accepted and blanks both views.
    if (55 == variableId) {
      setAscendent((Ascreport) variable);
      return true;
    }
    return false;
  }
}
