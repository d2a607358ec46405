/*
 * Fills seven text views from a current-details object about sadhesati. setCurrentDetails() stores
 * the object, sets bit 0x1, notifies id 55 and requests a rebind, while invalidateAll() sets bit
 * 0x2. executeBindings() snapshots and clears the flags under the lock, reads seven values when
 * either bit is set, and writes five strings with the standard text adapter and two booleans
 * through a yes/no text adapter. With no object set, the strings become null text and both
 * booleans show as false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class SadheSatiBinding extends  FragmentSadhesatiCurrentStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loader is the only view with an id and sits in slot 8; slots 0 to 7 are the tagged
        // container and seven text views, nine slots in all.
        sViewsWithIds.put(R.id.loader, 8);
    }
    // pending rebind flags; all bits set until the first bind
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout container;
    private final android.widget.TextView sadheSatiText;
    private final TextView sadheSatiStatusText;
    private final TextView considerationDateText;
    private final android.widget.TextView moonSignText;
    private final android.widget.TextView saturnSignText;
    private final android.widget.TextView saturnRetrogradeText;
    private final TextView undergoingSadheSatiText;

    public SadheSatiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SadheSatiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the loader goes to the superclass; the container and text views are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
            );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.sadheSatiText = (TextView) bindings[1];
        this.sadheSatiText.setTag(null);
        this.sadheSatiStatusText = (TextView) bindings[2];
        this.sadheSatiStatusText.setTag(null);
        this.considerationDateText = (TextView) bindings[3];
        this.considerationDateText.setTag(null);
        this.moonSignText = (TextView) bindings[4];
        this.moonSignText.setTag(null);
        this.saturnSignText = (TextView) bindings[5];
        this.saturnSignText.setTag(null);
        this.saturnRetrogradeText = (TextView) bindings[6];
        this.saturnRetrogradeText.setTag(null);
        this.undergoingSadheSatiText = (TextView) bindings[7];
        this.undergoingSadheSatiText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned and its tag cleared, since it replaces the initial
        // flag value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setCurrentDetails(@Nullable SandeshasticurrentDetails currentDetails) {
        this.mCurrentDetails = currentDetails;
        synchronized(this) {
            // Setting under the lock that executeBindings() uses to read and clear means a set
            // that lands during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails currentDetails = this.mCurrentDetails;

        // Defaults used when the object is null: null for the five strings and false for both
        // flags.
        java.lang.String currentDetailsMoonSign = null;
        boolean currentDetailsIsSaturnRetrograde = false;
        java.lang.String currentDetailsIsUndergoingSadhesati = null;
        java.lang.String currentDetailsWhatIsSadhesati = null;
        java.lang.String currentDetailsConsiderationDate = null;
        java.lang.String currentDetailsSaturnSign = null;
        boolean currentDetailsSadhesatiStatus = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (currentDetails != null) {
                    // read currentDetails.moon_sign
                    currentDetailsMoonSign = currentDetails.getMoon_sign();
                    // read currentDetails.is_saturn_retrograde
                    currentDetailsIsSaturnRetrograde = currentDetails.is_saturn_retrograde();
                    // read currentDetails.is_undergoing_sadhesati
                    currentDetailsIsUndergoingSadhesati = currentDetails.is_undergoing_sadhesati();
                    // read currentDetails.what_is_sadhesati
                    currentDetailsWhatIsSadhesati = currentDetails.getWhat_is_sadhesati();
                    // read currentDetails.consideration_date
                    currentDetailsConsiderationDate = currentDetails.getConsideration_date();
                    // read currentDetails.saturn_sign
                    currentDetailsSaturnSign = currentDetails.getSaturn_sign();
                    // read currentDetails.sadhesati_status
                    currentDetailsSadhesatiStatus = currentDetails.getSadhesati_status();
                }
        }
        // Same 0x3 mask as the read block: for example, after construction the flags are 0x2, so
        // all seven views are written once even before any object is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sadheSatiText, currentDetailsWhatIsSadhesati);
            // The two booleans, sadhesati status and saturn retrograde, go through bindYesNoText;
            // the other five values are set as plain text.
            ViewBindingAdapters.bindYesNoText(this.sadheSatiStatusText, currentDetailsSadhesatiStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.considerationDateText, currentDetailsConsiderationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moonSignText, currentDetailsMoonSign);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saturnSignText, currentDetailsSaturnSign);
            ViewBindingAdapters.bindYesNoText(this.saturnRetrogradeText, currentDetailsIsSaturnRetrograde);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.undergoingSadheSatiText, currentDetailsIsUndergoingSadhesati);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only variable id 55 is handled; the value is cast to the details type, so another type
    // throws while null clears all seven views.
    if (55 == variableId) {
      setCurrentDetails((SandeshasticurrentDetails) variable);
      return true;
    }
    return false;
  }
}
