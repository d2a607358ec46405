/*
 * Shows a Kala Sarpa dosha result taken from a KalaspaDetails object. The name, type, one-line
 * summary and nested report text go into TextViews through the standard text adapter, and the
 * present flag is rendered through bindYesNoText. Two dirty bits are used: 0x1 for a newly set
 * details object and 0x2 for a full rebind, and a pass runs when either is set. The container
 * comes from the base class; the five text views are private because only executeBindings writes
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaReport;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails;

/**
 * Binding for fragment_kala_sarpa_dosha: the base's views are found by id.
 */
public class FragmentKalaSarpaDoshaBinding extends KalaSarpaDoshaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The container takes slot 1 and the text views take slots 2 to 6, matching the casts in the
    // constructor and the count of 7 passed to mapBindings.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.name_text, 2);
    sViewsWithIds.put(R.id.present_text, 3);
    sViewsWithIds.put(R.id.type_text, 4);
    sViewsWithIds.put(R.id.one_line_text, 5);
    sViewsWithIds.put(R.id.report_text, 6);
  }

  /**
   * Private and written only by executeBindings; filled from slots 2 to 6.
   */
  private final TextView nameText;
  private final TextView presentText;
  private final TextView typeText;
  private final TextView oneLineText;
  private final TextView reportText;
  /**
   * Every bit set until the first pass, which also satisfies the 0x3 test.
   */
  private long mDirtyFlags = -1L;

  public FragmentKalaSarpaDoshaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentKalaSarpaDoshaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]);
    this.nameText = (TextView) bindings[2];
    this.presentText = (TextView) bindings[3];
    this.typeText = (TextView) bindings[4];
    this.oneLineText = (TextView) bindings[5];
    this.reportText = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full rebind, distinct from the 0x1 that setDetails raises, so either path
      // passes the 0x3 test in executeBindings.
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
  public void setDetails(@Nullable KalaspaDetails details) {
    // Stored in the base's kalaSarpaDetails field, which executeBindings reads on the pass this
    // call schedules.
    this.kalaSarpaDetails = details;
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
      // Copied and cleared under the lock, so a setDetails arriving mid-pass raises a fresh bit
      // and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KalaspaDetails details = this.kalaSarpaDetails;
    // Every value starts as null, so a null details, or a missing report, still reaches the views
    // and clears text left over from an earlier object.
    String detailsName = null;
    Boolean detailsPresent = null;
    String detailsType = null;
    String detailsOneLine = null;
    KalaspaReport detailsReport = null;
    String detailsReportReport = null;

    // 0x3 covers a new details (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      if (details != null) {
        // read details.name
        detailsName = details.getName();
        // read details.present
        detailsPresent = details.getPresent();
        // read details.type
        detailsType = details.getType();
        // read details.one_line
        detailsOneLine = details.getOne_line();
        // read details.report
        detailsReport = details.getReport();
        // Only the nested report is guarded: a details whose getReport returns null still fills
        // the other four views, and reportText receives null.
        if (detailsReport != null) {
          // read details.report.report
          detailsReportReport = detailsReport.getReport();
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, detailsName);
      // present is a boxed Boolean and is null whenever details is null; bindYesNoText receives it
      // unchanged.
      ViewBindingAdapters.bindYesNoText(this.presentText, detailsPresent);
      TextViewBindingAdapter.setText(this.typeText, detailsType);
      TextViewBindingAdapter.setText(this.oneLineText, detailsOneLine);
      TextViewBindingAdapter.setText(this.reportText, detailsReportReport);
    }
  }
}
