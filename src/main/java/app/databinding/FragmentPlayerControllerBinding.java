/*
 * Wraps the player screen: a CoordinatorLayout in slot 1 and an audio_player layout included
 * inside it, whose binding fills slot 2 and becomes contentBinding. There are no variables. The
 * work lies in forwarding invalidation, pending checks, the lifecycle owner and each binding pass
 * to contentBinding, so the audio controls rebind together with the screen.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Binding for fragment_player_controller: the base's views are found by id.
 */
public class FragmentPlayerControllerBinding extends PlayerControllerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The coordinator (slot 1) holds the audio player controls, bound in slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The first argument, 1, places the include under the view in slot 1 rather than under the
    // root, and its binding goes into slot 2.
    sIncludes.setIncludes(1, new String[] {"audio_player"}, new int[] {2}, new int[] {R.layout.audio_player});
    // No views are mapped by id; both slots are filled from the include table and the tagged
    // coordinator.
    sViewsWithIds = null;
  }

  /**
   * Every bit set, so the binding is pending until its first pass.
   */
  private long mDirtyFlags = -1L;

  public FragmentPlayerControllerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentPlayerControllerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AudioPlayerBinding) bindings[2]
        , (CoordinatorLayout) bindings[1]);
    // Clears the coordinator's tag, leaving the view's tag free for other use.
    this.coordinatorLayout.setTag(null);
    // Contained, so rebind requests from the audio player binding reach this binding.
    setContainedBinding(this.contentBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // The child is invalidated too, so a full rebind also redraws the player controls.
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the audio player binding makes the whole screen pending.
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every id is refused, since the layout declares no variables.
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so observers inside the player layout follow the fragment's
    // lifecycle.
    contentBinding.setLifecycleOwner(lifecycleOwner);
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
    // The audio player binding's pending work runs inside this pass, after this binding's own flag
    // has been cleared.
    executeBindingsOn(contentBinding);
  }
}
