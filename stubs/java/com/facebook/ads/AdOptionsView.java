/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
    public AdOptionsView(Context context, BaseAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
    }
}
