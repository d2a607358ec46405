/*
 * Holds the views of a collapsing-toolbar detail screen with tabs, a list, an empty note and
 * progress views, and binds no data. The constructor maps eleven slots and passes them to the
 * superclass; executeBindings() only clears the flag set by invalidateAll(), so
 * hasPendingBindings() turns false after each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class GodDetailBinding extends  FragmentMantraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten ids fill slots 1 to 10; slot 0 is the tagged coordinator, whose tag is cleared in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.collapsing_toolbar, 2);
        sViewsWithIds.put(R.id.iv_god, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_god_name, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.mantra_list, 7);
        sViewsWithIds.put(R.id.tv_emptyNote, 8);
        sViewsWithIds.put(R.id.progress_background, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;

    public GodDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GodDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order; for instance slot 7, the
        // list, comes before slot 10, the progress bar.
        super(bindingComponent, root, 0
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.ProgressBar) bindings[10]
                , (android.view.View) bindings[9]
                , (com.google.android.material.tabs.TabLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
            );
        this.coordinator.setTag(null);
        setRootTag(root);
        // Runs last, after the tag is cleared, and overwrites the initial flag value to schedule
        // the first pass.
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
            // The base bit makes hasPendingBindings() true until the next pass.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so any change report is ignored and returns false.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here; every id is rejected.
    return false;
  }
}
