/*
 * Keeps an included toolbar binding, a TabLayout and a ViewPager2 as final fields. The constructor
 * assigns them once, after setting up the data-binding base class with the component, root and
 * field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final IconTextBinding3 toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    protected TabPagerBinding3(Object _bindingComponent, View _root, int _localFieldCount, IconTextBinding3 toolbarBinding, TabLayout tabLayout, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
