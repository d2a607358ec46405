/*
 * Binds a CoordinatorLayout-rooted layout holding a RecyclerView, two TextViews and two included
 * layouts, and forwards clicks on the avatar view to a ClickHandler view model. Dirty bits 0 and 1
 * follow the two included bindings, bit 2 the view model and bit 3 a full invalidation.
 * invalidateAll, hasPendingBindings and executeBindings each also reach headerView and tabsView,
 * which keeps the included layouts in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class GodListBinding2 extends MatchListBinding implements click.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // There are eight slots. Index 0, the root, holds an include of layout_progress_bar bound
        // into slot 4. Index 1, the inner LinearLayout, holds ad_layout bound into slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[]{"layout_progress_bar"}, new int[]{4},
                new int[]{R.layout.layout_progress_bar});
        includedLayouts.setIncludes(1, new String[]{"ad_layout"}, new int[]{3},
                new int[]{R.layout.ad_layout});
    }


    @NonNull
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Slots 5 to 7 come from view ids, while slots 0 to 2 have no id entry and are matched by
        // binding tags.
        viewIdMap.put(R.id.rv_godlist, 5);
        viewIdMap.put(R.id.tvEmpty, 6);
        viewIdMap.put(R.id.tvNoNet, 7);
    }

    private final CoordinatorLayout rootCoordinator;
    private final LinearLayout contentLayout;

    private final View.OnClickListener clickListener;

    private long dirtyFlags = -1L;

    public GodListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private GodListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields. Local ids 0 and 1 are the two included bindings,
        // as onFieldChange casts them.
        super(bindingComponent, root, 2
                , (AdViewBaseBinding) bindings[3], (ImageView) bindings[2]
                , (LoadingBinding) bindings[4]
                , (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        setContainedBinding(this.headerView);
        this.avatar.setTag(null);
        this.rootCoordinator = (CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setContainedBinding(this.tabsView);
        setRootTag(root);
        // This binding is passed as the callback with source id 1, and onItemClick ignores that
        // id.
        this.clickListener = new click.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L << 3;
        }
        headerView.invalidateAll();
        tabsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerView.hasPendingBindings()) {
            return true;
        }
        if (tabsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.action.ClickHandler viewModel) {
        // Bit 2 (0x4) records the change, and 17 is the same id that setVariable maps to this
        // setter. No listener rebinding is needed, since onItemClick reads viewModel when a click
        // arrives.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L << 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LoadingBinding in slot 4 and id 1 is the AdViewBaseBinding in slot 3,
        // matching the include order above.
        switch (localFieldId) {
            case 0: {
                return onChangeProgressBarLayout((LoadingBinding) object, fieldId);
            }
            case 1: {
                return onChangeAdLayout((AdViewBaseBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeProgressBarLayout(LoadingBinding ProgressBarLayout, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0 and returns true, and any other field id of the included
            // binding is ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAdLayout(AdViewBaseBinding AdLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L << 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and zeroed under the lock, so changes made during the pass set
            // fresh bits for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after setViewModel alone the copy is 0x4, and 0x4 & 0x8 = 0, so the listener
        // from the first pass stays. After invalidateAll the copy is 0x8 and the listener is set
        // again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatar.setOnClickListener(this.clickListener);
        }
        // Children run on every pass, whatever bits were set, so the included layouts apply their
        // own pending changes.
        ViewDataBinding.executeBindingsOn(headerView);
        ViewDataBinding.executeBindingsOn(tabsView);
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        app.action.ClickHandler viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // With no handler set, the click is dropped instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg_0);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setViewModel((app.action.ClickHandler) variable);
      return true;
    }
    return false;
  }
}
