/*
 * Finds the event list, empty-state text and progress views by id and passes them to the base,
 * which exposes them; no variables are bound. The public constructor maps the tree into four
 * slots. The private constructor casts slots 1 to 3 in the base's order, tags the root and marks
 * the binding dirty. A bind pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.bravalia.hindicalenders.R;

/**
 * Binding for item_profileview_events: the base's views are found by id.
 */
public class RecyclerContentBinding2 extends ProgressListBinding5 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers must agree with the casts in the private constructor; for example slot 3 is
    // cast to ProgressBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.event_list, 1);
    sViewsWithIds.put(R.id.empty_text, 2);
    sViewsWithIds.put(R.id.progress, 3);
  }

  private long mDirtyFlags = -1L;

  public RecyclerContentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private RecyclerContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ProgressBar) bindings[3]);
    setRootTag(root);
    // Marks the binding dirty and asks for a rebind, so the first frame runs executeBindings once.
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
