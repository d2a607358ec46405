/*
 * Shows one MatchMakingDetails result: status text through bindYesNoText for ashtakoota, manglik,
 * rajju_dosha and vedha_dosha, the received ashtakoota points, and the manglik female and male
 * percentages as both progress values and text. setMatchDetails marks bit 0 and invalidateAll
 * marks bit 3. executeBindings snapshots and clears the flags, then under mask 0x9 reads each
 * sub-object with null checks and writes every view. Missing data falls back to false and 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MatchMakingDetailsBinding extends MatchMakingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Three views come by id into slots 10 to 12, and slots 0 to 9 are matched by binding
        // tags, which gives 13 slots.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.bravalia.hindicalenders.R.id.loader, 10);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.progress_manglik, 11);
        viewIdMap.put(com.bravalia.hindicalenders.R.id.progress, 12);
    }

    private final ConstraintLayout rootLayout;
    private final TextView rajjuDoshaStatusView;
    private final TextView vedhaDoshaStatusView;
    private final TextView ashtakootaStatusView;
    private final TextView ashtakootaPointsView;
    private final TextView manglikStatusView;

    private long dirtyFlags = -1L;

    public MatchMakingDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private MatchMakingDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The parent receives the loader, the two
        // ConstraintLayouts, the ProgressBars in slots 6 and 4 and the TextViews in slots 7 and 5,
        // while the five status TextViews stay in this class.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[12], (ProgressBar) bindings[6]
                , (ProgressBar) bindings[4]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[7], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ashtakootaStatusView = (TextView) bindings[1];
        this.ashtakootaStatusView.setTag(null);
        this.ashtakootaPointsView = (TextView) bindings[2];
        this.ashtakootaPointsView.setTag(null);
        this.manglikStatusView = (TextView) bindings[3];
        this.manglikStatusView.setTag(null);
        this.rajjuDoshaStatusView = (TextView) bindings[8];
        this.rajjuDoshaStatusView.setTag(null);
        this.vedhaDoshaStatusView = (TextView) bindings[9];
        this.vedhaDoshaStatusView.setTag(null);
        // progressBar, loadingBar, nameText and scoreText are parent fields written in
        // executeBindings, so their tags are cleared like those of the local views.
        this.progressBar.setTag(null);
        this.loadingBar.setTag(null);
        this.nameText.setTag(null);
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 intersects the 0x9 mask, so the first pass fills every view even before any
            // details arrive.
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
    public void setMatchDetails(@Nullable com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails matchDetails) {
        this.matchDetails = matchDetails;
        // Bit 0 (0x1) marks new details, and 57 is the id that setVariable routes to this setter.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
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
        // These defaults are what the views receive when data is missing: false for statuses, 0
        // for points and percentages.
        boolean matchDetailsRajjuDoshaStatus = false;
        boolean matchDetailsAshtakootaStatus = false;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Manglik matchDetailsManglik = null;
        com.bravalia.qualetec.dorrotec.data.network.models.response.VedhaDosha matchDetailsVedhaDosha = null;
        double matchDetailsAshtakootaReceivedPoints = 0;
        com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails matchDetails = this.matchDetails;
        boolean matchDetailsVedhaDoshaStatus = false;
        double matchDetailsManglikFemalePercentage = 0;
        boolean matchDetailsManglikStatus = false;
        com.bravalia.qualetec.dorrotec.data.network.models.response.RajjuDosha matchDetailsRajjuDosha = null;
        double matchDetailsManglikMalePercentage = 0;
        com.bravalia.qualetec.dorrotec.data.network.models.response.Ashtakoota matchDetailsAshtakoota = null;

        // 0x9 is bits 0 and 3. Example: after setMatchDetails the flags are 0x1, and 0x1 & 0x9 =
        // 1, so the reads run. With no bit set, the pass leaves the views as they are.
        if ((dirtyFlags & 0x9L) != 0) {


                // With null details all four sub-objects stay null, and every view below gets its
                // default.
                if (matchDetails != null) {
                    // read matchDetails.rajju_dosha
                    matchDetailsRajjuDosha = matchDetails.getRajju_dosha();
                    // read matchDetails.manglik
                    matchDetailsManglik = matchDetails.getManglik();
                    // read matchDetails.vedha_dosha
                    matchDetailsVedhaDosha = matchDetails.getVedha_dosha();
                    // read matchDetails.ashtakoota
                    matchDetailsAshtakoota = matchDetails.getAshtakoota();
                }


                if (matchDetailsRajjuDosha != null) {
                    // read matchDetails.rajju_dosha.status
                    matchDetailsRajjuDoshaStatus = matchDetailsRajjuDosha.getStatus();
                }
                // One manglik object supplies its status and both percentages, and each percentage
                // feeds two views below.
                if (matchDetailsManglik != null) {
                    // read matchDetails.manglik.status
                    matchDetailsManglikStatus = matchDetailsManglik.getStatus();
                    // read matchDetails.manglik.female_percentage
                    matchDetailsManglikFemalePercentage = matchDetailsManglik.getFemale_percentage();
                    // read matchDetails.manglik.male_percentage
                    matchDetailsManglikMalePercentage = matchDetailsManglik.getMale_percentage();
                }
                if (matchDetailsVedhaDosha != null) {
                    // read matchDetails.vedha_dosha.status
                    matchDetailsVedhaDoshaStatus = matchDetailsVedhaDosha.getStatus();
                }
                if (matchDetailsAshtakoota != null) {
                    // read matchDetails.ashtakoota.received_points
                    matchDetailsAshtakootaReceivedPoints = matchDetailsAshtakoota.getReceived_points();
                    // read matchDetails.ashtakoota.status
                    matchDetailsAshtakootaStatus = matchDetailsAshtakoota.getStatus();
                }
        }
        // This uses the same mask as the reads, so writes happen exactly when fresh values were
        // computed.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(this.ashtakootaStatusView, matchDetailsAshtakootaStatus);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.ashtakootaPointsView, matchDetailsAshtakootaReceivedPoints);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(this.manglikStatusView, matchDetailsManglikStatus);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(this.rajjuDoshaStatusView, matchDetailsRajjuDoshaStatus);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindYesNoText(this.vedhaDoshaStatusView, matchDetailsVedhaDoshaStatus);
            // The female percentage drives progressBar and nameText, and the male one drives
            // loadingBar and scoreText. For example, 62.5 and 40.0 go to the bars and appear as
            // text through bindDoubleText.
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.setProgressValue(this.progressBar, matchDetailsManglikFemalePercentage);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.setProgressValue(this.loadingBar, matchDetailsManglikMalePercentage);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.nameText, matchDetailsManglikFemalePercentage);
            com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters.bindDoubleText(this.scoreText, matchDetailsManglikMalePercentage);
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 57 is known. The cast throws if a value of another type is passed, and other ids
    // return false.
    if (57 == variableId) {
      setMatchDetails((com.bravalia.qualetec.dorrotec.data.network.models.response.MatchMakingDetails) variable);
      return true;
    }
    return false;
  }
}
