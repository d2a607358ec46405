/*
 * Wires a FrameLayout-rooted layout to the views with ids iv_back and tv_category_details_title,
 * and because it has no layout variables its binding pass only clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class CategoryDetailsBinding3 extends IconTextBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots 1 and 2 come from view ids, and slot 0 of the three-slot array from mapBindings is
        // the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_back, 1);
        viewIdMap.put(R.id.tv_category_details_title, 2);
    }

    private final FrameLayout rootLayout;

    private long dirtyFlags = -1L;

    public CategoryDetailsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private CategoryDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, and then this binding is stored on root so it can later
        // be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending. The field's -1 initializer is replaced here
            // before the constructor returns.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions, so clearing the flag is the whole pass and makes
            // hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
