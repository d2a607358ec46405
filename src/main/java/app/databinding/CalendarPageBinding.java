/*
 * Concrete month-page binding built on MonthViewBinding. It maps eleven view slots: two hold
 * included layouts, and one holds a tab strip wrapped in its own TwoTextBindingImpl. Invalidation,
 * pending-work checks, the lifecycle owner and execution all cascade from this binding to
 * headerBinding and footerBinding. setModel hands the click handler on to includedBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_month_view: the base's views are found by id and its included layouts through sIncludes.
 */
public class CalendarPageBinding extends MonthViewBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Eleven slots: 0 is the root, 1 and 3 hold the included fasting and holiday layouts, and the
    // rest are the id-mapped views listed below.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // Index 0 means both includes sit directly under the root view. Each layout name pairs with
    // the slot and layout id at the same array position.
    sIncludes.setIncludes(0, new String[] {"calendar_fasting_layout", "calendar_holiday_layout"}, new int[] {1, 3}, new int[] {R.layout.calendar_fasting_layout, R.layout.calendar_holiday_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.linear_layout, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.text_view, 6);
    sViewsWithIds.put(R.id.relative_layout, 7);
    sViewsWithIds.put(R.id.scroll_view, 8);
    sViewsWithIds.put(R.id.progress_bar, 9);
    sViewsWithIds.put(R.id.calendar_list_tabs, 10);
  }

  private long mDirtyFlags = -1L;

  public CalendarPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count must cover the highest slot index used, 10, or that slot would fall outside the
    // returned array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CalendarPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings delivers slots 1 and 3 as child binding objects. Slot 10 arrives as a plain View
    // and is wrapped here in a new TwoTextBindingImpl.
    super(bindingComponent, root, 0
        , (RecyclerListBinding3) bindings[1]
        , (RecyclerView) bindings[2]
        , (RecyclerListBinding4) bindings[3]
        , new TwoTextBindingImpl(bindingComponent, (View) bindings[10])
        , (LinearLayout) bindings[4]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[7]
        , (NestedScrollView) bindings[8]
        , (ProgressBar) bindings[9]);
    // Registers both children as contained bindings so that this binding coordinates their
    // rebinds.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.footerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated too, so a full rebind also refreshes the included layouts.
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable ClickHandler model) {
    // Stored on this binding and also passed at once to includedBinding, rather than waiting for
    // the next rebind.
    this.model = model;
    includedBinding.setModel(model);
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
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
    // This binding's flags are cleared first; then each child runs its own pending bindings in the
    // same pass.
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
  }
}
