/*
 * Shows whether a match obstruction is present, along with its report text. setObstruction()
 * stores the object, marks bit 0x1, notifies id 57 and requests a rebind; invalidateAll() marks
 * 0x2. executeBindings() copies and clears the flags under the lock, reads the report string and
 * the presence flag when either bit is set, then sends the flag to a yes/no text adapter and the
 * string to the report view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class MatchObstructionBinding extends  FragmentObstructionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the loader is found by id, in slot 3; slots 0 to 2 are the tagged container, name
        // and report views.
        sViewsWithIds.put(R.id.loader, 3);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final TextView nameText;
    private final android.widget.TextView reportText;

    public MatchObstructionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MatchObstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.reportText = (android.widget.TextView) bindings[2];
        this.reportText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setObstruction(@Nullable MatchObstraction obstruction) {
        this.mObstruction = obstruction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction obstruction = this.mObstruction;

        // Defaults used when no obstruction is set: false for presence and null for the report.
        boolean obstructionVedhaName = false;
        java.lang.String obstructionVedhaReport = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (obstruction != null) {
                    // read obstruction.vedha_report
                    obstructionVedhaReport = obstruction.getVedha_report();
                    // read obstruction.is_present
                    obstructionVedhaName = androidx.databinding.ViewDataBinding.safeUnbox(obstruction.is_present());
                }
        }
        // Mask 0x3 fires on either a new obstruction or a full invalidate; for example,
        // setObstruction(null) sets 0x1, and the pass writes false to the name view and null text
        // to the report.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.bindYesNoText(this.nameText, obstructionVedhaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportText, obstructionVedhaReport);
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
    // Only id 57 is handled; a value of another type makes the cast throw, while null is accepted
    // and clears the shown data.
    if (57 == variableId) {
      setObstruction((MatchObstraction) variable);
      return true;
    }
    return false;
  }
}
