/*
 * Abstract base for the fragment_ashta_koot binding. It holds the loader layout and the
 * AshtakootDetails variable, and it inflates the layout. Both inflate overloads go through
 * inflateInternal, which inflates the layout and returns the binding the runtime creates for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails;

/**
 * Base of the fragment_ashta_koot binding: its views and variables; AshtakootDetailsBinding binds them.
 */
public abstract class AshtakootBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout loader;

  @Nullable
  protected AshtakootDetails ashtakootDetails;

  protected AshtakootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setAshtakootDetails(@Nullable AshtakootDetails ashtakootDetails);

  @NonNull
  public static AshtakootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AshtakootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it; root may be null.
    return ViewDataBinding.<AshtakootBinding>inflateInternal(inflater, R.layout.fragment_ashta_koot, root, attachToRoot, component);
  }
}
