/* Stand-in for Google Mobile Ads (play-services-ads), whose full dependency set no reachable registry serves; never fills an ad and never pays out. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
