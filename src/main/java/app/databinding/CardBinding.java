/*
 * Holds typed references to a card layout's views, so callers reach them without lookups by id.
 * These are a card container, one image and three text views. The constructor sets each field
 * once, and a concrete subclass does the inflating.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  public final CardView card;

  public final ImageView image;

  public final TextView text1;

  public final TextView text2;

  public final TextView text3;

  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card,
      ImageView image, TextView text1, TextView text2, TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
