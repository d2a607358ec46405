/*
 * Binds a layout holding an image, two text views and a web view to the base class fields, and has
 * no data variables. The constructor clears the container's tag and calls invalidateAll.
 * executeBindings only zeroes the dirty flag, because nothing is bound from data.
 */
package qb;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class WebPageBindingImpl extends app.databinding.WebContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_heading, 2);
        sViewsWithIds.put(R.id.tv_not_net, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots are mapped. Slot 0 is the container, and slots 1 to 4 come from the id table;
        // they are passed to the base in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (WebView) bindings[4]);
        container.setTag(null);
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
            // Flag value 1 keeps hasPendingBindings true until the next executeBindings resets it
            // to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero observable fields, so there is never a change to report.
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id, since this layout binds no data.
    return false;
  }
}
