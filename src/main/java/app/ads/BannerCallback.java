/*
 * Callback that receives a banner AdView, its container and an ad-space name.
 */
package app.ads;

import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

public interface BannerCallback {
    void onBannerReady(FrameLayout adContainer, String adspace, AdView adView);
}
