/*
 * Finds twenty-six views by id and passes them, cast to their widget types, to the
 * CalendarHeaderInfo constructor in slot order. It declares no variables and tracks no observable
 * fields, so a rebind does nothing but reset the dirty flag. All view content must be set by
 * callers through the base's fields. The constructor tags the root and calls invalidateAll, which
 * schedules the first pass; that pass does no work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for layout_date_zoom: the base's views are found by id, slots 1 to 26.
 */
public class HomeFragmentBinding2 extends CalendarHeaderInfo {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The put order fixes the slots: ad_container is 1 and weekday_text, the last id, is 26. The
    // constructor reads bindings[1] to bindings[26] in this same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_container, 1);
    sViewsWithIds.put(R.id.add_note, 2);
    sViewsWithIds.put(R.id.btnCheckList, 3);
    sViewsWithIds.put(R.id.btnEvents, 4);
    sViewsWithIds.put(R.id.btnHoliday, 5);
    sViewsWithIds.put(R.id.btnNotes, 6);
    sViewsWithIds.put(R.id.close_button, 7);
    sViewsWithIds.put(R.id.date_text, 8);
    sViewsWithIds.put(R.id.day_card, 9);
    sViewsWithIds.put(R.id.day_item_list, 10);
    sViewsWithIds.put(R.id.day_items_layout, 11);
    sViewsWithIds.put(R.id.emoji_icon, 12);
    sViewsWithIds.put(R.id.emoji_list, 13);
    sViewsWithIds.put(R.id.emoji_title, 14);
    sViewsWithIds.put(R.id.fasting_tags, 15);
    sViewsWithIds.put(R.id.holiday_tags, 16);
    sViewsWithIds.put(R.id.lunar_month_text, 17);
    sViewsWithIds.put(R.id.moon_icon, 18);
    sViewsWithIds.put(R.id.moonrise_text, 19);
    sViewsWithIds.put(R.id.moonset_text, 20);
    sViewsWithIds.put(R.id.nakshatra_text, 21);
    sViewsWithIds.put(R.id.panchang_link, 22);
    sViewsWithIds.put(R.id.sunrise_text, 23);
    sViewsWithIds.put(R.id.sunset_text, 24);
    sViewsWithIds.put(R.id.tithi_text, 25);
    sViewsWithIds.put(R.id.weekday_text, 26);
  }

  /**
   * Every bit is set until invalidateAll narrows it to 0x1 during construction.
   */
  private long mDirtyFlags = -1L;

  public HomeFragmentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 slots: slot 0 for the root plus the 26 ids above. Adding an id means raising this count
    // and giving the new view its own array index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout, or construction throws a
    // ClassCastException. For example, slot 10, day_item_list, must be a RecyclerView.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag counts as pending; after construction the only bit ever set is 0x1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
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
    // Nothing is read from data, so the pass just clears the flag, which turns hasPendingBindings
    // false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
