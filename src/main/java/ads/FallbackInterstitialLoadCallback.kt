package ads

import android.app.Activity
import android.app.ProgressDialog
import app.action.SignInActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The Google interstitial tried after a Facebook full ad failed: shows it when loaded; either way
 * the loading dialog closes and the manager's dismiss callback ends the waiting flow.
 */
class FallbackInterstitialLoadCallback(
    private val activity: Activity,
    private val progressDialog: ProgressDialog,
    private val manager: AdManager
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(ad: InterstitialAd) {
        (activity as? SignInActivity)?.interstitialAd = ad
        // Both checks guard the dismiss. A finishing activity's window is going away, so the
        // dialog is left to close with it.
        if (progressDialog.isShowing && !activity.isFinishing) progressDialog.dismiss()
        if (!activity.isFinishing) ad.show(activity)
        // Runs right after show() starts, not when the ad closes. A null callback is skipped.
        manager.getDismissCallback()?.dismiss()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (progressDialog.isShowing && !activity.isFinishing) progressDialog.dismiss()
        // A failed fallback still ends the flow. No further ad is tried.
        manager.getDismissCallback()?.dismiss()
    }
}
