/*
 * Fills a profile row from one Profile: the name, the formatted address of its geoname, and date
 * and time text that ViewBindingAdapters helpers build from the whole profile. setProfile sets bit
 * 0x1 and invalidateAll sets 0x2, and each requests a rebind. executeBindings takes and clears the
 * bits and, when either is set, rewrites all four text views. Nothing is observed, so changes made
 * inside the Profile object show only after setProfile or invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

/**
 * Binds a saved dorrotec profile into a search result row that shows name, birth date, birth time
 * and place.
 */
public class DorrotecProfileBinding extends ProfileSearchItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fills slots 5 to 7 of the 8-slot array that mapBindings returns; the constructor's casts
        // read these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.ly_dob, 6);
        sViewsWithIds.put(R.id.devider, 7);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DorrotecProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DorrotecProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // 0 local fields means the profile is not observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.ageText.setTag(null);
        this.placeText.setTag(null);
        this.layoutRight.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setProfile(com.bravalia.qualetec.dorrotec.data.local.models.Profile profile) {
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.qualetec.dorrotec.data.local.models.Profile profile = this.mProfile;
        java.lang.String profileGeonameFormatted_address = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate profileGeoname = null;
        java.lang.String profileName = null;

        // 0x3 covers profile and invalidate, the only two bits used, so every pass with work
        // rereads everything.
        if ((dirtyFlags & 0x3L) != 0) {


            if (profile != null) {
                // read profile.geoname
                profileGeoname = profile.getGeoname();
                // read profile.name
                profileName = profile.getName();
            }


            // A null profile or geoname leaves the address null, so placeText is given null rather
            // than keeping a stale address.
            if (profileGeoname != null) {
                // read profile.geoname.formatted_address
                profileGeonameFormatted_address = profileGeoname.getFormatted_address();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // bindDate and bindTime receive the profile itself, even when it is null, and choose
            // their own text.
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDate(this.ageText, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, profileGeonameFormatted_address);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindTime(this.detailText, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, profileName);
        }
    }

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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                break;
        }
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 114 is the only variable accepted. A non-Profile value makes the cast throw.
    if (114 == variableId) {
      setProfile((com.bravalia.qualetec.dorrotec.data.local.models.Profile) variable);
      return true;
    }
    return false;
  }
}
