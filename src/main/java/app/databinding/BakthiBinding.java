/*
 * Binds a FrameLayout-rooted layout with a heading TextView, an ImageView and a RecyclerView, and
 * routes clicks on the list view to a ClickHandler presenter. The constructor creates one
 * ClickListener that calls back into onItemClick, and executeBindings attaches it to the list on a
 * full rebind. Because onItemClick reads the presenter field at click time, a presenter set later
 * still receives clicks without the listener being attached again. setVariable with id 17 and
 * setPresenter store the presenter the same way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.action.ClickHandler;

import com.bravalia.hindicalenders.R;

import click.listeners.ClickListener;

public class BakthiBinding extends ImageListBinding2 implements ClickListener.ClickCallback {
  public BakthiBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root frame, 2 is heading and 3 is rv_bakthi, as listed in
    // sViewsWithIds. The ImageView in slot 1 has no id entry, so it is found from the layout's
    // tags instead.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BakthiBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (RecyclerView) bindings[3]);
    this.list.setTag(null);
    this.mRootFrame = (FrameLayout) bindings[0];
    this.mRootFrame.setTag(null);

    setRootTag(root);
    // Callback id 1 is the number passed back into onItemClick.
    mCallback3 = new ClickListener(this, 1);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.heading, 2);
    sViewsWithIds.put(R.id.rv_bakthi, 3);
  }

  // views
  private final FrameLayout mRootFrame;
  // listeners
  private final View.OnClickListener mCallback3;

  private long mDirtyFlags = -1L;

  @Override
  public void setPresenter(ClickHandler Presenter) {
    this.presenter = Presenter;
    synchronized(this) {
        // Bit 0x1 marks the presenter as changed, but executeBindings never tests it. No rebind
        // work is needed, because the click listener reads the field directly.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit, and it is the only bit that makes executeBindings do
        // anything.
        mDirtyFlags = 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // The listener object never changes, so attaching it once on a full rebind is enough.
        this.list.setOnClickListener(mCallback3);
    }
  }

  @Override
  public final void onItemClick(int _internalCallbackNum, View callbackArg_0) {
    ClickHandler presenter = this.presenter;
    // presenter != null
    boolean PresenterJavaLangObjectNull = false;

    PresenterJavaLangObjectNull = (presenter) != (null);
    // With no presenter set, the click is silently dropped rather than failing.
    if (PresenterJavaLangObjectNull) {
        presenter.onClick(callbackArg_0);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (17 == variableId) {
      setPresenter((ClickHandler) variable);
      return true;
    }
    return false;
  }
}
