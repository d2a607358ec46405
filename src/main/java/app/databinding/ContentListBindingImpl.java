/*
 * Binds a coordinator-layout screen holding a progress bar, a close image and a recycler view,
 * with no data variables. The public constructor maps the view tree into a four-slot array. The
 * private constructor casts slots 1 to 3 into the base class's view fields, tags the root and
 * calls invalidateAll. executeBindings then only clears the dirty flag, because nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ContentListBindingImpl extends ProgressListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to their slots in the array that mapBindings returns; slot 0 is always the
    // root view.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
  }

  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

  // state
  private long dirtyFlags = -1l;
  public ContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ContentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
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
        // Any nonzero value makes hasPendingBindings report true until the scheduled
        // executeBindings sets the flags back to zero.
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
