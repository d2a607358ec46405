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
  public final app.databinding.FooterListBinding newArticles;

  @NonNull
  public final Banner banner;

  @NonNull
  public final app.databinding.InfoPanelBinding pelrofen;

  @NonNull
  public final app.databinding.TwoPanelBinding2 socialEvent;

  @NonNull
  public final MovableFloatingActionButton fabShop;

  @NonNull
  public final app.databinding.TwoLayoutBinding helpMenu;

  @NonNull
  public final app.databinding.ListProgressBinding2 horoscope;

  @NonNull
  public final LinearLayout lyBakthiShop;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lyBottomCategory;

  @NonNull
  public final app.databinding.ButtonGridBinding ench;

  @NonNull
  public final LinearLayout headContainer;

  @NonNull
  public final LinearLayout lySocialEventsExplore;

  @NonNull
  public final LinearLayout lyTop;

  @NonNull
  public final LinearLayout lyTopBanner;

  @NonNull
  public final app.databinding.GridItemBinding featured;

  @NonNull
  public final app.databinding.IconGridBinding header;

  @NonNull
  public final app.databinding.PanchangDetailBinding panchang;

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
      app.databinding.FooterListBinding newArticles,
      Banner banner,
      app.databinding.InfoPanelBinding pelrofen,
      app.databinding.TwoPanelBinding2 socialEvent,
      MovableFloatingActionButton fabShop,
      app.databinding.TwoLayoutBinding helpMenu,
      app.databinding.ListProgressBinding2 horoscope,
      LinearLayout lyBakthiShop,
      LinearLayout lyBottom,
      LinearLayout lyBottomCategory,
      app.databinding.ButtonGridBinding ench,
      LinearLayout headContainer,
      LinearLayout lySocialEventsExplore,
      LinearLayout lyTop,
      LinearLayout lyTopBanner,
      app.databinding.GridItemBinding featured,
      app.databinding.IconGridBinding header,
      app.databinding.PanchangDetailBinding panchang,
      NestedScrollView scrollView,
      FrameLayout singleWeekViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newArticles = newArticles;
    this.banner = banner;
    this.pelrofen = pelrofen;
    this.socialEvent = socialEvent;
    this.fabShop = fabShop;
    this.helpMenu = helpMenu;
    this.horoscope = horoscope;
    this.lyBakthiShop = lyBakthiShop;
    this.lyBottom = lyBottom;
    this.lyBottomCategory = lyBottomCategory;
    this.ench = ench;
    this.headContainer = headContainer;
    this.lySocialEventsExplore = lySocialEventsExplore;
    this.lyTop = lyTop;
    this.lyTopBanner = lyTopBanner;
    this.featured = featured;
    this.header = header;
    this.panchang = panchang;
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
