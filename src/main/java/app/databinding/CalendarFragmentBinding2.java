/*
 * Binds a calendar layout that has views but no variables or binding expressions. Seven slots are
 * mapped, two through tags and five through viewsIdMap, and handed to the base class. The flag
 * only records whether a pass is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class CalendarFragmentBinding2 extends SingleWeekViewBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsIdMap = new SparseIntArray();
    private final FrameLayout
            frameCalendar;
    private long pendingFlags = -1;

    static {
      viewsIdMap.put(R.id.header, 2);
      viewsIdMap.put(R.id.frameCalendar, 3);
      viewsIdMap.put(R.id.calendar_grid, 4);
      viewsIdMap.put(R.id.ly_progress, 5);
      viewsIdMap.put(R.id.progress, 6);
    }

    public CalendarFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsIdMap));
    }
    private CalendarFragmentBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[5]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.ProgressBar) bindings[6]
                );
        this.frameCalendar = (android.widget.FrameLayout) bindings[1];
        this.frameCalendar.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set, and any non-zero value means a pass is pending.
            pendingFlags = 0x2;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(app.action.ClickHandler ViewModel) {
        // The handler is only stored: no flag, notification or rebind follows. setVariable refuses
        // every id, so a direct call is the only way to set it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            pendingFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
