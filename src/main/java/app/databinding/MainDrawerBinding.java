/*
 * Binds the drawer screen, whose included content layout becomes a child binding. The six setters
 * store values and raise one shared dirty bit; executeBindings then forwards all six to the child
 * and runs the child's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner
 * also reach the child.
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
 * Binding for fragment_main: the drawer is tagged binding_1 and holds the included
 * main_content_layout, which gets every variable of this binding.
 */
public class MainDrawerBinding extends MainDrawerBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Slot 1, the drawer, holds the include, which goes to slot 3; that gives four slots, with the
    // root at 0 and the navigation view at 2.
    sIncludes.setIncludes(1, new String[] {"main_content_layout"}, new int[] {3}, new int[] {R.layout.main_content_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.navigation_view, 2);
  }

  private long mDirtyFlags = -1L;

  public MainDrawerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MainDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
        , (ContentInclude) bindings[3]
        , (com.google.android.material.navigation.NavigationView) bindings[2]);
    // mapBindings located the drawer through its binding tag; once the view is captured the tag is
    // cleared.
    this.drawerLayout.setTag(null);
    // Registers the included binding as a child, so a rebind the child requests is routed through
    // this binding.
    setContainedBinding(this.contentInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full refresh reaches views inside the include.
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts as pending for this binding.
    if (contentInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setPanchang(@Nullable com.bravalia.qualetec.panchang.PanchangBeen panchang) {
    this.mPanchang = panchang;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setHolidays(@Nullable com.bravalia.qualetec.calendar.HolidaysDaysBean holidays) {
    this.mHolidays = holidays;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFasting(@Nullable com.bravalia.qualetec.calendar.FastingDaysBean fasting) {
    this.mFasting = fasting;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setPrimaryDetail(@Nullable app.pelrofen.PelrofenItem primaryDetail) {
    this.mPrimaryDetail = primaryDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setSecondaryDetail(@Nullable app.pelrofen.PelrofenItem secondaryDetail) {
    this.mSecondaryDetail = secondaryDetail;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setItem(@Nullable app.action.ClickHandler item) {
    this.mItem = item;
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
    contentInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setHolidays alone, dirtyFlags is 0x1 and this block still calls all six child
    // setters, including those whose values did not change.
    if ((dirtyFlags & 0x1L) != 0) {
      contentInclude.setPanchang(mPanchang);
      contentInclude.setHolidays(mHolidays);
      // Child setter names differ: fasting goes to setFastingDays, the two details to
      // setPrimaryEvents and setSecondaryEvents, and item to setEventItem.
      contentInclude.setFastingDays(mFasting);
      contentInclude.setPrimaryEvents(mPrimaryDetail);
      contentInclude.setSecondaryEvents(mSecondaryDetail);
      contentInclude.setEventItem(mItem);
    }
    // Runs outside the flag check so the child's own pending changes are applied even when this
    // binding has none.
    executeBindingsOn(contentInclude);
  }
}
