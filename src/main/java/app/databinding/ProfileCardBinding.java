/*
 * Binds a Profile to a card of text views. executeBindings reads the profile's name and its
 * geoname's formatted address, then writes them and the profile itself into four TextViews through
 * TextViewBindingAdapter and the bindDate and bindTime adapters. The static block maps four
 * id-bearing views to slots 5 to 8. mapBindings fills a nine-slot array, and the private
 * constructor passes the slots to ProfileCardBaseBinding while keeping tvAddress itself. A two-bit
 * dirty flag decides whether the views are refreshed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class ProfileCardBinding extends ProfileCardBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 4 have no id entry here. Those views, including the root LinearLayout at slot
        // 0, are located by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.devider, 6);
        sViewsWithIds.put(R.id.btn_delete, 7);
        sViewsWithIds.put(R.id.btn_edit, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView tvAddress;

    public ProfileCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // These views were located without ids, so their tags are cleared once they are mapped.
        // tvAddress is not among the super arguments, so it is read from slot 4 here before its
        // tag is cleared.
        this.tvDob.setTag(null);
        this.llDetails.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvPlace.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x2 and requests a rebind, so the first pass refreshes all four
        // text views.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while binding then
            // marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileGeonameFormatted_address = null;
        com.bravalia.qualetec.dorrotec.data.local.models.Profile profile = this.profile;
        java.lang.String profileName = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate profileGeoname = null;

        // Either low bit triggers a refresh. After invalidateAll, 0x2 & 0x3 is 2, so the values
        // are read. With a null profile every derived value stays null, and with a null geoname
        // only the address stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (profile != null) {
                    // read profile.geoname
                    profileGeoname = profile.getGeoname();
                    // read profile.name
                    profileName = profile.getName();
                }
                if (profileGeoname != null) {
                    // read profile.geoname.formatted_address
                    profileGeonameFormatted_address = profileGeoname.getFormatted_address();
                }
        }
        // bindDate and bindTime receive the whole profile, which may be null. setText receives
        // null for the address or name when it could not be read.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.bindDate(this.tvDob, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, profileGeonameFormatted_address);
            ViewBindingAdapters.bindTime(this.tvTime, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlace, profileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted, so every call returns false.
    return false;
  }
}
