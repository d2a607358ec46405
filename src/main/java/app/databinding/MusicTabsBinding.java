/*
 * Binds a LinearLayout-rooted layout holding a TabLayout, the rv_music_list RecyclerView and the
 * emptyNote_music TextView. The three go to TabRecyclerBinding and the root is kept locally. With
 * no data variables, binding state is just one flag that invalidateAll sets and executeBindings
 * clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.bravalia.hindicalenders.R;

public class MusicTabsBinding extends TabRecyclerBinding {
  public MusicTabsBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, 1 is tabs, 2 is rv_music_list and 3 is emptyNote_music. The super
    // call below passes them in the order TextView, RecyclerView, TabLayout rather than in slot
    // order.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MusicTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[2], (TabLayout) bindings[1]);
    this.mRootLayout = (LinearLayout) bindings[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tabs, 1);
    sViewsWithIds.put(R.id.rv_music_list, 2);
    sViewsWithIds.put(R.id.emptyNote_music, 3);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings reports true from this point until executeBindings resets the flag to
        // zero.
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
