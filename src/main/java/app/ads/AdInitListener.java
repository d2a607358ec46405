/*
 * Called by MobileAds when initialization ends. It attaches a ShowCallback to the stored AdMob ad
 * and shows the loader's dialog unless the activity is finishing. After 2000 ms it runs a
 * ShowRunnable. The other AdMob helper classes reach the loader, activity and listener through
 * this object's fields.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Shows the AdMob interstitial once MobileAds has finished initializing.
class AdInitListener implements OnInitializationCompleteListener {
    final Activity activity;
    final FullAdListener listener;
    final InterstitialLoader loader;

    AdInitListener(InterstitialLoader loader, Activity activity, FullAdListener listener) {
        this.loader = loader;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        loader.adMobInterstitial.setFullScreenContentCallback(new ShowCallback(this));
        if (!activity.isFinishing()) {
            loader.progressDialog.show();
        }
        // new Handler() binds to the looper of the thread that runs this callback, so the delayed
        // show runs on that thread.
        new Handler().postDelayed(new ShowRunnable(this), 2000L);
    }
}
