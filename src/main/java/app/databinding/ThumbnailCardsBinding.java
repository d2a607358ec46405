/*
 * Holds a thumbnail image and two LinearLayout cards, left and right, passed in by a subclass;
 * there are no bound variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  /**
   * The two cards share one type, so only the field name tells the left side from the right.
   */
  @NonNull
  public final LinearLayout leftCard;

  @NonNull
  public final LinearLayout rightCard;

  protected ThumbnailCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, LinearLayout leftCard, LinearLayout rightCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
  }
}
