/*
 * Fills a numerology detail screen from four optional variables: personal data, moolank traits,
 * bhagyank traits and a number record. Each setter stores its value, sets its own dirty bit and
 * requests a rebind. executeBindings then reads the bits once, pulls strings from only the changed
 * variables and writes them into the matching text views, while invalidateAll sets a fifth bit
 * that makes every group refresh. Views for labels, the back image, the scroll view, the colour
 * list and the share button are located and passed to the parent class but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.numerology.data.BhagyankTraits;
import com.bravalia.qualetec.numerology.data.MoolankTraits;
import com.bravalia.qualetec.numerology.data.PersonalData;
import com.bravalia.hindicalenders.R;

public class NumerologyDetailBinding extends NumerologyBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 14 to 27 are found by view id; slot 0 (the root) and slots 1 to 13 (the thirteen
        // text views that receive data) are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.subtitle_numerology, 15);
        sViewsWithIds.put(R.id.sv_main, 16);
        sViewsWithIds.put(R.id.ly_detail, 17);
        sViewsWithIds.put(R.id.planetaryInfluenceLabel, 18);
        sViewsWithIds.put(R.id.personalityTraitsLabel, 19);
        sViewsWithIds.put(R.id.strengthsLabel, 20);
        sViewsWithIds.put(R.id.weaknessesLabel, 21);
        sViewsWithIds.put(R.id.ly_native_place, 22);
        sViewsWithIds.put(R.id.lifePathLabel, 23);
        sViewsWithIds.put(R.id.challengesLabel, 24);
        sViewsWithIds.put(R.id.colorLabel, 25);
        sViewsWithIds.put(R.id.rv_color, 26);
        sViewsWithIds.put(R.id.btn_share, 27);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Five text views that the parent class does not hold are kept here, because executeBindings
     * writes personal data into them.
     */
    @NonNull
    private final TextView destinyNumberText;
    @NonNull
    private final TextView ageText;
    @NonNull
    private final TextView genderText;
    @NonNull
    private final TextView locationTimeText;
    @NonNull
    private final TextView psychicNumberText;

    public NumerologyDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A 28-slot array matches the highest index in the id table, 27, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NumerologyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (TextView) bindings[23]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (ScrollView) bindings[16]
            , (TextView) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            );
        this.tvLifePath.setTag(null);
        this.tvMaturity.setTag(null);
        this.tvWeakness.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.destinyNumberText = (TextView) bindings[10];
        this.destinyNumberText.setTag(null);
        this.ageText = (TextView) bindings[2];
        this.ageText.setTag(null);
        this.genderText = (TextView) bindings[3];
        this.genderText.setTag(null);
        this.locationTimeText = (TextView) bindings[4];
        this.locationTimeText.setTag(null);
        this.psychicNumberText = (TextView) bindings[5];
        this.psychicNumberText.setTag(null);
        this.tvSubheading.setTag(null);
        this.tvAdvice.setTag(null);
        this.tvStrength.setTag(null);
        this.tv1.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is set alone, replacing the all-ones start value; every mask in
                // executeBindings includes it, so this one bit refreshes all four groups.
                mDirtyFlags = 0x10L;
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
    public void setPersonalData(@Nullable PersonalData PersonalData) {
        this.mPersonalData = PersonalData;
        synchronized(this) {
            // Each setter owns one bit: personal data 0x1, moolank 0x2, bhagyank 0x4, number 0x8.
            // Bits are ORed, so several setters called before one rebind are all honoured.
            mDirtyFlags |= 0x1L;
        }
        // The ids passed here and in the other setters (112, 93, 46 and 103) are the same ones
        // setVariable dispatches on.
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setMoolankTraits(@Nullable MoolankTraits MoolankTraits) {
        this.mMoolankTraits = MoolankTraits;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setBhagyankTraits(@Nullable BhagyankTraits BhagyankTraits) {
        this.mBhagyankTraits = BhagyankTraits;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setNumber(@Nullable com.bravalia.qualetec.numerology.data.Number Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit and requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so every group in this pass uses the same
        // values even if a setter runs meanwhile.
        PersonalData personalData = mPersonalData;
        MoolankTraits moolankTraits = mMoolankTraits;
        BhagyankTraits bhagyankTraits = mBhagyankTraits;
        com.bravalia.qualetec.numerology.data.Number number = mNumber;
        // Every derived value starts null, so a null variable leaves its locals null; only dirty
        // groups are written, so untouched groups keep their old text.
        java.lang.Integer personalDataPhychicNumer = null;
        java.lang.String moolankTraitsStrengths = null;
        java.lang.String bhagyankTraitsSignificance = null;
        java.lang.Integer personalDataDestinyNumber = null;
        java.lang.String bhagyankTraitsLifePath = null;
        java.lang.String personalDataName = null;
        java.lang.String numberPlanetaryInfluence = null;
        java.lang.String personalDataLocationTime = null;
        java.lang.String personalDataAge = null;
        java.lang.String moolankTraitsWeaknesses = null;
        java.lang.String personalDataGender = null;
        java.lang.String stringValueOfPersonalDataPhychicNumer = null;
        java.lang.String moolankTraitsPersonality = null;
        java.lang.String bhagyankTraitsChallenges = null;
        java.lang.String stringValueOfPersonalDataDestinyNumber = null;

        // Mask 0x11 means personal data changed or a full refresh was requested. Example: after
        // setPersonalData alone the flags are 0x1, so 0x1 & 0x11 is nonzero and this block runs,
        // while 0x1 & 0x12, 0x14 and 0x18 are zero and the other groups keep their old text.
        if ((dirtyFlags & 0x11L) != 0) {



                // When personal data is null, its six fields stay null and the views below are
                // given null text, replacing what they showed.
                if (personalData != null) {
                    // read personalData.phychicNumer
                    personalDataPhychicNumer = personalData.getPhychicNumer();
                    // read personalData.name
                    personalDataName = personalData.getName();
                    // read personalData.locationTime
                    personalDataLocationTime = personalData.getLocationTime();
                    // read personalData.age
                    personalDataAge = personalData.getAge();
                    // read personalData.gender
                    personalDataGender = personalData.getGender();
                    // read personalData.destinyNumber
                    personalDataDestinyNumber = personalData.getDestinyNumber();
                }


                // a missing number stays null instead of becoming "null"
                stringValueOfPersonalDataPhychicNumer = personalDataPhychicNumer != null ? personalDataPhychicNumer.toString() : null;
                stringValueOfPersonalDataDestinyNumber = personalDataDestinyNumber != null ? personalDataDestinyNumber.toString() : null;
        }
        // Mask 0x12: moolank traits changed or a full refresh was requested; a null traits object
        // leaves its three strings null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (moolankTraits != null) {
                    // read moolankTraits.strengths
                    moolankTraitsStrengths = moolankTraits.getStrengths();
                    // read moolankTraits.weaknesses
                    moolankTraitsWeaknesses = moolankTraits.getWeaknesses();
                    // read moolankTraits.personality
                    moolankTraitsPersonality = moolankTraits.getPersonality();
                }
        }
        // Mask 0x14 covers bhagyank traits in the same way.
        if ((dirtyFlags & 0x14L) != 0) {



                if (bhagyankTraits != null) {
                    // read bhagyankTraits.significance
                    bhagyankTraitsSignificance = bhagyankTraits.getSignificance();
                    // read bhagyankTraits.lifePath
                    bhagyankTraitsLifePath = bhagyankTraits.getLifePath();
                    // read bhagyankTraits.challenges
                    bhagyankTraitsChallenges = bhagyankTraits.getChallenges();
                }
        }
        // Mask 0x18 covers the number record, of which only the planetary influence text is used.
        if ((dirtyFlags & 0x18L) != 0) {



                if (number != null) {
                    // read number.planetaryInfluence
                    numberPlanetaryInfluence = number.getPlanetaryInfluence();
                }
        }
        // Writes happen in a second set of checks with the same masks, so all reads finish before
        // any view is touched.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvLifePath, bhagyankTraitsChallenges);
            TextViewBindingAdapter.setText(this.tvMaturity, bhagyankTraitsSignificance);
            TextViewBindingAdapter.setText(this.tvWeakness, bhagyankTraitsLifePath);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.destinyNumberText, stringValueOfPersonalDataDestinyNumber);
            TextViewBindingAdapter.setText(this.ageText, personalDataAge);
            TextViewBindingAdapter.setText(this.genderText, personalDataGender);
            TextViewBindingAdapter.setText(this.locationTimeText, personalDataLocationTime);
            TextViewBindingAdapter.setText(this.psychicNumberText, stringValueOfPersonalDataPhychicNumer);
            TextViewBindingAdapter.setText(this.tv1, personalDataName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvSubheading, moolankTraitsPersonality);
            TextViewBindingAdapter.setText(this.tvStrength, moolankTraitsStrengths);
            TextViewBindingAdapter.setText(this.tv3, moolankTraitsWeaknesses);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvAdvice, numberPlanetaryInfluence);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personalData
        flag 1 (0x2L): moolankTraits
        flag 2 (0x4L): bhagyankTraits
        flag 3 (0x8L): number
        flag 4 (0x10L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Each accepted id routes to its setter and returns true, and an unknown id returns false. A
    // value of the wrong type throws ClassCastException from the cast, while null passes the cast
    // and clears that variable.
    if (112 == variableId) {
      setPersonalData((PersonalData) variable);
      return true;
    }
    if (93 == variableId) {
      setMoolankTraits((MoolankTraits) variable);
      return true;
    }
    if (46 == variableId) {
      setBhagyankTraits((BhagyankTraits) variable);
      return true;
    }
    if (103 == variableId) {
      setNumber((com.bravalia.qualetec.numerology.data.Number) variable);
      return true;
    }
    return false;
  }
}
