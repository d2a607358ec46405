/*
 * Declares a layout's widgets as public final fields that a subclass fills through the one
 * protected constructor. Nothing runs here beyond storing each reference. adLayout is typed as
 * AdViewBaseBinding rather than as a view class; the other twenty-five fields are cards, image
 * views, text views, layouts and one plain View. Callers reach the screen's widgets through these
 * fields once the subclass has built the binding. None of the fields is ever reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the activity_shop binding: its views and variables; HomeDashboardBinding2 binds them.
 */
public abstract class HomeDashboardBinding extends ViewDataBinding {
  @NonNull
  public final AdViewBaseBinding adLayout;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final LinearLayout bakthiShopLayout;

  @NonNull
  public final LinearLayout caBottomLayout;

  @NonNull
  public final LinearLayout caNumerology;

  @NonNull
  public final CardView cvBhakthiShop;

  @NonNull
  public final CardView cvKnowAboutYou;

  @NonNull
  public final CardView cvKnowYourRashi;

  @NonNull
  public final CardView cvDorrotecPdfDownload;

  @NonNull
  public final CardView cvNumerology;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dummyView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBakthiShop;

  @NonNull
  public final ImageView ivCa;

  @NonNull
  public final ImageView ivDorrotecPdf;

  @NonNull
  public final ImageView ivNumerology;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final LinearLayout dorrotecBottomLayout;

  @NonNull
  public final LinearLayout dorrotecPremiumBottom;

  @NonNull
  public final LinearLayout lyHelp;

  @NonNull
  public final TextView numerlogyRemedies;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView remedies;

  @NonNull
  public final TextView shop;

  @NonNull
  public final TextView tvAppBarHeader;

  /**
   * The parameters arrive in the same order as the fields and are assigned one to one. A subclass
   * that passes two views of the same type in swapped positions still compiles but wires the wrong
   * widgets, for example pdf and premium, which are both TextViews.
   */
  protected HomeDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBaseBinding adLayout,
      LinearLayout appBar,
      LinearLayout bakthiShopLayout,
      LinearLayout caBottomLayout,
      LinearLayout caNumerology,
      CardView cvBhakthiShop,
      CardView cvKnowAboutYou,
      CardView cvKnowYourRashi,
      CardView cvDorrotecPdfDownload,
      CardView cvNumerology,
      View dummyView,
      ImageView ivBack,
      ImageView ivBakthiShop,
      ImageView ivCa,
      ImageView ivDorrotecPdf,
      ImageView ivNumerology,
      ImageView ivPremium,
      LinearLayout dorrotecBottomLayout,
      LinearLayout dorrotecPremiumBottom,
      LinearLayout lyHelp,
      TextView numerlogyRemedies,
      TextView pdf,
      TextView premium,
      TextView remedies,
      TextView shop,
      TextView tvAppBarHeader) {
    // _localFieldCount sets how many observable fields ViewDataBinding tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.appBar = appBar;
    this.bakthiShopLayout = bakthiShopLayout;
    this.caBottomLayout = caBottomLayout;
    this.caNumerology = caNumerology;
    this.cvBhakthiShop = cvBhakthiShop;
    this.cvKnowAboutYou = cvKnowAboutYou;
    this.cvKnowYourRashi = cvKnowYourRashi;
    this.cvDorrotecPdfDownload = cvDorrotecPdfDownload;
    this.cvNumerology = cvNumerology;
    this.dummyView = dummyView;
    this.ivBack = ivBack;
    this.ivBakthiShop = ivBakthiShop;
    this.ivCa = ivCa;
    this.ivDorrotecPdf = ivDorrotecPdf;
    this.ivNumerology = ivNumerology;
    this.ivPremium = ivPremium;
    this.dorrotecBottomLayout = dorrotecBottomLayout;
    this.dorrotecPremiumBottom = dorrotecPremiumBottom;
    this.lyHelp = lyHelp;
    this.numerlogyRemedies = numerlogyRemedies;
    this.pdf = pdf;
    this.premium = premium;
    this.remedies = remedies;
    this.shop = shop;
    this.tvAppBarHeader = tvAppBarHeader;
  }
}
