/*
 * Gives an activity one ad controller. The constructor builds the listeners, then a BillingHelper
 * that receives the billing error callback. showFullAd routes a request to the Facebook or Google
 * path of its own InterstitialLoader. In-app purchase history sets the ad-free flags in
 * AdPreferences, and the loader checks them before showing anything.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.hindicalenders.R;

import app.billing2.BillingErrorCallback;
import app.billing2.BillingHelper;
import app.billing2.PurchaseHistoryListener;

import java.util.List;

public class AdManager {

    private final Activity activity;
    private final InterstitialLoader interstitialLoader = new InterstitialLoader();

    BillingHelper adHelper;
    PurchaseHistoryListener billingListener;
    BillingErrorCallback adListener;
    FullAdListener fullAdListener;
    AdDismissListener dismissListener;

    public AdManager(Activity actvity) {
        this.activity = actvity;

        // Must run before the BillingHelper is built because it assigns adListener; with the order
        // reversed, the helper would receive null.
        initListeners();
        adHelper = new BillingHelper(actvity, adListener);

        Log.e("activityname", "" + actvity);
    }

    /**
     * A null or empty list returns false. Otherwise a plain substring test on each purchase's
     * original JSON decides, so the key matching anywhere in that text counts.
     */
    private boolean  hasPurchase(List<Purchase> purchases, String key) {
        if (purchases != null && purchases.size() > 0) {
            for (Purchase p : purchases) {
                if (p.getOriginalJson().contains(key)) return true;
            }
        }
        return false;
    }

    private void  initListeners() {
        billingListener = new PurchaseHistoryListener() {
            @Override
            public void onHistoryResult(String purchaseType, List<Purchase> purchase) {
                // Any history result, of either purchase type, clears first-run, and both
                // interstitial paths require it to be false.
                AdPreferences.getInstance(activity).setFirstRun(false);

                // Only in-app results rewrite the flags. For example, JSON holding the remove-ads
                // key but not the horoscope key sets adFree true and horoAdFree false.
                if (purchaseType.equals("inapp")) {
                    AdPreferences.getInstance(activity).setAdFree(hasPurchase(purchase, activity.getString(R.string.key_ads_remove)));
                    AdPreferences.getInstance(activity).setHoroAdFree(hasPurchase(purchase, "horoscope_ads.remove"));

                    if (dismissListener != null)
                        dismissListener.onDismissed();
                }
            }
        };

        adListener = new BillingErrorCallback() {
            @Override
            public void onBillingError(String sku, String purchaseToken) {
                // A billing error sets first-run back to true, which blocks both interstitial
                // paths until a later history result clears it.
                AdPreferences.getInstance(activity).setFirstRun(true);

            }

            @Override
            public void onDisconnected(String msg) {

            }
        };

        fullAdListener = new FullAdListener() {
            @Override
            public void onFullAdResult(boolean success) {
            }

            @Override
            public void onFullAdFailed(String msg) {
                PreferenceUtills.getInstance(activity).getAdPriority();
            }
        };
    }


    public void showFullAd(final Activity activity, String preferred, FullAdListener listener) {
        Log.e("Adsupport", "full ad");

        // Only the exact strings Fb and Google start a request. Any other value does nothing, and
        // a null value throws NullPointerException.
        switch (preferred) {
            case "Fb": {
                Log.e("Adsupport", "fb full ad");
                interstitialLoader.showFacebookInterstitial(activity, listener);
                break;
            }
            case "Google": {
                Log.e("Adsupport", "google full ad");
                interstitialLoader.loadGoogleInterstitial(activity, listener);
                break;
            }
        }
    }

    public  interface AdDismissListener {
        void onDismissed();
    }
}
