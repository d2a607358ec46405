/*
 * Binds the fragment_match_details layout, exposing its root linear layout and one bindable report
 * object. The static inflate methods inflate that layout through the data binding library and
 * return the binding. Subclasses implement setMatchDetailReport to store and apply the report.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchDetailReport;
import com.bravalia.hindicalenders.R;

public abstract class FragmentMatchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected MatchDetailReport matchDetailReport;

  protected FragmentMatchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setMatchDetailReport(@Nullable MatchDetailReport matchDetailReport);

  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource, attaches it to root only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentMatchDetailsBinding>inflateInternal(inflater, R.layout.fragment_match_details, root, attachToRoot, component);
  }
}
