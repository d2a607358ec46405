/*
 * Finds six views of a featured-events layout by id (an image, two layouts and three texts) and
 * hands them to its base. No variable is bound: setVariable rejects every id and executeBindings
 * only clears the dirty mask, so nothing here writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout_explore_featured_events: the base's views are found by id.
 */
public class EventItemBinding3 extends ProfileCardBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profile_image, 1);
    sViewsWithIds.put(R.id.container, 2);
    sViewsWithIds.put(R.id.card_layout, 3);
    sViewsWithIds.put(R.id.name_text, 4);
    sViewsWithIds.put(R.id.email_text, 5);
    sViewsWithIds.put(R.id.phone_text, 6);
  }

  private long mDirtyFlags = -1L;

  public EventItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, with the six ids filling slots 1 to 6 in the order the private constructor
    // casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private EventItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
    setRootTag(root);
    // invalidateAll runs last, after the base holds every view, and turns the all-ones initial
    // mask into 0x1.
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
    return false;
  }

  /**
   * Returns false for any variable id, so a caller using the generic setter learns that this
   * layout takes no variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * No observable fields are registered, so no change notification can mark this binding dirty.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
