/*
 * Holds references to one image, one RecyclerView and two texts. It declares no data variable, so
 * content is set through these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Each view is stored once in a final field after ViewDataBinding receives the component, root
   * and field count.
   */
  protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

}
