/*
 * Binds a linear layout holding two images and a text view, with no data variables, so
 * executeBindings only clears the dirty flag. The private constructor casts the mapped slots: slot
 * 3 goes first as the TextView, and slots 1 and 2 follow as the ImageViews. It then tags the root
 * and calls invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class GodPercentBindingImpl extends HeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_category maps to slot 3, which the constructor casts to a TextView, unlike the two
    // ImageViews at slots 1 and 2.
    sViewsWithIds.put(R.id.iv_god, 1);
    sViewsWithIds.put(R.id.iv_percent, 2);
    sViewsWithIds.put(R.id.iv_category, 3);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  // state
  private long dirtyFlags = -1l;
  public GodPercentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GodPercentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
        // The single bit only keeps hasPendingBindings true until executeBindings resets it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding has no variables, so every id is rejected with false.
    return false;
  }
}
