/*
 * Holds the views of a profile row: an action button, a circular avatar image, name and subtitle
 * texts, left and right icons, and a container. It declares no bindable variables and no inflate
 * helpers, so it serves only as a typed holder of view references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileItemBinding7 extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout container;

  /**
   * Each argument is stored by position in a final field, so subclasses must keep this order.
   */
  protected ProfileItemBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, CircleImageView avatar, TextView nameText, TextView subtitleText,
      ImageView leftIcon, ImageView rightIcon, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.avatar = avatar;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.container = container;
  }
}
