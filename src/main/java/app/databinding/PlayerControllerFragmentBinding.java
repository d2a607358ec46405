/*
 * Holds the included audio player binding and the coordinator layout of a player controller
 * fragment. Static inflate methods create the binding from the fragment_player_controller layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.hindicalenders.R;

public abstract class PlayerControllerFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, so the player's views are reached through it rather
   * than as fields here.
   */
  @NonNull
  public final AudioPlayerBinding contentBinding;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected PlayerControllerFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AudioPlayerBinding contentBinding,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBinding = contentBinding;
    this.coordinatorLayout = coordinatorLayout;
  }

  @NonNull
  public static PlayerControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerControllerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_player_controller under root and adds it to root only when attachToRoot is
    // true. With a null root, nothing is attached.
    return ViewDataBinding.<PlayerControllerFragmentBinding>inflateInternal(inflater, R.layout.fragment_player_controller, root, attachToRoot, component);
  }
}
