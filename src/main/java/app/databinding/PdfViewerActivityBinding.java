/*
 * Binds a PDF viewer screen with an app bar, a back image, a title, a progress bar and a WebView.
 * The public constructor maps six views from the root and passes five to the superclass. Dirty
 * flags record a pending rebind, which executeBindings clears without changing any view, and
 * setVariable accepts no variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class PdfViewerActivityBinding extends WebContentBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll sets the value to 2, so
     * hasPendingBindings is never false before the first bind.
     */
    private long mDirtyFlags = -1L;

    public PdfViewerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the LinearLayout root at 0, and the five ids listed in the static block at 1
        // to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PdfViewerActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 4, 3, 5, so the progress bar in slot 4 comes before
        // the title text in slot 3 in the superclass call.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1],
                (ImageView) bindings[2], (ProgressBar) bindings[4], (TextView) bindings[3], (WebView) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only value this class ever sets besides the initial -1 and the cleared
            // 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        // Only clears the flags; hasPendingBindings returns false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_AppBar_Header, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.wv_pdf_sample, 5);
    }

  /**
   * Returns false for every id.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
