/*
 * Binds one partner-details object onto three text views of a report layout. setPartnerDetails
 * stores the value, sets bit 0 and requests a rebind. executeBindings takes and clears the dirty
 * bits under the lock, then writes the three report strings when bit 0 or the full-rebind bit 3 is
 * set. The constructor calls invalidateAll, so the first pass always fills the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.network.models.response.PartnerDetails;
import com.bravalia.hindicalenders.R;

public class PartnerDetailsBinding extends PartnerReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The loader view is found by id into slot 4; slots 0 through 3 are filled from binding
        // tags in the layout.
        sViewsWithIds.put(R.id.loader, 4);
    }

    private final ConstraintLayout rootLayout;
    private final TextView titleText;
    private final TextView messageText;
    private final TextView tagsText;
    // bit 0: partner details, bit 3: full rebind
    private long mDirtyFlags = -1L;


    public PartnerDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots hold the root, the three text views and the loader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PartnerDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the loader goes to the superclass; the root and the text views are kept as fields
        // of this class.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.messageText = (TextView) bindings[2];
        this.messageText.setTag(null);
        this.tagsText = (TextView) bindings[3];
        this.tagsText.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
            // Bit 3 alone is enough because both blocks in executeBindings test the 0x9 mask,
            // which includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setPartnerDetails(PartnerDetails partnerDetails) {
        // The field is written before its flag is set, so a pass triggered by the request reads
        // the new value.
        this.partnerDetails = partnerDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside partnerDetails trigger no rebind
        // until the setter is called again.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartnerDetails partnerDetails = this.partnerDetails;
        String partnerDetailsTags = null;
        String partnerDetailsTitle = null;
        String partnerDetailsMsg = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // When partnerDetails is null, all three strings stay null and the text views are
                // cleared.
                if (partnerDetails != null) {
                    // read partnerDetails.female_report
                    partnerDetailsTags = partnerDetails.getFemale_report();
                    // read partnerDetails.report
                    partnerDetailsTitle = partnerDetails.getReport();
                    // read partnerDetails.male_report
                    partnerDetailsMsg = partnerDetails.getMale_report();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The overall report goes to titleText, the male report to messageText and the female
            // report to tagsText.
            TextViewBindingAdapter.setText(this.titleText, partnerDetailsTitle);
            TextViewBindingAdapter.setText(this.messageText, partnerDetailsMsg);
            TextViewBindingAdapter.setText(this.tagsText, partnerDetailsTags);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only one variable id is handled; any other id returns false.
    if (57 == variableId) {
      setPartnerDetails((PartnerDetails) variable);
      return true;
    }
    return false;
  }
}
