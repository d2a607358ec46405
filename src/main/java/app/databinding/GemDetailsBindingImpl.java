/*
 * Fills twenty-one text views with the seven string fields of three gem groups, BENEFIC, LIFE and
 * LUCKY, taken from a BasicGemDetails object. A loader layout is passed to the base class.
 * setBasicGemDetails, or setVariable with id 57, stores the object and marks bit 0x1;
 * invalidateAll marks bit 0x2; either one requests a rebind that runs executeBindings.
 * executeBindings reads the getters under a null check at each level and then writes every view in
 * one pass. A missing object or group therefore blanks the matching views instead of throwing.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravalia.qualetec.dorrotec.data.network.models.response.BENEFIC;
import com.bravalia.qualetec.dorrotec.data.network.models.response.BasicGemDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.LIFE;
import com.bravalia.qualetec.dorrotec.data.network.models.response.LUCKY;
import com.bravalia.hindicalenders.R;

public class GemDetailsBindingImpl extends FragmentBasicGemSuggestionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the loader is found by id, at slot 22 of the 23-slot array. Slots 1 to 21 are the text
    // views, reached by their binding tags, and slot 0 is the root.
    sViewsWithIds.put(R.id.loader, 22);
  }

  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Each group owns seven consecutive slots: benefic 1 to 7, life 8 to 14, lucky 15 to 21. Within
   * each group the order is name, gem deity, semi gem, wear day, wear metal, weight caret, wear
   * finger.
   */
  private final android.widget.TextView beneficGemDeity;

  private final android.widget.TextView beneficName;

  private final android.widget.TextView beneficSemiGem;

  private final android.widget.TextView beneficWearDay;

  private final android.widget.TextView beneficWearFinger;

  private final android.widget.TextView beneficWearMetal;

  private final android.widget.TextView beneficWeightCaret;

  private final android.widget.TextView lifeGemDeity;

  private final android.widget.TextView lifeName;

  private final android.widget.TextView lifeSemiGem;

  private final android.widget.TextView lifeWearDay;

  private final android.widget.TextView lifeWearFinger;

  private final android.widget.TextView lifeWearMetal;

  private final android.widget.TextView lifeWeightCaret;

  private final android.widget.TextView luckyGemDeity;

  private final android.widget.TextView luckyName;

  private final android.widget.TextView luckySemiGem;

  private final android.widget.TextView luckyWearDay;

  private final android.widget.TextView luckyWearFinger;

  private final android.widget.TextView luckyWearMetal;

  private final android.widget.TextView luckyWeightCaret;

  // state: 0x1 gem details changed, 0x2 full rebind
  private long dirtyFlags = -1l;
  public GemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private GemDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Slot 22, the loader, is the only view the base class receives; the text views stay private
    // to this binding.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[22]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the root and on each tag-mapped view leaves no binding tag behind once
    // the views are held in fields.
    this.rootLayout.setTag(null);

    // The assignments follow the textual order of slot numbers (1, 10, 11 ... 19, 2, 20, 21, 3 ...
    // 9), so find a view by its index, not by its position in this list.
    this.beneficName = (android.widget.TextView) bindings[1];
    this.beneficName.setTag(null);
    this.lifeSemiGem = (android.widget.TextView) bindings[10];
    this.lifeSemiGem.setTag(null);
    this.lifeWearDay = (android.widget.TextView) bindings[11];
    this.lifeWearDay.setTag(null);
    this.lifeWearMetal = (android.widget.TextView) bindings[12];
    this.lifeWearMetal.setTag(null);
    this.lifeWeightCaret = (android.widget.TextView) bindings[13];
    this.lifeWeightCaret.setTag(null);
    this.lifeWearFinger = (android.widget.TextView) bindings[14];
    this.lifeWearFinger.setTag(null);
    this.luckyName = (android.widget.TextView) bindings[15];
    this.luckyName.setTag(null);
    this.luckyGemDeity = (android.widget.TextView) bindings[16];
    this.luckyGemDeity.setTag(null);
    this.luckySemiGem = (android.widget.TextView) bindings[17];
    this.luckySemiGem.setTag(null);
    this.luckyWearDay = (android.widget.TextView) bindings[18];
    this.luckyWearDay.setTag(null);
    this.luckyWearMetal = (android.widget.TextView) bindings[19];
    this.luckyWearMetal.setTag(null);
    this.beneficGemDeity = (android.widget.TextView) bindings[2];
    this.beneficGemDeity.setTag(null);
    this.luckyWeightCaret = (android.widget.TextView) bindings[20];
    this.luckyWeightCaret.setTag(null);
    this.luckyWearFinger = (android.widget.TextView) bindings[21];
    this.luckyWearFinger.setTag(null);
    this.beneficSemiGem = (android.widget.TextView) bindings[3];
    this.beneficSemiGem.setTag(null);
    this.beneficWearDay = (android.widget.TextView) bindings[4];
    this.beneficWearDay.setTag(null);
    this.beneficWearMetal = (android.widget.TextView) bindings[5];
    this.beneficWearMetal.setTag(null);
    this.beneficWeightCaret = (android.widget.TextView) bindings[6];
    this.beneficWeightCaret.setTag(null);
    this.beneficWearFinger = (android.widget.TextView) bindings[7];
    this.beneficWearFinger.setTag(null);
    this.lifeName = (android.widget.TextView) bindings[8];
    this.lifeName.setTag(null);
    this.lifeGemDeity = (android.widget.TextView) bindings[9];
    this.lifeGemDeity.setTag(null);
    // setRootTag lets the binding be found again from the root view; invalidateAll then schedules
    // the first fill of all twenty-one views.
    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void setBasicGemDetails(
      BasicGemDetails BasicGemDetails) {
    // The object is stored before the flag is set, so the rebind this method requests reads the
    // new object.
    this.basicGemDetails = BasicGemDetails;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 57 is the id that setVariable matches; observers of that property are notified after the
    // flag is set.
    notifyPropertyChanged(57);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a setter that runs during this pass sets
    // a fresh bit and schedules another rebind, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Read once into a local, so every getter in this pass works on the same object even if
    // setBasicGemDetails replaces the field meanwhile.
    BasicGemDetails basicGemDetails = this.basicGemDetails;
    // All values start null; whatever a null check skips below stays null and is written to its
    // view as null.
    BENEFIC basicGemDetailsBENEFIC = null;
    LIFE basicGemDetailsLIFE = null;
    LUCKY basicGemDetailsLUCKY = null;
    String basicGemDetailsLIFEGetSemi_gem = null;
    String basicGemDetailsLIFEGetWear_finger = null;
    String basicGemDetailsLIFEGetWear_metal = null;
    String basicGemDetailsLIFEGetWeight_caret = null;
    String basicGemDetailsLIFEGetName = null;
    String basicGemDetailsLIFEGetWear_day = null;
    String basicGemDetailsLIFEGetGem_deity = null;
    String basicGemDetailsLUCKYGetSemi_gem = null;
    String basicGemDetailsLUCKYGetGem_deity = null;
    String basicGemDetailsLUCKYGetName = null;
    String basicGemDetailsLUCKYGetWear_day = null;
    String basicGemDetailsLUCKYGetWeight_caret = null;
    String basicGemDetailsLUCKYGetWear_finger = null;
    String basicGemDetailsLUCKYGetWear_metal = null;
    String basicGemDetailsBENEFICGetWear_day = null;
    String basicGemDetailsBENEFICGetName = null;
    String basicGemDetailsBENEFICGetSemi_gem = null;
    String basicGemDetailsBENEFICGetWear_finger = null;
    String basicGemDetailsBENEFICGetWear_metal = null;
    String basicGemDetailsBENEFICGetGem_deity = null;
    String basicGemDetailsBENEFICGetWeight_caret = null;
    // 0x3 covers both bits, 0x1 from setBasicGemDetails and 0x2 from invalidateAll. For example,
    // flags 0x1 give 0x1 & 0x3 = 1 and the views are refreshed; with flags 0 nothing is read or
    // written.
    if ((dirtyFlags & 0x3L) != 0) {
      // When basicGemDetails is null, all three groups stay null and all twenty-one strings remain
      // null.
      if (basicGemDetails != null) {
        basicGemDetailsLIFE = basicGemDetails.getLIFE();
        basicGemDetailsLUCKY = basicGemDetails.getLUCKY();
        basicGemDetailsBENEFIC = basicGemDetails.getBENEFIC();
      }
      // Each group is checked on its own. With LIFE null but BENEFIC and LUCKY present, only the
      // views in slots 8 to 14 end up blank.
      if (basicGemDetailsLIFE != null) {
        basicGemDetailsLIFEGetSemi_gem = basicGemDetailsLIFE.getSemi_gem();
        basicGemDetailsLIFEGetWear_finger = basicGemDetailsLIFE.getWear_finger();
        basicGemDetailsLIFEGetWear_metal = basicGemDetailsLIFE.getWear_metal();
        basicGemDetailsLIFEGetWeight_caret = basicGemDetailsLIFE.getWeight_caret();
        basicGemDetailsLIFEGetName = basicGemDetailsLIFE.getName();
        basicGemDetailsLIFEGetWear_day = basicGemDetailsLIFE.getWear_day();
        basicGemDetailsLIFEGetGem_deity = basicGemDetailsLIFE.getGem_deity();
      }
      if (basicGemDetailsLUCKY != null) {
        basicGemDetailsLUCKYGetSemi_gem = basicGemDetailsLUCKY.getSemi_gem();
        basicGemDetailsLUCKYGetGem_deity = basicGemDetailsLUCKY.getGem_deity();
        basicGemDetailsLUCKYGetName = basicGemDetailsLUCKY.getName();
        basicGemDetailsLUCKYGetWear_day = basicGemDetailsLUCKY.getWear_day();
        basicGemDetailsLUCKYGetWeight_caret = basicGemDetailsLUCKY.getWeight_caret();
        basicGemDetailsLUCKYGetWear_finger = basicGemDetailsLUCKY.getWear_finger();
        basicGemDetailsLUCKYGetWear_metal = basicGemDetailsLUCKY.getWear_metal();
      }
      if (basicGemDetailsBENEFIC != null) {
        basicGemDetailsBENEFICGetWear_day = basicGemDetailsBENEFIC.getWear_day();
        basicGemDetailsBENEFICGetName = basicGemDetailsBENEFIC.getName();
        basicGemDetailsBENEFICGetSemi_gem = basicGemDetailsBENEFIC.getSemi_gem();
        basicGemDetailsBENEFICGetWear_finger = basicGemDetailsBENEFIC.getWear_finger();
        basicGemDetailsBENEFICGetWear_metal = basicGemDetailsBENEFIC.getWear_metal();
        basicGemDetailsBENEFICGetGem_deity = basicGemDetailsBENEFIC.getGem_deity();
        basicGemDetailsBENEFICGetWeight_caret = basicGemDetailsBENEFIC.getWeight_caret();
      }
    }
    // Same mask as the read step, so views are written exactly when the strings were computed; all
    // twenty-one are written together even if only one group changed.
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips a view whose text is unchanged, and a null string
      // leaves the view empty.
      TextViewBindingAdapter.setText(this.beneficGemDeity, basicGemDetailsBENEFICGetGem_deity);
      TextViewBindingAdapter.setText(this.beneficName, basicGemDetailsBENEFICGetName);
      TextViewBindingAdapter.setText(this.beneficSemiGem, basicGemDetailsBENEFICGetSemi_gem);
      TextViewBindingAdapter.setText(this.beneficWearDay, basicGemDetailsBENEFICGetWear_day);
      TextViewBindingAdapter.setText(this.beneficWearFinger, basicGemDetailsBENEFICGetWear_finger);
      TextViewBindingAdapter.setText(this.beneficWearMetal, basicGemDetailsBENEFICGetWear_metal);
      TextViewBindingAdapter.setText(this.beneficWeightCaret, basicGemDetailsBENEFICGetWeight_caret);
      TextViewBindingAdapter.setText(this.lifeGemDeity, basicGemDetailsLIFEGetGem_deity);
      TextViewBindingAdapter.setText(this.lifeName, basicGemDetailsLIFEGetName);
      TextViewBindingAdapter.setText(this.lifeSemiGem, basicGemDetailsLIFEGetSemi_gem);
      TextViewBindingAdapter.setText(this.lifeWearDay, basicGemDetailsLIFEGetWear_day);
      TextViewBindingAdapter.setText(this.lifeWearFinger, basicGemDetailsLIFEGetWear_finger);
      TextViewBindingAdapter.setText(this.lifeWearMetal, basicGemDetailsLIFEGetWear_metal);
      TextViewBindingAdapter.setText(this.lifeWeightCaret, basicGemDetailsLIFEGetWeight_caret);
      TextViewBindingAdapter.setText(this.luckyGemDeity, basicGemDetailsLUCKYGetGem_deity);
      TextViewBindingAdapter.setText(this.luckyName, basicGemDetailsLUCKYGetName);
      TextViewBindingAdapter.setText(this.luckySemiGem, basicGemDetailsLUCKYGetSemi_gem);
      TextViewBindingAdapter.setText(this.luckyWearDay, basicGemDetailsLUCKYGetWear_day);
      TextViewBindingAdapter.setText(this.luckyWearFinger, basicGemDetailsLUCKYGetWear_finger);
      TextViewBindingAdapter.setText(this.luckyWearMetal, basicGemDetailsLUCKYGetWear_metal);
      TextViewBindingAdapter.setText(this.luckyWeightCaret, basicGemDetailsLUCKYGetWeight_caret);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops any pending 0x1. This is harmless, because 0x2 also passes the
        // 0x3 mask and rewrites every view.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (57 == variableId) {
      setBasicGemDetails((BasicGemDetails) variable);
      return true;
    }
    return false;
  }
}
