/*
 * Abstract binding that exposes seventeen views, two RecyclerViews among them, as public final
 * fields. It also holds one @Bindable ShubMuhuruthBean, stored through a concrete subclass's
 * setShubMuhurath. The subclass passes the views through the protected constructor; with no
 * inflate method here, instances come only from such a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

/**
 * Brirolix layout bound to one ShubMuhuruthBean; two RecyclerViews and several rows are exposed for
 * direct use by callers.
 */
@SuppressWarnings("unchecked")
public abstract class ShubMuhurathBinding2 extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned once by the constructor.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView durationText;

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
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  /**
   * This class sets no adapter or layout manager on listOne or listTwo.
   */
  @NonNull
  public final RecyclerView listOne;

  @NonNull
  public final RecyclerView listTwo;

  @NonNull
  public final TextView labelOneText;

  @NonNull
  public final TextView labelTwoText;

  @NonNull
  public final TextView labelThreeText;

  /**
   * Protected so the subclass setter can store it; null is allowed.
   */
  @Bindable
  protected ShubMuhuruthBean mShubMuhurath;

  /**
   * Positional: four TextViews, five rows, three value texts, two lists and three labels. Swapping
   * two views of one type compiles but stores each under the wrong field.
   */
  protected ShubMuhurathBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView dateText, TextView timeText, TextView durationText,
      LinearLayout rowOneLayout, LinearLayout rowTwoLayout, LinearLayout rowThreeLayout,
      LinearLayout rowFourLayout, LinearLayout rowFiveLayout, TextView valueOneText,
      TextView valueTwoText, TextView valueThreeText, RecyclerView listOne, RecyclerView listTwo,
      TextView labelOneText, TextView labelTwoText, TextView labelThreeText) {
    // Fields are assigned after the base constructor returns, so it never sees them set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.durationText = durationText;
    this.rowOneLayout = rowOneLayout;
    this.rowTwoLayout = rowTwoLayout;
    this.rowThreeLayout = rowThreeLayout;
    this.rowFourLayout = rowFourLayout;
    this.rowFiveLayout = rowFiveLayout;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.listOne = listOne;
    this.listTwo = listTwo;
    this.labelOneText = labelOneText;
    this.labelTwoText = labelTwoText;
    this.labelThreeText = labelThreeText;
  }

  public abstract void setShubMuhurath(@Nullable ShubMuhuruthBean shubMuhurath);
}
