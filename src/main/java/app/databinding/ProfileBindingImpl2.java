/*
 * Binds a layout with two linear layouts, two image views found by id, and two included layouts
 * whose own bindings are embedded as children. Construction maps the views and includes into six
 * slots, registers both child bindings and invalidates the whole tree. invalidateAll,
 * hasPendingBindings and executeBindings all forward to the children, and a change reported by a
 * child sets a dirty bit on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ProfileBindingImpl2 extends ProfileItemBinding6  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 1, the events container, hosts two includes: the first layout name goes to slot 2
        // and the second goes to slot 3.
        sIncludes.setIncludes(1
            , new String[] {"item_profileview_profile_data", "item_profileview_events"}
            , new int[] {2, 3}
            , new int[] {R.layout.item_profileview_profile_data,
                R.layout.item_profileview_events});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
    }
    // views
    @NonNull
    private final LinearLayout layoutProfile;
    @NonNull
    private final LinearLayout layoutEvents;

    public ProfileBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves two observed fields. onFieldChange expects field 0 to be
        // the slot 2 binding and field 1 to be the slot 3 binding.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (app.databinding.ProgressListBinding5) bindings[3]
            , (app.databinding.UserCardBinding2) bindings[2]
            );
        // Links each child binding to this one as its container.
        setContainedBinding(this.followLayout);
        setContainedBinding(this.profileView);
        this.layoutProfile = (android.widget.LinearLayout) bindings[0];
        this.layoutProfile.setTag(null);
        this.layoutEvents = (android.widget.LinearLayout) bindings[1];
        this.layoutEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so one call also refreshes the included layouts.
        profileView.invalidateAll();
        followLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because executeBindings also runs the children.
        if (profileView.hasPendingBindings()) {
            return true;
        }
        if (followLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEventsChanged((app.databinding.UserCardBinding2) object, fieldId);
            case 1 :
                return onProfileDataChanged((app.databinding.ProgressListBinding5) object, fieldId);
        }
        return false;
    }
    private boolean onEventsChanged(app.databinding.UserCardBinding2 EventsLayout, int fieldId) {
        // Field id 0 of either child sets that child's bit and returns true, which reports the
        // change as relevant. Any other field id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProfileDataChanged(app.databinding.ProgressListBinding5 ProfileDataLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every bit is cleared without being inspected, and the pass then runs any pending
            // bindings of each child in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(profileView);
        executeBindingsOn(followLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Events
        flag 1 (0x2L): ProfileData
        flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so every id is rejected.
    return false;
  }
}
