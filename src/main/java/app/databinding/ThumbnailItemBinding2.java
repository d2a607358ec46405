/*
 * Wraps a card with a thumbnail image and a title, passing both to ImageTextBinding3 after
 * mapBindings locates them by id. No variables exist, so executeBindings only clears the one dirty
 * flag and setVariable refuses every id. Content is set on the views directly by callers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class ThumbnailItemBinding2 extends ImageTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 must stay below the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_thumnail, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    // views
    @NonNull
    private final CardView rootCard;
    public ThumbnailItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root card at slot 0 plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThumbnailItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootCard = (CardView) bindings[0];
        // Clears the tag that mapBindings used to locate the root card.
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the lone flag makes hasPendingBindings true until the scheduled rebind
                // runs.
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
        // Nothing to bind, and resetting the flag is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  /**
   * All bits set means pending from the start, until invalidateAll assigns 0x1.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
