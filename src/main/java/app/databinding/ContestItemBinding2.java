/*
 * Holds typed references to the views of a contest list item (three buttons, a card, a banner
 * image and seven text views) and declares the setter that binds a ContestBeen into them. This
 * class only stores the references, which never change after construction. A concrete subclass
 * looks up the views and implements the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.contest.ContestBeen;

public abstract class ContestItemBinding2 extends ViewDataBinding {

  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final CardView cardView;

  public final ImageView bannerImage;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  /**
   * Protected so that the concrete subclass implementing setContest can store and read the
   * contest; nothing in this class assigns it.
   */
  protected ContestBeen contest;

  /**
   * Hands the binding component, root view and observable-field count to ViewDataBinding
   * unchanged, then stores each view once in its final field.
   */
  protected ContestItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button firstButton, Button secondButton, Button thirdButton, CardView cardView,
      ImageView bannerImage, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive, TextView textSix, TextView textSeven) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.cardView = cardView;
    this.bannerImage = bannerImage;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
  }

  /**
   * Abstract, so each concrete binding for this layout decides how a new contest reaches the
   * views.
   */
  public abstract void setContest(ContestBeen contest);
}
