/* Stand-in for Google Mobile Ads (play-services-ads), whose full dependency set no reachable registry serves; never fills an ad and never pays out. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
