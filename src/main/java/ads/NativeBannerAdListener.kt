package ads

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd

/**
 * Facebook native banner: a loaded ad replaces the loading text with the ad area; a failed one
 * removes the container from the host so nothing empty stays on screen.
 */
class NativeBannerAdListener(
    private val linearLayout: LinearLayout,
    private val nativeAdLayout: View?,
    private val tvAddLoading: TextView,
    private val manager: AdManager,
    private val activity: Activity,
    private val type: String,
    private val nativeAd: NativeBannerAd,
    private val adContainer: View
) : NativeAdListener {

    override fun onError(ad: Ad, adError: AdError) {
        tvAddLoading.visibility = View.GONE
        nativeAdLayout?.visibility = View.GONE
        // Only the container is removed. linearLayout itself stays in the host.
        linearLayout.removeView(adContainer)
    }

    override fun onAdLoaded(ad: Ad) {
        // A load that arrives after the activity is destroyed, or that belongs to another ad
        // object, is destroyed instead of shown.
        if (activity.isDestroyed || nativeAd !== ad) {
            nativeAd.destroy()
            return
        }
        tvAddLoading.visibility = View.GONE
        nativeAdLayout?.visibility = View.VISIBLE
        // The ad is bound to adContainer only after the checks above, so a stale ad never
        // registers views.
        nativeAd.registerViewForInteraction(adContainer, null)
    }

    /**
     * Clicks, impressions and media downloads need no handling here.
     */
    override fun onAdClicked(ad: Ad) {}

    override fun onLoggingImpression(ad: Ad) {}

    override fun onMediaDownloaded(ad: Ad) {}
}
