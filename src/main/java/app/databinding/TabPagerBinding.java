/*
 * Binding for a tabbed screen: a nested toolbar binding, a TabLayout and a ViewPager2. Linking the
 * tabs to the pager is left to the caller.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout.
   */
  public final IconTextBinding3 toolbarBinding;

  public final TabLayout tabs;

  public final ViewPager2 pager;

  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IconTextBinding3 toolbarBinding, TabLayout tabs, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    this.tabs = tabs;
    this.pager = pager;
  }
}
