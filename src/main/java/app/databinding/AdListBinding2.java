/*
 * Binds a three-view section layout with no expressions. mapBindings fills four slots, all of them
 * pass to the superclass, and the single dirty bit set by invalidateAll is simply cleared when
 * bindings run. No variable is accepted and no field is observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

/**
 * Binding for a titled section list. Slot 0 is the root view and is passed to the superclass as
 * sectionLayout.
 */
public class AdListBinding2 extends SectionListBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.tv_ad, 1);
    viewIdMap.put(R.id.tv_viewAll, 2);
    viewIdMap.put(R.id.rv_itemList, 3);
  }

  private long dirtyFlags = -1L;
  
  public AdListBinding2(final DataBindingComponent bindingComponent, final View root) {
    // Four slots: slot 0 is the root, found by its layout tag, and slots 1 to 3 come from the ids
    // above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    
  }

  private AdListBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
    	, (android.widget.LinearLayout) bindings[0]
    	, (androidx.recyclerview.widget.RecyclerView) bindings[3]
    	, (android.widget.TextView) bindings[1]
    	, (android.widget.TextView) bindings[2]
    );
    // Removes the layout tag from the root once mapping has used it.
    this.sectionLayout.setTag(null);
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
      // Uses 0x2 rather than 0x1. Any nonzero value works here, since executeBindings only resets
      // it to zero.
      dirtyFlags = 0x2L;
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
