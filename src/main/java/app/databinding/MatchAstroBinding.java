/*
 * Declares the loader layout and a nullable match-details value, leaving setDetails to a subclass;
 * the static inflate methods build the binding from fragment_match_astro_details.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchAstroDetails;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.bravalia.hindicalenders.R;

/**
 * Base of the MatchAstroBinding binding: its views and variables; MatchAstroBindingImpl binds them.
 */
public abstract class MatchAstroBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout loader;

  @Nullable
  protected MatchAstroDetails matchDetails;

  protected MatchAstroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout loader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loader = loader;
  }

  @NonNull
  public static MatchAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchAstroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding of the concrete type registered
    // for it; attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<MatchAstroBinding>inflateInternal(inflater, R.layout.fragment_match_astro_details, root, attachToRoot, component);
  }

  public abstract void setDetails(@Nullable MatchAstroDetails details);
}
