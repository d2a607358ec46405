/*
 * Abstract data-binding holder that combines two ImageViews with three nested bindings of other
 * layouts. Callers reach the included layouts' views through bannerBinding, contentBinding and
 * footerBinding rather than looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {
    protected ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivLeft
        , ImageView ivRight
        , StatsListBinding bannerBinding
        , UserCardCompactBinding contentBinding
        , ProgressViewAllListBinding footerBinding
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        // Each included layout arrives as its own binding object, so its views are reached through
        // that object's fields and not through this one.
        this.bannerBinding = bannerBinding;
        this.contentBinding = contentBinding;
        this.footerBinding = footerBinding;
    }
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final StatsListBinding bannerBinding;
    public final UserCardCompactBinding contentBinding;
    public final ProgressViewAllListBinding footerBinding;
}
