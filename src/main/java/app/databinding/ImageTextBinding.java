/*
 * Binding for a layout with an image, a nested settings-form header, a container and a title. A
 * ClickHandler variable is passed in through setViewModel, which a concrete subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class ImageTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * A nested binding for an included layout, so the header's views are reached through it.
   */
  public final SettingsFormBinding header;

  public final LinearLayout container;

  public final TextView title;

  /**
   * Null until setViewModel runs; read by the subclass when it binds.
   */
  protected ClickHandler viewModel;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SettingsFormBinding header, LinearLayout container, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.header = header;
    this.container = container;
    this.title = title;
  }

  public abstract void setViewModel(ClickHandler viewModel);
}
