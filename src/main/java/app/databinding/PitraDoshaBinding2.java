/*
 * Shows a PitraDosha object in three text views and passes four more id-mapped views to the base.
 * setPitraDosha stores the object in the base's field, marks bit 0x1 dirty and requests a rebind,
 * while invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the lock,
 * reads the three values from the object once and then writes them to the views. Several setter
 * calls before a frame can therefore lead to a single write.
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
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.PitraDosha;
import com.bravalia.qualetec.dorrotec.ui.adapter.NoScrollListView;

/**
 * Binding for fragment_pitra_dosha: the base's views are found by id.
 */
public class PitraDoshaBinding2 extends PitraDoshaBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 4 go to the base constructor and slots 5 to 7 to the three text fields declared
    // here; an array of eight entries is needed to reach index 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root_layout, 1);
    sViewsWithIds.put(R.id.first_list, 2);
    sViewsWithIds.put(R.id.second_list, 3);
    sViewsWithIds.put(R.id.third_list, 4);
    sViewsWithIds.put(R.id.what_is_pitri_dosha_text, 5);
    sViewsWithIds.put(R.id.is_pitri_dosha_present_text, 6);
    sViewsWithIds.put(R.id.conclusion_text, 7);
  }

  /**
   * Set once from slots 5 to 7 in the private constructor and written only by executeBindings.
   */
  private final TextView whatIsPitriDoshaText;
  private final TextView isPitriDoshaPresentText;
  private final TextView conclusionText;
  private long mDirtyFlags = -1L;

  public PitraDoshaBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private PitraDoshaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (NoScrollListView) bindings[2]
        , (NoScrollListView) bindings[3]
        , (NoScrollListView) bindings[4]);
    this.whatIsPitriDoshaText = (TextView) bindings[5];
    this.isPitriDoshaPresentText = (TextView) bindings[6];
    this.conclusionText = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 because 0x1 belongs to the pitraDosha variable. Assigning instead of ORing drops
      // a pending 0x1, which has no effect on the result because the bind step tests both bits
      // together.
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
  public void setPitraDosha(@Nullable PitraDosha pitraDosha) {
    this.mPitraDosha = pitraDosha;
    synchronized(this) {
      // OR keeps a pending full rebind: right after construction the flags are 0x2, and this call
      // makes them 0x3.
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
      // Copying and clearing in one locked step means that a setter call arriving while the views
      // are being written sets a fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PitraDosha pitraDosha = this.mPitraDosha;
    String pitraDoshaWhatIsPitriDosha = null;
    Boolean pitraDoshaIsPitriDoshaPresent = null;
    String pitraDoshaConclusion = null;

    // 0x3 covers a new pitraDosha (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null pitraDosha all three values stay null and are still passed to the views below.
      if (pitraDosha != null) {
        // read pitraDosha.what_is_pitri_dosha
        pitraDoshaWhatIsPitriDosha = pitraDosha.getWhat_is_pitri_dosha();
        // read pitraDosha.is_pitri_dosha_present
        pitraDoshaIsPitriDoshaPresent = pitraDosha.is_pitri_dosha_present();
        // read pitraDosha.conclusion
        pitraDoshaConclusion = pitraDosha.getConclusion();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.whatIsPitriDoshaText, pitraDoshaWhatIsPitriDosha);
      ViewBindingAdapters.bindYesNoText(this.isPitriDoshaPresentText, pitraDoshaIsPitriDoshaPresent);
      TextViewBindingAdapter.setText(this.conclusionText, pitraDoshaConclusion);
    }
  }
}
