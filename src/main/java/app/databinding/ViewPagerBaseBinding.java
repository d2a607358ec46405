/*
 * Abstract data-binding holder for a tabbed pager made of a nested ToolbarBinding, a TabLayout and
 * a ViewPager2. It declares no bindable variable and does not connect the tabs to the pager, so
 * any linking of tabs to pages, for example with a TabLayoutMediator, happens outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {
    protected ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ToolbarBinding toolbar
        , TabLayout tabLayout
        , ViewPager2 viewPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    public final ToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
}
