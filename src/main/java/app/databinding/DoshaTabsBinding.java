package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the activity_horoscope_dosha binding: the included toolbar, the tabs and the pager;
 * DoshaTabsBindingImpl binds them.
 */
public abstract class DoshaTabsBinding extends ViewDataBinding {
  public final ToolbarBinding includedTabs;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Each field is set once here and is final. DoshaTabsBindingImpl passes the views it mapped in
   * slots 1 to 3.
   */
  protected DoshaTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding includedTabs, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedTabs = includedTabs;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
