/*
 * Concrete binding for a four-label layout. The primary, secondary, tertiary and quaternary
 * TextViews are mapped to slots 1 to 4 and handed to QuadTextBinding in that order. No variables
 * exist, so the binding holds one dirty bit and executeBindings writes nothing to the labels.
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
 * Binding for activity_select_city: the base's views are found by id.
 */
public class CityNameBinding extends QuadTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.primary_text, 1);
    sViewsWithIds.put(R.id.secondary_text, 2);
    sViewsWithIds.put(R.id.tertiary_text, 3);
    // Order matters: slot n must be the nth text argument in the private constructor, or the
    // labels get swapped.
    sViewsWithIds.put(R.id.quaternary_text, 4);
  }

  private long mDirtyFlags = -1L;

  public CityNameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root at 0 and the four labels after it. A smaller count would leave index 4
    // outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to TextView, so if the layout puts another view type under one of these
    // ids, construction fails here with a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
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
