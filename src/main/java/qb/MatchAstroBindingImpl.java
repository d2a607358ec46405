/*
 * Binds a match-details object onto thirty text views arranged as male and female values, and
 * passes a loader view to the base class. setDetails or setVariable stores the details, raises the
 * 1 bit and requests a rebind; invalidateAll sets the 8 bit instead. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads the female and male detail
 * objects, pulls each field into a local string and writes every text view, using null for any
 * value whose source object is missing.
 */
package qb;

import app.databinding.MatchAstroBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.FemaleAstroDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MaleAstroDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails;

public class MatchAstroBindingImpl extends MatchAstroBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 0: match details changed; 8L: full invalidation.
    private long dirtyFlags = -1L;
    /**
     * The root and the thirty text views are kept as fields because the base class receives only
     * the loader. Each numeric suffix is the slot that view occupies in the bindings array.
     */
    private final ConstraintLayout boundView0;
    private final TextView boundView1;
    private final TextView boundView10;
    private final TextView boundView11;
    private final TextView boundView12;
    private final TextView boundView13;
    private final TextView boundView14;
    private final TextView boundView15;
    private final TextView boundView16;
    private final TextView boundView17;
    private final TextView boundView18;
    private final TextView boundView19;
    private final TextView boundView2;
    private final TextView boundView20;
    private final TextView boundView21;
    private final TextView boundView22;
    private final TextView boundView23;
    private final TextView boundView24;
    private final TextView boundView25;
    private final TextView boundView26;
    private final TextView boundView27;
    private final TextView boundView28;
    private final TextView boundView29;
    private final TextView boundView3;
    private final TextView boundView30;
    private final TextView boundView4;
    private final TextView boundView5;
    private final TextView boundView6;
    private final TextView boundView7;
    private final TextView boundView8;
    private final TextView boundView9;

    static {
        // The loader, at slot 31, is the only view found by id. The constructor takes slots 0 to
        // 30 from the array that mapBindings fills.
        sViewsWithIds.put(com.bravalia.hindicalenders.R.id.loader, 31);
    }

    public MatchAstroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array size of 32 covers slots 0 to 31, so the loader's index must stay below it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private MatchAstroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each remaining view is cast and stored below, and its tag is cleared once it has been
        // captured.
        super(bindingComponent, root, 0, (LinearLayout) bindings[31]);
        boundView0 = (ConstraintLayout) bindings[0];
        boundView0.setTag(null);
        boundView1 = (TextView) bindings[1];
        boundView1.setTag(null);
        boundView10 = (TextView) bindings[10];
        boundView10.setTag(null);
        boundView11 = (TextView) bindings[11];
        boundView11.setTag(null);
        boundView12 = (TextView) bindings[12];
        boundView12.setTag(null);
        boundView13 = (TextView) bindings[13];
        boundView13.setTag(null);
        boundView14 = (TextView) bindings[14];
        boundView14.setTag(null);
        boundView15 = (TextView) bindings[15];
        boundView15.setTag(null);
        boundView16 = (TextView) bindings[16];
        boundView16.setTag(null);
        boundView17 = (TextView) bindings[17];
        boundView17.setTag(null);
        boundView18 = (TextView) bindings[18];
        boundView18.setTag(null);
        boundView19 = (TextView) bindings[19];
        boundView19.setTag(null);
        boundView2 = (TextView) bindings[2];
        boundView2.setTag(null);
        boundView20 = (TextView) bindings[20];
        boundView20.setTag(null);
        boundView21 = (TextView) bindings[21];
        boundView21.setTag(null);
        boundView22 = (TextView) bindings[22];
        boundView22.setTag(null);
        boundView23 = (TextView) bindings[23];
        boundView23.setTag(null);
        boundView24 = (TextView) bindings[24];
        boundView24.setTag(null);
        boundView25 = (TextView) bindings[25];
        boundView25.setTag(null);
        boundView26 = (TextView) bindings[26];
        boundView26.setTag(null);
        boundView27 = (TextView) bindings[27];
        boundView27.setTag(null);
        boundView28 = (TextView) bindings[28];
        boundView28.setTag(null);
        boundView29 = (TextView) bindings[29];
        boundView29.setTag(null);
        boundView3 = (TextView) bindings[3];
        boundView3.setTag(null);
        boundView30 = (TextView) bindings[30];
        boundView30.setTag(null);
        boundView4 = (TextView) bindings[4];
        boundView4.setTag(null);
        boundView5 = (TextView) bindings[5];
        boundView5.setTag(null);
        boundView6 = (TextView) bindings[6];
        boundView6.setTag(null);
        boundView7 = (TextView) bindings[7];
        boundView7.setTag(null);
        boundView8 = (TextView) bindings[8];
        boundView8.setTag(null);
        boundView9 = (TextView) bindings[9];
        boundView9.setTag(null);
        // setRootTag links the root to this binding. invalidateAll then replaces the initial -1
        // flags with 8 and requests the first pass, so every view is written even if setDetails is
        // never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setDetails(MatchAstroDetails details) {
        matchDetails = details;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed in one locked step. A setDetails arriving during this pass
            // raises a new bit and triggers a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read once into a local, so all thirty views are filled from the same object
        // even if setDetails runs meanwhile.
        MatchAstroDetails details = matchDetails;
        // maleVarna starts at null because the no-change branch below does not assign it. Every
        // other string is assigned on each path.
        String maleVarna = null;
        // Mask 9 is the details bit (1) plus the invalidation bit (8). Example: after setDetails
        // alone the flags are 1, and 1 & 9 = 1, so every view is rewritten. With flags at 0 the
        // result is 0 and nothing is touched.
        long changed = dirtyFlags & 9L;
        String femaleSignLord;
        String femaleNadi;
        String femaleYog;
        String femaleNaksahtra;
        String maleGan;
        String femaleTatva;
        String femaleGan;
        String femaleYoni;
        String femaleVashya;
        String femaleNameAlphabet;
        String femaleTithi;
        String femaleYunja;
        String maleTithi;
        String maleNadi;
        String maleSignLord;
        String maleNameAlphabet;
        String maleYog;
        String maleYunja;
        String maleYoni;
        String maleTatva;
        String maleKaran;
        String maleVashya;
        String femaleNaksahtraLord;
        String femaleKaran;
        String maleNaksahtraLord;
        String femaleVarna;
        String maleNaksahtra;
        if (changed != 0L) {
            FemaleAstroDetails femaleAstroDetails;
            MaleAstroDetails maleAstroDetails;
            // A null details object gives null for both sides, and each text view then receives
            // null.
            if (details != null) {
                femaleAstroDetails = details.getFemale_astro_details();
                maleAstroDetails = details.getMale_astro_details();
            } else {
                maleAstroDetails = null;
                femaleAstroDetails = null;
            }
            // The two sides are read independently. Missing female details leave only the female
            // locals null, and the male values are still read.
            if (femaleAstroDetails != null) {
                // Fourteen getters are read for each side, supplying the strings written to the
                // views below.
                femaleNaksahtraLord = femaleAstroDetails.getNaksahtraLord();
                femaleTatva = femaleAstroDetails.getTatva();
                femaleSignLord = femaleAstroDetails.getSignLord();
                femaleGan = femaleAstroDetails.getGan();
                femaleNadi = femaleAstroDetails.getNadi();
                femaleYog = femaleAstroDetails.getYog();
                femaleYoni = femaleAstroDetails.getYoni();
                femaleNaksahtra = femaleAstroDetails.getNaksahtra();
                femaleKaran = femaleAstroDetails.getKaran();
                femaleVashya = femaleAstroDetails.getVashya();
                femaleNameAlphabet = femaleAstroDetails.getName_alphabet();
                femaleTithi = femaleAstroDetails.getTithi();
                femaleYunja = femaleAstroDetails.getYunja();
                femaleVarna = femaleAstroDetails.getVarna();
            } else {
                femaleVarna = null;
                femaleNaksahtraLord = null;
                femaleTatva = null;
                femaleSignLord = null;
                femaleGan = null;
                femaleNadi = null;
                femaleYog = null;
                femaleYoni = null;
                femaleNaksahtra = null;
                femaleKaran = null;
                femaleVashya = null;
                femaleNameAlphabet = null;
                femaleTithi = null;
                femaleYunja = null;
            }
            if (maleAstroDetails != null) {
                maleNaksahtra = maleAstroDetails.getNaksahtra();
                maleTithi = maleAstroDetails.getTithi();
                maleNaksahtraLord = maleAstroDetails.getNaksahtraLord();
                maleNadi = maleAstroDetails.getNadi();
                maleSignLord = maleAstroDetails.getSignLord();
                maleVarna = maleAstroDetails.getVarna();
                maleNameAlphabet = maleAstroDetails.getName_alphabet();
                maleYog = maleAstroDetails.getYog();
                maleYunja = maleAstroDetails.getYunja();
                maleYoni = maleAstroDetails.getYoni();
                maleTatva = maleAstroDetails.getTatva();
                maleKaran = maleAstroDetails.getKaran();
                maleVashya = maleAstroDetails.getVashya();
                maleGan = maleAstroDetails.getGan();
            } else {
                maleSignLord = null;
                maleYunja = null;
                maleTatva = null;
                maleNameAlphabet = null;
                maleVashya = null;
                maleYoni = null;
                maleGan = null;
                maleNadi = null;
                maleNaksahtraLord = null;
                maleYog = null;
                maleKaran = null;
                maleTithi = null;
                maleNaksahtra = null;
            }
        } else {
            maleSignLord = null;
            maleNaksahtra = null;
            maleNaksahtraLord = null;
            femaleNaksahtraLord = null;
            femaleSignLord = null;
            maleYog = null;
            femaleNadi = null;
            femaleYog = null;
            maleKaran = null;
            femaleNaksahtra = null;
            femaleVarna = null;
            femaleKaran = null;
            maleTithi = null;
            femaleTithi = null;
            maleYunja = null;
            femaleYunja = null;
            maleTatva = null;
            femaleTatva = null;
            maleNameAlphabet = null;
            femaleNameAlphabet = null;
            maleVashya = null;
            femaleVashya = null;
            maleYoni = null;
            femaleYoni = null;
            maleGan = null;
            femaleGan = null;
            maleNadi = null;
        }
        // The same mask guards the writes, so a pass with neither bit set leaves all thirty views
        // untouched. Each setText call receives the string read above, including null.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView1, maleVarna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView10, femaleNadi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView11, maleSignLord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView12, femaleSignLord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView13, maleNaksahtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView14, femaleNaksahtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView15, maleNaksahtraLord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView16, femaleNaksahtraLord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView17, maleYog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView18, femaleYog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView19, maleKaran);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView2, femaleVarna);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView20, femaleKaran);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView21, maleTithi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView22, femaleTithi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView23, maleYunja);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView24, femaleYunja);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView25, maleTatva);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView26, femaleTatva);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView27, maleNameAlphabet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView28, femaleNameAlphabet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView29, maleYog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView3, maleVashya);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView30, femaleYog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView4, femaleVashya);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView5, maleYoni);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView6, femaleYoni);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView7, maleGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView8, femaleGan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(boundView9, maleNadi);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setDetails or invalidateAll until the next executeBindings zeroes the
        // flags.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the 8 bit alone and discards any pending 1 bit. Because mask 9 includes 8, the
            // next pass still rereads the details and rewrites every view.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 57 is accepted. The value is cast to MatchAstroDetails, so a value of another type
    // fails the cast.
    if (57 == variableId) {
      setDetails((MatchAstroDetails) variable);
      return true;
    }
    return false;
  }
}
