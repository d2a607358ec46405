/*
 * Concrete binding for a stories screen layout. It maps the layout's view ids to array slots,
 * passes the found views to EnlargeStatusBinding's constructor, and implements ViewDataBinding's
 * dirty-flag cycle. The layout has no bound variables, so invalidateAll only marks one dirty bit,
 * executeBindings just clears it, and setVariable rejects every id. Construction goes through the
 * public constructor, which collects the views with mapBindings and then calls the private
 * constructor to cast each slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoriesActivityBinding extends EnlargeStatusBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    // view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // No id maps to slot 0; mapBindings fills that slot from the tagged root view, which the
        // private constructor casts to FrameLayout.
        viewIdMap.put(com.bravalia.hindicalenders.R.id.imageView, 1);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.statusProgressView, 2);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.buttons, 3);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.btnBack, 4);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.reverse, 5);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.skip, 6);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.lyt_whatsapp_count, 7);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.img_whatsapp, 8);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.lyt_facebook, 9);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.img_facebook, 10);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.lyt_share, 11);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.progressBar, 12);
    }
    /**
     * Starts at -1, with all bits set, so a binding counts as pending even before the
     * constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = -1;

    public StoriesActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is the slot count: slot 0 plus the twelve mapped ids, giving indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIdMap));
    }
    private StoriesActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. Each slot is cast to the view type passed
        // in that argument position; for example, slot 4 (btnBack) becomes the ImageButton.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (jp.shts.android.storiesprogressview.StoriesProgressView) bindings[2]
            );
        this.imgStories.setTag(null);
        // setRootTag stores this binding on the root view so that DataBindingUtil can later find
        // the binding from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so hasPendingBindings and
        // executeBindings see a consistent value.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: with no variables or expressions, there is nothing to write into
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false tells callers that the layout has no variable with this id, whatever the id
    // is.
    return false;
  }
}
