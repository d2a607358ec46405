/*
 * Wraps a layout whose inner linear layout includes content_horoscope_tab, and hands a
 * ClickHandler down to that included binding. setItemHandler, or setVariable with id 105, stores
 * the handler in shareHandler and marks bit 0x1. executeBindings then passes the handler to
 * contentBinding.setViewModel and immediately runs the child's pending bindings. invalidateAll and
 * hasPendingBindings both reach into the child too, so parent and child are refreshed and reported
 * as one unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public class HoroscopeTabsBindingImpl extends ShareBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // Slot 1, the bottom layout, holds one include of content_horoscope_tab, whose binding lands
    // in slot 2 of the three-slot array. No views are found by id, so sViewsWithIds is null.
    sIncludes.setIncludes(1, new String[] {"content_horoscope_tab"}, new int[] {2}, new int[] {R.layout.content_horoscope_tab});
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout bottomLayout;

  private final LinearLayout topLayout;

  private final SectionGridBinding contentBinding;

  // state: 0x1 item handler changed, 0x2 full rebind
  private long dirtyFlags = -1l;
  public HoroscopeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HoroscopeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);

    this.topLayout = (LinearLayout) bindings[0];
    this.topLayout.setTag(null);

    this.bottomLayout = (LinearLayout) bindings[1];
    this.bottomLayout.setTag(null);

    this.contentBinding = (SectionGridBinding) bindings[2];
    // Registers this binding as the container of the included child binding.
    setContainedBinding(this.contentBinding);

    setRootTag(root);
    invalidateAll();

  }

  @Override
  public void setItemHandler(
      ClickHandler ItemHandler) {

    this.shareHandler = ItemHandler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ClickHandler itemHandler = this.shareHandler;
    // Either bit passes the 0x3 mask, so both a new handler and a full rebind push the handler
    // into the child.
    if ((dirtyFlags & 0x3L) != 0) {
      this.contentBinding.setViewModel(itemHandler);
    }
    // Runs outside the mask check, so the child's own pending changes are applied in this pass
    // even when only the child was dirty.
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }


  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (105 == variableId) {
      setItemHandler((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
