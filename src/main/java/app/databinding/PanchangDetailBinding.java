/*
 * Abstract binding for a card bound to four variables: a PanchangBeen, a HolidaysDaysBean, a
 * FastingDaysBean and a ClickHandler. Each variable sits in a @Bindable field that a concrete
 * subclass's setter stores. The same subclass passes 24 views, rows and value texts among them, to
 * the protected constructor, which keeps each in a public final field. There is no inflate method,
 * so instances come only from such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;

@SuppressWarnings("unchecked")
public abstract class PanchangDetailBinding extends ViewDataBinding {
  /**
   * Outermost view passed in; like every view field here, it is final and marked non-null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout rowOneLayout;

  @NonNull
  public final LinearLayout rowTwoLayout;

  @NonNull
  public final LinearLayout rowThreeLayout;

  @NonNull
  public final LinearLayout rowFourLayout;

  @NonNull
  public final LinearLayout rowFiveLayout;

  @NonNull
  public final LinearLayout rowSixLayout;

  @NonNull
  public final LinearLayout rowSevenLayout;

  /**
   * These two RelativeLayouts sit between rowSevenLayout and rowEightLayout in the constructor's
   * parameter order, and the subclass must pass them in that position.
   */
  @NonNull
  public final RelativeLayout relativeOne;

  @NonNull
  public final RelativeLayout relativeTwo;

  @NonNull
  public final LinearLayout rowEightLayout;

  @NonNull
  public final LinearLayout rowNineLayout;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView valueFourText;

  @NonNull
  public final TextView valueFiveText;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public final TextView valueSevenText;

  @NonNull
  public final TextView valueEightText;

  @NonNull
  public final TextView valueNineText;

  @NonNull
  public final TextView valueTenText;

  @Bindable
  protected PanchangBeen mPanchang;

  @Bindable
  protected HolidaysDaysBean mHolidays;

  @Bindable
  protected FastingDaysBean mFasting;

  @Bindable
  protected ClickHandler mClickHandler;

  /**
   * Positional: 24 views after the three base arguments. Many share a type, such as the ten value
   * TextViews at the end, so a misordered call compiles but stores views under the wrong fields.
   */
  protected PanchangDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText, ImageView iconImage, LinearLayout rowOneLayout,
      LinearLayout rowTwoLayout, LinearLayout rowThreeLayout, LinearLayout rowFourLayout,
      LinearLayout rowFiveLayout, LinearLayout rowSixLayout, LinearLayout rowSevenLayout,
      RelativeLayout relativeOne, RelativeLayout relativeTwo, LinearLayout rowEightLayout,
      LinearLayout rowNineLayout, TextView valueOneText, TextView valueTwoText,
      TextView valueThreeText, TextView valueFourText, TextView valueFiveText, TextView valueSixText,
      TextView valueSevenText, TextView valueEightText, TextView valueNineText,
      TextView valueTenText) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.rowSixLayout = rowSixLayout;
    this.rowSevenLayout = rowSevenLayout;
    this.relativeOne = relativeOne;
    this.relativeTwo = relativeTwo;
    this.rowEightLayout = rowEightLayout;
    this.rowNineLayout = rowNineLayout;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
    this.valueSevenText = valueSevenText;
    this.valueEightText = valueEightText;
    this.valueNineText = valueNineText;
    this.valueTenText = valueTenText;
  }

  public abstract void setPanchang(@Nullable PanchangBeen panchang);

  public abstract void setHolidays(@Nullable HolidaysDaysBean holidays);

  public abstract void setFasting(@Nullable FastingDaysBean fasting);

  /**
   * ClickHandler exposes onClick(View), which SubscriptionBindingImpl calls from onItemClick.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
