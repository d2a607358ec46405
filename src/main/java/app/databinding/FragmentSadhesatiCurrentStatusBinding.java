/*
 * Binds a SandeshasticurrentDetails model to the fragment_sadhesati_current_status layout, whose
 * exposed view is a LinearLayout container. A subclass implements setCurrentDetails to take the
 * model, and the static inflate methods build the tree and return the binding.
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

import com.bravalia.qualetec.dorrotec.data.network.models.response.SandeshasticurrentDetails;
import com.bravalia.hindicalenders.R;

public abstract class FragmentSadhesatiCurrentStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Details given to setCurrentDetails; they are null until set, and null is accepted.
   */
  protected SandeshasticurrentDetails mCurrentDetails;

  protected FragmentSadhesatiCurrentStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCurrentDetails(@Nullable SandeshasticurrentDetails currentDetails);

  @NonNull
  public static FragmentSadhesatiCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set, and
    // forwards to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSadhesatiCurrentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and creates its binding; when attachToRoot is true the view also joins
    // root, otherwise the caller adds it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sadhesati_current_status, root, attachToRoot, component);
  }
}
