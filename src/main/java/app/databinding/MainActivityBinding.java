/*
 * Exposes the views of the main screen: a bottom app bar, a bottom navigation view, an expandable
 * floating action button with five options inside its layout, a frame layout, a fragment container
 * and a pager that cannot be swiped. No variable is bound and no inflate helper is declared here,
 * so a subclass supplies the views and the activity wires navigation and clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bravalia.qualetec.NonSwipeableViewPager;
import com.nambimobile.widgets.efab.ExpandableFab;
import com.nambimobile.widgets.efab.ExpandableFabLayout;
import com.nambimobile.widgets.efab.FabOption;

public abstract class MainActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomAppBar bottomAppBar;

  /**
   * fabLayout holds fab and the five FabOption fields; the options show when fab expands.
   */
  @NonNull
  public final ExpandableFabLayout fabLayout;

  @NonNull
  public final ExpandableFab fab;

  /**
   * The five options are plain fields; their order and their click actions are set only by the
   * code that uses this binding.
   */
  @NonNull
  public final FabOption fabOptionOne;

  @NonNull
  public final FabOption fabOptionTwo;

  @NonNull
  public final FabOption fabOptionThree;

  @NonNull
  public final FabOption fabOptionFour;

  @NonNull
  public final FabOption fabOptionFive;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * fragmentContainer and viewPager are two separate places where content can appear; nothing here
   * decides which one is shown.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final NonSwipeableViewPager viewPager;

  protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomAppBar bottomAppBar, ExpandableFabLayout fabLayout, ExpandableFab fab,
      FabOption fabOptionOne, FabOption fabOptionTwo, FabOption fabOptionThree,
      FabOption fabOptionFour, FabOption fabOptionFive, FrameLayout frameLayout,
      FragmentContainerView fragmentContainer, BottomNavigationView bottomNav,
      RelativeLayout mainLayout, NonSwipeableViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAppBar = bottomAppBar;
    this.fabLayout = fabLayout;
    this.fab = fab;
    this.fabOptionOne = fabOptionOne;
    this.fabOptionTwo = fabOptionTwo;
    this.fabOptionThree = fabOptionThree;
    this.fabOptionFour = fabOptionFour;
    this.fabOptionFive = fabOptionFive;
    this.frameLayout = frameLayout;
    this.fragmentContainer = fragmentContainer;
    this.bottomNav = bottomNav;
    this.mainLayout = mainLayout;
    this.viewPager = viewPager;
  }
}
