/*
 * Shows one fasting day row: setFastingDay stores the bean and sets bit 0x1, invalidateAll sets
 * bit 0x2, and either bit makes executeBindings read the bean's display date, symbol and title
 * into the date text, the description text and the theme image. The flags are read and cleared
 * together under the lock at the start of each pass. setVariable routes id 63 to setFastingDay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.hindicalenders.R;

public class FastingDayItemBinding extends FastingDayItemBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 4 is found by id; slots 0 to 3 are filled by mapBindings from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.iv_FestivalDetail, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit set of bindings waiting to be executed
    private long mDirtyFlags = -1L;

    public FastingDayItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FastingDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed first because arguments follow the base constructor's parameter order,
        // not slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.ivRight.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all bindings dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bindings are still waiting to be executed.
     */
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
    public void setFastingDay(@Nullable FastingDaysBean fastingDay) {
        this.fastingDaysBean = fastingDay;
        synchronized (this) {
            // OR keeps a pending invalidateAll bit; either bit alone triggers the full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateReligion1DateSyntaxChanged = null;
        int symbolValue = 0;
        java.lang.String tvTitleValue = null;
        // Read once into a local so the three values in this pass come from the same bean.
        FastingDaysBean fastingDay = fastingDaysBean;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the strings stay null and the symbol stays 0, and these defaults
            // are still passed to the adapters below.
            if (fastingDay != null) {
                // read fastingDay.displatDate
                dateReligion1DateSyntaxChanged = fastingDay.getDisplatDate();
                // read fastingDay.symbol
                symbolValue = fastingDay.getSymbol();
                // read fastingDay.title
                tvTitleValue = fastingDay.getTitle();
            }
        }
        // Views are touched only when bit 0x1 or 0x2 was set; a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives the int symbol, which is 0 when no bean is set.
            app.action.CalendarThemeBindingAdapter.loadCalendarThemeImage(this.ivRight, symbolValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, dateReligion1DateSyntaxChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, tvTitleValue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (63 == variableId) {
      // Throws ClassCastException if the value for id 63 is not a FastingDaysBean.
      setFastingDay((FastingDaysBean) variable);
      return true;
    }
    return false;
  }
}
