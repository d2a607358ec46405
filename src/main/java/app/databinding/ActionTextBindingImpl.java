/*
 * Binds a root linear container and two text views so that clicking either text view calls onClick
 * on a shared click handler. The constructor maps the views, creates two click listeners with
 * source ids 1 and 2, and invalidates everything, and the first executeBindings attaches those
 * listeners. setClickHandler, reached directly or through setVariable, only stores the handler,
 * because onItemClick reads it again on each click.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import click.listeners.ClickListener;

public class ActionTextBindingImpl extends DetailTextBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListenerTwo;
    @Nullable
    private final android.view.View.OnClickListener clickListenerOne;

    public ActionTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: slot 0 is the root container, and slots 1 and 2 are the
        // text views that the superclass receives.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActionTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerTwo = new click.listeners.ClickListener(this, 2);
        clickListenerOne = new click.listeners.ClickListener(this, 1);
        // Replaces the all-ones initial flags with bit 0x2, which is the bit that makes the first
        // binding pass attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setClickHandler(@Nullable app.action.ClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 records the handler change, but executeBindings acts only on bit 0x2, so a
            // new handler takes effect at the next click without rebinding any view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a flag set while
            // this pass runs is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.primaryText.setOnClickListener(clickListenerOne);
            this.secondaryText.setOnClickListener(clickListenerTwo);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        boolean callbackArg_0JavaLangObjectNull = false;
        // Reading the field once keeps the null check and the call on the same handler, even if
        // the field is replaced in the meantime.
        app.action.ClickHandler clickHandler = this.clickHandler;
        // clickHandler != null
        callbackArg_0JavaLangObjectNull = (clickHandler) != (null);
        // Id 1 comes from the primary text view and id 2 from the secondary one, and both pass the
        // clicked view to the handler. A null handler drops the click, and any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
            case 2: {
                if (callbackArg_0JavaLangObjectNull) {
                    clickHandler.onClick((callbackArg_0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 17 is the same property id that setClickHandler notifies; every other id is rejected with
    // false.
    if (17 == variableId) {
      setClickHandler((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
