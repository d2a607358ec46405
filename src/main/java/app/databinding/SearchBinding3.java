/*
 * Binds a search screen whose header is an included category_head layout. The constructor maps
 * five slots: the root at 0, the include at 1 and three id views. It passes the include to the
 * superclass as toolbarBinding and registers it as contained. With no variables of its own, its
 * invalidate, pending and execute steps mostly forward to that include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class SearchBinding3 extends SearchListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The include sits in the layout of slot 0 and its binding goes to slot 1; the array size 5
    // matches the count passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"category_head"},
        new int[] {1}, new int[] {R.layout.category_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.place_search, 2);
    sViewsWithIds.put(R.id.searchText, 3);
    sViewsWithIds.put(R.id.searchResult, 4);
  }

  // views
  private final ConstraintLayout rootLayout;

  // bit 0: included header changed, bit 1: full rebind requested
  private long dirtyFlags = -1;

  public SearchBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for the included header, which onFieldChange
    // checks.
    super(bindingComponent, root, 1
        , (IconTextBinding3) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.SearchView) bindings[3]
        );
    // Registers the included binding as contained in this one, so it takes part in this binding's
    // lifecycle.
    this.setContainedBinding(this.toolbarBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include counts too, even when this binding's own flags are clear.
    if (toolbarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onCategoryHeadChange((IconTextBinding3) object, fieldId);
    }
    return false;
  }
  /**
   * Any other fieldId is a change to one property of the header, which this binding does not bind,
   * so the method returns false.
   */
  private boolean onCategoryHeadChange(IconTextBinding3 CategoryHead, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
    // The flags are cleared without being read, because this binding sets nothing itself; only the
    // include's pending bindings are run.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
