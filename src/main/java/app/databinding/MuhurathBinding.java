/*
 * Binds a tabbed list screen whose toolbar comes from an included layout held as a child binding
 * in headerSection. The one variable, a click handler, is stored by setItemHandler and passed to
 * the child's setItem during executeBindings, which then runs the child's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_shub_muhuruth: the base's views are found by id and its included layouts through sIncludes.
 */
public class MuhurathBinding extends TabbedListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // The include sits under slot 0, the root, and is placed in slot 1; slots 2 to 7 come from the
    // ids below, giving the eight slots IncludedLayouts and mapBindings are sized for.
    sIncludes.setIncludes(0, new String[] {"muhurath_tool_bar_layout"}, new int[] {1}, new int[] {R.layout.muhurath_tool_bar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 2);
    sViewsWithIds.put(R.id.layout_bottom, 3);
    sViewsWithIds.put(R.id.recycler_list, 4);
    sViewsWithIds.put(R.id.scroll_container, 5);
    sViewsWithIds.put(R.id.tab_layout, 6);
    sViewsWithIds.put(R.id.label_empty, 7);
  }

  private long mDirtyFlags = -1L;

  public MuhurathBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private MuhurathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FourImageBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[4]
        , (NestedScrollView) bindings[5]
        , (TabLayout) bindings[6]
        , (TextView) bindings[7]);
    // Makes headerSection a child of this binding so its rebind requests go through this one.
    setContainedBinding(this.headerSection);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The same bit 0x1 serves both a full refresh and a new handler, so either one resends the
      // handler, even a null one on the first pass.
      mDirtyFlags = 0x1L;
    }
    headerSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the included toolbar also counts as pending here.
    if (headerSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setItemHandler(@Nullable ClickHandler itemHandler) {
    this.itemHandler = itemHandler;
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
    headerSection.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after setItemHandler(h), dirtyFlags holds 0x1, so h reaches headerSection.setItem
    // before the child's bindings run on the next line.
    if ((dirtyFlags & 0x1L) != 0) headerSection.setItem(itemHandler);
    executeBindingsOn(headerSection);
  }
}
