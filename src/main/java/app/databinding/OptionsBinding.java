/*
 * Binds four row containers inside a root LinearLayout and sends a click on any row to the single
 * ClickHandler variable. The constructor builds four ClickListener objects, each holding this
 * binding as callback plus an id. executeBindings attaches them to the rows on the first pass
 * after invalidateAll. On a click, onItemClick gets that id and forwards the clicked view to
 * whatever handler is set at that moment, so changing the handler needs no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

public class OptionsBinding extends ButtonGridBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    private static final SparseIntArray viewIdMap = null;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private long dirtyFlags = -1L;
    public OptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Passes a null id map, so all five views, root included, must be found through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedBindings, viewIdMap));
    }
    private OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, (LinearLayout) array[3], (LinearLayout) array[1], (LinearLayout) array[4], (LinearLayout) array[2]);
        this.rowOneLayout.setTag(null);
        this.rowTwoLayout.setTag(null);
        this.rowThreeLayout.setTag(null);
        this.rowFourLayout.setTag(null);
        this.rootLayout = (LinearLayout) array[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The ids are not in row order: rowOneLayout gets id 3, rowTwoLayout 1, rowThreeLayout 4
        // and rowFourLayout 2. Every branch of onItemClick does the same thing, so the id does not
        // change the outcome.
        clickListener1 = new ClickListener(this, 4);
        clickListener2 = new ClickListener(this, 2);
        clickListener3 = new ClickListener(this, 3);
        clickListener4 = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void setClickHandler(ClickHandler variableHandler) {
        this.clickHandler = variableHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public final void onItemClick(int num, View view) {
        // Each case copies clickHandler into a local before the null check, so the checked value
        // is the one called. A null handler makes the click do nothing, and ids outside 1 to 4 are
        // ignored.
        switch (num) {
            case 1: {
                ClickHandler temporrary = clickHandler;
                if (temporrary != null) {
                    temporrary.onClick(view);
                }
                break;
            }
            case 2: {
                ClickHandler temporary = clickHandler;
                if (temporary != null) {
                    temporary.onClick(view);
                }
                break;
            }
            case 3: {
                ClickHandler temporarry = clickHandler;
                if (temporarry != null) {
                    temporarry.onClick(view);
                }
                break;
            }
            case 4: {
                ClickHandler temporrary = clickHandler;
                if (temporrary != null) {
                    temporrary.onClick(view);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long var;
        synchronized (this) {
            // Flags are copied and cleared under the lock. An invalidation that arrives during the
            // pass sets bits again and schedules another pass instead of being lost.
            var = dirtyFlags;
            dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, and the constructor calls it, so listeners are attached
        // on the first pass. A pass caused only by setClickHandler (0x1) skips this block.
        long values = var & 2;
        if (values != 0) {
            rowOneLayout.setOnClickListener(clickListener3);
            rowTwoLayout.setOnClickListener(clickListener4);
            rowThreeLayout.setOnClickListener(clickListener1);
            rowFourLayout.setOnClickListener(clickListener2);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them, which drops a pending 0x1; that bit
            // triggers no view work anyway.
            dirtyFlags = 0x2L;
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
