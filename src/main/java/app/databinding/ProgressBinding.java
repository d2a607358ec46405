/*
 * Shows or hides a frame root holding a progress bar, according to a bindable Boolean. setLoading,
 * also reachable through setVariable with id 139, stores the value, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2. executeBindings takes a snapshot of the flags and
 * clears them under the lock, then sets the root's visibility when either bit is present.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.hindicalenders.R;

public class ProgressBinding extends LoadingBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public ProgressBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
	}
    private ProgressBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.ProgressBar) bindings[1]
            );
        // The root is kept here rather than in the parent, because executeBindings toggles its
        // visibility.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces the next rebind to apply visibility even if setLoading was never
                // called. With loading still null, the root becomes GONE.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        super.loading = Loading;
        synchronized(this) {
            // Bit 0x1 marks the loading value as changed. It is ORed in so that a pending 0x2 is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setLoading call that arrives during this
            // rebind sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean Loading = loading;
        int LoadingRootVISIBLEVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns null into false. So true gives VISIBLE, while false or null gives
            // GONE. For example, setLoading(true) sets 0x1, 0x1 & 0x3 is nonzero, and the root
            // turns VISIBLE.
            if (androidx.databinding.ViewDataBinding.safeUnbox(Loading)) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            if (androidx.databinding.ViewDataBinding.safeUnbox(Loading)) {
                LoadingRootVISIBLEVISIBLEGONE = android.view.View.VISIBLE;
            }
            else {
                LoadingRootVISIBLEVISIBLEGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility is applied to the whole root, so the progress bar disappears with it.
            this.root.setVisibility(LoadingRootVISIBLEVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): null
        flag 2 (0x4L): loading == true ? android.view.View.VISIBLE : android.view.View.GONE
        flag 3 (0x8L): loading == true ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 139 is the only id accepted. The cast requires a Boolean or null.
    if (139 == variableId) {
      setLoading((java.lang.Boolean) variable);
      return true;
    }
    return false;
  }
}
