/*
 * Holds the views of one contest card, two buttons, a logo and seven text fields inside a
 * CardView, and the ContestBeen shown in it, which is set through the abstract setContest.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.app.contest.ContestBeen;

public abstract class ContestItemBinding3 extends ViewDataBinding {
  public final Button joinButton;

  public final Button shareButton;

  public final CardView cardView;

  public final ImageView logoImage;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView venueText;

  public final TextView prizeText;

  public final TextView statusText;

  public final TextView countText;

  protected ContestBeen mContest;

  /**
   * Seven TextView parameters sit side by side, so the subclass must pass them in this order; a
   * swap still compiles and shows text in the wrong field.
   */
  protected ContestItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button joinButton, Button shareButton, CardView cardView, ImageView logoImage,
      TextView titleText, TextView dateText, TextView timeText, TextView venueText,
      TextView prizeText, TextView statusText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joinButton = joinButton;
    this.shareButton = shareButton;
    this.cardView = cardView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.venueText = venueText;
    this.prizeText = prizeText;
    this.statusText = statusText;
    this.countText = countText;
  }

  /**
   * The body lives in the concrete subclass, so what passing null does depends on that
   * implementation.
   */
  public abstract void setContest(ContestBeen contest);
}
