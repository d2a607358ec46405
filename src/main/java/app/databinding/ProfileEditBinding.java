/*
 * Holds typed references for a profile edit form. The views are save and cancel buttons, a card,
 * four text inputs with their TextInputLayouts, an avatar image, a switch, layouts, dividers and
 * two included bindings. Two bindable variables, a ClickHandler and a HolidayEditViewModel, are
 * declared with abstract setters that a concrete subclass implements. The constructor only stores
 * the views the subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.action.ClickHandler;
import app.viewmodel.HolidayEditViewModel;

public abstract class ProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  /**
   * Together with toolbarBinding, this is the binding of an included layout, and its own views are
   * reached through it.
   */
  @NonNull
  public final LoadingBinding headerBinding;

  @NonNull
  public final SwitchCompat notifySwitch;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each input has a matching TextInputLayout. Code that sets an error or hint uses these fields,
   * while the text itself lives in the matching TextInputEditText.
   */
  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * Plain View fields, so only generic View methods are available on them.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @Bindable
  protected ClickHandler clickHandler;

  /**
   * A second bindable variable, independent of clickHandler; each has its own abstract setter.
   */
  @Bindable
  protected HolidayEditViewModel viewModel;

  /**
   * The four TextInputEditText parameters and the four TextInputLayout parameters arrive in the
   * same name, email, password, phone order. A mismatch would compile but pair an input with the
   * wrong layout, and nothing is null-checked.
   */
  protected ProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button saveButton, Button cancelButton, MaterialCardView cardView, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText phoneInput,
      AppCompatImageView avatarImage, LinearLayout formLayout, LinearLayout buttonLayout,
      LoadingBinding headerBinding, SwitchCompat notifySwitch, NestedScrollView scrollView,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextInputLayout phoneLayout, ToolbarBinding toolbarBinding, View dividerTop,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.cardView = cardView;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.avatarImage = avatarImage;
    this.formLayout = formLayout;
    this.buttonLayout = buttonLayout;
    this.headerBinding = headerBinding;
    this.notifySwitch = notifySwitch;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.toolbarBinding = toolbarBinding;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  /**
   * Separate from setClickHandler, so setting one variable leaves the other unchanged in this
   * class.
   */
  public abstract void setViewModel(@Nullable HolidayEditViewModel viewModel);
}
