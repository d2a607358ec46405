/*
 * Binds a match result and two profile objects onto the views of a match-details layout, using
 * view fields held by the superclass plus two kept here. Each setter stores its value, sets its
 * own dirty bit, announces the change and requests a rebind. executeBindings later takes and
 * clears the bits and refreshes only the groups of views whose bits were set. The constructor maps
 * views out of the inflated hierarchy and then calls invalidateAll, so the first pass fills every
 * view. Setters and the binding pass share mDirtyFlags and always touch it under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.qualetec.dorrotec.data.network.models.response.ConclusionMangalik;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Male;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMangalikDetails;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class MangalikDetailsBinding extends MatchMangalikBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 12 through 21 are found by
     * these ids; the lower slots come from binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.male_manglik, 12);
        sViewsWithIds.put(R.id.lyt_male_manglik, 13);
        sViewsWithIds.put(R.id.title_mangalik, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.female_manglik, 16);
        sViewsWithIds.put(R.id.lyt_female_manglik, 17);
        sViewsWithIds.put(R.id.title_mangalik_female, 18);
        sViewsWithIds.put(R.id.progress_female, 19);
        sViewsWithIds.put(R.id.conclusion, 20);
        sViewsWithIds.put(R.id.loader, 21);
    }

    private final TextView conclusionReportText;
    private final ConstraintLayout rootLayout;
    // bit 0: match details, bit 1: girl profile, bit 2: boy profile, bit 3: full rebind
    private long mDirtyFlags = -1L;


    public MangalikDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // 22 is the size of the bindings array, one slot for each index from 0 to 21 read by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MangalikDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange ignoring every
        // change. Each cast must match the view type at that slot in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0,
                (TextView) bindings[20], (TextView) bindings[10], (RelativeLayout) bindings[16], (LinearLayout) bindings[21], (RelativeLayout) bindings[17], (RelativeLayout) bindings[13], (RelativeLayout) bindings[12], (TextView) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[15], (ProgressBar) bindings[3], (ProgressBar) bindings[8], (ConstraintLayout) bindings[19], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[14], (TextView) bindings[18], (TextView) bindings[7]);
        // Clearing the tag removes the binding tag that mapBindings read to place this view in its
        // slot.
        this.dobText.setTag(null);
        // The root and the conclusion report view are kept in this class because the superclass
        // constructor is not given them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.conclusionReportText = (TextView) bindings[11];
        this.conclusionReportText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.leftProgress.setTag(null);
        this.rightProgress.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.labelText.setTag(null);
        this.resultText.setTag(null);
        this.footerNoteText.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit, so the first executeBindings call
        // writes every view.
        invalidateAll();
    }



    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the initial -1 before invalidateAll runs.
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
            // Plain assignment rather than OR is enough because bit 3 alone matches all three
            // masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void setMatchDetails(MatchMangalikDetails matchDetails) {
        // The field is written before the flag, so a pass triggered by the rebind request reads
        // the new value.
        this.matchDetails = matchDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts for this value.
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBoyProfile(Profile boyProfile) {
        this.boyProfile = boyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setGirlProfile(Profile girlProfile) {
        this.girlProfile = girlProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets a bit in the cleared field. Its change is then bound on the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchMangalikDetails matchDetails = this.matchDetails;
        Profile boyProfile = this.boyProfile;
        Profile girlProfile = this.girlProfile;
        // These defaults stay in place when matchDetails or a nested part is null. The views then
        // get null text and 0.0 progress instead of keeping stale values.
        double malePercentage = 0.0;
        Male matchDetailsMale = null;
        double femalePercentage = 0.0;
        ConclusionMangalik matchDetailsConclusion = null;
        String matchDetailsFemaleManglikStatus = null;
        Male matchDetailsFemale = null;
        String matchDetailsFemaleManglikReport = null;
        String matchDetailsConclusionReport = null;
        String matchDetailsMaleManglikStatus = null;
        String boyProfileName = null;
        String matchDetailsMaleManglikReport = null;
        String girlProfileName = null;

        // 0x9 covers bit 0 (match details) and bit 3 (full rebind). For example, after only
        // setBoyProfile the flags are 0x4, and 0x4 & 0x9 is 0, so this read is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                if (matchDetails != null) {
                    // read matchDetails.male
                    matchDetailsMale = matchDetails.getMale();
                    // read matchDetails.conclusion
                    matchDetailsConclusion = matchDetails.getConclusion();
                    // read matchDetails.female
                    matchDetailsFemale = matchDetails.getFemale();
                }

                if (matchDetailsMale != null) {
                    // read matchDetails.male.percentage_manglik_present
                    malePercentage = matchDetailsMale.getPercentage_manglik_present();
                    // read matchDetails.male.manglik_status
                    matchDetailsMaleManglikStatus = matchDetailsMale.getManglik_status();
                    // read matchDetails.male.manglik_report
                    matchDetailsMaleManglikReport = matchDetailsMale.getManglik_report();
                }
                if (matchDetailsConclusion != null) {
                    // read matchDetails.conclusion.report
                    matchDetailsConclusionReport = matchDetailsConclusion.getReport();
                }
                if (matchDetailsFemale != null) {
                    // read matchDetails.female.manglik_status
                    matchDetailsFemaleManglikStatus = matchDetailsFemale.getManglik_status();
                    // read matchDetails.female.percentage_manglik_present
                    femalePercentage = matchDetailsFemale.getPercentage_manglik_present();
                    // read matchDetails.female.manglik_report
                    matchDetailsFemaleManglikReport = matchDetailsFemale.getManglik_report();
                }
        }
        // 0xa covers bit 1 (girl profile) and bit 3. If the bit is set while girlProfile is null,
        // the name stays null and statusText is cleared.
        if ((dirtyFlags & 0xaL) != 0 && girlProfile != null) {

                // read girlProfile.name
                girlProfileName = girlProfile.getName();
        }
        // 0xc covers bit 2 (boy profile) and bit 3. With flags 0x4, 0x4 & 0xc is 4, so the boy's
        // name is read.
        if ((dirtyFlags & 0xcL) != 0 && boyProfile != null) {

                // read boyProfile.name
                boyProfileName = boyProfile.getName();
        }
        // Uses the same mask as the read above, so views are written only when their values were
        // just read. Each percentage feeds both a progress bar and a text view.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.dobText, matchDetailsFemaleManglikReport);
            TextViewBindingAdapter.setText(this.conclusionReportText, matchDetailsConclusionReport);
            ViewBindingAdapters.setProgressValue(this.leftProgress, malePercentage);
            ViewBindingAdapters.setProgressValue(this.rightProgress, femalePercentage);
            TextViewBindingAdapter.setText(this.titleText, matchDetailsMaleManglikReport);
            TextViewBindingAdapter.setText(this.subtitleText, matchDetailsMaleManglikStatus);
            ViewBindingAdapters.bindDoubleText(this.labelText, malePercentage);
            ViewBindingAdapters.bindDoubleText(this.resultText, femalePercentage);
            TextViewBindingAdapter.setText(this.footerNoteText, matchDetailsFemaleManglikStatus);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Written only when girl-profile data or a full rebind is pending, independently of
            // the match-details views.
            TextViewBindingAdapter.setText(this.statusText, girlProfileName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.valueText, boyProfileName);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Dispatches on variable id to the matching setter. An unknown id returns false, which tells
    // the caller this binding has no such variable.
    if (57 == variableId) {
      setMatchDetails((MatchMangalikDetails) variable);
      return true;
    }
    if (64 == variableId) {
      setBoyProfile((Profile) variable);
      return true;
    }
    if (88 == variableId) {
      setGirlProfile((Profile) variable);
      return true;
    }
    return false;
  }
}
