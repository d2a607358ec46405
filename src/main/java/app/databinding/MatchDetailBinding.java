/*
 * Shows a match report in four text views. setMatchDetailReport stores the report and raises bit
 * 0x1, invalidateAll raises 0x2; either bit makes executeBindings walk the report's nested objects
 * and set the received points, the two dosha statuses and the conclusion text. Each level is read
 * only when the level above is non-null, so a missing part leaves its text null rather than
 * throwing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Total;
import com.bravalia.qualetec.dorrotec.data.network.models.response.RajjuDosha;
import com.bravalia.qualetec.dorrotec.data.network.models.response.VedhaDosha;
import com.bravalia.qualetec.dorrotec.data.network.models.response.ConclusionX;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport;

/**
 * Binding for fragment_match_details: the base's views are found by id.
 */
public class MatchDetailBinding extends FragmentMatchDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1 holds the child view whose id is root, a LinearLayout handed to the base class; the
    // layout's outer view sits in slot 0.
    sViewsWithIds.put(R.id.root, 1);
    sViewsWithIds.put(R.id.received_points_text, 2);
    sViewsWithIds.put(R.id.rajju_dosha_text, 3);
    sViewsWithIds.put(R.id.vedha_dosha_text, 4);
    sViewsWithIds.put(R.id.conclusion_text, 5);
  }

  /**
   * Held here for executeBindings, which is the only code that writes to them.
   */
  private final TextView receivedPointsText;
  private final TextView rajjuDoshaText;
  private final TextView vedhaDoshaText;
  private final TextView conclusionText;
  /**
   * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;

  public MatchDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private MatchDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives only the slot-1 LinearLayout; slots 2 to 5 go to the text view
    // fields just below, six slots in all with the root.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]);
    this.receivedPointsText = (TextView) bindings[2];
    this.rajjuDoshaText = (TextView) bindings[3];
    this.vedhaDoshaText = (TextView) bindings[4];
    this.conclusionText = (TextView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2, a bit of its own, so a full refresh is told apart from a new report in 0x1; both
      // lead to the same update below.
      mDirtyFlags = 0x2L;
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
  public void setMatchDetailReport(@Nullable MatchDetailReport matchDetailReport) {
    // The field is written before the flag is raised, so the pass triggered by requestRebind reads
    // the new report.
    this.matchDetailReport = matchDetailReport;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied to a local once so the whole pass reads one report even if the setter runs again
    // meanwhile.
    MatchDetailReport matchDetailReport = this.matchDetailReport;
    AshtakootDetails matchDetailReportAshtakoota = null;
    Total matchDetailReportAshtakootaTotal = null;
    String matchDetailReportAshtakootaTotalRecieved = null;
    RajjuDosha matchDetailReportRajjuDosha = null;
    Boolean matchDetailReportRajjuDoshaStatus = null;
    VedhaDosha matchDetailReportVedhaDosha = null;
    Boolean matchDetailReportVedhaDoshaStatus = null;
    ConclusionX matchDetailReportConclusion = null;
    String matchDetailReportConclusionMatchReport = null;

    // 0x3 covers a new matchDetailReport (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      if (matchDetailReport != null) {
        // read matchDetailReport.ashtakoota
        matchDetailReportAshtakoota = matchDetailReport.getAshtakoota();
        // read matchDetailReport.rajju_dosha
        matchDetailReportRajjuDosha = matchDetailReport.getRajju_dosha();
        // read matchDetailReport.vedha_dosha
        matchDetailReportVedhaDosha = matchDetailReport.getVedha_dosha();
        // read matchDetailReport.conclusion
        matchDetailReportConclusion = matchDetailReport.getConclusion();
      }
      // Example: a report whose ashtakoota is null leaves total and recieved null, so
      // receivedPointsText gets null while the dosha and conclusion values are still read.
      if (matchDetailReportAshtakoota != null) {
        // read matchDetailReport.ashtakoota.total
        matchDetailReportAshtakootaTotal = matchDetailReportAshtakoota.getTotal();
      }
      if (matchDetailReportAshtakootaTotal != null) {
        // read matchDetailReport.ashtakoota.total.recieved
        matchDetailReportAshtakootaTotalRecieved = matchDetailReportAshtakootaTotal.getRecieved();
      }
      if (matchDetailReportRajjuDosha != null) {
        // read matchDetailReport.rajju_dosha.status
        matchDetailReportRajjuDoshaStatus = matchDetailReportRajjuDosha.getStatus();
      }
      if (matchDetailReportVedhaDosha != null) {
        // read matchDetailReport.vedha_dosha.status
        matchDetailReportVedhaDoshaStatus = matchDetailReportVedhaDosha.getStatus();
      }
      if (matchDetailReportConclusion != null) {
        // read matchDetailReport.conclusion.match_report
        matchDetailReportConclusionMatchReport = matchDetailReportConclusion.getMatch_report();
      }
    }
    // Same mask as above: the values were gathered first, and now every view is set, including
    // those whose value came out null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.receivedPointsText, matchDetailReportAshtakootaTotalRecieved);
      // The dosha statuses go through the project adapter bindYesNoText as Boolean objects,
      // possibly null, rather than as plain text.
      ViewBindingAdapters.bindYesNoText(this.rajjuDoshaText, matchDetailReportRajjuDoshaStatus);
      ViewBindingAdapters.bindYesNoText(this.vedhaDoshaText, matchDetailReportVedhaDoshaStatus);
      TextViewBindingAdapter.setText(this.conclusionText, matchDetailReportConclusionMatchReport);
    }
  }
}
