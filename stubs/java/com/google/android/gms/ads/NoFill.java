/* Stand-in for Google Mobile Ads (play-services-ads), whose full dependency set no reachable registry serves; never fills an ad and never pays out. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Answers every load, a moment later on the main thread, with "no fill". */
public final class NoFill {
    private NoFill() {
    }

    public static void answer(AdLoadCallback<?> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }

    public static void answer(AdListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdFailedToLoad(LoadAdError.noFill()));
        }
    }
}
