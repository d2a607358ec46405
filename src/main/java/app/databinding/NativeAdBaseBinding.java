/*
 * Abstract data-binding holder for a layout built around a NativeAdView, keeping references to an
 * icon ImageView, the headline and body TextViews, a ConstraintLayout and a LinearLayout. It
 * declares no bindable variable, so filling the ad views happens outside this class through the
 * public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBaseBinding extends ViewDataBinding {
    protected NativeAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvHeadline
        , ConstraintLayout clContent
        , LinearLayout llBody
        , TextView tvBody
        , NativeAdView nativeAdView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvHeadline = tvHeadline;
        this.clContent = clContent;
        this.llBody = llBody;
        this.tvBody = tvBody;
        // The NativeAdView is stored like any other view, and this class registers none of the
        // child views with it.
        this.nativeAdView = nativeAdView;
    }
    public final ImageView ivIcon;
    public final TextView tvHeadline;
    public final ConstraintLayout clContent;
    public final LinearLayout llBody;
    public final TextView tvBody;
    public final NativeAdView nativeAdView;
}
