/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

public abstract class AbstractAdListener implements NativeAdListener {
    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}
