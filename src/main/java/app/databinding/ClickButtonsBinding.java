/*
 * Binds four text views so that a click on any of them reaches the current presenter's onClick
 * with the clicked view. The constructor builds one ClickListener per view, each tagged with an id
 * from 1 to 4 and calling back into onItemClick. executeBindings attaches these listeners whenever
 * bit 0x2 is set, and invalidateAll sets that bit. setPresenter, also reachable through
 * setVariable with id 17, stores the handler, sets bit 0x1 and requests a rebind. The presenter is
 * read at click time, so replacing it needs no listener change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import click.listeners.ClickListener;

public class ClickButtonsBinding extends FourTextPresenterBinding implements ClickListener.ClickCallback  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        // With no id table, all five slots are filled from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback1;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback4;

    public ClickButtonsBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
	}
    private ClickButtonsBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, 1, 3, 2, 4, not in slot order.
        super(bindingComponent, root0, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root0);
        // listeners
        this.callback4 = new ClickListener(this, 4);
        this.callback2 = new ClickListener(this, 2);
        this.callback3 = new ClickListener(this, 3);
        this.callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the listeners as not yet attached, so the constructor's call here
                // makes the first rebind wire all four.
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
    public void setPresenter(@Nullable app.action.ClickHandler Presenter) {
        super.presenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records the presenter change. executeBindings does not test it, because the
            // presenter is looked up at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for variable id 17.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation (0x2). A presenter-only change
        // (0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.descriptionText.setOnClickListener(this.callback2);
            this.footerText.setOnClickListener(this.callback4);
            this.subtitleText.setOnClickListener(this.callback3);
            this.titleText.setOnClickListener(this.callback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // only the four text views' callbacks are handled
        if (sourceId < 1 || sourceId > 4) {
            return;
        }
        // Presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Presenter
        app.action.ClickHandler presenter1 = presenter;

        // A null presenter makes the click a no-op instead of throwing.
        presenterJavaLangObjectNull = (presenter1) != (null);
        if (presenterJavaLangObjectNull) {
            presenter1.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 is the only id accepted. The cast requires a ClickHandler or null, and any other type
    // throws ClassCastException.
    if (17 == variableId) {
      setPresenter((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
