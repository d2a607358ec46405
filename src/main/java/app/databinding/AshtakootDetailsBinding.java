/*
 * Shows an ashtakoot score breakdown. One AshtakootDetails object, set through setAshtakootDetails
 * or setVariable, is fanned out into ten sections. For nine of them, executeBindings writes the
 * total and received points into two text views and drives a check icon from whether the two are
 * equal; the tenth, the conclusion, supplies a report string rendered as HTML. Each pass first
 * gathers every value into locals, with a null check at each level, and only then pushes them to
 * the views, so a missing section shows as zeros instead of throwing. Dirty bits held under a lock
 * on this decide whether a pass touches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import bindingadapter.TextBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Bhakut;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Conclusion;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Gan;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Maitri;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Nadi;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Tara;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Total;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Varna;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Vashya;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Yoni;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;

public class AshtakootDetailsBinding extends AshtakootBinding {

    /**
     * No layouts are included, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the loader is found by id, into slot 29; slots 0 to 28 are found through binding tags
     * on the views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.loader, 29);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Views in slots 1 to 28. Each of the nine scored sections has a total text, a received text
     * and an icon, giving 27 views, and the report text shows the conclusion.
     */
    private final android.widget.TextView reportText;
    private final android.widget.ImageView yoniIcon;
    private final android.widget.TextView ganTotalText;
    private final android.widget.TextView ganReceivedText;
    private final android.widget.ImageView ganIcon;
    private final android.widget.TextView nadiTotalText;
    private final android.widget.TextView nadiReceivedText;
    private final android.widget.ImageView nadiIcon;
    private final android.widget.TextView maitriTotalText;
    private final android.widget.TextView maitriReceivedText;
    private final android.widget.ImageView maitriIcon;
    private final android.widget.TextView varnaTotalText;
    private final android.widget.TextView bhakutTotalText;
    private final android.widget.TextView bhakutReceivedText;
    private final android.widget.ImageView bhakutIcon;
    private final android.widget.TextView taraTotalText;
    private final android.widget.TextView taraReceivedText;
    private final android.widget.ImageView taraIcon;
    private final android.widget.TextView totalTotalText;
    private final android.widget.TextView totalReceivedText;
    private final android.widget.ImageView totalIcon;
    private final android.widget.TextView varnaReceivedText;
    private final android.widget.ImageView varnaIcon;
    private final android.widget.TextView vashyaTotalText;
    private final android.widget.TextView vashyaReceivedText;
    private final android.widget.ImageView vashyaIcon;
    private final android.widget.TextView yoniTotalText;
    private final android.widget.TextView yoniReceivedText;

    public AshtakootDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 30 covers slots 0 to 29, where 29 is the loader passed up to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AshtakootDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange always returns false. The loader is the
        // only view the parent receives.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[29]
                );
        // Each view is cast from its slot and has its binding tag cleared. The slot numbers must
        // match the layout's tags, or a cast fails or a value lands in the wrong view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reportText = (android.widget.TextView) bindings[1];
        this.reportText.setTag(null);
        this.yoniIcon = (android.widget.ImageView) bindings[10];
        this.yoniIcon.setTag(null);
        this.ganTotalText = (android.widget.TextView) bindings[11];
        this.ganTotalText.setTag(null);
        this.ganReceivedText = (android.widget.TextView) bindings[12];
        this.ganReceivedText.setTag(null);
        this.ganIcon = (android.widget.ImageView) bindings[13];
        this.ganIcon.setTag(null);
        this.nadiTotalText = (android.widget.TextView) bindings[14];
        this.nadiTotalText.setTag(null);
        this.nadiReceivedText = (android.widget.TextView) bindings[15];
        this.nadiReceivedText.setTag(null);
        this.nadiIcon = (android.widget.ImageView) bindings[16];
        this.nadiIcon.setTag(null);
        this.maitriTotalText = (android.widget.TextView) bindings[17];
        this.maitriTotalText.setTag(null);
        this.maitriReceivedText = (android.widget.TextView) bindings[18];
        this.maitriReceivedText.setTag(null);
        this.maitriIcon = (android.widget.ImageView) bindings[19];
        this.maitriIcon.setTag(null);
        this.varnaTotalText = (android.widget.TextView) bindings[2];
        this.varnaTotalText.setTag(null);
        this.bhakutTotalText = (android.widget.TextView) bindings[20];
        this.bhakutTotalText.setTag(null);
        this.bhakutReceivedText = (android.widget.TextView) bindings[21];
        this.bhakutReceivedText.setTag(null);
        this.bhakutIcon = (android.widget.ImageView) bindings[22];
        this.bhakutIcon.setTag(null);
        this.taraTotalText = (android.widget.TextView) bindings[23];
        this.taraTotalText.setTag(null);
        this.taraReceivedText = (android.widget.TextView) bindings[24];
        this.taraReceivedText.setTag(null);
        this.taraIcon = (android.widget.ImageView) bindings[25];
        this.taraIcon.setTag(null);
        this.totalTotalText = (android.widget.TextView) bindings[26];
        this.totalTotalText.setTag(null);
        this.totalReceivedText = (android.widget.TextView) bindings[27];
        this.totalReceivedText.setTag(null);
        this.totalIcon = (android.widget.ImageView) bindings[28];
        this.totalIcon.setTag(null);
        this.varnaReceivedText = (android.widget.TextView) bindings[3];
        this.varnaReceivedText.setTag(null);
        this.varnaIcon = (android.widget.ImageView) bindings[4];
        this.varnaIcon.setTag(null);
        this.vashyaTotalText = (android.widget.TextView) bindings[5];
        this.vashyaTotalText.setTag(null);
        this.vashyaReceivedText = (android.widget.TextView) bindings[6];
        this.vashyaReceivedText.setTag(null);
        this.vashyaIcon = (android.widget.ImageView) bindings[7];
        this.vashyaIcon.setTag(null);
        this.yoniTotalText = (android.widget.TextView) bindings[8];
        this.yoniTotalText.setTag(null);
        this.yoniReceivedText = (android.widget.TextView) bindings[9];
        this.yoniReceivedText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // invalidate any pending bindings
        invalidateAll();
    }

    /**
     * Stores the details and sets bit 0x1, one of the two bits executeBindings tests, so every
     * call refreshes all sections at once. Passing null resets every text to 0.0, every icon to
     * true and the report to null.
     */
    @Override
    public void setAshtakootDetails(AshtakootDetails ashtakootDetails) {
        this.ashtakootDetails = ashtakootDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Sets only bit 0x8, the other bit in executeBindings' 0x9 mask. The first pass after
     * construction therefore binds whatever details are present, even null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * There are no included bindings, so only this binding's own bits decide the answer.
     */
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter racing with this pass sets new bits and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when a level of the object graph is null: no report and 0.0 points. The
        // equality flags are recomputed from these values below, so their initial false never
        // reaches a view.
        String conclusionReport = null;
        double yoniReceivedPoints = 0.0;
        double yoniTotalPoints = 0.0;
        double varnaReceivedPoints = 0.0;
        double varnaTotalPoints = 0.0;
        double ganTotalPoints = 0.0;
        double ganReceivedPoints = 0.0;
        double vashyaTotalPoints = 0.0;
        double vashyaReceivedPoints = 0.0;
        double nadiReceivedPoints = 0.0;
        double nadiTotalPoints = 0.0;
        double maitriTotalPoints = 0.0;
        double maitriReceivedPoints = 0.0;
        double totalReceivedPoints = 0.0;
        double totalTotalPoints = 0.0;
        double bhakutTotalPoints = 0.0;
        double bhakutReceivedPoints = 0.0;
        double taraTotalPoints = 0.0;
        double taraReceivedPoints = 0.0;
        boolean yoniEqual = false;
        boolean varnaEqual = false;
        boolean ganEqual = false;
        boolean vashyaEqual = false;
        boolean nadiEqual = false;
        boolean maitriEqual = false;
        boolean totalEqual = false;
        boolean bhakutEqual = false;
        boolean taraEqual = false;
        // Reads the field once, so the whole pass works from one object even if the setter
        // replaces it partway through.
        AshtakootDetails ashtakootDetails = this.ashtakootDetails;
        Yoni ashtakootDetailsYoni = null;
        Varna ashtakootDetailsVarna = null;
        Gan ashtakootDetailsGan = null;
        Vashya ashtakootDetailsVashya = null;
        Nadi ashtakootDetailsNadi = null;
        Maitri ashtakootDetailsMaitri = null;
        Conclusion ashtakootDetailsConclusion = null;
        Total ashtakootDetailsTotal = null;
        Bhakut ashtakootDetailsBhakut = null;
        Tara ashtakootDetailsTara = null;

        // 0x9 is bit 0x1 from setAshtakootDetails or bit 0x8 from invalidateAll. For example,
        // after only setAshtakootDetails the flags are 0x1, and 0x1 & 0x9 is 1, so values are
        // read.
        if ((dirtyFlags & 0x9L) != 0) {

                // With null details, every section local stays null and each block below falls
                // back to 0.0 points.
                if (ashtakootDetails != null) {
                    // read ashtakootDetails.yoni
                    ashtakootDetailsYoni = ashtakootDetails.getYoni();
                    // read ashtakootDetails.varna
                    ashtakootDetailsVarna = ashtakootDetails.getVarna();
                    // read ashtakootDetails.gan
                    ashtakootDetailsGan = ashtakootDetails.getGan();
                    // read ashtakootDetails.vashya
                    ashtakootDetailsVashya = ashtakootDetails.getVashya();
                    // read ashtakootDetails.nadi
                    ashtakootDetailsNadi = ashtakootDetails.getNadi();
                    // read ashtakootDetails.maitri
                    ashtakootDetailsMaitri = ashtakootDetails.getMaitri();
                    // read ashtakootDetails.conclusion
                    ashtakootDetailsConclusion = ashtakootDetails.getConclusion();
                    // read ashtakootDetails.total
                    ashtakootDetailsTotal = ashtakootDetails.getTotal();
                    // read ashtakootDetails.bhakut
                    ashtakootDetailsBhakut = ashtakootDetails.getBhakut();
                    // read ashtakootDetails.tara
                    ashtakootDetailsTara = ashtakootDetails.getTara();
            }


                // Equality is an exact double comparison with no tolerance: total 4.0 and received
                // 4.0 give true, while total 4.0 and received 3.5 give false. When yoni is
                // missing, both stay 0.0 and the flag is true.
                if (ashtakootDetailsYoni != null) {
                    // read ashtakootDetails.yoni.received_points
                    yoniReceivedPoints = ashtakootDetailsYoni.getReceived_points();
                    // read ashtakootDetails.yoni.total_points
                    yoniTotalPoints = ashtakootDetailsYoni.getTotal_points();
            }
                // read (ashtakootDetails.yoni.total_points) == (ashtakootDetails.yoni.received_points)
                yoniEqual = (yoniTotalPoints) == (yoniReceivedPoints);


                // Same pattern for varna. A section that is present and scores 0.0 out of 1.0
                // gives false, so its icon differs from one scoring 1.0 out of 1.0.
                if (ashtakootDetailsVarna != null) {
                    // read ashtakootDetails.varna.received_points
                    varnaReceivedPoints = ashtakootDetailsVarna.getReceived_points();
                    // read ashtakootDetails.varna.total_points
                    varnaTotalPoints = ashtakootDetailsVarna.getTotal_points();
            }
                // read (ashtakootDetails.varna.received_points) == (ashtakootDetails.varna.total_points)
                varnaEqual = (varnaReceivedPoints) == (varnaTotalPoints);


                // Only the two values and their equality leave this block, so the order in which
                // the getters are called has no effect on what the views show.
                if (ashtakootDetailsGan != null) {
                    // read ashtakootDetails.gan.total_points
                    ganTotalPoints = ashtakootDetailsGan.getTotal_points();
                    // read ashtakootDetails.gan.received_points
                    ganReceivedPoints = ashtakootDetailsGan.getReceived_points();
            }
                // read (ashtakootDetails.gan.total_points) == (ashtakootDetails.gan.received_points)
                ganEqual = (ganTotalPoints) == (ganReceivedPoints);


                // For vashya, total 2.0 and received 2.0 give true, and that boolean is what
                // bindCheckIcon receives for the vashya icon.
                if (ashtakootDetailsVashya != null) {
                    // read ashtakootDetails.vashya.total_points
                    vashyaTotalPoints = ashtakootDetailsVashya.getTotal_points();
                    // read ashtakootDetails.vashya.received_points
                    vashyaReceivedPoints = ashtakootDetailsVashya.getReceived_points();
            }
                // read (ashtakootDetails.vashya.total_points) == (ashtakootDetails.vashya.received_points)
                vashyaEqual = (vashyaTotalPoints) == (vashyaReceivedPoints);


                // Getters run only after the null check. A missing nadi section therefore costs
                // nothing beyond leaving both values at 0.0.
                if (ashtakootDetailsNadi != null) {
                    // read ashtakootDetails.nadi.received_points
                    nadiReceivedPoints = ashtakootDetailsNadi.getReceived_points();
                    // read ashtakootDetails.nadi.total_points
                    nadiTotalPoints = ashtakootDetailsNadi.getTotal_points();
            }
                // read (ashtakootDetails.nadi.total_points) == (ashtakootDetails.nadi.received_points)
                nadiEqual = (nadiTotalPoints) == (nadiReceivedPoints);


                // The comparison works on the values as held in the double locals. Whole-number
                // points such as 5 and 5 compare equal just as fractional ones do.
                if (ashtakootDetailsMaitri != null) {
                    // read ashtakootDetails.maitri.total_points
                    maitriTotalPoints = ashtakootDetailsMaitri.getTotal_points();
                    // read ashtakootDetails.maitri.received_points
                    maitriReceivedPoints = ashtakootDetailsMaitri.getReceived_points();
            }
                // read (ashtakootDetails.maitri.total_points) == (ashtakootDetails.maitri.received_points)
                maitriEqual = (maitriTotalPoints) == (maitriReceivedPoints);


                // The conclusion carries no points. Only its report string is read, and it stays
                // null when either the conclusion or the details are missing.
                if (ashtakootDetailsConclusion != null) {
                    // read ashtakootDetails.conclusion.report
                    conclusionReport = ashtakootDetailsConclusion.getReport();
            }


                // The total section is read from the details, not summed here. Its texts and icon
                // reflect whatever the object holds, independently of the other sections' values.
                if (ashtakootDetailsTotal != null) {
                    // read ashtakootDetails.total.received_points
                    totalReceivedPoints = ashtakootDetailsTotal.getReceived_points();
                    // read ashtakootDetails.total.total_points
                    totalTotalPoints = ashtakootDetailsTotal.getTotal_points();
            }
                // read (ashtakootDetails.total.total_points) == (ashtakootDetails.total.received_points)
                totalEqual = (totalTotalPoints) == (totalReceivedPoints);


                // Bhakut follows the same rule. Each block depends only on its own section, so
                // adding or removing a section means changing its locals, its block here and its
                // view updates below together.
                if (ashtakootDetailsBhakut != null) {
                    // read ashtakootDetails.bhakut.total_points
                    bhakutTotalPoints = ashtakootDetailsBhakut.getTotal_points();
                    // read ashtakootDetails.bhakut.received_points
                    bhakutReceivedPoints = ashtakootDetailsBhakut.getReceived_points();
            }
                // read (ashtakootDetails.bhakut.total_points) == (ashtakootDetails.bhakut.received_points)
                bhakutEqual = (bhakutTotalPoints) == (bhakutReceivedPoints);


                // For tara, received 1.5 out of total 3.0 gives false, while a missing tara
                // section gives true, because both values stay 0.0.
                if (ashtakootDetailsTara != null) {
                    // read ashtakootDetails.tara.total_points
                    taraTotalPoints = ashtakootDetailsTara.getTotal_points();
                    // read ashtakootDetails.tara.received_points
                    taraReceivedPoints = ashtakootDetailsTara.getReceived_points();
            }
                // read (ashtakootDetails.tara.total_points) == (ashtakootDetails.tara.received_points)
                taraEqual = (taraTotalPoints) == (taraReceivedPoints);

        }
        // Same mask as the read block, so views are written only in passes where the values were
        // just computed. A pass with neither bit set leaves every view untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            // The report goes through the HTML text adapter and receives null when there is no
            // conclusion.
            TextBindingAdapter.setHtml(this.reportText, conclusionReport);
            // Each icon gets its section's equality flag, and each text view gets its raw double.
            // How the number is formatted and which icon appears are left to bindDoubleText and
            // bindCheckIcon.
            ViewBindingAdapters.bindCheckIcon(this.yoniIcon, yoniEqual);
            ViewBindingAdapters.bindDoubleText(this.ganTotalText, ganTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.ganReceivedText, ganReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.ganIcon, ganEqual);
            ViewBindingAdapters.bindDoubleText(this.nadiTotalText, nadiTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.nadiReceivedText, nadiReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.nadiIcon, nadiEqual);
            ViewBindingAdapters.bindDoubleText(this.maitriTotalText, maitriTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.maitriReceivedText, maitriReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.maitriIcon, maitriEqual);
            ViewBindingAdapters.bindDoubleText(this.varnaTotalText, varnaTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.bhakutTotalText, bhakutTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.bhakutReceivedText, bhakutReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.bhakutIcon, bhakutEqual);
            ViewBindingAdapters.bindDoubleText(this.taraTotalText, taraTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.taraReceivedText, taraReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.taraIcon, taraEqual);
            ViewBindingAdapters.bindDoubleText(this.totalTotalText, totalTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.totalReceivedText, totalReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.totalIcon, totalEqual);
            ViewBindingAdapters.bindDoubleText(this.varnaReceivedText, varnaReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.varnaIcon, varnaEqual);
            ViewBindingAdapters.bindDoubleText(this.vashyaTotalText, vashyaTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.vashyaReceivedText, vashyaReceivedPoints);
            ViewBindingAdapters.bindCheckIcon(this.vashyaIcon, vashyaEqual);
            ViewBindingAdapters.bindDoubleText(this.yoniTotalText, yoniTotalPoints);
            ViewBindingAdapters.bindDoubleText(this.yoniReceivedText, yoniReceivedPoints);
        }
    }
    /**
     * No observed fields were registered, so no field change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * Accepts only variable id 57 and routes it to setAshtakootDetails. Any other id returns false,
   * and a value that is not an AshtakootDetails fails the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (57 == variableId) {
      setAshtakootDetails((AshtakootDetails) variable);
      return true;
    }
    return false;
  }
}
