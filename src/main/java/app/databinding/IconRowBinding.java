/*
 * Exposes an icon, its row container and a text view from a simple row layout. The constructor
 * sets each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout row;

  public final TextView text;

  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout row, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.row = row;
    this.text = text;
  }
}
