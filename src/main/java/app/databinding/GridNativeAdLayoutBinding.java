/*
 * Binds a native ad grid cell by mapping six views by id, among them the NativeAdView, and passing
 * them in slot order to the base constructor. With no variables or observed fields, a rebind only
 * resets the dirty flag, after which hasPendingBindings turns false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binding for grid_native_ad_layout: the base's views are found by id.
 */
public class GridNativeAdLayoutBinding extends NativeAdBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 6 follow the order of these puts, which is also the argument order in the
    // constructor below. Slot 0 is the root, so mapBindings gets 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_icon, 1);
    sViewsWithIds.put(R.id.tv_headline, 2);
    sViewsWithIds.put(R.id.cl_content, 3);
    sViewsWithIds.put(R.id.ll_body, 4);
    sViewsWithIds.put(R.id.tv_body, 5);
    sViewsWithIds.put(R.id.native_ad_view, 6);
  }

  /**
   * All bits are set until the constructor's invalidateAll narrows the flag to 0x1.
   */
  private long mDirtyFlags = -1L;

  public GridNativeAdLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private GridNativeAdLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count: no observable fields are tracked, which is why onFieldChange
    // has nothing to react to.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[5]
        , (NativeAdView) bindings[6]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id, so this binding takes no variables.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
