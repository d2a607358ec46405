/*
 * Binds a list screen made of two included layouts, held as the toolbarInclude and footerInclude
 * child bindings, plus a RecyclerView and a title view. The constructor registers both children as
 * contained bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each handle this binding's own flag and then forward to the children. setModel stores the view
 * model and flags a rebind, and executeBindings clears the flag and runs the children's bindings.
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
 * Binding for fragment_notes: the base's views are found by id and its included layouts through sIncludes.
 */
public class NotesBinding extends ListPanelBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are five slots: 0 is the root, 1 and 3 are the included layouts, 2 is the recycler and
    // 4 is the title view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 0, the root. The index array {1, 3} places each child binding
    // in the bindings array, and the constructor's casts to HeaderBinding and EmptyStateBinding
    // must match those slots.
    sIncludes.setIncludes(0, new String[] {"bakthi_list_item", "layout_empty_state"}, new int[] {1, 3}, new int[] {R.layout.bakthi_list_item, R.layout.layout_empty_state});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.title_text, 4);
  }

  private long mDirtyFlags = -1L;

  public NotesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (HeaderBinding) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (EmptyStateBinding) bindings[3]
        , (android.widget.TextView) bindings[4]);
    // Once contained, a child's rebind request is forwarded to this binding, so the parent and its
    // children update in the same pass.
    setContainedBinding(this.toolbarInclude);
    setContainedBinding(this.footerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated too, so a full rebind refreshes the included layouts as well as
    // this binding's flag.
    toolbarInclude.invalidateAll();
    footerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending here, so anything waiting on this binding
    // also waits on the includes.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setModel(@Nullable app.notes.MonthNotesViewModel model) {
    this.mModel = model;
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
    // The children get the same owner, so lifecycle-aware bindings inside the included layouts
    // follow this screen.
    toolbarInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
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
    // The children are bound after this binding's flag is cleared, toolbar first and then footer.
    executeBindingsOn(toolbarInclude);
    executeBindingsOn(footerInclude);
  }
}
