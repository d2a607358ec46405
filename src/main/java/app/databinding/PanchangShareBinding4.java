/*
 * Holds the views of a panchang share screen, which are an image, a title text, a scroll view and
 * several linear and relative layout containers. It also holds a bindable PanchangShareData that a
 * concrete subclass sets through setPanchangData. The constructor only stores the references it
 * receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravalia.qualetec.panchangshare.PanchangShareData;

public abstract class PanchangShareBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final LinearLayout layoutMiddle;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout relativeBottom;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable, so setting this property can be announced to observers of the binding.
   */
  @Bindable
  protected PanchangShareData mPanchangData;

  /**
   * Each argument is stored by position into a final field, so a subclass must pass the views in
   * exactly this order.
   */
  protected PanchangShareBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutTop, RelativeLayout relativeTop,
      LinearLayout layoutMiddle, LinearLayout layoutBottom, NestedScrollView scrollView,
      RelativeLayout relativeBottom, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutTop = layoutTop;
    this.relativeTop = relativeTop;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.relativeBottom = relativeBottom;
    this.titleText = titleText;
  }

  public abstract void setPanchangData(@Nullable PanchangShareData panchangData);
}
