/*
 * Holds interstitial and banner state for one AdManager. The Facebook path builds and loads its ad
 * and shows it after 2000 ms only if it already reports loaded. The Google path only initializes
 * MobileAds, and the AdInitListener chain then shows the stored AdMob ad and fetches the next one.
 * Both paths require first-run and ad-free to be false.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

public class InterstitialLoader {

    /**
     * Rebuilt by each request and read later by the AdMob helper classes, so a newer request
     * replaces the dialog that an earlier delayed show will dismiss.
     */
    ProgressDialog progressDialog;
    /**
     * Null until InterstitialLoadCallback stores a loaded ad; loadGoogleInterstitial does nothing
     * while it is null.
     */
    InterstitialAd adMobInterstitial;
    private com.facebook.ads.InterstitialAd fbInterstitial;
    boolean loadRequested = false;

    /**
     * Built once in the constructor and reused by every AdMob load that ShowCallback starts.
     */
    AdRequest adRequest;
    AdView adView;
    LinearLayout bannerContainer;
    BannerCallback dismissListener;


    /**
     * On a successful banner load, this makes bannerContainer visible and replaces any children
     * with adView; a failed load hides the container.
     */
    AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            bannerContainer.setVisibility(View.GONE);
            Log.e("loadAdError","innnnnnn "+loadAdError.getMessage());
            if (dismissListener != null) {
                super.onAdFailedToLoad(loadAdError);
            }
        }

        @Override
        public void onAdLoaded() {
            Log.e("onAdLoaded","innnnnnn ");
            bannerContainer.setVisibility(View.VISIBLE);
            if (bannerContainer.getChildCount() > 0) {
                bannerContainer.removeAllViews();
            }
            bannerContainer.addView(adView);
        }

    };

    InterstitialLoader() {
         adRequest = new AdRequest.Builder().build();

    }


    void showFacebookInterstitial(final Activity activity, FullAdListener listener) {

        // While first-run or ad-free is set, or the device is offline, the whole method is skipped
        // and the listener gets no callback.
        if (!AdPreferences.getInstance(activity).isFirstRun() && !AdPreferences.getInstance(activity).isAdFree() && Utils.isOnline(activity)) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.ad_loading));
            progressDialog.setCancelable(false);

            // The Facebook ad is built only once per loader; later calls with it already set just
            // create an unshown dialog and log.
            if (fbInterstitial == null) {
                fbInterstitial = new com.facebook.ads.InterstitialAd(activity, RemoteConfigUtil.getInstance().getFACEBOOK_FULL_AD_ID());
                fbInterstitial.loadAd();

                if (fbInterstitial != null) {
                    fbInterstitial.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
                        @Override
                        public void onAdLoaded(Ad ad) {
                            super.onAdLoaded(ad);
                            listener.onFullAdResult(true);

                        }

                        @Override
                        public void onError(Ad ad, AdError adError) {
                            super.onError(ad, adError);
                            if (listener != null) {
                                listener.onFullAdFailed(activity.getString(R.string.google_tag));
                            }
                            if (progressDialog.isShowing() && !activity.isFinishing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });

                    if (!activity.isFinishing()) {
                        progressDialog.show();
                    }
                    // isAdLoaded is checked straight after loadAd. Only an ad that is already
                    // loaded takes the delayed show; otherwise the listener gets onFullAdFailed at
                    // once.
                    if (fbInterstitial != null && fbInterstitial.isAdLoaded()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                fbInterstitial.show();
                                progressDialog.dismiss();
                            }
                        }, 2000);
                    } else {
                        listener.onFullAdFailed(activity.getString(R.string.google_tag));
                        progressDialog.dismiss();
                    }
                    // Runs on both branches, so the dialog shown above closes before the 2000 ms
                    // delayed show.
                    progressDialog.dismiss();
                }
            }
            Log.e("Adsupport", "full fb ad request");

        }
    }


    /**
     * Gated on first-run and ad-free, with the online check nested inside. When all pass and an
     * AdMob ad is stored, initialization triggers AdInitListener, which shows that ad.
     */
    void loadGoogleInterstitial(final Activity context, final FullAdListener listener) {

        if (!AdPreferences.getInstance(context).isFirstRun() && !AdPreferences.getInstance(context).isAdFree()) {
            Log.e("Adsupport", "full ad request");
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(context.getString(R.string.ad_loading));
            progressDialog.setCancelable(false);

            if (Utils.isOnline(context)) {
                Log.e("Adsupport", "full ad request");

                if (adMobInterstitial != null)
                    MobileAds.initialize(context, new AdInitListener(this, context, listener));

            }
        }
    }

}
