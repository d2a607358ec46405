/*
 * Binds the ad banner layout, which has no variables or expressions. The constructor maps the root
 * and four id-listed views into one array, passes those four views to the base class and keeps the
 * root ConstraintLayout here. A single dirty bit in mDirtyFlags is set by invalidateAll, reported
 * by hasPendingBindings and cleared by executeBindings, which has nothing else to do.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;
import com.bravalia.hindicalenders.R;

public class AdBannerBinding extends AdViewBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that mapBindings fills with the view of
        // that id; the constructor reads slots 1 to 4 back by these numbers.
        sViewsWithIds.put(R.id.ad_parent_layout, 1);
        sViewsWithIds.put(R.id.ad_text, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.adaptiveAd, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public AdBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 for the root plus slots 1 to 4 listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AdBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, so no change notification can mark this binding
        // dirty.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[1]
                , (TextView) bindings[2]
                , (AdView) bindings[3]
                , (FrameLayout) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bindings are still waiting to be executed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
