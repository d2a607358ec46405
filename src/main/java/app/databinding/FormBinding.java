/*
 * Exposes the views of a form layout as final public fields: four linear layouts, a type spinner,
 * a scroll container, a title, two labels and a text input. A subclass supplies the instances
 * through the constructor. No bindable variables are declared, so callers read and change these
 * views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final Spinner spinnerType;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final EditText inputText;

  /**
   * Several parameters share a type, such as the four LinearLayouts and the three TextViews. A
   * subclass must pass views in exactly this order, because a swap would still compile.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, Spinner spinnerType,
      LinearLayout layoutMiddle, NestedScrollView scrollContainer, TextView labelTitle,
      LinearLayout layoutFooter, TextView labelFirst, TextView labelSecond, EditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.spinnerType = spinnerType;
    this.layoutMiddle = layoutMiddle;
    this.scrollContainer = scrollContainer;
    this.labelTitle = labelTitle;
    this.layoutFooter = layoutFooter;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.inputText = inputText;
  }
}
