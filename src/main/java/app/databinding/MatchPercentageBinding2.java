/*
 * Binds the match percentage screen: sixteen views are looked up by id and handed to the base
 * class, and a MatchPercentage value, when set or on a full refresh, drives the first progress
 * bar, the percent text and the description text. The remaining views receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.qualetec.dorrotec.ui.ViewBindingAdapters;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchPercentage;

/**
 * Binding for fragment_match_percentage: the base's views are found by id.
 */
public class MatchPercentageBinding2 extends MatchPercentageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 16 follow this list; with the root in slot 0, mapBindings below needs 17 slots.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.summary_layout, 2);
    sViewsWithIds.put(R.id.progress_first, 3);
    sViewsWithIds.put(R.id.progress_second, 4);
    sViewsWithIds.put(R.id.progress_third, 5);
    sViewsWithIds.put(R.id.progress_fourth, 6);
    sViewsWithIds.put(R.id.progress_fifth, 7);
    sViewsWithIds.put(R.id.layout_first, 8);
    sViewsWithIds.put(R.id.layout_second, 9);
    sViewsWithIds.put(R.id.layout_third, 10);
    sViewsWithIds.put(R.id.layout_fourth, 11);
    sViewsWithIds.put(R.id.title_text, 12);
    sViewsWithIds.put(R.id.value_text, 13);
    sViewsWithIds.put(R.id.desc_text, 14);
    sViewsWithIds.put(R.id.score_text, 15);
    sViewsWithIds.put(R.id.percent_text, 16);
  }

  /**
   * Every bit is set until the constructor's invalidateAll writes 0x2.
   */
  private long mDirtyFlags = -1L;

  public MatchPercentageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private MatchPercentageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the slot numbers: slots 3 to 7 are the five progress bars and 12 to 16 the five
    // text views.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[2]
        , (ProgressBar) bindings[3]
        , (ProgressBar) bindings[4]
        , (ProgressBar) bindings[5]
        , (ProgressBar) bindings[6]
        , (ProgressBar) bindings[7]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        , (TextView) bindings[15]
        , (TextView) bindings[16]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 marks a full refresh, kept apart from 0x1, which setMatchPercentage raises.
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
  public void setMatchPercentage(@Nullable MatchPercentage matchPercentage) {
    // Stored first, then flagged, so the scheduled pass sees the new value.
    this.matchPercentage = matchPercentage;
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
    // Locals start null, so a null matchPercentage leaves both read values null and the views are
    // still set below.
    MatchPercentage matchPercentage = this.matchPercentage;
    Double matchPercentageMatchPercentage = null;
    String matchPercentageMatchReport = null;

    // 0x3 covers a new matchPercentage (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      if (matchPercentage != null) {
        // read matchPercentage.match_percentage
        matchPercentageMatchPercentage = matchPercentage.getMatch_percentage();
        // read matchPercentage.match_report
        matchPercentageMatchReport = matchPercentage.getMatch_report();
      }
    }
    // Second check of the same mask: reading happens above, writing to views here.
    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox turns a null Double into 0.0, so the bar always gets a primitive value; a
      // match_percentage of 72.5 is passed on as 72.5.
      ViewBindingAdapters.setProgressValue(this.progressFirst, safeUnbox(matchPercentageMatchPercentage));
      // Unlike the bar, the percent text gets the Double itself, null included, and bindDoubleText
      // decides how to show it.
      ViewBindingAdapters.bindDoubleText(this.percentText, matchPercentageMatchPercentage);
      // Example: with no MatchPercentage set, the first pass sends 0.0 to the bar and null to both
      // texts.
      TextViewBindingAdapter.setText(this.descText, matchPercentageMatchReport);
    }
  }
}
