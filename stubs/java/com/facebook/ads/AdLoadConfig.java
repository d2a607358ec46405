/* Stand-in for Meta Audience Network (audience-network-sdk), whose version with this API no reachable registry serves; never fills an ad and never pays out. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** The load configuration every ad type builds: it only carries the listener. */
public class AdLoadConfig {
    final AdListener listener;

    AdLoadConfig(AdListener listener) {
        this.listener = listener;
    }

    /** No ad is ever served: the listener hears "no fill" a moment later on the main thread. */
    void answer(Ad ad) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }

    public static class Builder {
        private final Ad ad;
        private AdListener listener;

        Builder(Ad ad) {
            this.ad = ad;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoadConfig build() {
            AdLoadConfig config = new AdLoadConfig(listener);
            if (ad instanceof BaseAd) {
                ((BaseAd) ad).config = config;
            }
            return config;
        }
    }
}
