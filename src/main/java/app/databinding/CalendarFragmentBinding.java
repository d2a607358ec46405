/*
 * Binds a screen that embeds three included layouts and passes one ClickHandler down to one of
 * them. setViewModel or invalidateAll set bits in dirtyFlags and call requestRebind, which leads
 * to executeBindings. That method forwards the handler to dayPanel when the matching bits are set,
 * then flushes each child's pending bindings. The three children report changes through
 * onFieldChange, which sets their own bits, and hasPendingBindings also asks each child, so the
 * parent stays pending while any include still has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

public class CalendarFragmentBinding extends ScrollListBinding {
  /**
   * Nine slots. Index 0 is the root and index 1 is the inner LinearLayout; these two host the
   * includes.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(9);
  static {
    // The root includes two layouts in slots 2 and 3, and slot 1 includes one layout in slot 4.
    // These slot numbers must match the casts in the constructor.
    includedLayouts.setIncludes(0, new String[] {"calendar_tool_bar", "ad_layout"}, new int[] {2, 3}, new int[] {R.layout.calendar_tool_bar, R.layout.ad_layout});
    includedLayouts.setIncludes(1, new String[] {"calendar_fasting_layout"}, new int[] {4}, new int[] {R.layout.calendar_fasting_layout});
  }

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.ly_no_data, 5);
    viewIdMap.put(R.id.ly_no_net, 6);
    viewIdMap.put(R.id.scroll, 7);
    viewIdMap.put(R.id.rv_content, 8);
  }

  private final android.widget.LinearLayout rootContainer;

  private long dirtyFlags = -1L;
  
  public CalendarFragmentBinding(final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    
  }

  private CalendarFragmentBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Three observed local fields, matching the three cases handled in onFieldChange.
    super(bindingComponent, root, 3
    	, (AdViewBaseBinding) bindings[3]
    	, (ImageGridBinding) bindings[2]
    	, (android.widget.LinearLayout) bindings[1]
    	, (RecyclerListBinding3) bindings[4]
    	, (android.widget.LinearLayout) bindings[5]
    	, (android.widget.LinearLayout) bindings[6]
    	, (androidx.recyclerview.widget.RecyclerView) bindings[8]
    	, (androidx.core.widget.NestedScrollView) bindings[7]
    );
    // Registering each child as a contained binding lets its changes reach this binding through
    // onFieldChange.
    this.setContainedBinding(calendarHeader);
    this.setContainedBinding(dayPanel);
    this.contentLayout.setTag(null);
    this.setContainedBinding(footerPanel);
    this.rootContainer = (android.widget.LinearLayout) bindings[0];
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(ClickHandler ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 marks the view model and falls inside the 0x18 mask tested in executeBindings.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the flags under the lock means a change made during the pass sets fresh
    // bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field declarations
    ClickHandler localViewModel = null;

    // viewModel
    localViewModel = this.viewModel;

    // The 0x18 mask joins the view-model bit 0x8 and the full-invalidate bit 0x10. Example: after
    // setViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so dayPanel gets the handler. A
    // lone child bit 0x1 gives 0x1 & 0x18 = 0, so this step is skipped.
    if ((dirtyFlags & 0x18L) != 0) {

      this.dayPanel.setViewModel(localViewModel);
    }
    // The children run on every pass, whatever bits were set, so their own pending work is flushed
    // here.
    ViewDataBinding.executeBindingsOn(dayPanel);
    ViewDataBinding.executeBindingsOn(calendarHeader);
    ViewDataBinding.executeBindingsOn(footerPanel);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (dayPanel.hasPendingBindings()) {
        return true;
    }
    if (calendarHeader.hasPendingBindings()) {
        return true;
    }
    if (footerPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is assigned alone, overwriting earlier bits. Each child is invalidated too, so the
      // whole tree rebinds.
      dirtyFlags = 0x10L;
    }
    dayPanel.invalidateAll();
    calendarHeader.invalidateAll();
    footerPanel.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field ids 0 to 2 select the three child bindings. Any other id returns false, so no
    // rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onFastingChanged((ImageGridBinding) object, fieldId);
      case 1 :
        return onListChanged((RecyclerListBinding3) object, fieldId);
      case 2 :
        return onToolbarChanged((AdViewBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onFastingChanged(ImageGridBinding FastingBinding, int fieldId) {
    switch (fieldId) {
      // Only field id 0 of the child counts as a change. It sets 0x1, which marks this binding
      // pending so the next pass re-runs the children.
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onListChanged(RecyclerListBinding3 ListBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        // Same rule as the case above, recorded in bit 0x2.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }
  private boolean onToolbarChanged(AdViewBaseBinding ToolbarBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        // Same rule again, recorded in bit 0x4.
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 17 is the id that setViewModel passes to notifyPropertyChanged. Any other id is refused with
    // false.
    if (17 == variableId) {
      setViewModel((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
