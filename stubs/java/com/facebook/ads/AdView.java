/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public class AdView extends RelativeLayout implements Ad {
    private final BaseAd ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        // The adSize is ignored here, while the library's view sizes itself by it.
        super(context);
        ad = new BaseAd(placementId) {
        };
    }

    @Override
    public String getPlacementId() {
        return ad.getPlacementId();
    }

    @Override
    public boolean isAdInvalidated() {
        return ad.isAdInvalidated();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return new AdLoadConfig.Builder(ad);
    }

    public void loadAd() {
        ad.loadAd();
    }

    public void loadAd(AdLoadConfig loadConfig) {
        ad.loadAd(loadConfig);
    }
}
