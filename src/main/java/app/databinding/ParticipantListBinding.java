/*
 * Maps a CoordinatorLayout-rooted layout with six id-named views, including a RecyclerView, a
 * ProgressBar and two TextViews, onto the parent binding, and with no variables a binding pass
 * only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class ParticipantListBinding extends ProgressListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Six ids take slots 1 to 6 of the seven-slot array, and slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ly_tool, 1);
        viewIdMap.put(R.id.iv_close, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(R.id.rv_participant, 4);
        viewIdMap.put(R.id.loader, 5);
        viewIdMap.put(R.id.tv_emptyNote, 6);
    }

    private final CoordinatorLayout rootCoordinator;

    private long dirtyFlags = -1L;

    public ParticipantListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ParticipantListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: ImageView 2, ProgressBar 5,
        // LinearLayout 1, RecyclerView 4, TextViews 6 and 3. The 0 means no observed fields.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2], (ProgressBar) bindings[5], (LinearLayout) bindings[1]
                , (RecyclerView) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is used here instead of bit 0, but only whether the flags are nonzero is ever
            // tested, so any bit marks a pending pass.
            dirtyFlags = 1L << 1;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so zeroing the flags is the entire pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, since the layout declares no variables.
    return false;
  }
}
