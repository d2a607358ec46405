/*
 * Holds references to a four-view list layout (container, info text, progress bar and recycler
 * view) without binding any data. It declares no variables, so setVariable rejects every id, and
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class InfoListBinding extends ListWithProgressBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The info text, progress bar and recycler view are reached by id at slots 1 to 3; only the root
   * container at slot 0 comes from a tag.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_info, 1);
    sViewsWithIds.put(R.id.progress, 2);
    sViewsWithIds.put(R.id.rv_content, 3);
  }
  private long mDirtyFlags = -1L;

  public InfoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private InfoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.ProgressBar) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (android.widget.TextView) bindings[1]
      );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until the empty pass runs.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views are updated; the pass only resets the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
