/*
 * Binds a form layout with name, religion spinner, rashi and city fields plus skip and save
 * controls, with no data variables. Ten slots are mapped: nine by view id, plus slot 0 for the
 * root. The private constructor passes all ten to the base class in its parameter order.
 * executeBindings only clears the flags, and the 0x2 value set by invalidateAll merely marks work
 * as pending.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ReligionFormBindingImpl extends FormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.skip_data, 1);
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.txt_name, 3);
    sViewsWithIds.put(R.id.tv_changeRashi, 4);
    sViewsWithIds.put(R.id.tv_rashi_name, 5);
    sViewsWithIds.put(R.id.religion_Spinner, 6);
    sViewsWithIds.put(R.id.ly_city, 7);
    sViewsWithIds.put(R.id.tv_city, 8);
    sViewsWithIds.put(R.id.save_data, 9);
  }

  // state
  private long dirtyFlags = -1l;
  public ReligionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ReligionFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    // Slot 0, the root, is the second argument. The slots follow parameter order rather than index
    // order; for example, the city layout at slot 7 comes first.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Spinner) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.EditText) bindings[3]
        );
    this.layoutBottom.setTag(null);
    setRootTag(root);
    invalidateAll();

  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }

  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value works here, because executeBindings clears the flags without testing a
        // bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
