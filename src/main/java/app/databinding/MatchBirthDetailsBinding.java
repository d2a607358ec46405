/*
 * Fills twelve TextViews with two profiles side by side: name, birth date, time, place, latitude
 * and longitude. The profile field feeds the primary views and the matchProfile field feeds the
 * second views, each guarded by its own dirty bit (bit 1 and bit 2), with bit 3 for a full
 * invalidation. Setters record the bit, notify the property id and request a rebind.
 * executeBindings then copies and clears the flags, walks each profile's geoname, geometry and
 * location chain with null checks, and writes only the side whose bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchBirthDetailsBinding extends BirthDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Only the loader, slot 13, is found by view id. Slots 0 to 12 carry binding tags, which
        // gives the 14-slot array.
        viewIdMap.put(com.bravalia.hindicalenders.R.id.loader, 13);
    }

    private final ConstraintLayout rootLayout;
    private final TextView secondLatitudeView;
    private final TextView primaryLongitudeView;
    private final TextView secondLongitudeView;
    private final TextView secondNameView;
    private final TextView primaryNameView;
    private final TextView secondBirthView;
    private final TextView primaryBirthView;
    private final TextView secondTimeView;
    private final TextView primaryTimeView;
    private final TextView secondPlaceView;
    private final TextView primaryPlaceView;
    private final TextView primaryLatitudeView;

    /**
     * Bits: 1 = profile changed, 2 = matchProfile changed, 3 = full invalidation. The -1 is
     * replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public MatchBirthDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }

    private MatchBirthDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The loader LinearLayout is the parent's
        // only view argument, and every TextView is kept in this class.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[13]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Each mapped view's binding tag is cleared once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.primaryNameView = (TextView) bindings[1];
        this.primaryNameView.setTag(null);
        this.secondLatitudeView = (TextView) bindings[10];
        this.secondLatitudeView.setTag(null);
        this.primaryLongitudeView = (TextView) bindings[11];
        this.primaryLongitudeView.setTag(null);
        this.secondLongitudeView = (TextView) bindings[12];
        this.secondLongitudeView.setTag(null);
        this.secondNameView = (TextView) bindings[2];
        this.secondNameView.setTag(null);
        this.primaryBirthView = (TextView) bindings[3];
        this.primaryBirthView.setTag(null);
        this.secondBirthView = (TextView) bindings[4];
        this.secondBirthView.setTag(null);
        this.primaryTimeView = (TextView) bindings[5];
        this.primaryTimeView.setTag(null);
        this.secondTimeView = (TextView) bindings[6];
        this.secondTimeView.setTag(null);
        this.primaryPlaceView = (TextView) bindings[7];
        this.primaryPlaceView.setTag(null);
        this.secondPlaceView = (TextView) bindings[8];
        this.secondPlaceView.setTag(null);
        this.primaryLatitudeView = (TextView) bindings[9];
        this.primaryLatitudeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 satisfies both masks used in executeBindings (0xa and 0xc), so a full pass fills
            // both sets of views.
            dirtyFlags = 1L << 3;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setBirthDetails(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails matchBirthDetails) {
        // Only the reference is stored. No dirty bit, notification or rebind follows, and
        // executeBindings does not read birthDetails.
        this.birthDetails = matchBirthDetails;
    }

    @Override
    public void setProfile(@Nullable com.bravalia.qualetec.dorrotec.data.local.models.Profile Match) {
        // The value goes into matchProfile, which drives the second set of views. Bit 2 (0x4) and
        // property id 64 go with it, and 64 is the id that setVariable routes here.
        this.matchProfile = Match;
        synchronized (this) {
            dirtyFlags |= 0x1L << 2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setMatchProfile(@Nullable com.bravalia.qualetec.dorrotec.data.local.models.Profile match) {
        // The value goes into profile, which drives the primary views, under bit 1 (0x2) and
        // property id 88.
        this.profile = match;
        synchronized (this) {
            dirtyFlags |= 0x1L << 1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each local starts at its default, 0.0 for coordinates and null for text, and keeps it
        // when any link of the chain is null, so those values reach the views.
        double matchProfileGeonameGeometryLocationLat = 0;
        java.lang.String matchProfileName = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry matchProfileGeonameGeometry = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Location matchProfileGeonameGeometryLocation = null;
        double matchProfileGeonameGeometryLocationLng = 0;
        // Fields are read once into locals, so the read and write phases both use the same objects
        // even if a setter runs meanwhile.
        com.bravalia.qualetec.dorrotec.data.local.models.Profile profile = this.profile;
        com.bravalia.qualetec.dorrotec.data.local.models.Profile matchProfile = this.matchProfile;
        java.lang.String profileGeonameName = null;
        double profileGeonameGeometryLocationLat = 0;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate matchProfileGeoname = null;
        double profileGeonameGeometryLocationLng = 0;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry profileGeonameGeometry = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate profileGeoname = null;
        java.lang.String profileName = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Location profileGeonameGeometryLocation = null;
        java.lang.String matchProfileGeonameName = null;

        // 0xa is bits 1 and 3. Example: after setMatchProfile alone the flags are 0x2, and 0x2 &
        // 0xa = 0x2, so this block runs, while 0x2 & 0xc = 0 skips the second profile.
        if ((dirtyFlags & 0xaL) != 0) {


                if (profile != null) {
                    // read profile.geoname
                    profileGeoname = profile.getGeoname();
                    // read profile.name
                    profileName = profile.getName();
                }


                // Each level is read only when the one above is non-null, so a profile without a
                // geoname still shows its name, while place stays null and coordinates stay 0.
                if (profileGeoname != null) {
                    // read profile.geoname.name
                    profileGeonameName = profileGeoname.getName();
                    // read profile.geoname.geometry
                    profileGeonameGeometry = profileGeoname.getGeometry();
                }


                if (profileGeonameGeometry != null) {
                    // read profile.geoname.geometry.location
                    profileGeonameGeometryLocation = profileGeonameGeometry.getLocation();
                }


                if (profileGeonameGeometryLocation != null) {
                    // read profile.geoname.geometry.location.lng
                    profileGeonameGeometryLocationLng = profileGeonameGeometryLocation.getLng();
                    // read profile.geoname.geometry.location.lat
                    profileGeonameGeometryLocationLat = profileGeonameGeometryLocation.getLat();
                }
        }
        // 0xc is bits 2 and 3, so matchProfile is read only when setProfile ran or everything was
        // invalidated.
        if ((dirtyFlags & 0xcL) != 0) {


                if (matchProfile != null) {
                    // read matchProfile.geoname
                    matchProfileGeoname = matchProfile.getGeoname();
                    // read matchProfile.name
                    matchProfileName = matchProfile.getName();
                }


                if (matchProfileGeoname != null) {
                    // read matchProfile.geoname.geometry
                    matchProfileGeonameGeometry = matchProfileGeoname.getGeometry();
                    // read matchProfile.geoname.name
                    matchProfileGeonameName = matchProfileGeoname.getName();
                }


                if (matchProfileGeonameGeometry != null) {
                    // read matchProfile.geoname.geometry.location
                    matchProfileGeonameGeometryLocation = matchProfileGeonameGeometry.getLocation();
                }


                if (matchProfileGeonameGeometryLocation != null) {
                    // read matchProfile.geoname.geometry.location.lat
                    matchProfileGeonameGeometryLocationLat = matchProfileGeonameGeometryLocation.getLat();
                    // read matchProfile.geoname.geometry.location.lng
                    matchProfileGeonameGeometryLocationLng = matchProfileGeonameGeometryLocation.getLng();
                }
        }
        // Writes repeat the read mask, so views are touched only for the side that changed.
        // bindDate and bindTime get the whole profile, which may be null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.primaryLongitudeView, profileGeonameGeometryLocationLng);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDate(this.primaryBirthView, profile);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindTime(this.primaryTimeView, profile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryPlaceView, profileGeonameName);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.primaryLatitudeView, profileGeonameGeometryLocationLat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryNameView, profileName);
        }
        // Second-side writes run under the same 0xc mask that guarded the reads above.
        if ((dirtyFlags & 0xcL) != 0) {

            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.secondLatitudeView, matchProfileGeonameGeometryLocationLat);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.secondLongitudeView, matchProfileGeonameGeometryLocationLng);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondNameView, matchProfileName);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDate(this.secondBirthView, matchProfile);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindTime(this.secondTimeView, matchProfile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondPlaceView, matchProfileGeonameName);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 64 reaches setProfile and id 88 reaches setMatchProfile. No id maps to setBirthDetails,
    // and any other id returns false.
    if (64 == variableId) {
      setProfile((com.bravalia.qualetec.dorrotec.data.local.models.Profile) variable);
      return true;
    }
    if (88 == variableId) {
      setMatchProfile((com.bravalia.qualetec.dorrotec.data.local.models.Profile) variable);
      return true;
    }
    return false;
  }
}
