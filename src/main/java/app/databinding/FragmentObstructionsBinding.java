/*
 * Binds a MatchObstraction model to the fragment_obstructions layout, whose exposed view is a
 * LinearLayout container. A subclass implements setObstruction to take the model, and the static
 * inflate methods build the view tree and return the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchObstraction;
import com.bravalia.hindicalenders.R;

public abstract class FragmentObstructionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Model given to setObstruction; it is null until set, and null is accepted.
   */
  protected MatchObstraction mObstruction;

  protected FragmentObstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setObstruction(@Nullable MatchObstraction obstruction);

  @NonNull
  public static FragmentObstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set, then delegates to the full
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentObstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding together; attachToRoot decides whether the view
    // is added to root now.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obstructions, root, attachToRoot, component);
  }
}
