/*
 * Binds a four-view layout that has no data variables. The constructors collect the views into an
 * array, hand them to the superclass and schedule one rebind, and that rebind only clears
 * mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings share that flag under a lock
 * on this, while setVariable and onFieldChange turn every request down.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ArticleListBindingImpl extends ListBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry sends the view with that id to the given slot of the mapBindings array; slot 0
    // has no entry and the constructor reads it as a LinearLayout.
    sViewsWithIds.put(R.id.tv_ad, 1);
    sViewsWithIds.put(R.id.rv_itemList, 2);
    sViewsWithIds.put(R.id.tv_view_all_articles, 3);
  }

  // dirty flag, all bits set until the first rebind
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 4 covers slots 0 to 3, and the highest slot used is 3, for tv_view_all_articles.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ArticleListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    // Each cast must match the layout's view class at that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    return false;
  }
}
