/*
 * Builds a checklist screen's binding from two included layouts, a progress layout and a toolbar,
 * plus a list and an empty-state text found by id. The included bindings become children:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both,
 * so one pass on this binding also runs theirs. setContactModel stores the model and schedules a
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import checklist.CheckListListViewModel;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_checklists: the base's views are found by id and its included layouts through sIncludes.
 */
public class FragmentChecklistsBinding extends ContactListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit directly under the root (index 0). The progress layout fills slot 1 and
    // the toolbar slot 3, the slots later cast to LoadingBinding and ToolbarBinding.
    sIncludes.setIncludes(0, new String[] {"layout_progress_bar", "layout_toolbar"}, new int[] {1, 3}, new int[] {R.layout.layout_progress_bar, R.layout.layout_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list_view, 2);
    sViewsWithIds.put(R.id.empty_text, 4);
  }

  private long mDirtyFlags = -1L;

  public FragmentChecklistsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 1 and 3 hold the includes, and 2 and 4 hold the list and the empty text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentChecklistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LoadingBinding) bindings[1]
        , (RecyclerView) bindings[2]
        , (ToolbarBinding) bindings[3]
        , (TextView) bindings[4]);
    // Makes each child report its rebind requests to this binding, so the children's passes run
    // inside this one's executeBindings.
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.emptyBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    headerBinding.invalidateAll();
    emptyBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with work pending counts as pending here too, even when this binding's own mask is
    // zero.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (emptyBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setContactModel(@Nullable CheckListListViewModel contactModel) {
    this.contactModel = contactModel;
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
    emptyBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Runs both children's bindings as part of this pass, headerBinding first and then emptyBinding.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(emptyBinding);
  }
}
