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
  @NonNull
  public final AdViewBaseBinding adParent;

  @NonNull
  public final MaterialCardView ahCard;

  @NonNull
  public final MaterialCardView bdCard;

  @NonNull
  public final MaterialCardView binBottom;

  @NonNull
  public final MaterialCardView bvCard;

  @NonNull
  public final MaterialCardView cvNativeAdd;

  @NonNull
  public final MaterialCardView chgCard;

  @NonNull
  public final LinearLayout cvCard;

  @NonNull
  public final MaterialCardView focusableItem;

  @NonNull
  public final MaterialCardView horaTime;

  @NonNull
  public final ImageView llCard;

  @NonNull
  public final ImageView ivMoon;

  @NonNull
  public final ImageView month;

  @NonNull
  public final ImageView nma;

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
  public final LinearLayout ssbCard;

  @NonNull
  public final ScrollView svPanchang;

  @NonNull
  public final TextView today;

  @NonNull
  public final TextView tvTableDate;

  @NonNull
  public final TextView tvTableDay;

  @NonNull
  public final TextView tvTableMonth;

  @NonNull
  public final TextView view5;

  @Nullable
  protected ClickHandler presenter;

  @Nullable
  protected PanchangBeen panchang;

  protected PanchangBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AdViewBaseBinding adParent,
      MaterialCardView ahCard,
      MaterialCardView bdCard,
      MaterialCardView binBottom,
      MaterialCardView bvCard,
      MaterialCardView cvNativeAdd,
      MaterialCardView chgCard,
      LinearLayout cvCard,
      MaterialCardView focusableItem,
      MaterialCardView horaTime,
      ImageView llCard,
      ImageView ivMoon,
      ImageView month,
      ImageView nma,
      LinearLayout lyBakthiShop,
      LinearLayout lyBox,
      LinearLayout lyMainPanchang,
      LinearLayout lyNativePlace,
      LinearLayout lyNoData,
      LinearLayout lyNoNet,
      LinearLayout ssbCard,
      ScrollView svPanchang,
      TextView today,
      TextView tvTableDate,
      TextView tvTableDay,
      TextView tvTableMonth,
      TextView view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adParent = adParent;
    this.ahCard = ahCard;
    this.bdCard = bdCard;
    this.binBottom = binBottom;
    this.bvCard = bvCard;
    this.cvNativeAdd = cvNativeAdd;
    this.chgCard = chgCard;
    this.cvCard = cvCard;
    this.focusableItem = focusableItem;
    this.horaTime = horaTime;
    this.llCard = llCard;
    this.ivMoon = ivMoon;
    this.month = month;
    this.nma = nma;
    this.lyBakthiShop = lyBakthiShop;
    this.lyBox = lyBox;
    this.lyMainPanchang = lyMainPanchang;
    this.lyNativePlace = lyNativePlace;
    this.lyNoData = lyNoData;
    this.lyNoNet = lyNoNet;
    this.ssbCard = ssbCard;
    this.svPanchang = svPanchang;
    this.today = today;
    this.tvTableDate = tvTableDate;
    this.tvTableDay = tvTableDay;
    this.tvTableMonth = tvTableMonth;
    this.view5 = view5;
  }

  public abstract void setPresenter(@Nullable ClickHandler Presenter);

  public abstract void setPanchang(@Nullable PanchangBeen Panchang);
}
