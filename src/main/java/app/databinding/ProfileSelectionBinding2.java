/*
 * Declares the view references for a layout built around a checkbox, two divider views, a pager, a
 * progress bar and several linear sections with two text views. It has no variable and no setter,
 * so a subclass only needs to pass the views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class ProfileSelectionBinding2 extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The dividers are typed as plain View, so any view class can fill those slots. The other
   * parameters fix their widget types, so a subclass's casts must match them.
   */
  protected ProfileSelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, View topDivider, View bottomDivider, LinearLayout leftLayout,
      LinearLayout rightLayout, ProgressBar progressBar, LinearLayout footerLayout,
      TextView titleText, LinearLayout contentLayout, TextView subtitleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.progressBar = progressBar;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.viewPager = viewPager;
  }
}
