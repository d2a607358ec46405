/* Stand-in for the AppLovin SDK, whose version with this API no reachable registry serves; it only records the consent flag. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }
}
