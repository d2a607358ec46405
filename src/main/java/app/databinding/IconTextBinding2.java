/*
 * Holds direct references to an icon and a label of one layout. A subclass supplies them, and no
 * bindable state is kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView labelText;

  protected IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIcon = imageIcon;
    this.labelText = labelText;
  }
}
