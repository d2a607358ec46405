/*
 * Binds the first entry of a sadhesati life-details list to six texts. The constructor finds the
 * views through mapBindings, gives the container at slot 1 to the base class and keeps slots 2 to
 * 7, then marks a full rebind. setDetails stores the list, sets a dirty bit and requests a rebind.
 * executeBindings reads type, date, moon sign, saturn sign, retrograde flag and summary from item
 * 0 only and writes them, passing the flag through bindYesNoText. Later list entries are never
 * shown.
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
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshtiBaseItem;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshastiLifeDetailsBase;

/**
 * Binding for fragment_sadhesati_life_details: the base's views are found by id.
 */
public class SandeshtiDetailsBinding extends SadhesatiLifeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the 8-entry bindings array built in the constructor; changing a slot here
    // without the matching cast below binds the wrong view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.type_text, 2);
    sViewsWithIds.put(R.id.date_text, 3);
    sViewsWithIds.put(R.id.moon_sign_text, 4);
    sViewsWithIds.put(R.id.saturn_sign_text, 5);
    sViewsWithIds.put(R.id.is_saturn_retrograde_text, 6);
    sViewsWithIds.put(R.id.summary_text, 7);
  }

  private final TextView typeText;
  private final TextView dateText;
  private final TextView moonSignText;
  private final TextView saturnSignText;
  private final TextView isSaturnRetrogradeText;
  private final TextView summaryText;
  /**
   * 0x1 marks new details and 0x2 a full rebind; the constructor's invalidateAll replaces the -1
   * start value.
   */
  private long mDirtyFlags = -1L;

  public SandeshtiDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private SandeshtiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]);
    this.typeText = (TextView) bindings[2];
    this.dateText = (TextView) bindings[3];
    this.moonSignText = (TextView) bindings[4];
    this.saturnSignText = (TextView) bindings[5];
    this.isSaturnRetrogradeText = (TextView) bindings[6];
    this.summaryText = (TextView) bindings[7];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setDetails(@Nullable SandeshastiLifeDetailsBase paramSandeshastiLifeDetailsBase) {
    this.details = paramSandeshastiLifeDetailsBase;
    synchronized(this) {
      // OR rather than assign, so a pending full rebind is not downgraded.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id; details can only be supplied through setDetails.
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
      // Snapshot and clear under the lock; a setDetails call during the pass sets a new bit and
      // triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SandeshastiLifeDetailsBase details = this.details;
    SandeshtiBaseItem detailsGet0 = null;
    String detailsGet0Type = null;
    String detailsGet0Date = null;
    String detailsGet0MoonSign = null;
    String detailsGet0SaturnSign = null;
    // Defaults to false, which is what bindYesNoText receives when there is no first item.
    boolean detailsGet0IsSaturnRetrograde = false;
    String detailsGet0Summary = null;

    // 0x3 covers a new details (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // read details[0]
      detailsGet0 = getFromList(details, 0);
      // getFromList returns null for a null list or an index outside it, so an empty details list
      // leaves all texts null and the flag false; for a list of three items only index 0 is read.
      if (detailsGet0 != null) {
        // read details[0].type
        detailsGet0Type = detailsGet0.getType();
        // read details[0].date
        detailsGet0Date = detailsGet0.getDate();
        // read details[0].moon_sign
        detailsGet0MoonSign = detailsGet0.getMoon_sign();
        // read details[0].saturn_sign
        detailsGet0SaturnSign = detailsGet0.getSaturn_sign();
        // read details[0].is_saturn_retrograde
        detailsGet0IsSaturnRetrograde = detailsGet0.is_saturn_retrograde();
        // read details[0].summary
        detailsGet0Summary = detailsGet0.getSummary();
      }
    }
    // Both branches use the same 0x3 mask, so the views are written on every pass that had either
    // bit set, even when the values are null.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.typeText, detailsGet0Type);
      TextViewBindingAdapter.setText(this.dateText, detailsGet0Date);
      TextViewBindingAdapter.setText(this.moonSignText, detailsGet0MoonSign);
      TextViewBindingAdapter.setText(this.saturnSignText, detailsGet0SaturnSign);
      ViewBindingAdapters.bindYesNoText(this.isSaturnRetrogradeText, detailsGet0IsSaturnRetrograde);
      TextViewBindingAdapter.setText(this.summaryText, detailsGet0Summary);
    }
  }
}
