/*
 * Binds a layout with one RecyclerView found by id and no variables. mapBindings fills a two-slot
 * array, and the private constructor casts slot 1 into eventsRecycler. The dirty flag starts at
 * -1, invalidateAll sets it to 1, and executeBindings clears it without writing to any view, so
 * hasPendingBindings is true only between an invalidation and the next binding pass.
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
 * Binding for item_home_social_event_explore: the base's views are found by id.
 */
public class ContentListBinding extends ViewDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Index 1 must match bindings[1] in the private constructor and stay below the slot count of 2
    // passed to mapBindings.
    sViewsWithIds.put(R.id.events_recycler, 1);
  }

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView eventsRecycler;

  private long mDirtyFlags = -1L;

  public ContentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ContentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.eventsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    setRootTag(root);
    // invalidateAll marks the binding dirty and schedules a rebind, so the first pass runs without
    // any caller asking for it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected with false.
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
