/*
 * Binds activity_questionaire, a layout with 22 views found by id and with neither includes nor
 * variables. Each id maps to a slot in sViewsWithIds, and mapBindings fills a 23-slot array with
 * the root at slot 0. The private constructor casts each slot and passes them to the ScrollDetail
 * base in slot order. After that the binding only tracks its dirty flag.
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
 * Binding for activity_questionaire: the base's views are found by id.
 */
public class ActivityQuestionaireBinding extends ScrollDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers run from 1 to 22 without gaps, and the cast at the same position in the
    // constructor must match the view's type. For example, scroll_view at 18 is a
    // NestedScrollView, and icon1 to icon6 at 7 to 12 are ImageViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name_text, 1);
    sViewsWithIds.put(R.id.name_row, 2);
    sViewsWithIds.put(R.id.date_text, 3);
    sViewsWithIds.put(R.id.date_row, 4);
    sViewsWithIds.put(R.id.time_text, 5);
    sViewsWithIds.put(R.id.time_row, 6);
    sViewsWithIds.put(R.id.icon1, 7);
    sViewsWithIds.put(R.id.icon2, 8);
    sViewsWithIds.put(R.id.icon3, 9);
    sViewsWithIds.put(R.id.icon4, 10);
    sViewsWithIds.put(R.id.icon5, 11);
    sViewsWithIds.put(R.id.icon6, 12);
    sViewsWithIds.put(R.id.label_text, 13);
    sViewsWithIds.put(R.id.row1, 14);
    sViewsWithIds.put(R.id.row2, 15);
    sViewsWithIds.put(R.id.value_text, 16);
    sViewsWithIds.put(R.id.row3, 17);
    sViewsWithIds.put(R.id.scroll_view, 18);
    sViewsWithIds.put(R.id.footer_text, 19);
    sViewsWithIds.put(R.id.footer_row1, 20);
    sViewsWithIds.put(R.id.footer_row2, 21);
    sViewsWithIds.put(R.id.footer_value_text, 22);
  }

  private long mDirtyFlags = -1L;

  public ActivityQuestionaireBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the 22 mapped views plus the root at slot 0; adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private ActivityQuestionaireBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // mapBindings returns plain Objects, so a wrong cast fails with ClassCastException at
    // construction. Two TextViews swapped in order would compile and give the base the wrong
    // views.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.core.widget.NestedScrollView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.LinearLayout) bindings[20]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]);
    setRootTag(root);
    // Schedules the first pass, which does nothing but clear the flag.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // With nothing to rebind, pending means only that the single flag is still set.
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
    synchronized(this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
