/*
 * Abstract binding base exposing one image and three text views as final fields. A subclass maps
 * the views and passes them in, and the fields are never reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextAltBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final TextView subLabel;

  public final TextView detail;

  protected ImageThreeTextAltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, TextView subLabel, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.subLabel = subLabel;
    this.detail = detail;
  }
}
