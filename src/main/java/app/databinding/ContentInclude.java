/*
 * Gives typed access to a home content layout made largely of included layouts. Several fields are
 * typed as other binding classes, whose own views are reached through them, and the rest are plain
 * views. The layout binds six variables: panchang, holiday and fasting data, two PelrofenItem
 * values and a ClickHandler. Each is set through an abstract setter that the concrete subclass
 * implements. Every view field is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cesar.materialcomponents.Banner;
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.qualetec.panchang.PanchangBeen;
import com.bravalia.qualetec.shop.MovableFloatingActionButton;

import app.action.ClickHandler;
import app.pelrofen.PelrofenItem;

public abstract class ContentInclude extends ViewDataBinding {
  /**
   * headerView, panchangCard, monthCard, eventCard, calendarView, weekView, topBar, bottomBar and
   * panchangDetails are typed as binding classes, so a view inside one of them is reached through
   * that binding, not through a field here.
   */
  public final FooterListBinding headerView;

  public final Banner bannerView;

  public final InfoPanelBinding panchangCard;

  public final TwoPanelBinding2 monthCard;

  /**
   * Typed as the custom MovableFloatingActionButton rather than a library button, so calls on it
   * use that class's API.
   */
  public final MovableFloatingActionButton addButton;

  public final TwoLayoutBinding eventCard;

  public final ListProgressBinding2 calendarView;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final ButtonGridBinding weekView;

  public final LinearLayout sectionFour;

  public final LinearLayout sectionFive;

  public final LinearLayout sectionSix;

  public final LinearLayout sectionSeven;

  public final GridItemBinding topBar;

  public final IconGridBinding bottomBar;

  public final PanchangDetailBinding panchangDetails;

  public final NestedScrollView scrollView;

  public final FrameLayout contentFrame;

  /**
   * mPanchang, mHolidays and mFastingDays hold the bound data objects and stay null until they are
   * assigned.
   */
  protected PanchangBeen mPanchang;

  protected HolidaysDaysBean mHolidays;

  protected FastingDaysBean mFastingDays;

  /**
   * Primary and secondary events share the PelrofenItem type, so they are kept apart only by
   * which setter is called.
   */
  protected PelrofenItem mPrimaryEvents;

  protected PelrofenItem mSecondaryEvents;

  protected ClickHandler mEventItem;

  /**
   * The parameter order must match the subclass's call exactly; many neighbours share a type, such
   * as the seven LinearLayout sections, so a swap would compile and bind the wrong view.
   */
  protected ContentInclude(Object _bindingComponent, View _root, int _localFieldCount,
      FooterListBinding headerView, Banner bannerView, InfoPanelBinding panchangCard,
      TwoPanelBinding2 monthCard, MovableFloatingActionButton addButton,
      TwoLayoutBinding eventCard, ListProgressBinding2 calendarView,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      ButtonGridBinding weekView, LinearLayout sectionFour, LinearLayout sectionFive,
      LinearLayout sectionSix, LinearLayout sectionSeven, GridItemBinding topBar,
      IconGridBinding bottomBar, PanchangDetailBinding panchangDetails, NestedScrollView scrollView,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.bannerView = bannerView;
    this.panchangCard = panchangCard;
    this.monthCard = monthCard;
    this.addButton = addButton;
    this.eventCard = eventCard;
    this.calendarView = calendarView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.weekView = weekView;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.topBar = topBar;
    this.bottomBar = bottomBar;
    this.panchangDetails = panchangDetails;
    this.scrollView = scrollView;
    this.contentFrame = contentFrame;
  }

  public abstract void setPanchang(PanchangBeen panchang);

  public abstract void setHolidays(HolidaysDaysBean holidays);

  public abstract void setFastingDays(FastingDaysBean fastingDays);

  public abstract void setPrimaryEvents(PelrofenItem primaryEvents);

  public abstract void setSecondaryEvents(PelrofenItem secondaryEvents);

  public abstract void setEventItem(ClickHandler eventItem);
}
