package ads

import android.app.Activity
import android.app.ProgressDialog
import app.action.SignInActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Keeps a loaded interstitial on the SignInActivity host, closes the loading dialog and shows it;
 * a failed load closes the dialog and ends the waiting flow through the manager's dismiss callback.
 */
class InterstitialLoadCallback(
    private val activity: Activity,
    private val progressDialog: ProgressDialog,
    private val manager: AdManager
) : InterstitialAdLoadCallback() {

    /**
     * Unlike the fallback load, a successful load here does not call the dismiss callback.
     */
    override fun onAdLoaded(ad: InterstitialAd) {
        (activity as? SignInActivity)?.interstitialAd = ad
        if (progressDialog.isShowing && !activity.isFinishing) progressDialog.dismiss()
        // If the activity is finishing, the ad stays on the host but is not shown.
        if (!activity.isFinishing) ad.show(activity)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        (activity as? SignInActivity)?.interstitialAd = null
        if (progressDialog.isShowing && !activity.isFinishing) progressDialog.dismiss()
        // A null callback is skipped.
        manager.getDismissCallback()?.dismiss()
    }
}
