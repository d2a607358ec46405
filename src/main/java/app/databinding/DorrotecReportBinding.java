/*
 * Shows a MatchSimpleReport. setReport stores the report and sets bit 0x1; executeBindings unpacks
 * its four sections and pushes nine values into text views and two progress bars through
 * ViewBindingAdapters. The report is read once per pass and nothing inside it is observed, so
 * later changes to a report already set reach the views only through another setReport or
 * invalidateAll. Bit 0x8 marks a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;

public class DorrotecReportBinding extends FragmentSimpleReportBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Three views are reached by id at slots 10 to 12; slots 0 to 9 come from binding tags.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.loader, 10);
    sViewsWithIds.put(R.id.progress_manglik, 11);
    sViewsWithIds.put(R.id.progress, 12);
  }
  /**
   * invalidateAll in the constructor replaces this all-ones start value with 0x8.
   */
  private long mDirtyFlags = -1L;
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  private final android.widget.TextView ashtakootaStatusView;
  private final android.widget.TextView ashtakootaPointsView;
  private final android.widget.TextView manglikView;
  private final android.widget.TextView rajjuDoshaView;
  private final android.widget.TextView vedhaDoshaView;

  public DorrotecReportBinding(DataBindingComponent bindingComponent, View root) {
    // 13 slots: the root at 0 plus twelve other views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private DorrotecReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observed-field slots: the report is a plain object, so onFieldChange has nothing to react
    // to.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[10]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (android.widget.ProgressBar) bindings[6]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.ashtakootaStatusView = (android.widget.TextView) bindings[1];
    this.ashtakootaStatusView.setTag(null);
    this.ashtakootaPointsView = (android.widget.TextView) bindings[2];
    this.ashtakootaPointsView.setTag(null);
    this.manglikView = (android.widget.TextView) bindings[3];
    this.manglikView.setTag(null);
    this.rajjuDoshaView = (android.widget.TextView) bindings[8];
    this.rajjuDoshaView.setTag(null);
    this.vedhaDoshaView = (android.widget.TextView) bindings[9];
    this.vedhaDoshaView.setTag(null);
    this.progressBar.setTag(null);
    this.progressBarSecondary.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // The first pass runs with a null report, so every view starts from false or 0.0.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public void setReport(MatchSimpleReport Report) {
    // Overwrites without comparing, so setting the same report again still rebinds.
    this.mReport = Report;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because there is no observed field slot on which to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock lets a setReport that arrives mid-pass set fresh bits
      // and schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport Report = mReport;
    // These defaults are used whenever the report or a section is null, false for statuses and 0.0
    // for numbers, and they are still written to the views.
    boolean RajjuDoshaStatus = false;
    boolean VedhaDoshaStatus = false;
    boolean ManglikStatus = false;
    double ManglikFemalePercentage = 0.0;
    boolean AshtakootaStatus = false;
    double ManglikMalePercentage = 0.0;
    double AshtakootaReceivedPoints = 0.0;
    com.bravalia.qualetec.dorrotec.data.network.models.response.RajjuDosha ReportRajjuDosha = null;
    com.bravalia.qualetec.dorrotec.data.network.models.response.Manglik ReportManglik = null;
    com.bravalia.qualetec.dorrotec.data.network.models.response.VedhaDosha ReportVedhaDosha = null;
    com.bravalia.qualetec.dorrotec.data.network.models.response.Ashtakoota ReportAshtakoota = null;

    // 0x9 is 0x8 | 0x1, so either a full rebind or a new report re-reads everything.
    if ((dirtyFlags & 0x9L) != 0) {

        if (Report != null) {
            // read Report.rajju_dosha
            ReportRajjuDosha = Report.getRajju_dosha();
            // read Report.manglik
            ReportManglik = Report.getManglik();
            // read Report.vedha_dosha
            ReportVedhaDosha = Report.getVedha_dosha();
            // read Report.ashtakoota
            ReportAshtakoota = Report.getAshtakoota();
        }

        // Each section is null-checked on its own. For example, a report with a manglik section
        // but no ashtakoota shows its percentages, while the ashtakoota views get false and 0.0.
        if (ReportRajjuDosha != null) {
            // read Report.rajju_dosha.status
            RajjuDoshaStatus = ReportRajjuDosha.getStatus();
        }
        if (ReportManglik != null) {
            // read Report.manglik.status
            ManglikStatus = ReportManglik.getStatus();
            // read Report.manglik.female_percentage
            ManglikFemalePercentage = ReportManglik.getFemale_percentage();
            // read Report.manglik.male_percentage
            ManglikMalePercentage = ReportManglik.getMale_percentage();
        }
        if (ReportVedhaDosha != null) {
            // read Report.vedha_dosha.status
            VedhaDoshaStatus = ReportVedhaDosha.getStatus();
        }
        if (ReportAshtakoota != null) {
            // read Report.ashtakoota.status
            AshtakootaStatus = ReportAshtakoota.getStatus();
            // read Report.ashtakoota.received_points
            AshtakootaReceivedPoints = ReportAshtakoota.getReceived_points();
        }
    }

    // Uses the same mask as the read block, so values are pushed only in a pass that just read
    // them.
    if ((dirtyFlags & 0x9L) != 0) {

                ViewBindingAdapters.bindYesNoText(this.ashtakootaStatusView, AshtakootaStatus);

                ViewBindingAdapters.bindDoubleText(this.ashtakootaPointsView, AshtakootaReceivedPoints);

                ViewBindingAdapters.bindYesNoText(this.manglikView, ManglikStatus);

                ViewBindingAdapters.bindYesNoText(this.rajjuDoshaView, RajjuDoshaStatus);

                ViewBindingAdapters.bindYesNoText(this.vedhaDoshaView, VedhaDoshaStatus);

                // The female percentage drives both progressBar and titleText, and the male
                // percentage drives both progressBarSecondary and subtitleText, so each bar and
                // its text get the same number in a pass.
                ViewBindingAdapters.setProgressValue(this.progressBar, ManglikFemalePercentage);

                ViewBindingAdapters.setProgressValue(this.progressBarSecondary, ManglikMalePercentage);

                ViewBindingAdapters.bindDoubleText(this.titleText, ManglikFemalePercentage);

                ViewBindingAdapters.bindDoubleText(this.subtitleText, ManglikMalePercentage);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 57 is accepted; any other id returns false.
    if (57 == variableId) {
      setReport((MatchSimpleReport) variable);
      return true;
    }
    return false;
  }
}
