/*
 * Abstract binding for the item_attach layout, holding a plain image, a shapeable image, a
 * relative layout and a text view. It also keeps a MediaFile event, which subclasses store through
 * setEvent. inflate uses the default DataBindingUtil component and delegates to inflateInternal,
 * which inflates R.layout.item_attach and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.bravalia.qualetec.ui.events.MediaFile;
import com.bravalia.hindicalenders.R;

public abstract class ItemAttachBinding extends ViewDataBinding {
  public final AppCompatImageView image;

  public final ShapeableImageView shapeImage;

  public final RelativeLayout layout;

  public final MaterialTextView text;

  /**
   * Not assigned anywhere in this class; subclasses fill it.
   */
  protected MediaFile mEvent;

  protected ItemAttachBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, ShapeableImageView shapeImage, RelativeLayout layout,
      MaterialTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.shapeImage = shapeImage;
    this.layout = layout;
    this.text = text;
  }

  public abstract void setEvent(MediaFile event);

  public static ItemAttachBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once, as with LayoutInflater.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttachBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemAttachBinding>inflateInternal(inflater, R.layout.item_attach, root, attachToRoot, component);
  }
}
