/*
 * Holds typed references to the views of a detail layout and passes the binding component, root
 * and field count on to ViewDataBinding. The views include four AppCompat text views, a header
 * with a back button and a logo, several section and row containers, three RelativeLayouts, two
 * RecyclerViews and a set of value, name and date texts. Unlike most bindings in this package, it
 * declares no data variable and no setter. Nothing here binds data, so content reaches the screen
 * only through these view references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HoroscopeDetailBinding extends ViewDataBinding {

  /**
   * These four fields are AppCompatTextView, a subclass of TextView, so callers can use AppCompat
   * APIs on them without a cast.
   */
  public final AppCompatTextView textOne;

  public final AppCompatTextView textTwo;

  public final AppCompatTextView textThree;

  public final AppCompatTextView textFour;

  public final LinearLayoutCompat container;

  public final TextView titleText;

  /**
   * No click listener is attached to this button in this class, so any back action has to be set
   * by the code using the binding.
   */
  public final ImageButton backButton;

  public final ImageView logoImage;

  public final ConstraintLayout headerLayout;

  public final TextView summaryText;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final TextView detailText;

  public final LinearLayout footerLayout;

  /**
   * topLayout, bottomLayout and middleLayout are RelativeLayouts, unlike the LinearLayout
   * sections. Their declaration order does not follow their names: bottomLayout comes before
   * middleLayout.
   */
  public final RelativeLayout topLayout;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout layoutThree;

  public final LinearLayout layoutFour;

  public final RelativeLayout bottomLayout;

  public final RelativeLayout middleLayout;

  /**
   * Both lists stay empty until a layout manager and an adapter are supplied, and neither is set
   * here.
   */
  public final RecyclerView listOne;

  public final RecyclerView listTwo;

  public final LinearLayout gridLayout;

  public final TextView valueOne;

  public final TextView valueTwo;

  public final TextView valueThree;

  public final TextView valueFour;

  public final TextView valueFive;

  public final ImageView arrowImage;

  public final TextView nameText;

  public final TextView dateText;

  public final TextView extraText;

  /**
   * Receives thirty-six views by position and stores each in the field of the same name. Because
   * many parameters share a type, a reordered argument in the subclass would compile yet wire the
   * wrong view.
   */
  protected HoroscopeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textOne, AppCompatTextView textTwo, AppCompatTextView textThree,
      AppCompatTextView textFour, LinearLayoutCompat container, TextView titleText,
      ImageButton backButton, ImageView logoImage, ConstraintLayout headerLayout,
      TextView summaryText, LinearLayout sectionOne, LinearLayout sectionTwo,
      LinearLayout sectionThree, LinearLayout sectionFour, LinearLayout sectionFive,
      TextView detailText, LinearLayout footerLayout, RelativeLayout topLayout,
      LinearLayout layoutOne, LinearLayout layoutTwo, LinearLayout layoutThree,
      LinearLayout layoutFour, RelativeLayout bottomLayout, RelativeLayout middleLayout,
      RecyclerView listOne, RecyclerView listTwo, LinearLayout gridLayout, TextView valueOne,
      TextView valueTwo, TextView valueThree, TextView valueFour, TextView valueFive,
      ImageView arrowImage, TextView nameText, TextView dateText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.container = container;
    this.titleText = titleText;
    this.backButton = backButton;
    this.logoImage = logoImage;
    this.headerLayout = headerLayout;
    this.summaryText = summaryText;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.detailText = detailText;
    this.footerLayout = footerLayout;
    this.topLayout = topLayout;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.gridLayout = gridLayout;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.valueFour = valueFour;
    this.valueFive = valueFive;
    this.arrowImage = arrowImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.extraText = extraText;
  }

}
