/*
 * Abstract data-binding holder for a layout that holds an AdView alongside two FrameLayouts and a
 * TextView. Subclasses pass the located views to the protected constructor, and the public final
 * fields then let callers work with those views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

public abstract class AdViewBaseBinding extends ViewDataBinding {
    protected AdViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , TextView tvTitle
        , AdView adView
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tvTitle = tvTitle;
        this.adView = adView;
        this.adContainer = adContainer;
    }
    public final FrameLayout container;
    public final TextView tvTitle;
    public final AdView adView;
    public final FrameLayout adContainer;
}
