/*
 * Binds a root LinearLayout and a god_recycler RecyclerView, both kept as public final fields, and
 * also stores a fragment reference. No view is set from data here, so each rebind only clears the
 * dirty flag and hasPendingBindings then reports false.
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
 * Binding for music_god_list_layout_main: the base's views are found by id.
 */
public class GodListBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the recycler gets an id slot (1). The root arrives in slot 0 of the binding array, so
    // mapBindings is told there are 2 slots.
    sViewsWithIds.put(R.id.god_recycler, 1);
  }

  @NonNull
  public final android.widget.LinearLayout godListLayout;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView godRecycler;
  /**
   * Holds whatever fragment was last passed to setFragment; executeBindings does not read it.
   */
  @Nullable
  protected androidx.fragment.app.Fragment mFragment;

  private long mDirtyFlags = -1L;

  public GodListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private GodListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.godListLayout = (android.widget.LinearLayout) bindings[0];
    this.godRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    // The root's tag is used while mapping; it is cleared here before setRootTag attaches this
    // binding to the root.
    this.godListLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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

  public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
    // Only stores the reference; no dirty bit is set and no rebind is requested.
    this.mFragment = fragment;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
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
}
