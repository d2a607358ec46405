/*
 * Maps a settings layout into typed views: the constructor finds fourteen views by id and the root
 * by its tag, and passes the views to the parent class. Nothing is bound from data, since there
 * are no variables or observed fields and executeBindings only clears the dirty flag, so the code
 * that owns the binding sets up each view's behaviour.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravalia.hindicalenders.R;

public class SettingsFragmentBindingImpl extends SettingsBinding {
  /**
   * There are no included layouts; every child view is located through the id map below.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is paired with its slot in the bindings array; slot 0 is kept for the root, which is
    // found by its tag.
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tvRate, 2);
    sViewsWithIds.put(R.id.tvMoreApps, 3);
    sViewsWithIds.put(R.id.tvFeedback, 4);
    sViewsWithIds.put(R.id.tvFb, 5);
    sViewsWithIds.put(R.id.tvLogout, 6);
    sViewsWithIds.put(R.id.tv_changeRashi, 7);
    sViewsWithIds.put(R.id.switch_festival, 8);
    sViewsWithIds.put(R.id.switch_horo, 9);
    sViewsWithIds.put(R.id.switch_notification_sound, 10);
    sViewsWithIds.put(R.id.tv_changelamguage, 11);
    sViewsWithIds.put(R.id.tv_calendar_permission, 12);
    sViewsWithIds.put(R.id.tv_leagal, 13);
    sViewsWithIds.put(R.id.tv_version, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, so work is reported as pending until the first pass; after that,
   * invalidateAll sets only 0x1.
   */
  private long mDirtyFlags = -1L;

  public SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 slots: the root at 0 and the fourteen views mapped by id at 1 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There are 0 observed fields. The casts follow the parent constructor's parameter order, not
    // slot order: the three switches come from slots 8, 9 and 10 and the next text from slot 12,
    // so reordering either side puts views into the wrong fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (SwitchMaterial) bindings[8]
        , (SwitchMaterial) bindings[9]
        , (SwitchMaterial) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        );
    // Clears the root's lookup tag before setRootTag links the root view to this binding.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change can call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag and writes no view, so hasPendingBindings becomes false after the first
    // pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }
}
