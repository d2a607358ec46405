package ads

import android.app.Activity
import app.ads.ItemCountListener
import com.bravalia.hindicalenders.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ends a shown rewarded ad for the horoscope reward (type 0): the reward is granted through onIndexChanged only when
 * the SDK reported it earned; a close without it, or a failure to show, is reported as failed.
 * The shown ad is dropped from the manager either way.
 */
class HiddenRewardFullScreenCallback(
    private val itemCountListener: ItemCountListener?,
    private val isRewarded: AtomicBoolean,
    private val manager: AdManager,
    private val activity: Activity
) : FullScreenContentCallback() {

    override fun onAdDismissedFullScreenContent() {
        // A rewarded ad shows once, so the manager drops it before the listener is told.
        manager.setRewardedAd(null)
        // Read only at close. Whatever set the flag while the ad was up decides between reward and
        // failure.
        if (isRewarded.get()) {
            itemCountListener?.onIndexChanged(0)
        } else {
            itemCountListener?.onStatusUpdate(activity.getString(R.string.fb_tag), 0)
        }
    }

    /**
     * A show failure reports failure just like a close without reward. onIndexChanged is not
     * called.
     */
    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        manager.setRewardedAd(null)
        itemCountListener?.onStatusUpdate(activity.getString(R.string.fb_tag), 0)
    }
}
