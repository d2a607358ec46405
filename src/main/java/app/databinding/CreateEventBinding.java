/*
 * Binds a layout holding two linear layouts and no data expressions. The constructor maps the root
 * and one id-mapped view into slots, hands them to TwoLayoutBinding and marks everything dirty.
 * executeBindings only clears that mark, so no view is updated from data. A ClickHandler can be
 * stored, but nothing here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class CreateEventBinding extends TwoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_create_event is put in slot 1, which the constructor casts to the second LinearLayout
        // argument; slot 0 holds the root.
        sViewsWithIds.put(R.id.tv_create_event, 1);
    }

    // State
    private long mDirtyFlags = -1L;

    public CreateEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root in slot 0 plus the single id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CreateEventBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[0],
                (android.widget.LinearLayout) bindings[1]
        );
        this.firstLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules the first executeBindings, so hasPendingBindings
        // reports true until that pass runs.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(@Nullable app.action.ClickHandler Item) {
        // Only stores the handler. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mItem.
        this.mItem = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every variable id, so assigning the item through setVariable leaves mItem
    // unchanged.
    return false;
  }
}
