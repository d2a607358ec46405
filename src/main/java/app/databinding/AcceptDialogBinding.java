/*
 * Binds a dialog layout that has no binding expressions. mapBindings fills seven slots, six of
 * them go to the superclass, and the root stays in this class. The single dirty bit only lets
 * invalidateAll schedule a pass and executeBindings clear it, so nothing on screen changes after
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class AcceptDialogBinding extends ActionButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Each id gets its own slot from 1 to 6. Slot 0 is left for the root, which mapBindings finds
    // by its layout tag.
    viewIdMap.put(R.id.iv_add, 1);
    viewIdMap.put(R.id.iv_close, 2);
    viewIdMap.put(R.id.iv_icon, 3);
    viewIdMap.put(R.id.tv_info, 4);
    viewIdMap.put(R.id.bt_accept, 5);
    viewIdMap.put(R.id.tv_exit, 6);
  }

  private final android.widget.LinearLayout rootContainer;

  private long dirtyFlags = -1L;
  
  public AcceptDialogBinding(final DataBindingComponent bindingComponent, final View root) {
    // The count of 7 covers the root at slot 0 plus the six ids above, so every value in viewIdMap
    // must stay below it.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    
  }

  private AcceptDialogBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Zero observed fields, matching onFieldChange, which never tracks anything.
    super(bindingComponent, root, 0
    	, (android.widget.Button) bindings[5]
    	, (android.widget.ImageView) bindings[1]
    	, (android.widget.ImageView) bindings[2]
    	, (android.widget.ImageView) bindings[3]
    	, (android.widget.TextView) bindings[6]
    	, (android.widget.TextView) bindings[4]
    );
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag on the root now that mapping has used it.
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
      // 0x1 is the only flag. executeBindings just resets it to 0, which is what makes
      // hasPendingBindings return false again.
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
