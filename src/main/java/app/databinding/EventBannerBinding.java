/*
 * Holds the five views of a card layout (a card, an image and three texts), found by id, and keeps
 * a dirty mask that only tracks whether a pass is due. Construction maps the views, tags the root
 * and schedules a first pass. The layout binds no expressions, so that pass only clears the mask.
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

/**
 * Binding for item_social_event_listing: the base's views are found by id.
 */
public class EventBannerBinding extends CardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the slot of the bindings array that the private constructor casts, so slot
    // order must match the base constructor's parameter order.
    sViewsWithIds.put(R.id.card, 1);
    sViewsWithIds.put(R.id.image, 2);
    sViewsWithIds.put(R.id.text1, 3);
    sViewsWithIds.put(R.id.text2, 4);
    sViewsWithIds.put(R.id.text3, 5);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;

  public EventBannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private EventBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A view absent from the inflated layout leaves its slot null, and the cast passes that null
    // on to the base unchanged.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]);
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
      // Nonzero means a pass has been scheduled but has not yet run.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
