/*
 * Binds a layout made of a linear root and a list. mapBindings locates the list by id, and both
 * views are passed to the parent's fields. It has no variables or expressions. invalidateAll sets
 * bit 0x2, executeBindings only clears the flags, and setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.hindicalenders.R;

public class RecyclerContentBinding extends LinearListBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id fills slot 1 and slot 0 holds the root, which gives the 2 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.rv_content, 1);
    }

    public RecyclerContentBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, sViewsWithIds));
	}
    private RecyclerContentBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The parent stores slot 0 as rootLayout. Its layout tag is cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, so hasPendingBindings is true
                // until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bindings to apply, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled, so any setVariable call returns false.
    return false;
  }
}
