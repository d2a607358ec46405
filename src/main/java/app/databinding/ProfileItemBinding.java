/*
 * Binds a Profile to a row layout. The constructor has mapBindings fill nine slots, passes eight
 * views to the base class, keeps the address TextView for itself, and calls invalidateAll to
 * schedule a first rebind. setProfile, or setVariable with id 114, stores the profile and sets
 * dirty bit 0x1. executeBindings then reads the name and the geoname's formatted address and
 * writes them, and it also hands the whole Profile to ViewBindingAdapters for the date and time
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class ProfileItemBinding extends ProfileItemBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views that the rebind never writes to slots 5 to 8. Slots 0 to 4 are the
     * tagged views, which are located by tag.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.container, 5);
        viewIdMap.put(R.id.devider, 6);
        viewIdMap.put(R.id.btn_delete, 7);
        viewIdMap.put(R.id.btn_edit, 8);
    }

    private final TextView tvAddress;
    // bit 0x1: profile changed, bit 0x2: full rebind requested
    private  long dirtyFlags = -1L;

    public ProfileItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    private  ProfileItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7] // @id/btn_delete
            , (ImageView) bindings[8] // @id/btn_edit
            , (RelativeLayout) bindings[5] // @id/container
            , (TextView) bindings[6] // @id/devider
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.tvDate.setTag(null);
        this.lyRoot.setTag(null);
        this.tvAddress = (TextView) bindings[4];
        this.tvAddress.setTag(null);
        this.tvTime.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a first pass, so unless setProfile runs before that pass, the name and address
        // start as null and the date and time adapters receive a null profile.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setProfile(Profile Profile) {
        // The profile is stored before the flag is set inside the lock, so the rebind that sees
        // bit 0x1 reads this profile.
        this.profile = Profile;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken as a snapshot and reset under the lock. A setProfile that arrives
        // during the pass sets a new bit and requests another rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String profilePlace = null;
        Profile profile = this.profile;
        String profileName = null;
        Candidate profileGeoname = null;

        // Example: with flags 0x3 and a profile whose geoname is null, profileName comes from
        // getName while profilePlace stays null. The address view is then set to null while the
        // name is still shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (profile != null) {
                    // read profile.geoname
                    profileGeoname = profile.getGeoname();
                    // read profile.name
                    profileName = profile.getName();
                }


                if (profileGeoname != null) {
                    // read profile.geoname.formatted_address
                    profilePlace = profileGeoname.getFormatted_address();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Date and time receive the Profile itself, which may be null, rather than a value
                // read here.
                ViewBindingAdapters.bindDate(this.tvDate, profile);
                TextViewBindingAdapter.setText(this.tvAddress, profilePlace);
                ViewBindingAdapters.bindTime(this.tvTime, profile);
                TextViewBindingAdapter.setText(this.tvName, profileName);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 114, the same id that setProfile notifies, is accepted; every other id returns
    // false.
    if (114 == variableId) {
      setProfile((Profile) variable);
      return true;
    }
    return false;
  }
}
