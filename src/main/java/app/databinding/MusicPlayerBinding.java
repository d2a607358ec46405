/*
 * Looks up ten views of a mantra item layout, among them a custom circular progress view, and
 * passes them to the base class. No variables are declared, so the binding only tracks one dirty
 * bit that its first pass clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.sri.kannadapanchanga.customView.CircularProgressView;

/**
 * Binding for mantra_item_layout: the base's views are found by id.
 */
public class MusicPlayerBinding extends MantraItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers start at 1 because slot 0 holds the root; the highest slot, 10, is why
    // mapBindings is asked for 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.subtitle, 2);
    sViewsWithIds.put(R.id.image1, 3);
    sViewsWithIds.put(R.id.image2, 4);
    sViewsWithIds.put(R.id.row1, 5);
    sViewsWithIds.put(R.id.row2, 6);
    sViewsWithIds.put(R.id.image3, 7);
    sViewsWithIds.put(R.id.progress_bar, 8);
    sViewsWithIds.put(R.id.progress_view, 9);
    sViewsWithIds.put(R.id.text, 10);
  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then writes 0x1.
   */
  private long mDirtyFlags = -1L;

  public MusicPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MusicPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the order of the ids above: for example slot 9, progress_view, is cast
    // to CircularProgressView, and a mismatch throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ImageView) bindings[7]
        , (ProgressBar) bindings[8]
        , (CircularProgressView) bindings[9]
        , (TextView) bindings[10]);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Requests a pass; with nothing to bind, it only brings hasPendingBindings back to false.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable exists, so every id is refused.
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
    // No view is written; resetting the flags is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
