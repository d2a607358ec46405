/*
 * Binds a screen made of an included toolbar layout, a tab layout and a view pager, and passes
 * them to the DoshaTabsBinding base. The toolbar arrives as a nested ToolbarBinding in slot 1, and
 * the two widgets are found by id. This class has no variables, so its own work is just flag
 * bookkeeping. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the nested toolbar binding, which keeps the two in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.bravalia.hindicalenders.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_horoscope_dosha: the base's views are found by id and its included layouts through sIncludes.
 */
public class DoshaTabsBindingImpl extends DoshaTabsBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The layout_toolbar include under root slot 0 fills slot 1 and is cast to ToolbarBinding;
    // slots 2 and 3 come from the id map, so mapBindings needs 4.
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {1}, new int[] {R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  private long mDirtyFlags = -1L;

  public DoshaTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DoshaTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ToolbarBinding) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager2) bindings[3]);
    // The nested binding is registered as contained in this one, after super has stored it in
    // includedTabs.
    setContainedBinding(this.includedTabs);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Invalidating the toolbar too means a full rebind here always refreshes the nested layout as
    // well.
    includedTabs.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Returns true if either this binding or the toolbar binding still has a pass due.
    if (includedTabs.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The toolbar binding receives the same lifecycle owner as this screen.
    includedTabs.setLifecycleOwner(lifecycleOwner);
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
    // After the local flag is cleared, the toolbar's pending pass runs as part of this one.
    executeBindingsOn(includedTabs);
  }
}
