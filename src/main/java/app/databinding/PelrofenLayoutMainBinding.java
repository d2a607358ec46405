/*
 * Maps a panel of two LinearLayouts and four text views found by id. It holds three variables from
 * the base: firstItem and secondItem, both PelrofenItem, and a ClickHandler viewModel. Each setter
 * stores its value, sets the single dirty bit 0x1 that invalidateAll also uses, and requests a
 * rebind. executeBindings clears that bit and writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import app.pelrofen.PelrofenItem;
import com.bravalia.hindicalenders.R;

/**
 * Binding for pelrofen_layout_main: the base's views are found by id.
 */
public class PelrofenLayoutMainBinding extends InfoPanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 6 follow the constructor's cast order, two layouts and then four text views. Slot
    // 0 is the root, which gives 7 slots.
    sViewsWithIds.put(R.id.first_layout, 1);
    sViewsWithIds.put(R.id.second_layout, 2);
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.subtitle_text, 4);
    sViewsWithIds.put(R.id.value_text, 5);
    sViewsWithIds.put(R.id.action_text, 6);
  }

  /**
   * Starts with every bit set so the panel is pending until the first pass. Every later change
   * uses bit 0x1 only.
   */
  private long mDirtyFlags = -1L;

  public PelrofenLayoutMainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private PelrofenLayoutMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]);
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
  public void setSecondItem(@Nullable PelrofenItem secondItem) {
    // Only the flag update is locked. All three setters share bit 0x1, and requestRebind ignores a
    // request while one is already pending, so several setter calls in a row lead to one pass.
    this.secondItem = secondItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable ClickHandler viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setFirstItem(@Nullable PelrofenItem firstItem) {
    this.firstItem = firstItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Variables are reached only through the typed setters, and this generic entry point handles
    // no id.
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
    // Clearing the bit under the lock makes hasPendingBindings report false until the next setter
    // call or invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
