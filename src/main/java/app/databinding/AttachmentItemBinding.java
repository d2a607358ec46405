/*
 * Binds an attachment row: a linear root holding a relative container, an image and a text view.
 * The constructor locates them by id and passes all but the root to the parent binding. It has no
 * variables or expressions. invalidateAll sets bit 0x1, executeBindings only clears the flags, and
 * setVariable rejects every id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.bravalia.hindicalenders.R;

public class AttachmentItemBinding extends PdfDownloadItemBinding  {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // The three ids fill slots 1 to 3 and slot 0 holds the root, which gives the 4 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.ly_attach_main, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvFileName, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public AttachmentItemBinding(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, sViewsWithIds));
	}
    private AttachmentItemBinding(DataBindingComponent bindingComponent, View root0,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: slot 2 (image), slot 1
        // (container), then slot 3 (text).
        super(bindingComponent, root0, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // The root is kept on this class instead of being passed up, and its layout tag is cleared
        // like the others.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x1, so hasPendingBindings is true
                // until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bindings to apply, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
