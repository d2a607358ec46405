/*
 * Wraps a card that holds a banner image and three text views, handing them to
 * ImageThreeTextAltBinding in the order banner, date-time, time, title. It declares no variables,
 * so executeBindings only clears the dirty flag and setVariable refuses every id. Content gets
 * into the views through code that holds the view references, not through this binding.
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

public class EventCardBinding extends ImageThreeTextAltBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each put assigns a view id to its slot in the bindings array, and slot 0 is the root
        // card.
        sViewsWithIds.put(R.id.iv_banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_date_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    // views
    @NonNull
    private final CardView rootCard;
    public EventCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_date_time) and slot 4 (tv_time) come before slot 2 (tv_title) because the
        // parent's parameters take title last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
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
                // Sets the single flag, so hasPendingBindings stays true until the scheduled
                // rebind clears it.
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
        // There is nothing to bind, and clearing the flag is what lets hasPendingBindings return
        // false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

  /**
   * -1 sets every bit, marking the binding pending until invalidateAll assigns 0x1.
   */
  private long mDirtyFlags = -1;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
