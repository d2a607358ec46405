/*
 * Data-binding class for the zoomed day layout. It maps the inflated root into a four-slot array
 * and hands the cell layout, the divider and the included header binding to CalendarCellBinding.
 * It has no variables of its own, so its binding work is to keep headerInfo in step: invalidation,
 * pending checks, lifecycle owner and execution all pass on to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_date_zoom: the base's views are found by id.
 */
public class DayZoomBinding extends CalendarCellBinding {

  /**
   * Slot 0 is the root and slot 3 is the included header, so mapBindings needs an array of four
   * slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The root (slot 0) includes layout_date_zoom as header_info at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"layout_date_zoom"}, new int[] {3}, new int[] {R.layout.layout_date_zoom});
    // Views with ids that are not includes go to slots 1 and 2, which the constructor casts to the
    // cell layout and the divider.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cell_layout, 1);
    sViewsWithIds.put(R.id.divider, 2);
  }

  /**
   * All bits set means everything is dirty until the first invalidateAll or executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DayZoomBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DayZoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bravalia.qualetec.calendar.CustomRelativeLayout) bindings[1]
        , (android.view.View) bindings[2]
        , (CalendarHeaderInfo) bindings[3]);
    // Registers the header as a child binding, so the child is executed and owned along with this
    // binding.
    setContainedBinding(this.headerInfo);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The header is invalidated as well, because the work this binding does is executing the
    // header.
    headerInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is reported as not handled.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the work runs, so an invalidation made during
      // execution is kept for the next pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerInfo);
  }
}
