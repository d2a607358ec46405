/*
 * Gives typed access to a scrolling detail layout. The views are a name, a date and a time, each
 * with its own row, plus six icons, label and value texts with three more rows, a NestedScrollView
 * and a footer with two rows and a value text. It declares no variable and no inflate helper, so
 * callers or the concrete subclass fill every view through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {
  public final TextView nameText;

  /**
   * Row containers are kept apart from their texts, so a caller can hide a whole row rather than
   * only its text.
   */
  public final LinearLayout nameRow;

  public final TextView dateText;

  public final LinearLayout dateRow;

  public final TextView timeText;

  public final LinearLayout timeRow;

  /**
   * The six icons are plain numbered fields; which icon shows what is set by the layout, not by
   * this class.
   */
  public final ImageView icon1;

  public final ImageView icon2;

  public final ImageView icon3;

  public final ImageView icon4;

  public final ImageView icon5;

  public final ImageView icon6;

  public final TextView labelText;

  public final LinearLayout row1;

  public final LinearLayout row2;

  public final TextView valueText;

  public final LinearLayout row3;

  /**
   * The scroll container for the detail content; the footer fields follow it in constructor order.
   */
  public final NestedScrollView scrollView;

  public final TextView footerText;

  public final LinearLayout footerRow1;

  public final LinearLayout footerRow2;

  public final TextView footerValueText;

  /**
   * Parameter order must match the order of the assignments below; swapping two arguments of the
   * same type would compile but bind the wrong views.
   */
  protected ScrollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout nameRow, TextView dateText, LinearLayout dateRow,
      TextView timeText, LinearLayout timeRow, ImageView icon1, ImageView icon2, ImageView icon3,
      ImageView icon4, ImageView icon5, ImageView icon6, TextView labelText, LinearLayout row1,
      LinearLayout row2, TextView valueText, LinearLayout row3, NestedScrollView scrollView,
      TextView footerText, LinearLayout footerRow1, LinearLayout footerRow2,
      TextView footerValueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.nameRow = nameRow;
    this.dateText = dateText;
    this.dateRow = dateRow;
    this.timeText = timeText;
    this.timeRow = timeRow;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.labelText = labelText;
    this.row1 = row1;
    this.row2 = row2;
    this.valueText = valueText;
    this.row3 = row3;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.footerRow1 = footerRow1;
    this.footerRow2 = footerRow2;
    this.footerValueText = footerValueText;
  }
}
