/* Stand-in for Google Mobile Ads (play-services-ads), whose full dependency set no reachable registry serves; never fills an ad and never pays out. */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {
    private FullScreenContentCallback fullScreenContentCallback;

    /** Never fills, so no reward is ever earned: the callback hears "no fill". */
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        NoFill.answer(callback);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
