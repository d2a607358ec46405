/*
 * Binds a thirteen-view layout with a Toolbar, a MaterialSearchView, two ProgressBars, two
 * RecyclerViews and several LinearLayouts and TextViews, and declares no variables or expressions.
 * The constructors map the views into a 13-slot array, cast slots 1 to 12 for the superclass, keep
 * slot 0 as mRoot and schedule a rebind. That rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class FollowersBindingImpl extends SearchBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 12; slot 0 has no entry and becomes mRoot.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.search_view, 2);
    sViewsWithIds.put(R.id.ly_followers, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.rv_followers, 5);
    sViewsWithIds.put(R.id.tv_no_followers, 6);
    sViewsWithIds.put(R.id.ly_followings, 7);
    sViewsWithIds.put(R.id.progressFollowing, 8);
    sViewsWithIds.put(R.id.rv_followings, 9);
    sViewsWithIds.put(R.id.tv_no_followings, 10);
    sViewsWithIds.put(R.id.borderView, 11);
    sViewsWithIds.put(R.id.tvSelect, 12);
  }

  // dirty flag, all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * The superclass only receives slots 1 to 12, so the root LinearLayout is kept here.
   */
  @NonNull
  private final LinearLayout mRoot;

  public FollowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FollowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so slot 11 comes first;
    // each cast must match the layout's view class at that slot.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[11]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.ProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.miguelcatalan.materialsearchview.MaterialSearchView) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    this.mRoot = (android.widget.LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observed field can mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every id, since this layout declares no variables.
    return false;
  }
}
