/*
 * Abstract binding base holding an icon image and three text views in final fields. A subclass
 * supplies the mapped views through the protected constructor, and callers read them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageThreeTextBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public final TextView subLabel;

  public final TextView detail;

  protected ImageThreeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView label, TextView subLabel, TextView detail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.subLabel = subLabel;
    this.detail = detail;
  }
}
