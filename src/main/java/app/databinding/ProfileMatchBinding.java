/*
 * Maps ten views of a layout by id and hands them to the base binding, together with null for the
 * base's first view. setDashboardData stores the listener in the base's dashboardModel field, sets
 * the single dirty bit and requests a rebind. executeBindings only clears the flags, so no value
 * is written to the views during a bind pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.ui.dashboard.DashboardListener;

/**
 * Binding for fragment_dorrotec_dash_board: the base's views are found by id.
 */
public class ProfileMatchBinding extends DorrotecBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Ids map to slots 1 to 10, which an array of eleven entries can hold, and the private
    // constructor casts each slot in the order the base expects.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_view1, 1);
    sViewsWithIds.put(R.id.text_view2, 2);
    sViewsWithIds.put(R.id.text_view3, 3);
    sViewsWithIds.put(R.id.text_view4, 4);
    sViewsWithIds.put(R.id.row1, 5);
    sViewsWithIds.put(R.id.row2, 6);
    sViewsWithIds.put(R.id.text5, 7);
    sViewsWithIds.put(R.id.relative_row, 8);
    sViewsWithIds.put(R.id.text6, 9);
    sViewsWithIds.put(R.id.text7, 10);
  }

  private long mDirtyFlags = -1L;

  public ProfileMatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ProfileMatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base's first view argument is passed as null, so that field is null in this binding; the
    // other ten come from slots 1 to 10.
    super(bindingComponent, root, 0
        , null
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]);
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
  public void setDashboardData(@Nullable DashboardListener dashboardModel) {
    this.dashboardModel = dashboardModel;
    synchronized(this) {
      // Shares bit 0x1 with invalidateAll, so a new listener and a full rebind cannot be told
      // apart.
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the full-rebind mark and the listener mark at the same time.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
