package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import app.action.ClickHandler;
import app.pelrofen.PelrofenItem;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.shop.MovableFloatingActionButton;
import com.cesar.materialcomponents.Banner;

/**
 * Base of the main_content_layout binding: its views and variables; HomeBinding binds them.
 */
public abstract class HomeFragmentBinding3 extends ViewDataBinding {
  @NonNull
  public final app.databinding.FooterListBinding headContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final app.databinding.InfoPanelBinding view8;

  @NonNull
  public final app.databinding.TwoPanelBinding2 view9;

  @NonNull
  public final MovableFloatingActionButton fabShop;

  @NonNull
  public final app.databinding.TwoLayoutBinding view11;

  @NonNull
  public final app.databinding.ListProgressBinding2 view6;

  @NonNull
  public final LinearLayout lyBakthiShop;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyBottomCategory;

  @NonNull
  public final app.databinding.ButtonGridBinding view10;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout lySocialEventsExplore;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final LinearLayout lyTopBanner;

  @NonNull
  public final app.databinding.GridItemBinding view4;

  @NonNull
  public final app.databinding.IconGridBinding view3;

  @NonNull
  public final app.databinding.PanchangDetailBinding view5;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout singleWeekViewContainer;

  @Nullable
  protected PelrofenItem primaryEvents;

  @Nullable
  protected FastingDaysBean fastingDays;

  @Nullable
  protected HolidaysDaysBean holidays;

  @Nullable
  protected PelrofenItem secondaryEvents;

  @Nullable
  protected ClickHandler eventItem;

  @Nullable
  protected PanchangBeen panchangBeen;

  protected HomeFragmentBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.FooterListBinding headContainer,
      Banner banner,
      app.databinding.InfoPanelBinding view8,
      app.databinding.TwoPanelBinding2 view9,
      MovableFloatingActionButton fabShop,
      app.databinding.TwoLayoutBinding view11,
      app.databinding.ListProgressBinding2 view6,
      LinearLayout lyBakthiShop,
      LinearLayout lyBottom,
      LinearLayout lyBottomCategory,
      app.databinding.ButtonGridBinding view10,
      LinearLayout view1,
      LinearLayout lySocialEventsExplore,
      LinearLayout lyTop,
      LinearLayout lyTopBanner,
      app.databinding.GridItemBinding view4,
      app.databinding.IconGridBinding view3,
      app.databinding.PanchangDetailBinding view5,
      NestedScrollView scrollView,
      FrameLayout singleWeekViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headContainer = headContainer;
    this.banner = banner;
    this.view8 = view8;
    this.view9 = view9;
    this.fabShop = fabShop;
    this.view11 = view11;
    this.view6 = view6;
    this.lyBakthiShop = lyBakthiShop;
    this.lyBottom = lyBottom;
    this.lyBottomCategory = lyBottomCategory;
    this.view10 = view10;
    this.view1 = view1;
    this.lySocialEventsExplore = lySocialEventsExplore;
    this.lyTop = lyTop;
    this.lyTopBanner = lyTopBanner;
    this.view4 = view4;
    this.view3 = view3;
    this.view5 = view5;
    this.scrollView = scrollView;
    this.singleWeekViewContainer = singleWeekViewContainer;
  }

  public abstract void setPrimaryEvents(@Nullable PelrofenItem PrimaryEvents);

  public abstract void setFastingDays(@Nullable FastingDaysBean FastingDays);

  public abstract void setHolidays(@Nullable HolidaysDaysBean Holidays);

  public abstract void setSecondaryEvents(@Nullable PelrofenItem SecondaryEvents);

  public abstract void setEventItem(@Nullable ClickHandler EventItem);

  public abstract void setPanchang(@Nullable PanchangBeen Panchang);
}
