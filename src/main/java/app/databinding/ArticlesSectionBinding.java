/*
 * Binds a layout that holds a list and a second row. mapBindings locates the three views by id and
 * the constructor passes them to the parent's fields. It has no expressions to evaluate, so a
 * rebind only clears the dirty flags. setPresenter stores the handler on the parent field without
 * scheduling a rebind, and setVariable accepts no variable id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.hindicalenders.R;

public class ArticlesSectionBinding extends FooterListBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // Slot 0 is the root, so the two ids fill slots 1 and 2, which is why mapBindings is asked
        // for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.tv_view_all_articles, 2);
    }

    public ArticlesSectionBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
    private ArticlesSectionBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        super(bindingComponent, root0, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the layout tag on the root that mapBindings used to locate it.
        this.rootLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial field value with 0x2, so hasPendingBindings
                // reports true until the scheduled rebind runs.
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
    public void setPresenter(@Nullable app.action.ClickHandler Presenter) {
        // Only assigns the field. No dirty bit is set and no rebind is requested by this call.
        super.presenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole rebind and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is handled, so any setVariable call returns false.
    return false;
  }
}
