/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

/** Common part of the ad types: placement id, load configuration, loaded state. */
public abstract class BaseAd implements Ad {
    private final String placementId;
    AdLoadConfig config;
    private boolean destroyed;

    BaseAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }

    @Override
    public void destroy() {
        destroyed = true;
    }

    public AdLoadConfig.Builder buildLoadAdConfig() {
        return new AdLoadConfig.Builder(this);
    }

    public void loadAd() {
        if (config != null) {
            config.answer(this);
        }
    }

    public void loadAd(AdLoadConfig loadConfig) {
        config = loadConfig;
        loadConfig.answer(this);
    }

    public boolean isAdLoaded() {
        return false;
    }
}
