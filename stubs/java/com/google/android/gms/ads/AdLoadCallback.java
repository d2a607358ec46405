/* Stand-in for Google Mobile Ads (play-services-ads), whose full dependency set no reachable registry serves; never fills an ad and never pays out. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
