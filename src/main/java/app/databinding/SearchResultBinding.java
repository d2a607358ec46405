/*
 * Binds a card-rooted search-result layout, with a title container, a close image and a
 * RecyclerView passed to ProfileSelectionBinding. There are no data variables. The constructor
 * marks the binding dirty once, and executeBindings only clears that flag, so the list and the
 * close action are wired by other code.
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
public class SearchResultBinding extends ProfileSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.close, 2);
        // title, close and searchResult fill slots 1 to 3. The constructor passes close in slot 2
        // first, then searchResult in slot 3, then title in slot 1.
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.searchResult, 3);
    }

    private final androidx.cardview.widget.CardView cardRoot;

    // State
    private long mDirtyFlags = -1L;

    public SearchResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root card plus three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private SearchResultBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (LinearLayout) bindings[1]
        );
        // Slot 0 is the root CardView, kept locally since the base class does not take it. Its tag
        // is cleared before setRootTag.
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        this.cardRoot.setTag(null);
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
            // Any nonzero value keeps hasPendingBindings true until the pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is refused.
    return false;
  }
}
