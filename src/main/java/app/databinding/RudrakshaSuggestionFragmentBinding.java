/*
 * Binding for a layout with one LinearLayout container and a RudhrakshaSuggestion variable. Static
 * inflate methods create it from R.layout.fragment_rudraksha_suggestion, after which setSuggestion
 * supplies the data.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.RudhrakshaSuggestion;
import com.bravalia.hindicalenders.R;

public abstract class RudrakshaSuggestionFragmentBinding extends ViewDataBinding {

  public final LinearLayout container;

  /**
   * Protected so that the subclass implementing setSuggestion can keep the value for rebinding.
   */
  protected RudhrakshaSuggestion suggestion;

  protected RudrakshaSuggestionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Delegates to the four-argument form with DataBindingUtil's default component, which is null
   * when none has been registered.
   */
  public static RudrakshaSuggestionFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload for an explicit component. inflateInternal inflates the layout into root, attaching
   * it only when attachToRoot is true, and returns the binding for the new views.
   */
  @Deprecated
  public static RudrakshaSuggestionFragmentBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rudraksha_suggestion, root, attachToRoot, component);
  }

  /**
   * Abstract: the concrete binding decides how the suggestion reaches the container's child views.
   */
  public abstract void setSuggestion(RudhrakshaSuggestion suggestion);
}
