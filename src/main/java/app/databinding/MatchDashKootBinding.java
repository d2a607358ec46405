/*
 * Declares the loader layout and a nullable koot-details value for fragment_match_dash_koot,
 * leaves setKootDetails to a subclass, and offers static inflate methods that build the concrete
 * binding.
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
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDashKootDetails;

/**
 * Base of the fragment_match_dash_koot binding: its views and variables; KootDetailsBinding binds them.
 */
public abstract class MatchDashKootBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loader;

  @Nullable
  protected MatchDashKootDetails kootDetails;

  protected MatchDashKootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  public abstract void setKootDetails(@Nullable MatchDashKootDetails KootDetails);

  @NonNull
  public static MatchDashKootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the default binding component set for the app and delegates to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchDashKootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_match_dash_koot and returns the binding registered for it;
    // with attachToRoot false, root only supplies layout params and the view is not added.
    return ViewDataBinding.<MatchDashKootBinding>inflateInternal(inflater, R.layout.fragment_match_dash_koot, root, attachToRoot, component);
  }
}
