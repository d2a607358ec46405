/*
 * Binds a frame layout holding an image, a recycler view and two text views, and forwards clicks
 * on the image to an optional ClickHandler. setItemHandler stores the handler and marks bit 0x1,
 * while invalidateAll marks bit 0x2. executeBindings attaches the shared clickListener only on a
 * full rebind. onItemClick reads the current itemHandler when the click happens, so swapping the
 * handler takes effect without reattaching the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

import com.bravalia.hindicalenders.R;

public class EmptyNetListBindingImpl extends ArticlesListBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.tv_empty, 3);
    sViewsWithIds.put(R.id.tv_no_net, 4);
  }

  // views
  private final android.widget.FrameLayout rootLayout;

  /**
   * Created once in the constructor and reused on every full rebind, so the image keeps a single
   * listener object.
   */
  private final View.OnClickListener clickListener;


  // state: 0x1 item handler changed, 0x2 full rebind
  private long dirtyFlags = -1l;
  public EmptyNetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EmptyNetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      android.view.View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    // Slot 1 is not in sViewsWithIds, so mapBindings found this view by its binding tag; the tag
    // is cleared once mapped, as for the root.
    this.imageIcon.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    invalidateAll();

  }

  @Override
  public void setItemHandler(
      ClickHandler ItemHandler) {
    this.itemHandler = ItemHandler;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // 17 is the variable id that setVariable matches, so observers of that property learn of the
    // new handler.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only bit 0x2 matters here. After setItemHandler alone the flags are 0x1, 0x1 & 0x2 is 0, and
    // the listener is left as it is.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageIcon.setOnClickListener(this.clickListener);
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
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // callback impls
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
      boolean itemHandlerJavaLangObjectNull = false;
      ClickHandler itemHandler = this.itemHandler;

      // A null handler turns the click into a no-op instead of a NullPointerException.
      itemHandlerJavaLangObjectNull = (itemHandler) != (null);
      if (itemHandlerJavaLangObjectNull) {
        itemHandler.onClick(callbackArg_0);
      }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setItemHandler((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
