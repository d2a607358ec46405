/*
 * Binds the home screen: a root FrameLayout holding a LinearLayout with an included ad layout,
 * three RecyclerView sections and a header image whose clicks go to a ClickHandler. invalidateAll
 * sets bit 0x4 and also invalidates the included ad binding; executeBindings attaches the header
 * click listener when that bit is set, then runs the ad binding's own pass. The listener reads
 * viewModel at click time, so setViewModel only stores it and sets bit 0x2, while ad binding
 * changes arrive as local field 0 and set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;
import click.listeners.ClickListener;

import com.bravalia.hindicalenders.R;

public class HomeFragmentBinding extends ContentBaseBinding implements ClickListener.ClickCallback {

    /**
     * Sized for the same 13 binding slots passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include sits inside slot 1 (the inner LinearLayout) and its binding is stored in
        // slot 3.
        sIncludes.setIncludes(1
                , new String[]{"ad_layout"}
                , new int[]{3}
                , new int[]{R.layout.ad_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.categories_parent_layout, 4);
        sViewsWithIds.put(R.id.tv_empty, 5);
        sViewsWithIds.put(R.id.tv_no_net, 6);
        sViewsWithIds.put(R.id.tv_categories, 7);
        sViewsWithIds.put(R.id.categories_rv_list, 8);
        sViewsWithIds.put(R.id.trending_parent_layout, 9);
        sViewsWithIds.put(R.id.trending_rv_list, 10);
        sViewsWithIds.put(R.id.most_viewed_parent_layout, 11);
        sViewsWithIds.put(R.id.most_viewed_rv_list, 12);
    }

    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observed field, the ad binding at local id 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
                , (AdViewBaseBinding) bindings[3]
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[8]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[11]
                , (RecyclerView) bindings[12]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        // Links the included ad binding to this one so its pending work is run through this
        // binding's pass.
        setContainedBinding(this.adLayout);
        this.ivHeader.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty, including the included ad layout, and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Invalidating the child here means hasPendingBindings and the next executeBindingsOn call
        // refresh the ad layout as well.
        this.adLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether this binding or the included ad layout still has bindings waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the ad binding counts as pending for this screen too.
        if (adLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ClickHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // No binding step reads this bit; the listener looks up viewModel on each click, so
            // the new value takes effect without rewiring.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass and after
        // later full invalidations, not after setViewModel (0x2) or ad changes (0x1).
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivHeader.setOnClickListener(mCallback);
        }
        // Runs after this binding's own views on every pass, whichever bits were set.
        executeBindingsOn(adLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdLayout((AdViewBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAdLayout(AdViewBaseBinding AdLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Bit 0x1 marks the ad layout change; the next pass clears it.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Called by the ClickListener built with source id 1; sourceId is not checked, as ivHeader is
     * the only view given that listener.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ClickHandler viewModel = this.viewModel;


        // Example: before setViewModel is called, viewModel is null and a header tap does nothing;
        // afterwards the tap reaches viewModel.onClick with the tapped view.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClick(callbackArg);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
