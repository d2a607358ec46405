/*
 * Abstract binding base for a numerology result screen, holding final references to its share
 * button, many text views, a trait icon, two trait columns, a RecyclerView and a ScrollView. It
 * also declares four data variables: moolank traits, bhagyank traits, a Number and personal data.
 * Each of the four has an abstract setter, so a concrete subclass decides how a new value marks
 * dirty bits and reaches the views. Every view field is assigned once in the constructor, in the
 * same order as the parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.numerology.data.BhagyankTraits;
import com.bravalia.qualetec.numerology.data.MoolankTraits;
import com.bravalia.qualetec.numerology.data.PersonalData;

public abstract class NumerologyBinding2 extends ViewDataBinding {

    @NonNull
    public final Button btnShare;

    @NonNull
    public final TextView tvAdvice;

    @NonNull
    public final TextView tvDestiny;

    @NonNull
    public final TextView tvHeading;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final ImageView ivTraitIcon;

    @NonNull
    public final TextView tvLifePath;

    @NonNull
    public final TextView tvPersonality;

    @NonNull
    public final LinearLayout llTraitsLeft;

    @NonNull
    public final LinearLayout llTraitsRight;

    @NonNull
    public final TextView tvStrength;

    @NonNull
    public final TextView tvSubheading;

    @NonNull
    public final TextView tvWeakness;

    @NonNull
    public final TextView tvMaturity;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvSectionOne;

    @NonNull
    public final TextView tvSectionTwo;

    @NonNull
    public final TextView tvSectionThree;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    /**
     * The four protected fields hold the last values passed to the setters. Subclasses write them
     * and read them in executeBindings.
     */
    protected MoolankTraits mMoolankTraits;

    protected BhagyankTraits mBhagyankTraits;

    /**
     * Fully qualified so it is not confused with java.lang.Number.
     */
    protected com.bravalia.qualetec.numerology.data.Number mNumber;

    protected PersonalData mPersonalData;

    /**
     * The argument order must match the order in which subclasses pass their cast slots. Two
     * arguments of the same type, such as tv1 and tv2, swap silently if reordered.
     */
    protected NumerologyBinding2(Object bindingComponent, View root, int localFieldCount,
            Button btnShare, TextView tvAdvice, TextView tvDestiny, TextView tvHeading,
            TextView tvSummary, ImageView ivTraitIcon, TextView tvLifePath,
            TextView tvPersonality, LinearLayout llTraitsLeft, LinearLayout llTraitsRight,
            TextView tvStrength, TextView tvSubheading, TextView tvWeakness,
            TextView tvMaturity, RecyclerView recyclerView, TextView tvSectionOne,
            TextView tvSectionTwo, TextView tvSectionThree, ScrollView scrollContent, TextView tv1,
            TextView tv2, TextView tv3) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
        super(bindingComponent, root, localFieldCount);
        this.btnShare = btnShare;
        this.tvAdvice = tvAdvice;
        this.tvDestiny = tvDestiny;
        this.tvHeading = tvHeading;
        this.tvSummary = tvSummary;
        this.ivTraitIcon = ivTraitIcon;
        this.tvLifePath = tvLifePath;
        this.tvPersonality = tvPersonality;
        this.llTraitsLeft = llTraitsLeft;
        this.llTraitsRight = llTraitsRight;
        this.tvStrength = tvStrength;
        this.tvSubheading = tvSubheading;
        this.tvWeakness = tvWeakness;
        this.tvMaturity = tvMaturity;
        this.recyclerView = recyclerView;
        this.tvSectionOne = tvSectionOne;
        this.tvSectionTwo = tvSectionTwo;
        this.tvSectionThree = tvSectionThree;
        this.scrollContent = scrollContent;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }

    /**
     * Each setter is abstract; the subclass stores the value and schedules a rebind as it sees
     * fit.
     */
    public abstract void setMoolankTraits(MoolankTraits moolankTraits);

    public abstract void setBhagyankTraits(BhagyankTraits bhagyankTraits);

    public abstract void setNumber(com.bravalia.qualetec.numerology.data.Number number);

    public abstract void setPersonalData(PersonalData personalData);
}
