/*
 * Holds a paging screen's views as final fields: a RelativeLayout named rootLayout, a content
 * LinearLayout, a ProgressBar and a ViewPager. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding before storing them. No variables are declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class ViewPagerBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Every view argument has a distinct type, so a misordered call fails to compile.
     */
    protected ViewPagerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.RelativeLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.viewPager = viewPager;
    }
}
