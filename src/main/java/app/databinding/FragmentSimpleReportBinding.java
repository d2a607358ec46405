/*
 * Abstract binding for the fragment_simple_report layout. It exposes seven views as public final
 * fields and holds a @Bindable MatchSimpleReport that a concrete subclass stores through
 * setReport. Callers get an instance from inflate, which builds R.layout.fragment_simple_report
 * through the data binding library and returns it typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.dorrotec.data.network.models.response.MatchSimpleReport;
import com.bravalia.hindicalenders.R;

@SuppressWarnings("unchecked")
public abstract class FragmentSimpleReportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarSecondary;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected MatchSimpleReport mReport;

  /**
   * Views are positional, so swapping the two ProgressBars or the two ConstraintLayouts would
   * compile but store each view under the wrong field.
   */
  protected FragmentSimpleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ConstraintLayout contentLayout, ProgressBar progressBar,
      ProgressBar progressBarSecondary, ConstraintLayout errorLayout, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.progressBarSecondary = progressBarSecondary;
    this.errorLayout = errorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setReport(@Nullable MatchSimpleReport report);

  @NonNull
  public static FragmentSimpleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSimpleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated view gets no parent.
    return ViewDataBinding.<FragmentSimpleReportBinding>inflateInternal(inflater, R.layout.fragment_simple_report, root, attachToRoot, component);
  }
}
