package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Profile card binding with a shaped image, name, email and phone text.
 */
public abstract class ProfileCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  /**
   * Every field is set once from the inflated layout and cannot change after construction.
   */
  protected ProfileCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView profileImage, LinearLayout container, RelativeLayout cardLayout,
      TextView nameText, TextView emailText, TextView phoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.container = container;
    this.cardLayout = cardLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
  }
}
