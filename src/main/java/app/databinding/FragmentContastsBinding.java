/*
 * Finds nine views of a contests screen by id (an image, a progress bar, two rows, a RecyclerView
 * and four texts) and attaches one tab listener to three of the texts. setModel stores a click
 * handler in the base's model field and schedules a pass, and each pass rebuilds the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_contasts: the base's views are found by id.
 */
public class FragmentContastsBinding extends ListProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.row1, 3);
    sViewsWithIds.put(R.id.row2, 4);
    sViewsWithIds.put(R.id.recycler_view, 5);
    sViewsWithIds.put(R.id.text_view1, 6);
    sViewsWithIds.put(R.id.tv_ongoing, 7);
    sViewsWithIds.put(R.id.tv_previous, 8);
    sViewsWithIds.put(R.id.tv_upcoming, 9);
  }

  private long mDirtyFlags = -1L;

  public FragmentContastsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, which the table fills from 1 to 9 in the base constructor's parameter order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentContastsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setModel(@Nullable ClickHandler model) {
    // The listener reads this field when a click happens, so a new model already receives clicks
    // before the pass it schedules runs.
    this.model = model;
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

  /**
   * No observed fields exist, so only setModel and invalidateAll can schedule a pass.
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
    // The lambda looks up model on each click rather than holding one handler. With a null model a
    // tap does nothing instead of throwing.
    View.OnClickListener tab = v -> { if (model != null) model.onClick(v); };
    // Example: with model m set, tapping textView2, textView3 or textView4 calls m.onClick with
    // the tapped view.
    this.textView2.setOnClickListener(tab);
    this.textView3.setOnClickListener(tab);
    this.textView4.setOnClickListener(tab);
  }
}
