/*
 * Declares typed references to a daily detail screen, together with a bindable click handler. The
 * views are an included four-text header binding, logo and icon images, several layouts, a scroll
 * view, a language spinner and fourteen TextViews. A concrete subclass locates the views and
 * passes them to the constructor, which only stores them. Implementing setClickHandler is left to
 * that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.action.ClickHandler;

public abstract class DailyDetailBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a plain view, so its child views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final FourTextPresenterBinding headerView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout spinnerLayout;

  /**
   * The spinner sits inside spinnerLayout in the parameter list; both are stored as separate
   * fields, so hiding the layout and reading the spinner go through different references.
   */
  @NonNull
  public final Spinner languageSpinner;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView yearText;

  @NonNull
  public final TextView tithiText;

  @NonNull
  public final TextView nakshatraText;

  @NonNull
  public final TextView yogaText;

  @NonNull
  public final TextView karanaText;

  @NonNull
  public final TextView sunriseText;

  @NonNull
  public final TextView sunsetText;

  @NonNull
  public final TextView moonriseText;

  @NonNull
  public final TextView moonsetText;

  @NonNull
  public final TextView rahukaalText;

  /**
   * Protected and bindable. Nothing in this class writes it, so its value depends entirely on the
   * subclass's setClickHandler.
   */
  @Bindable
  protected ClickHandler clickHandler;

  protected DailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FourTextPresenterBinding headerView, ImageView logoImage, LinearLayout topLayout,
      LinearLayout bottomLayout, ScrollView scrollView, LinearLayout footerLayout,
      TextView titleText, ImageView iconImage, LinearLayout spinnerLayout, Spinner languageSpinner,
      TextView dateText, TextView weekdayText, TextView monthText, TextView yearText,
      TextView tithiText, TextView nakshatraText, TextView yogaText, TextView karanaText,
      TextView sunriseText, TextView sunsetText, TextView moonriseText, TextView moonsetText,
      TextView rahukaalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.logoImage = logoImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.scrollView = scrollView;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.spinnerLayout = spinnerLayout;
    this.languageSpinner = languageSpinner;
    this.dateText = dateText;
    this.weekdayText = weekdayText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.tithiText = tithiText;
    this.nakshatraText = nakshatraText;
    this.yogaText = yogaText;
    this.karanaText = karanaText;
    this.sunriseText = sunriseText;
    this.sunsetText = sunsetText;
    this.moonriseText = moonriseText;
    this.moonsetText = moonsetText;
    this.rahukaalText = rahukaalText;
  }

  /**
   * Abstract here; the subclass decides whether setting the handler marks bindings dirty.
   */
  public abstract void setClickHandler(@Nullable ClickHandler clickHandler);
}
