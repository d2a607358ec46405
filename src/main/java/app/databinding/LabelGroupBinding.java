/*
 * Holds references to a small group of four text views and one icon. It declares no data variable,
 * so the texts and the icon are set by callers through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelGroupBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView valueText;

  public final TextView labelText;

  public final TextView footerText;

  /**
   * Same-typed TextView arguments are stored by position, so their order in the subclass's call
   * decides which field gets which view.
   */
  protected LabelGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView valueText, TextView labelText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.labelText = labelText;
    this.footerText = footerText;
  }

}
