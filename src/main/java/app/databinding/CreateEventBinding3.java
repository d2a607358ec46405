/*
 * Binds a two-panel layout that has no binding expressions. The root panel fills slot 0 of the
 * mapped views, and the view with id tv_create_event is found by id and placed in slot 1. A rebind
 * only clears the dirty flags, and setClickHandler just stores the handler in mClickHandler
 * without requesting a rebind, since no view here reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public class CreateEventBinding3 extends TwoPanelBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_create_event, 1);
  }

  public CreateEventBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root to fill a two-slot array; sIncludes is null because this layout
    // includes no other layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CreateEventBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[1]
      );
    this.leftPanel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit this binding ever sets; any nonzero value keeps hasPendingBindings
        // true until executeBindings clears it.
        mDirtyFlags = 0x2L;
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
  public void setClickHandler(ClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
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
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
