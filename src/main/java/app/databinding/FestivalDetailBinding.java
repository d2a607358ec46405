/*
 * Shows a holiday's title and date in two text views; a day icon is also found by id but left
 * untouched. setHoliday stores the bean in the base's mHoliday field and sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings read the bean and write both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;

/**
 * Binding for calendar_tab_holidays_layout: the base's views are found by id.
 */
public class FestivalDetailBinding extends HolidayItemBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.day_icon, 1);
    sViewsWithIds.put(R.id.title_text, 2);
    sViewsWithIds.put(R.id.subtitle_text, 3);
  }

  /**
   * Bit 0x1 marks a new holiday and 0x2 a full rebind; the constructor's invalidateAll leaves the
   * mask at 0x2.
   */
  private long mDirtyFlags = -1L;

  public FestivalDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FestivalDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public void setHoliday(@Nullable com.bravalia.qualetec.calendar.HolidaysDaysBean holiday) {
    // The field is written before the lock is taken, so the pass reads whichever bean was stored
    // last.
    this.mHoliday = holiday;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step keeps a setHoliday that arrives mid-pass
    // from being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HolidaysDaysBean holiday = this.mHoliday;
    String holidayTitle = null;
    String holidayDate = null;

    // 0x3 covers a new holiday (0x1) and a full rebind (0x2)
    if ((dirtyFlags & 0x3L) != 0) {
      // A null holiday leaves both strings null, so a pass after setHoliday(null) empties both
      // text views.
      if (holiday != null) {
        // read holiday.title
        holidayTitle = holiday.getTitle();
        // read holiday.date
        holidayDate = holiday.getDate();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, holidayTitle);
      // The date goes into the subtitle view; the icon view is never written by this pass.
      TextViewBindingAdapter.setText(this.subtitleText, holidayDate);
    }
  }
}
