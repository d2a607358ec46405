/*
 * Holds typed references to a form screen's views and declares the setter for a ClickHandler
 * variable. The views are a radio group with two radio buttons, one editable input field, labels,
 * six value texts, two icons and a submit text, placed in a FrameLayout and a ConstraintLayout. A
 * concrete subclass finds these views in the inflated layout and carries out the binding. This
 * class stores the references as final fields and exposes them to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class FormScreenBinding extends ViewDataBinding {

  public final FrameLayout container;

  public final TextView titleText;

  public final ConstraintLayout rootLayout;

  public final TextView labelOne;

  public final TextView labelTwo;

  /**
   * The two radio buttons have their own fields, separate from optionGroup, so callers can check
   * or read either one directly.
   */
  public final RadioButton optionOne;

  public final RadioGroup optionGroup;

  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final LinearLayout buttonLayout;

  public final RadioButton optionTwo;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  /**
   * The only editable view in this class. No field mirrors its contents, so the typed text has to
   * be read from the view itself.
   */
  public final EditText inputField;

  public final TextView valueSix;

  public final TextView submitText;

  /**
   * Protected so that the subclass implementing setViewModel can store the handler; it is not
   * assigned here.
   */
  protected ClickHandler viewModel;

  /**
   * Fields follow the parameter list, not the screen order; for example, optionTwo comes after
   * buttonLayout. Swapping two arguments of the same type would compile but bind the wrong view.
   */
  protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, ConstraintLayout rootLayout, TextView labelOne,
      TextView labelTwo, RadioButton optionOne, RadioGroup optionGroup, ImageView iconOne,
      ImageView iconTwo, LinearLayout buttonLayout, RadioButton optionTwo, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      EditText inputField, TextView valueSix, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.optionOne = optionOne;
    this.optionGroup = optionGroup;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.buttonLayout = buttonLayout;
    this.optionTwo = optionTwo;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.inputField = inputField;
    this.valueSix = valueSix;
    this.submitText = submitText;
  }

  /**
   * Abstract: the concrete binding decides which views get the handler attached.
   */
  public abstract void setViewModel(ClickHandler viewModel);
}
