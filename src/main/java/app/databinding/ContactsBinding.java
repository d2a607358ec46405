/*
 * Maps a RelativeLayout-rooted layout of five id-named views onto the parent binding's fields, and
 * because it declares no variables a binding pass does nothing but reset the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class ContactsBinding extends SearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each entry gives a view id its slot in the six-slot array built by mapBindings, and slot
        // 0 is left for the root view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ly_head, 1);
        viewIdMap.put(R.id.ivback, 2);
        viewIdMap.put(R.id.search_bar, 3);
        viewIdMap.put(R.id.idRVContacts, 4);
        viewIdMap.put(R.id.idPBLoading, 5);
    }

    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public ContactsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ContactsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order (5, 4, 2, 1, 3). The 0
        // tells the base class that no observable fields are tracked.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[5], (RecyclerView) bindings[4], (ImageView) bindings[2]
                , (LinearLayout) bindings[1], (EditText) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the single bit schedules a pass through requestRebind, and
            // hasPendingBindings reports true until executeBindings zeroes it.
            dirtyFlags = 1L;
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
        // With no observed fields there is no change to react to, so nothing is ever marked dirty
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable ids are accepted, and false tells the caller the id is unknown to this layout.
    return false;
  }
}
