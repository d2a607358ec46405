/*
 * Exposes the views of a form with three spinners, two linear layouts, a scroll container and a
 * title as final public fields. A subclass supplies them through the constructor, and no bindable
 * variables are kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
  @NonNull
  public final Spinner spinnerFirst;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final Spinner spinnerSecond;

  @NonNull
  public final Spinner spinnerThird;

  /**
   * The three Spinners and two LinearLayouts each share a type, so a subclass passing them out of
   * this order would still compile.
   */
  protected SpinnerFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner spinnerFirst, LinearLayout layoutFirst, LinearLayout layoutSecond,
      NestedScrollView scrollContainer, TextView labelTitle, Spinner spinnerSecond,
      Spinner spinnerThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinnerFirst = spinnerFirst;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.scrollContainer = scrollContainer;
    this.labelTitle = labelTitle;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
  }
}
