/*
 * Holds the views of a profile layout: a circular image and two text views for a name and a phone
 * number. A subclass passes the views into the constructor, and there are no bound variables or
 * inflate helpers here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profileImage, TextView nameText, TextView phoneText) {
    // The base class records the component and root and sizes its observer slots from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }
}
