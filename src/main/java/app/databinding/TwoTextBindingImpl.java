/*
 * Wires two text views to one click handler. The constructor locates both texts by id and passes
 * them to the base fields. setModel stores the handler and requests a rebind, and executeBindings
 * attaches a listener built from the handler to both texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.hindicalenders.R;

/**
 * Binding of calendar_list_tabs (the month view's fasting / holidays switch): both texts send
 * their clicks to the model.
 */
public class TwoTextBindingImpl extends TwoTextBinding {

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1 of a two-entry bindings array; the casts in the private constructor read the
    // same indexes.
    sViewsWithIds.put(R.id.tv_fasting, 0);
    sViewsWithIds.put(R.id.tv_holiday, 1);
  }

  private long mDirtyFlags = -1L;

  public TwoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private TwoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
        , (TextView) bindings[1]);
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
      // True from construction until the first executeBindings, and again after each setModel or
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setModel(@Nullable ClickHandler model) {
    this.model = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id; the handler is only set through setModel.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    ClickHandler handler;
    synchronized(this) {
      mDirtyFlags = 0;
      handler = model;
    }
    // A null model removes both listeners. Otherwise one method-reference listener is shared by
    // both texts, so the handler receives the clicked view and must tell the two apart itself.
    View.OnClickListener click = handler == null ? null : handler::onClick;
    firstText.setOnClickListener(click);
    secondText.setOnClickListener(click);
  }
}
