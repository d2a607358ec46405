/*
 * Binds a layout with an image, a container and two text views to the base class fields, and
 * declares no data variables. The constructor clears the root's tag and calls invalidateAll.
 * executeBindings only clears the dirty flag, so hasPendingBindings is true from invalidation
 * until that pass runs.
 */
package qb;

import app.databinding.ItemInfoBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class LocationHeaderBindingImpl extends ItemInfoBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.ly_set_your_loc, 1);
        sViewsWithIds.put(R.id.tv_first, 2);
        sViewsWithIds.put(R.id.tv_city, 3);
        sViewsWithIds.put(R.id.iv_location, 4);
    }

    public LocationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped: slot 0 is the root layout and slots 1 to 4 come from the id
        // table. The constructor passes slots 4, 1, 3 and 2 in the order the base constructor
        // takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LocationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 is enough to mark the binding dirty; no data bit exists, so
            // executeBindings has nothing to test.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
