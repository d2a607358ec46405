/*
 * AdInitListener attaches this callback to the current AdMob ad. Once the ad appears, it requests
 * another using the remote-config Google ad ID and the loader's shared AdRequest. An
 * InterstitialLoadCallback handles the result and reaches back through this object's initListener.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;

// Loads the next AdMob interstitial as soon as the current one is shown.
class ShowCallback extends FullScreenContentCallback {
    final AdInitListener initListener;

    ShowCallback(AdInitListener initListener) {
        this.initListener = initListener;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        InterstitialAd.load(this.initListener.activity, RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID(), this.initListener.loader.adRequest, new InterstitialLoadCallback(this));
    }
}
