/*
 * Binds a linear layout holding a close image and three option layouts, with no data variables, so
 * executeBindings only clears the dirty flag. The public constructor maps the tree into five
 * slots. The private one casts them into the base class's view fields, tags the root and requests
 * the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class PrivacyBindingImpl extends ThreeColumnBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_close, 1);
    sViewsWithIds.put(R.id.ly_privacy_pub, 2);
    sViewsWithIds.put(R.id.ly_privacy_follower, 3);
    sViewsWithIds.put(R.id.ly_privacy_private, 4);
  }

  // views
  private final android.widget.LinearLayout rootLayout;

  // state
  private long dirtyFlags = -1l;
  public PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // The base receives the slots out of index order: 1 (iv_close), 3 (ly_privacy_follower), 4
    // (ly_privacy_private), then 2 (ly_privacy_pub). A new view must therefore be inserted at its
    // parameter position, not by its slot number.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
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
    return false;
  }
}
