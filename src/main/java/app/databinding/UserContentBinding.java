/*
 * Binds a CoordinatorLayout-rooted layout containing a ProgressBar, the rv_content list and two
 * TextViews (tv_username and tvContinue), handing all four to RecyclerProgressBinding. No
 * variables or observable fields exist. So setVariable accepts no id, onFieldChange reports no
 * change, and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

public class UserContentBinding extends RecyclerProgressBinding {
  public UserContentBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, 1 is progress, 2 is tv_username, 3 is rv_content and 4 is
    // tvContinue.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UserContentBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent receives progress, then the list, then tvContinue (slot 4) before tv_username
    // (slot 2). The two TextViews therefore arrive in reverse of their slot order.
    super(bindingComponent, root, 0, (ProgressBar) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
    this.mRootLayout = (CoordinatorLayout) bindings[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.rv_content, 3);
    sViewsWithIds.put(R.id.tvContinue, 4);
    sViewsWithIds.put(R.id.tv_username, 2);
  }

  // views
  private final CoordinatorLayout mRootLayout;

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This sets the single flag this class uses, replacing the -1L start value.
        // hasPendingBindings stays true until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if(mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
