/*
 * Builds a concrete binding for an event detail layout. A static table gives each view id a slot
 * index, mapBindings walks the root view into an array of that size, and the private constructor
 * casts each slot and hands it to the superclass. No binding expressions are evaluated here. The
 * dirty-flag field only tracks whether a rebind is pending: invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class EventDetailBinding extends ImageDetailBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings resolves only plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is kept for the
     * root layout, which the private constructor reads.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // Indices run from 1 to 45 without gaps, so the array needs 46 slots. A new view would
        // take index 46 and require raising that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_banner_full, 1);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_content, 2);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ic_back, 3);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_container, 4);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_banner, 5);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_back, 6);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_scroll, 7);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_category, 8);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_eventType, 9);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_title, 10);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_desc, 11);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_edit_delete, 12);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_edit, 13);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_delete, 14);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_cancel, 15);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share_more, 16);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_share, 17);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_more, 18);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_fromDate_toDate, 19);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_fromTime_toTime, 20);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_location, 21);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_map, 22);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_Attachments_Parent, 23);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.rvAttach, 24);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_participant_viewAll, 25);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_contacts, 26);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_share_family, 27);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_txt2, 28);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.family_share, 29);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_help, 30);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_profile, 31);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_vip, 32);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_verified_vip, 33);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_verified, 34);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_userName, 35);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_mobile, 36);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_phone_copy, 37);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_email, 38);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.iv_email_copy, 39);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_follow, 40);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_unfollow, 41);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.bt_contact, 42);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_Login, 43);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.ly_eventAttendingStatus, 44);
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.tv_eventAttendingStatus, 45);
    }

        /**
         * The root LinearLayout taken from slot 0, kept so its tag can be cleared.
         */
        private final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs. Zero means no rebind is pending.
     */
    private long mDirtyFlags = -1L;


    /**
     * 46 is the slot count, one more than the highest index in sViewsWithIds, so every mapped view
     * has a place in the returned array.
     */
    public EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
        /**
         * Each cast takes the slot the static table gave that id, in the order of the superclass
         * constructor parameters rather than index order. For example, bt_contact is registered at
         * 42, so bindings[42] is the first view argument, cast to TextView. A view whose real type
         * differs from its cast throws ClassCastException here.
         */
        private EventDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[29]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[15]
                , (it.sephiroth.android.library.imagezoom.ImageViewTouch) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[36]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[35]
                , (android.widget.ImageView) bindings[34]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.LinearLayout) bindings[32]
                );
            this.rootLayout = (android.widget.LinearLayout) bindings[0];
            // Clears the tag on the root layout before setRootTag attaches this binding to the
            // root view.
            this.rootLayout.setTag(null);
            // Records this binding on the root view so the library can later return it for that
            // view.
            setRootTag(root);
            // rebind dirty flags
            invalidateAll();
        }

    @Override
    public void setViewModel(app.action.ClickHandler viewModel) {
        // Only stores the handler in the inherited field. It neither sets a dirty flag nor calls
        // requestRebind.
        this.viewModel = viewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a check from another thread sees a consistent value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. hasPendingBindings stays true until
            // executeBindings resets the flags to zero.
            mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released and asks the library to schedule executeBindings.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks anything
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Writes no view values. Its only effect is clearing the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id, so no variable can be set through this generic method.
    // The click handler can be set only through setViewModel.
    return false;
  }
}
