/*
 * Exposes every view of the panchang fragment layout as a public final field, together with a
 * ClickHandler presenter and a PanchangBeen. The included ad layout is exposed as its own
 * AdViewBaseBinding. A subclass maps the views, passes them to the constructor in declared order
 * and implements the two setters. The view fields are fixed at construction, while presenter and
 * panchang stay null until set, and getPanchang returns whatever panchang holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.google.android.material.card.MaterialCardView;

/**
 * Base of the fragment_panchangam binding: its views and variables; PanchangFragmentBinding binds them.
 */
public abstract class PanchangBinding3 extends ViewDataBinding {
  /**
   * This field is a child binding rather than a view, so the ad layout's own views are reached
   * through its fields.
   */
  @NonNull
  public final AdViewBaseBinding adLayout;

  @NonNull
  public final MaterialCardView adParent;

  @NonNull
  public final MaterialCardView ahCard;

  @NonNull
  public final MaterialCardView bdCard;

  @NonNull
  public final MaterialCardView binBottom;

  @NonNull
  public final MaterialCardView cvNativeAdd;

  @NonNull
  public final MaterialCardView bvCard;

  @NonNull
  public final LinearLayout chgCard;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final MaterialCardView focusableItem;

  @NonNull
  public final ImageView horaTime;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView llCard;

  @NonNull
  public final ImageView month;

  @NonNull
  public final LinearLayout lyBakthiShop;

  @NonNull
  public final LinearLayout lyBox;

  @NonNull
  public final LinearLayout lyMainPanchang;

  @NonNull
  public final LinearLayout lyNativePlace;

  @NonNull
  public final LinearLayout lyNoData;

  @NonNull
  public final LinearLayout lyNoNet;

  @NonNull
  public final LinearLayout nma;

  @NonNull
  public final ScrollView svPanchang;

  @NonNull
  public final TextView ssbCard;

  @NonNull
  public final TextView tvTableDate;

  @NonNull
  public final TextView tvTableDay;

  @NonNull
  public final TextView tvTableMonth;

  @NonNull
  public final TextView today;

  /**
   * Both variables are protected so the subclass's binding code can read them, and both start
   * null.
   */
  @Nullable
  protected ClickHandler presenter;

  @Nullable
  protected PanchangBeen panchang;

  /**
   * The parameter order must match the subclass call exactly. Many neighbouring parameters share a
   * type, such as the run of MaterialCardView, LinearLayout and TextView arguments, so a swapped
   * pair still compiles but binds the wrong view.
   */
  protected PanchangBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBaseBinding adLayout,
      MaterialCardView adParent,
      MaterialCardView ahCard,
      MaterialCardView bdCard,
      MaterialCardView binBottom,
      MaterialCardView cvNativeAdd,
      MaterialCardView bvCard,
      LinearLayout chgCard,
      MaterialCardView cvCard,
      MaterialCardView focusableItem,
      ImageView horaTime,
      ImageView ivMoon,
      ImageView llCard,
      ImageView month,
      LinearLayout lyBakthiShop,
      LinearLayout lyBox,
      LinearLayout lyMainPanchang,
      LinearLayout lyNativePlace,
      LinearLayout lyNoData,
      LinearLayout lyNoNet,
      LinearLayout nma,
      ScrollView svPanchang,
      TextView ssbCard,
      TextView tvTableDate,
      TextView tvTableDay,
      TextView tvTableMonth,
      TextView today) {
    // The local field count tells ViewDataBinding how many observable fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.adParent = adParent;
    this.ahCard = ahCard;
    this.bdCard = bdCard;
    this.binBottom = binBottom;
    this.cvNativeAdd = cvNativeAdd;
    this.bvCard = bvCard;
    this.chgCard = chgCard;
    this.cvCard = cvCard;
    this.focusableItem = focusableItem;
    this.horaTime = horaTime;
    this.ivMoon = ivMoon;
    this.llCard = llCard;
    this.month = month;
    this.lyBakthiShop = lyBakthiShop;
    this.lyBox = lyBox;
    this.lyMainPanchang = lyMainPanchang;
    this.lyNativePlace = lyNativePlace;
    this.lyNoData = lyNoData;
    this.lyNoNet = lyNoNet;
    this.nma = nma;
    this.svPanchang = svPanchang;
    this.ssbCard = ssbCard;
    this.tvTableDate = tvTableDate;
    this.tvTableDay = tvTableDay;
    this.tvTableMonth = tvTableMonth;
    this.today = today;
  }

  public abstract void setPresenter(@Nullable ClickHandler Presenter);

  public abstract void setPanchang(@Nullable PanchangBeen Panchang);

  /**
   * Unlike presenter, panchang has a public getter. It returns the last value stored, which may be
   * null.
   */
  @Nullable
  public PanchangBeen getPanchang() { return panchang; }
}
