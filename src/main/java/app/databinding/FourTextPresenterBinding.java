/*
 * Declares four text views and a nullable click handler for a layout whose subclass sets the
 * handler through setPresenter. The views are public and final, so callers read them directly.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the horoscope_radiobutton_layout binding: its views and variables; ClickButtonsBinding binds them.
 */
public abstract class FourTextPresenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView descriptionText;

  @NonNull
  public final android.widget.TextView footerText;

  @Nullable
  protected app.action.ClickHandler presenter;

  /**
   * Each view is assigned once, in the order given. The arguments follow the subclass's slot
   * order, so swapping two TextView arguments would still compile but bind the wrong views.
   */
  protected FourTextPresenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView descriptionText,
      android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
  }

  public abstract void setPresenter(@Nullable app.action.ClickHandler Presenter);
}
