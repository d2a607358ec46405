/*
 * Builds a screen from two copies of the same included layout, sectionFirst and sectionSecond,
 * placed around a LinearLayout found by id. Both copies are contained bindings. Invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to each copy after this
 * binding's own flag is handled. The binding has no variables: setVariable returns false for every
 * id, and executeBindings only clears the flag and runs the two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.PapaSamyam;

/**
 * Binding for fragment_papa_samayam: the base's views are found by id and its included layouts through sIncludes.
 */
public class PapaSamyamLayoutBinding extends FragmentPapaSamyamBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The same layout is included twice into the root. The indices {1, 3} put the two child
    // bindings in slots 1 and 3, with the LinearLayout in slot 2 between them, and the
    // constructor's casts follow that order.
    sIncludes.setIncludes(0, new String[] {"papasyam", "papasyam"}, new int[] {1, 3}, new int[] {R.layout.papasyam, R.layout.papasyam});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.root, 2);
  }

  /**
   * Starts with every bit set so the screen is pending until construction's invalidateAll narrows
   * it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public PapaSamyamLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PapaSamyamLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (NoScrollListBinding) bindings[1]
        , (LinearLayout) bindings[2]
        , (NoScrollListBinding) bindings[3]);
    // Containing both sections makes their rebind requests pass through this binding, so all three
    // update in one pass.
    setContainedBinding(this.sectionFirst);
    setContainedBinding(this.sectionSecond);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Both sections are invalidated along with the parent, so a full refresh reaches the included
    // layouts.
    sectionFirst.invalidateAll();
    sectionSecond.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The sections are checked after the own flag, and the first one with pending work ends the
    // search.
    if (sectionFirst.hasPendingBindings()) {
      return true;
    }
    if (sectionSecond.hasPendingBindings()) {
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
    // The owner is shared so that lifecycle-aware bindings inside each section follow this screen.
    sectionFirst.setLifecycleOwner(lifecycleOwner);
    sectionSecond.setLifecycleOwner(lifecycleOwner);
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
    // The sections are bound after this binding's flag is cleared, first and then second.
    executeBindingsOn(sectionFirst);
    executeBindingsOn(sectionSecond);
  }
}
