/*
 * Holds references to the views of a form screen: four text inputs, each wrapped in its own input
 * layout, two buttons, a card, an avatar image, a switch, a scroll view, two linear containers and
 * two dividers. It also holds two nested bindings, one for an info view and one for a toolbar. Two
 * bindable variables, a click handler and holiday data, are declared with abstract setters that a
 * concrete subclass implements, and the constructor only stores what it is given.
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

import app.action.ClickHandler;
import app.notes.NoteEditorViewModel;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding3 extends ViewDataBinding {
  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is a nested binding rather than a view, so its widgets are reached through its own
   * fields.
   */
  @NonNull
  public final LoadingBinding infoView;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputLayout phoneLayout;

  /**
   * This is also a nested binding, so the toolbar's views are reached through that object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Holds a NoteEditorViewModel, which subclasses set through setHolidayData.
   */
  @Bindable
  protected NoteEditorViewModel mHolidayData;

  /**
   * Arguments are matched by position, so a subclass must pass the views in exactly this order.
   * Because the fields are final, this is the only place they are set.
   */
  protected FormBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPrimary, Button btnSecondary, MaterialCardView card, TextInputEditText nameInput,
      TextInputEditText emailInput, TextInputEditText passwordInput, TextInputEditText phoneInput,
      AppCompatImageView avatar, LinearLayout layoutTop, LinearLayout layoutBottom,
      LoadingBinding infoView, SwitchCompat switchView, NestedScrollView scrollView,
      TextInputLayout nameLayout, TextInputLayout emailLayout, TextInputLayout passwordLayout,
      TextInputLayout phoneLayout, ToolbarBinding toolbar, View topDivider,
      View bottomDivider) {
    // The local field count tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.card = card;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.avatar = avatar;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.infoView = infoView;
    this.switchView = switchView;
    this.scrollView = scrollView;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

  public abstract void setHolidayData(@Nullable NoteEditorViewModel holidayData);
}
