/*
 * Holds the views of a header row split into left and right LinearLayouts. It exposes title,
 * subtitle and value texts, an icon and an action button, but binds no variables and has no
 * inflate helper, so a subclass supplies the views and callers fill them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderActionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  /**
   * actionButton is the only Button here; any click handling must be attached by the caller,
   * because nothing in this class sets a listener.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  protected HeaderActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView icon, TextView subtitleText, Button actionButton,
      TextView valueText, LinearLayout leftLayout, LinearLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.actionButton = actionButton;
    this.valueText = valueText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
