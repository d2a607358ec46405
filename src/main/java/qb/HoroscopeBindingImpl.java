/*
 * Binds a layout whose frame, info and empty views are click targets, and forwards every click to
 * a single handler variable. The constructor maps eleven view slots, creates three reusable click
 * listeners tagged with source ids and calls invalidateAll. The first executeBindings after that
 * attaches the listeners. setData or setVariable stores the handler, and onItemClick reads it at
 * click time, so a replaced handler takes effect without reattaching listeners.
 */
package qb;

import app.databinding.ListProgressBinding2;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class HoroscopeBindingImpl extends ListProgressBinding2 implements click.listeners.ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: click handler changed; 2L: full invalidation.
    private long dirtyFlags = -1L;
    private final View.OnClickListener firstActionClickListener;
    private final View.OnClickListener secondActionClickListener;
    private final View.OnClickListener signClickListener;

    static {
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.horodate, 4);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_horoscope, 5);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.progress, 6);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_horosign, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_rashi_name, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_select_rashi, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_rashi_content, 10);
    }

    public HoroscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots are mapped. Slots 4 to 10 come from the id table, and slots 0 to 3 hold the
        // four views whose tags are cleared in the constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HoroscopeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[7], (FrameLayout) bindings[1], (RelativeLayout) bindings[0],
                (LinearLayout) bindings[5], (LinearLayout) bindings[3], (ProgressBar) bindings[6], (LinearLayout) bindings[2],
                (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[9]);
        frame.setTag(null);
        header.setTag(null);
        info.setTag(null);
        empty.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 are what onItemClick receives from the sign, first-action and
        // second-action listeners.
        firstActionClickListener = new click.listeners.ClickListener(this, 2);
        secondActionClickListener = new click.listeners.ClickListener(this, 3);
        signClickListener = new click.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setData(app.action.ClickHandler handler) {
        data = handler;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 17 is the same id that setVariable accepts for this handler.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        app.action.ClickHandler handler;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    return;
                }
                handler = data;
                if (handler == null) {
                    return;
                }
            } else {
                handler = data;
                if (handler == null) {
                    return;
                }
            }
        } else {
            handler = data;
            if (handler == null) {
                return;
            }
        }
        handler.onClick(view);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed in one locked step. A setData during the pass raises a
            // fresh bit and requests another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        // A setData call on its own never reaches this branch.
        if ((dirtyFlags & 2L) != 0L) {
            frame.setOnClickListener(signClickListener);
            info.setOnClickListener(secondActionClickListener);
            empty.setOnClickListener(firstActionClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setData or invalidateAll until the next executeBindings zeroes the
            // flags.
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
    // Accepts only id 17 and casts the value to ClickHandler. Any other id returns false and
    // changes nothing.
    if (17 == variableId) {
      setData((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
