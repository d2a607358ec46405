/*
 * Receives the result of the follow-up AdMob load that ShowCallback starts, reaching the loader,
 * activity and listener through the ShowCallback's AdInitListener. A success notifies the
 * listener, then replaces the loader's stored ad. A failure is logged, closes the dialog if it is
 * open and the activity is alive, and passes the fb_tag string on.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bravalia.hindicalenders.R;

// Stores the loaded AdMob interstitial or reports the failure to the listener.
class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    final ShowCallback showCallback;

    InterstitialLoadCallback(ShowCallback showCallback) {
        this.showCallback = showCallback;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        this.showCallback.initListener.listener.onFullAdResult(true);
        // Storing the ad here is what lets loadGoogleInterstitial pass its non-null check on the
        // next call.
        this.showCallback.initListener.loader.adMobInterstitial = interstitialAd;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Log.e("LoadAdError", loadAdError.getMessage());
        if (this.showCallback.initListener.loader.progressDialog.isShowing() && !this.showCallback.initListener.activity.isFinishing()) {
            this.showCallback.initListener.loader.progressDialog.dismiss();
        }

        this.showCallback.initListener.listener.onFullAdFailed(this.showCallback.initListener.activity.getString(R.string.fb_tag));
    }
}
