/*
 * Binds a list screen whose only binding work is wiring a click on the icon. The constructor
 * creates one ClickListener for this object with id 1. executeBindings attaches it to the icon
 * when the full-invalidate bit 0x2 is set, and onItemClick passes the clicked view to the current
 * mClickHandler if there is one. The five other child views are found by id and handed to the base
 * class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;
import click.listeners.ClickListener;

import com.bravalia.hindicalenders.R;

public class HomeBinding2 extends RecyclerListBinding5 implements ClickListener.ClickCallback {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_top_banner, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
    sViewsWithIds.put(R.id.progress, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.tv_no_net, 6);
  }
  // views
  private final android.widget.FrameLayout rootLayout;

  public HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are seven slots: the root at 0, the icon at 1 found by tag, and the rest found by id
    // through sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HomeBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ProgressBar) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      );
    this.icon.setTag(null);
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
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
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The listener is attached only on a full invalidate, because the listener object never
        // changes after construction.
        this.icon.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  private android.view.View.OnClickListener mCallback1;
  // callback functions
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    boolean clickHandlerJavaLangObjectNull = false;
    // mClickHandler is read when the click happens, so a handler set later still receives clicks
    // without a rebind; when none is set, the click is dropped.
    ClickHandler clickHandler = this.mClickHandler;
    // clickHandler != null
    clickHandlerJavaLangObjectNull = (clickHandler) != (null);
    if (clickHandlerJavaLangObjectNull) {
        clickHandler.onClick(callbackArg_0);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This binding declares no variables, so every id is answered with false.
    return false;
  }
}
