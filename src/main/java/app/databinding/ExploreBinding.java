/*
 * Composes a screen from six included child bindings and two id-mapped image views, with no
 * variables of its own. The constructor maps ten slots, passes the children to the superclass,
 * registers each as a contained binding and then invalidates. Changes from the children arrive as
 * local field ids 0 to 5, and a change with field id 0 sets that child's bit in the dirty word.
 * executeBindings() clears the word and runs every child's pending bindings in a fixed order, and
 * hasPendingBindings() and invalidateAll() likewise fan out to all six children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ExploreBinding extends ContentPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 and 1 are the two tagged layouts, 2 to 7 the includes, 8 and 9 the back and
        // share icons.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // All includes sit under slot 1. The leftProgress layout is included twice, in slots 6 and 7, so
        // two separate child bindings exist.
        sIncludes.setIncludes(1,
            new String[]{"item_explore_top", "item_explore_social_event_post", "item_explore_featured_event_main", "item_explore_upcoming_event", "item_explore_events", "item_explore_events"},
            new int[]{2, 3, 4, 5, 6, 7},
            new int[]{R.layout.item_explore_top,
                R.layout.item_explore_social_event_post,
                R.layout.item_explore_featured_event_main,
                R.layout.item_explore_upcoming_event,
                R.layout.item_explore_events,
                R.layout.item_explore_events});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;
    private final LinearLayout contentLayout;
    private final LinearLayout bottomLayout;

    public ExploreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ExploreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of local field ids the superclass tracks, matching the six cases in
        // onFieldChange(). Slots map to children as 2 info, 3 header, 4 twoPanel, 5 list, and 6
        // and 7 the two progress children.
        super(bindingComponent, root, 6
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (TwoPanelBinding) bindings[4]
                , (ProgressRecyclerBaseBinding) bindings[6]
                , (ProgressRecyclerBaseBinding) bindings[7]
                , (HeaderLayoutBinding) bindings[3]
                , (ItemInfoBinding) bindings[2]
                , (LinearListBinding) bindings[5]
            );
        // Done before invalidateAll() below, which calls into every child.
        this.setContainedBinding(twoPanel);
        this.setContainedBinding(leftProgress);
        this.setContainedBinding(rightProgress);
        this.setContainedBinding(header);
        this.setContainedBinding(info);
        this.setContainedBinding(list);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Each onChange helper sets one bit and returns true only for field id 0; for any other id
     * nothing is marked and false means the change causes no rebind.
     */
    private boolean onChangeEventsList(TwoPanelBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeEventsItem(ProgressRecyclerBaseBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTopItem(ProgressRecyclerBaseBinding binding, int fieldId) {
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
    private boolean onChangeHeaderLayout(HeaderLayoutBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSocialPost(ItemInfoBinding binding, int fieldId) {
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
    private boolean onChangeUpcomingEvent(LinearListBinding binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty word is cleared without being read, so which child changed makes no
        // difference: every child is asked to run its own pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(info);
        ViewDataBinding.executeBindingsOn(header);
        ViewDataBinding.executeBindingsOn(twoPanel);
        ViewDataBinding.executeBindingsOn(list);
        ViewDataBinding.executeBindingsOn(leftProgress);
        ViewDataBinding.executeBindingsOn(rightProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, then each child in the same order as executeBindings(); the
        // first child with pending work returns true.
        if (info.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (twoPanel.hasPendingBindings()) {
            return true;
        }
        if (list.hasPendingBindings()) {
            return true;
        }
        if (leftProgress.hasPendingBindings()) {
            return true;
        }
        if (rightProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 sits above the six per-child bits 0x1 to 0x20, so a full invalidate is distinct
            // from any single child change.
            mDirtyFlags = 0x40L;
        }
        // Children are invalidated before requestRebind() so their own passes have work when this
        // pass runs them.
        info.invalidateAll();
        header.invalidateAll();
        twoPanel.invalidateAll();
        list.invalidateAll();
        leftProgress.invalidateAll();
        rightProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are fixed by slot: 0 top, 1 social post, 2 header, 3 upcoming, 4 leftProgress list,
        // 5 more leftProgress.
        switch (localFieldId) {
            case 0 :
                // Example: a change with local id 2 and field id 0 reaches onChangeHeaderLayout(),
                // sets 0x4 and returns true; the same local id with field id 3 returns false.
                return onChangeTopItem((ProgressRecyclerBaseBinding) object, fieldId);
            case 1 :
                return onChangeSocialPost((ItemInfoBinding) object, fieldId);
            case 2 :
                return onChangeHeaderLayout((HeaderLayoutBinding) object, fieldId);
            case 3 :
                return onChangeUpcomingEvent((LinearListBinding) object, fieldId);
            case 4 :
                return onChangeEventsList((TwoPanelBinding) object, fieldId);
            case 5 :
                return onChangeEventsItem((ProgressRecyclerBaseBinding) object, fieldId);
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
