/*
 * Binds a details response object to the fragment_kala_sarpa_dosha layout, whose only named view
 * is one container. inflate builds the concrete binding, and setDetails, implemented by a
 * subclass, supplies the data that kalaSarpaDetails keeps.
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

import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails;
import com.bravalia.hindicalenders.R;

public abstract class KalaSarpaDoshaBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * Starts null; the constructor does not set it.
   */
  protected KalaspaDetails kalaSarpaDetails;

  protected KalaSarpaDoshaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setDetails(@Nullable KalaspaDetails details);

  /**
   * Shorthand for the four-argument form with DataBindingUtil's default component.
   */
  @NonNull
  public static KalaSarpaDoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component; inflates the layout through inflateInternal.
   */
  @NonNull
  @Deprecated
  public static KalaSarpaDoshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KalaSarpaDoshaBinding>inflateInternal(inflater, R.layout.fragment_kala_sarpa_dosha, root, attachToRoot, component);
  }
}
