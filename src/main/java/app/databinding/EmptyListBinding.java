/*
 * Binds a list screen with a back icon, a recycler and two text views found by id, and routes the
 * icon's clicks to a ClickHandler item. The constructor builds one ClickListener with source id 1
 * that calls back into onItemClick, and every binding pass attaches it to the icon. setItem stores
 * the handler, marks the binding dirty and schedules a rebind. onItemClick reads the current item
 * at click time, so a handler set after binding still receives later clicks.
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
 * Binding for fragment_article_category_list: the base's views are found by id.
 */
public class EmptyListBinding extends RecyclerPanelBaseBinding implements click.listeners.ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
  }

  // the back icon's clicks go to the item's onClick
  private final android.view.View.OnClickListener mCallback1;
  private long mDirtyFlags = -1L;

  public EmptyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmptyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]);
    setRootTag(root);
    // The listener is created before invalidateAll, so it already exists when the first pass
    // attaches it to the icon.
    mCallback1 = new click.listeners.ClickListener(this, 1);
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
  public void setItem(@Nullable app.action.ClickHandler item) {
    // mItem belongs to the base class; only the flag update is locked.
    this.mItem = item;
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
    // The same listener is attached on every pass, whether or not the item changed, because it
    // holds no handler itself.
    this.icon.setOnClickListener(mCallback1);
  }

  /**
   * sourceId is not checked because there is only one callback, and a null item turns the click
   * into a no-op.
   */
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // Reading the field once gives the null check and the call the same handler, even if setItem
    // runs in between.
    app.action.ClickHandler item = this.mItem;
    if (item != null) {
      item.onClick(callbackArg_0);
    }
  }
}
