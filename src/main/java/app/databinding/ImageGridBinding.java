/*
 * Keeps references to four image views and four text views inside a single LinearLayout container.
 * It also declares the setter for a ClickHandler variable, which the concrete subclass implements
 * along with the view lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class ImageGridBinding extends ViewDataBinding {

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final ImageView thirdImage;

  public final ImageView fourthImage;

  public final LinearLayout container;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  /**
   * Protected so that the subclass implementing setViewModel can keep the handler; this class
   * never assigns it.
   */
  protected ClickHandler viewModel;

  /**
   * Images and texts are passed in separate runs of four, not interleaved. A mistake in ordering
   * same-typed arguments would compile but swap views.
   */
  protected ImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
      LinearLayout container, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.container = container;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Abstract: the concrete binding decides which of the eight views the handler is attached to.
   */
  public abstract void setViewModel(ClickHandler viewModel);
}
