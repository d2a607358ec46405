/*
 * Binds a four-view list layout with no expressions. It maps the views into five slots, passes
 * four of them to the superclass and keeps the root locally. The one dirty bit only lets
 * invalidateAll and executeBindings complete the usual rebind cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ContentListBinding4 extends ProgressListBinding4 {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.iv_back, 1);
    viewIdMap.put(R.id.tv_info, 2);
    viewIdMap.put(R.id.progress, 3);
    viewIdMap.put(R.id.rv_content, 4);
  }

  private final android.widget.LinearLayout rootContainer;

  private long dirtyFlags = -1L;
  
  public ContentListBinding4(final DataBindingComponent bindingComponent, final View root) {
    // Slot 0 is the root, found by its layout tag; slots 1 to 4 come from viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    
  }

  private ContentListBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // The order of the constructor arguments decides which superclass field each slot feeds, so
    // slot numbers here must stay in step with viewIdMap.
    super(bindingComponent, root, 0
    	, (android.widget.ImageView) bindings[1]
    	, (android.widget.ProgressBar) bindings[3]
    	, (androidx.recyclerview.widget.RecyclerView) bindings[4]
    	, (android.widget.TextView) bindings[2]
    );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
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
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are dropped; executeBindings then resets the
      // flags to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
