package ads

import android.app.Activity
import app.ads.ItemCountListener
import com.bravalia.hindicalenders.R
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Holds a loaded rewarded ad in the manager and tells the listener: status 2 when an ad is ready
 * to show, status 0 when none could be loaded.
 */
class RewardedLoadCallback(
    private val itemCountListener: ItemCountListener,
    private val activity: Activity,
    private val manager: AdManager
) : RewardedAdLoadCallback() {

    override fun onAdLoaded(ad: RewardedAd) {
        // The ad is stored before status 2 is sent, so a listener that acts at once finds it in
        // the manager.
        manager.setRewardedAd(ad)
        itemCountListener.onStatusUpdate(activity.getString(R.string.google_tag), 2)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        // The manager's ad is cleared before status 0 is sent.
        manager.setRewardedAd(null)
        itemCountListener.onStatusUpdate(activity.getString(R.string.fb_tag), 0)
    }
}
