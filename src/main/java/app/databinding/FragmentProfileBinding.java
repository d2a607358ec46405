/*
 * Binds a root that holds two image views mapped by id and three included layouts, which come back
 * as child bindings. The child bindings are registered as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on the three children in the same fixed order. This binding has no variables, so its own
 * part of a rebind only clears its flag; the rest of the pass runs the children's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_profile: the base's views are found by id and its included layouts through sIncludes.
 */
public class FragmentProfileBinding extends ContainerBaseBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: setIncludes attaches the three included layouts under the view at slot 0, the
    // root. Their bindings go in slots 3, 4 and 5, after the two image views at 1 and 2; the
    // constructor reads the slots in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"profile_layout_events", "profile_layout_user_info", "item_profile_suggested_accounts"}, new int[] {3, 4, 5}, new int[] {R.layout.profile_layout_events, R.layout.profile_layout_user_info, R.layout.item_profile_suggested_accounts});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_left, 1);
    sViewsWithIds.put(R.id.iv_right, 2);
  }

  private long mDirtyFlags = -1L;

  public FragmentProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (StatsListBinding) bindings[3]
        , (UserCardCompactBinding) bindings[4]
        , (ProgressViewAllListBinding) bindings[5]);
    // Registering each child as contained links it to this binding, so a rebind request from a
    // child goes through this one.
    setContainedBinding(this.bannerBinding);
    setContainedBinding(this.contentBinding);
    setContainedBinding(this.footerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The children are invalidated before requestRebind, so the coming executeBindings finds work
    // in each of them.
    bannerBinding.invalidateAll();
    contentBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any one of the four bindings is enough; the checks stop at the first that
    // reports true.
    if (bannerBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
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
    // The same owner is handed to each child, so all four bindings follow one lifecycle.
    bannerBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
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
    // executeBindingsOn runs each child's pending bindings within this same pass.
    executeBindingsOn(bannerBinding);
    executeBindingsOn(contentBinding);
    executeBindingsOn(footerBinding);
  }
}
