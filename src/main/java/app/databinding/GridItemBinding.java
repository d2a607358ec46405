/*
 * Holds typed references for five grid cells, each made of an image, a label and a row layout,
 * along with a bindable click handler. A concrete subclass supplies the fifteen views through the
 * constructor and implements setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class GridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final TextView labelFive;

  /**
   * Bindable, so a subclass can announce changes to it; this class itself never reads or writes
   * it.
   */
  @Bindable
  protected ClickHandler clickHandler;

  /**
   * Arguments arrive interleaved rather than grouped by cell (imageOne, rowOne, labelOne, rowTwo,
   * imageTwo, and so on), so callers must follow this list exactly. Views of the same kind share
   * one type, so a swap such as imageOne with imageTwo would still compile but bind the wrong
   * view.
   */
  protected GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, LinearLayout rowOne, TextView labelOne, LinearLayout rowTwo,
      ImageView imageTwo, LinearLayout rowThree, TextView labelTwo, ImageView imageThree,
      TextView labelThree, ImageView imageFour, LinearLayout rowFour, TextView labelFour,
      ImageView imageFive, LinearLayout rowFive, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.rowOne = rowOne;
    this.labelOne = labelOne;
    this.rowTwo = rowTwo;
    this.imageTwo = imageTwo;
    this.rowThree = rowThree;
    this.labelTwo = labelTwo;
    this.imageThree = imageThree;
    this.labelThree = labelThree;
    this.imageFour = imageFour;
    this.rowFour = rowFour;
    this.labelFour = labelFour;
    this.imageFive = imageFive;
    this.rowFive = rowFive;
    this.labelFive = labelFive;
  }

  /**
   * Declared abstract here; how the handler reaches the cells depends on the subclass.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
