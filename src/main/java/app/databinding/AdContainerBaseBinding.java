/*
 * Abstract data-binding holder that keeps direct references to two FrameLayouts, an ImageView and
 * a TextView from one inflated layout. A concrete subclass locates those views and passes them to
 * the constructor, and because the fields are final the references never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    protected AdContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , ImageView imageView
        , FrameLayout adContainer
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageView = imageView;
        this.adContainer = adContainer;
        this.tvTitle = tvTitle;
    }
    public final FrameLayout container;
    public final ImageView imageView;
    public final FrameLayout adContainer;
    public final TextView tvTitle;
}
