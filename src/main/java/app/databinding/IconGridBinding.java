/*
 * Holds the views of a grid of six image icons laid out in four row containers inside one
 * container, and a bindable click handler that a concrete subclass sets through setClickHandler.
 * The constructor only stores the references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class IconGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final LinearLayout row2;

  @NonNull
  public final LinearLayout row3;

  @NonNull
  public final LinearLayout row4;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * The parameter order is icon1 and icon2, then the four rows, then icon3 to icon6. A subclass
   * must follow this order, because every argument is matched by position.
   */
  protected IconGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView icon1, ImageView icon2, LinearLayout row1,
      LinearLayout row2, LinearLayout row3, LinearLayout row4, ImageView icon3, ImageView icon4,
      ImageView icon5, ImageView icon6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.row1 = row1;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
  }

  /**
   * This setter is abstract, so storing the handler and any wiring to the icons is left to the
   * subclass.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);

}
