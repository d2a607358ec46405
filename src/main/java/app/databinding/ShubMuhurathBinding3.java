/*
 * Concrete binding for a layout whose root is a LinearLayout holding text views, five LinearLayout
 * rows and two recycler views. It locates the views through mapBindings, passes seventeen of them
 * to the superclass and keeps the root itself. Dirty bits are tracked as in other bindings, but
 * executeBindings only clears the mask, so no data reaches the views through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

public class ShubMuhurathBinding3 extends ShubMuhurathBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // No included layouts; viewsWithIds gives slots 1 to 17 to views found by id, and slot 0
        // holds llRoot, so the array has 18 entries.
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.date, 1);
        viewsWithIds.put(R.id.ly_namakaran, 2);
        viewsWithIds.put(R.id.namakaran, 3);
        viewsWithIds.put(R.id.ly_vehicle_buying, 4);
        viewsWithIds.put(R.id.vehicle_buying, 5);
        viewsWithIds.put(R.id.ly_griha_pravesh, 6);
        viewsWithIds.put(R.id.greh_pravesh, 7);
        viewsWithIds.put(R.id.ly_marriage, 8);
        viewsWithIds.put(R.id.marriage, 9);
        viewsWithIds.put(R.id.ly_property, 10);
        viewsWithIds.put(R.id.property, 11);
        viewsWithIds.put(R.id.from_time, 12);
        viewsWithIds.put(R.id.from_time_value, 13);
        viewsWithIds.put(R.id.to_time, 14);
        viewsWithIds.put(R.id.to_time_value, 15);
        viewsWithIds.put(R.id.rv_nakshatra, 16);
        viewsWithIds.put(R.id.rv_thithi, 17);
    }

    // views
    private final android.widget.LinearLayout llRoot;
    /**
     * Starts at -1 and is reset to 0x2 by invalidateAll in the constructor; onBeanFieldChange adds
     * 0x1.
     */
    private long dirtyFlags = -1;

    public ShubMuhurathBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, includedLayouts, viewsWithIds)
        );
    }

    /**
     * localFieldCount 1 reserves one observable slot, which onFieldChange handles as slot 0.
     */
    private ShubMuhurathBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (
                        TextView) bindings[1]
                , (
                        TextView) bindings[12]
                , (
                        TextView) bindings[13]
                , (
                        TextView) bindings[7]
                , (
                        LinearLayout) bindings[6]
                , (
                        LinearLayout) bindings[8]
                , (
                        LinearLayout) bindings[2]
                , (
                        LinearLayout) bindings[10]
                , (
                        LinearLayout) bindings[4]
                , (
                        TextView) bindings[9]
                , (
                        TextView) bindings[3]
                , (
                        TextView) bindings[11]
                , (
                        RecyclerView) bindings[16]
                , (
                        RecyclerView) bindings[17]
                , (
                        TextView) bindings[14]
                , (
                        TextView) bindings[15]
                , (
                        TextView) bindings[5]
        );
        this.llRoot = (
                (LinearLayout) bindings[0]);
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Clears every dirty bit without touching any view, so hasPendingBindings returns false after
     * each pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only slot 0 is handled, cast to ShubMuhuruthBean; other slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onBeanFieldChange((ShubMuhuruthBean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 marks bit 0x1 and reports the change as handled; any other property id returns
     * false.
     */
    private boolean onBeanFieldChange(ShubMuhuruthBean Bean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the bean without setting a dirty bit or requesting a rebind, and executeBindings does
     * not read it.
     */
    @Override
    public void setShubMuhurath(ShubMuhuruthBean ShubMuhurath) {
        this.mShubMuhurath = ShubMuhurath;
    }

  /**
   * Returns false for every id, so the generic variable path never reaches setShubMuhurath;
   * callers must use the typed setter.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
