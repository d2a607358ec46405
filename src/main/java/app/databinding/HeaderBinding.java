/*
 * Holds direct references to a header's label and two icons. A subclass supplies them, and no
 * bindable state is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconFirst;

  @NonNull
  public final ImageView iconSecond;

  /**
   * iconFirst and iconSecond share a type, so passing them in swapped order would compile.
   */
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, ImageView iconFirst, ImageView iconSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
  }
}
