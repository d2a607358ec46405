/*
 * Binds a LinearLayout container holding back and download ImageViews, a WebView and a download
 * TextView, passing all of them to WebContentBinding2. That parent's container field is the root.
 * Nothing is data-bound, so the flag only marks that one rebind is due until executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class WebDownloadBinding extends WebContentBinding2 {
  public WebDownloadBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the container, 1 is iv_back, 2 is iv_download, 3 is webView and 4 is
    // btn_download. btn_download is cast to a TextView and is passed to the parent ahead of the
    // two images.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WebDownloadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[2], (WebView) bindings[3]);
    this.container.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.iv_download, 2);
    sViewsWithIds.put(R.id.webView, 3);
    sViewsWithIds.put(R.id.btn_download, 4);
  }

  private long mDirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings, and executeBindings resets it
        // to zero.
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
