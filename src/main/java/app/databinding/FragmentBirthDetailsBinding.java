/*
 * Exposes the views of a birth-details form: a name input; date and time texts with a calendar and
 * a clock icon; a gender radio group with male and female buttons; place, country, state and city
 * texts; and a submit text and a footer. A ClickHandler presenter is the only bound variable, and
 * a subclass supplies its setter. No inflate helper is declared here, so instances are created by
 * other code.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class FragmentBirthDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final TextView dobText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final LinearLayout placeLayout;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView placeText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView cityText;

  /**
   * nameInput is the only editable field in the form; the date, time and place entries are
   * TextViews, so code must set their values.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView footerText;

  /**
   * Presenter given to setPresenter; it is null until set, and null is accepted.
   */
  protected ClickHandler mPresenter;

  protected FragmentBirthDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleText, ConstraintLayout formLayout, TextView dobText,
      TextView timeText, RadioButton maleRadio, RadioGroup genderGroup, ImageView calendarIcon,
      ImageView clockIcon, LinearLayout placeLayout, RadioButton femaleRadio, TextView nameLabel,
      TextView placeText, TextView countryText, TextView stateText, TextView cityText,
      EditText nameInput, TextView submitText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.formLayout = formLayout;
    this.dobText = dobText;
    this.timeText = timeText;
    this.maleRadio = maleRadio;
    this.genderGroup = genderGroup;
    this.calendarIcon = calendarIcon;
    this.clockIcon = clockIcon;
    this.placeLayout = placeLayout;
    this.femaleRadio = femaleRadio;
    this.nameLabel = nameLabel;
    this.placeText = placeText;
    this.countryText = countryText;
    this.stateText = stateText;
    this.cityText = cityText;
    this.nameInput = nameInput;
    this.submitText = submitText;
    this.footerText = footerText;
  }

  /**
   * Abstract, so the class that extends this one decides how the presenter reaches the form's
   * views.
   */
  public abstract void setPresenter(@Nullable ClickHandler presenter);
}
