/*
 * Binds two RecyclerViews found by id into the DualListBinding base and keeps no state. There is
 * no dirty flag, invalidateAll and executeBindings do nothing, and hasPendingBindings always
 * returns false, so a rebind never has work to do.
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
 * Binding of pelrofen_lists (the choghadiya screen's day and night lists); no variables.
 */
public class DualListBindingImpl extends DualListBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 must match bindings[0] and bindings[1] and fit the count of 2 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.top_recycler_view, 0);
    sViewsWithIds.put(R.id.bottom_recycler_view, 1);
  }

  public DualListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The include argument is null because nothing is included.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private DualListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        , (RecyclerView) bindings[1]);
    // No invalidateAll follows, since there is nothing to bind.
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
