/*
 * Binds a search screen whose root is a ConstraintLayout. The public constructor maps six views
 * out of the root, and the private one hands five of them to the superclass and keeps the root. A
 * long of dirty flags tracks pending work: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No variable is
 * accepted through setVariable, and executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;

public class CategorySearchBinding extends SearchListBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 2.
     */
    private long mDirtyFlags = -1L;

    public CategorySearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the array. Slot 0 is the root, and slots 1 to 5 come from the ids
        // registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CategorySearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 5, 3. Each cast must match the view whose id maps
        // to that slot in the static block; for example, slot 3 is the title TextView.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1],
                (ImageView) bindings[2], (RecyclerView) bindings[4], (SearchView) bindings[5],
                (TextView) bindings[3]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets, and no method here tests individual bits.
            mDirtyFlags = 2L;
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
    public void setViewModel(@Nullable ClickHandler ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // The slot numbers registered here must agree with the indices cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_category_details_title, 3);
        sViewsWithIds.put(R.id.searchResult, 4);
        sViewsWithIds.put(R.id.searchText, 5);
    }

  /**
   * Returns false for every id, so a variable set by id is rejected and the handler has to go
   * through setViewModel.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
