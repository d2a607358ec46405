/*
 * Binds an Ascreport model to a report layout whose top view is a LinearLayout. A subclass
 * implements setAscendent to take the model, and the static inflate methods build the view tree
 * and return the binding.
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

import com.bravalia.qualetec.dorrotec.data.network.models.response.Ascreport;
import com.bravalia.hindicalenders.R;

public abstract class FragmentAscendentReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Model given to setAscendent; it is null until set, and null is an accepted value.
   */
  protected Ascreport mAscendent;

  protected FragmentAscendentReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setAscendent(@Nullable Ascreport ascendent);

  @NonNull
  public static FragmentAscendentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was set, and forwards to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAscendentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_ascendent_report; with attachToRoot false the caller must add the returned
    // root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ascendent_report, root, attachToRoot, component);
  }
}
