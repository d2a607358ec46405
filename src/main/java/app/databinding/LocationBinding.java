/*
 * Binds a layout of a close icon, a scroll view, four spinner rows and an update button to fields
 * of its superclass. It has no data variables and observes no fields, so its only runtime work is
 * tracking and clearing its own dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public class LocationBinding extends FilterSettingsBinding {
    private static final ViewDataBinding.IncludedLayouts includedBindings = null;
    /**
     * Maps view ids that carry no binding tag to their slots in the array that mapBindings fills.
     * The slot numbers decide which cast and superclass argument each view receives in the private
     * constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.iv_close, 1);
        viewIdMap.put(R.id.scrollView, 2);
        viewIdMap.put(R.id.ly_state, 3);
        viewIdMap.put(R.id.state_spinner, 4);
        viewIdMap.put(R.id.ly_district, 5);
        viewIdMap.put(R.id.district_spinner, 6);
        viewIdMap.put(R.id.ly_taluka, 7);
        viewIdMap.put(R.id.taluka_spinner, 8);
        viewIdMap.put(R.id.ly_city, 9);
        viewIdMap.put(R.id.city_spinner, 10);
        viewIdMap.put(R.id.ly_button, 11);
        viewIdMap.put(R.id.btn_update_location, 12);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with the single bit 0x2.
     */
    private long dirtyFlags = -1L;
    public LocationBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 13 slots: index 0 plus the twelve ids listed in viewIdMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedBindings, viewIdMap));
    }
    private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] array) {
        super(bindingComponent, root, 0, (TextView) array[12], (Spinner) array[10], (Spinner) array[6], (ImageView) array[1], (LinearLayout) array[11], (LinearLayout) array[9], (LinearLayout) array[0], (LinearLayout) array[5], (LinearLayout) array[3], (LinearLayout) array[7], (NestedScrollView) array[2], (Spinner) array[4], (Spinner) array[8]);
        // Clears the binding tag that mapBindings used to find this view.
        this.sectionThreeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only resets the flags. hasPendingBindings then stays
        // false until the next invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id because this layout declares no variables.
    return false;
  }
}
