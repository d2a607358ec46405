/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
