/*
 * Binds a date-filter layout of five text views inside a linear root, with no data expressions.
 * The constructor resolves the views by id into slots and passes them to FiveTextBinding in that
 * base's own argument order. It keeps the root itself and schedules one binding pass.
 * executeBindings then only clears the dirty flag, so views keep whatever the layout or other code
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public class DateFilterBinding extends FiveTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_today, 1);
        sViewsWithIds.put(R.id.tv_tommorrow, 2);
        sViewsWithIds.put(R.id.tv_thisWeek, 3);
        sViewsWithIds.put(R.id.tv_thismonth, 4);
        // Slots 1 to 5 follow the id order here. The constructor then reorders them: tv_nextmonth
        // in slot 5 is the first TextView argument, and tv_today in slot 1 is the fourth.
        sViewsWithIds.put(R.id.tv_nextmonth, 5);
    }

    private final LinearLayout rootLayout;

    // State
    private long mDirtyFlags = -1L;

    public DateFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root in slot 0 plus the five id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateFilterBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout. Its tag is cleared so that only setRootTag below
        // attaches data to the root view.
        this.rootLayout.setTag(null);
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
            // A single bit is enough because this binding has no variables; any nonzero value
            // makes hasPendingBindings return true.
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
        // Clearing the flag is the whole pass; there are no expressions to evaluate.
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
