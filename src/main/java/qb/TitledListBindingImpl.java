/*
 * Binds a layout with a title, a list view and an action image, and forwards clicks on the image
 * to a handler variable. The constructor creates one click listener and calls invalidateAll. The
 * first pass after that attaches the listener to the action image. setClickHandler stores the
 * handler and requests a rebind, and onItemClick reads the current handler at click time.
 */
package qb;

import app.databinding.TitledListBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class TitledListBindingImpl extends TitledListBinding implements click.listeners.ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: click handler changed; 2L: full invalidation.
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rv_content, 3);
    }

    public TitledListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots are mapped. Slot 0 is the root, slot 1 the action image, and slots 2 and 3
        // come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TitledListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[2]);
        ivAction.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to onItemClick; this listener is created once and reused on
        // every bind.
        clickListener = new click.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setClickHandler(app.action.ClickHandler handler) {
        clickHandler = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        app.action.ClickHandler handler = clickHandler;
        if (handler != null) {
            handler.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during the pass raises
            // a bit for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only the invalidation bit attaches the listener; that bit is set by the constructor's
        // invalidateAll.
        if ((dirtyFlags & 2L) != 0L) {
            ivAction.setOnClickListener(clickListener);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      // Only id 17 is accepted and cast to ClickHandler; any other id returns false.
      setClickHandler((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
