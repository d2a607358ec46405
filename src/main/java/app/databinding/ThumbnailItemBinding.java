/*
 * Binds a thumbnail item inside a card: an image and a title text found by id and passed to
 * IconLabelBinding. There are no data variables. executeBindings only clears the dirty flag set in
 * the constructor, so the image and text are filled by other code, such as an adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class ThumbnailItemBinding extends IconLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_thumnail, 1);
        // The image goes in slot 1 and the title in slot 2, passed to the base class in that same
        // order.
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    private final androidx.cardview.widget.CardView rootCard;

    // State
    private long mDirtyFlags = -1L;

    public ThumbnailItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root card plus the image and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ThumbnailItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root CardView, held here because the base class does not take it.
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until the pass runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is the entire pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variable id is accepted; every call returns false.
    return false;
  }
}
