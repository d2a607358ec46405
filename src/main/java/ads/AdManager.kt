/*
 * Loads and shows Google Mobile Ads and Facebook Audience Network banners, native ads,
 * interstitials and rewarded ads for an activity, picking the network from the integer ad priority
 * stored in PreferenceUtills. Before a request, most loaders check connectivity and the
 * AdPreferences first-run and ad-free flags. Banner and native loaders swap or inflate container
 * views, show a loading label, and fill them in from SDK callbacks; some of those callbacks
 * re-read the priority to decide on a fallback to the other network. Interstitials show a
 * non-cancelable progress dialog, wait three seconds, initialize MobileAds, then load with the
 * remote-config unit id. Rewarded ads are loaded by requestRewardAd, stored through setRewardedAd
 * and shown by showRewardAd or showRewardAdWithFallback. The dismiss callback stored by
 * showInterstitialWithDialog is shared state that listeners read to end the flow when no ad is
 * shown.
 */
package ads

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import app.action.SignInActivity
import app.ads.AdPreferences
import app.ads.BannerCallback
import app.ads.FullAdListener
import app.ads.ItemCountListener
import com.CalendarApplication
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.facebook.ads.NativeBannerAd
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.hindicalenders.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor needs an Activity as the context, because init casts it with "as Activity",
 * which throws ClassCastException for any other Context.
 */
class AdManager(private val context: Context) {
    /**
     * Holds the loaded rewarded ad, assigned through setRewardedAd. loadRewardedAd skips a request
     * while it is non-null, and both show methods read it.
     */
    private var rewardedAd: RewardedAd? = null
    private var adRequest: AdRequest? = null
    private var retryCount = 0

    /**
     * Read once here and again in init. loadInterstitial and loadFallbackInterstitial dereference
     * it with !!, so a null from remote config fails there with a NullPointerException.
     */
    private var adUnitId: String? = RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID()
    private var adEnabled = true

    /**
     * The type string that selects the larger native layouts and the media-view branch in
     * populateNativeAd.
     */
    private val panchangType = "Panchang"

    // Dismisses the loading dialog and shows the pending interstitial
    private var dismissRunnable = Runnable { showAdWhenReady(this@AdManager) }
    /**
     * A main-looper handler; release removes dismissRunnable from it.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var dismissCallback: DismissCallback? = null
    /**
     * Owned by this manager; its ownerActivity is how showAdWhenReady finds the activity again.
     */
    private var progressDialog: ProgressDialog? = null

    init {
        adUnitId = RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID()
        adEnabled = true
        adRequest = AdRequest.Builder().build()
        retryCount = 0
        dismissCallback = null

        progressDialog = ProgressDialog(context)
        // The owner activity is set here so that the companion's showAdWhenReady can reach the
        // activity's interstitial through the dialog alone.
        progressDialog!!.ownerActivity = context as Activity
        progressDialog!!.setMessage("Loading Ad ..")
    }

    /**
     * Converts the screen width from pixels to dp and asks for an anchored adaptive banner for the
     * current orientation. For example, 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     * Callers apply !! to the result.
     */
    private fun computeAdaptiveSize(context: Context, activity: Activity): AdSize? {
        val defaultDisplay = activity.windowManager.defaultDisplay
        val metrics = DisplayMetrics()
        defaultDisplay.getMetrics(metrics)
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            context,
            (metrics.widthPixels / metrics.density).toInt()
        )
    }

    /**
     * Requests only when no rewarded ad is held, using the application context and the reward unit
     * id from remote config. RewardedLoadCallback receives the listener, the activity and this
     * manager so it can report status through the listener.
     */
    fun loadRewardedAd(activity: Activity, mContext: Context, itemCountListener: ItemCountListener) {
        val addUnitRewardFb = RemoteConfigUtil.getInstance().getGOOGLE_DORROTEC_REWARD_AD_ID()
        if (rewardedAd == null) {
            val adRequest = AdRequest.Builder().build()
            RewardedAd.load(
                CalendarApplication.getAppContext(), addUnitRewardFb,
                adRequest, RewardedLoadCallback(itemCountListener, activity, this)
            )
        }
    }


    /**
     * Dispatches on ad priority. With 2 or 4 it starts with a Facebook banner and falls back to
     * Google. With 1 or 3 it starts with Google, with a Facebook fallback only under 1. Any other
     * value loads Google with whatever unit id the AdView already carries.
     */
    fun loadBannerAd(activity: Activity, adview: AdView, adId: String, adContainer: FrameLayout) {

        val adpriority = PreferenceUtills.getInstance(context).adPriority

        if (adpriority == 2 || adpriority == 4) {
            loadFacebookBanner(adContainer, object : BannerCallback {
                override fun onBannerReady(layout: FrameLayout?, tag: String?, view: AdView?) {
                    // FacebookAdListener calls onBannerReady only from onError, so this runs after
                    // a failed Facebook banner. The priority is re-read at that moment, and only 2
                    // replaces the Facebook view with the Google AdView.
                    if (PreferenceUtills.getInstance(getContext2()).adPriority == 2) {

                        // Clears the failed Facebook view, or any earlier child, so the container
                        // holds only the Google banner.
                        if (adContainer.childCount > 0) {
                            adContainer.removeAllViews()
                        }
                        adContainer.addView(view)
                        view?.adUnitId = adId
                        // The adaptive size is computed from the view's own context. The !! on the
                        // next line relies on computeAdaptiveSize returning a size whenever view
                        // is non-null.
                        val size = view?.let { computeAdaptiveSize(it.context, activity) }
                        if (view != null) {
                            view.setAdSize(size!!)
                        }
                        val adRequest = AdRequest.Builder().build()
                        view?.loadAd(adRequest)
                    }
                }
            }, adview, activity)
        } else if ((adpriority == 1) || (adpriority == 3)) {
            adview.adUnitId = adId
            // The ad size and unit id must be set before loadAd is called on the AdView.
            adview.setAdSize(computeAdaptiveSize(adview.context, activity)!!)
            val adRequest = AdRequest.Builder().build()
            adview.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The priority is read at failure time. Under 3 a Google failure is left as
                    // is; under 1 a Facebook banner replaces the container contents. The callback
                    // is empty because loadFacebookBanner has already added its own view.
                    if (PreferenceUtills.getInstance(getContext2()).adPriority == 1) {
                        loadFacebookBanner(adContainer, object : BannerCallback {
                            override fun onBannerReady(layout: FrameLayout?, tag: String?, view: AdView?) {}
                        }, adview, activity)
                    }
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }
            }
            adview.loadAd(adRequest)
        } else {
            // The fallback branch for priorities other than 1 to 4. It sets no unit id, so the
            // AdView must already have one from layout or earlier setup.
            adview.setAdSize(computeAdaptiveSize(adview.context, activity)!!)
            val adRequest = AdRequest.Builder().build()
            adview.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Because the priority is re-read here, the Facebook fallback in this branch
                    // runs only if the stored priority has changed to 1 since the request.
                    if (PreferenceUtills.getInstance(getContext2()).adPriority == 1) {
                        loadFacebookBanner(adContainer, object : BannerCallback {
                            override fun onBannerReady(layout: FrameLayout?, tag: String?, view: AdView?) {}
                        }, adview, activity)
                    }
                }

                override fun onAdOpened() {
                    // Code to be executed when an ad opens an overlay that
                    // covers the screen.
                }

                override fun onAdClicked() {
                    // Code to be executed when the user clicks on an ad.
                }

                override fun onAdClosed() {
                    // Code to be executed when the user is about to return
                    // to the app after tapping on an ad.
                }

                override fun onAdImpression() {
                    // Code to be executed when an impression is recorded
                    // for an ad.
                }
            }
            adview.loadAd(adRequest)
        }
    }

    /**
     * Loads only when online, past the first run and not ad-free; otherwise it does nothing. The
     * request uses the AdView's existing unit id, and ErrorAdListener ignores every event, so
     * failures go unreported.
     */
    fun loadSimpleBanner(unit_id: String?, adview: AdView, parentLayout: ViewGroup) {
        val adRequest: AdRequest
        if (Utils.isOnline(
                context
            ) && !AdPreferences.getInstance(
                context
            ).isFirstRun && !AdPreferences.getInstance(context).isAdFree
        ) {
            adRequest = AdRequest.Builder().build()
            adview.loadAd(adRequest)
            adview.adListener = ErrorAdListener()
        }
    }

    fun onInterstitialSkipped(activity: Context?) {

    }


    /**
     * Priorities 2 and 4 use the Facebook native banner. Priorities 1, 3 and any unknown value use
     * Google native. There is no cross-network fallback at this level.
     */
    fun loadNativeAd(
        linearLayout: LinearLayout,
        activity: Activity,
        type: String,
    ) {
        val adpriority = PreferenceUtills.getInstance(context).adPriority
        if ((adpriority == 1)) {
            loadGoogleNative(linearLayout, activity, type)
        } else if ((adpriority == 2)) {
            loadFacebookNative(linearLayout, activity, type)
        } else if ((adpriority == 3)) {
            loadGoogleNative(linearLayout, activity, type)
        } else if ((adpriority == 4)) {
            loadFacebookNative(linearLayout, activity, type)
        } else {
            loadGoogleNative(linearLayout, activity, type)
        }
    }


    /**
     * funcode selects which status means "stop" and which means "show". Under 0, status 0 is
     * forwarded and any other status shows the ad with the fallback callback. Under 1, status 1 is
     * forwarded and any other status calls showRewardAd. Any other funcode never reaches the
     * caller's listener.
     */
    fun requestRewardAd(activity: Activity, itemCountListener: ItemCountListener?,funcode: Int) {
        if (Utils.isOnline(activity)) {
            val context = CalendarApplication.getAppContext()
            loadRewardedAd(activity, context, object : ItemCountListener {
                override fun onIndexChanged(index: Int) {}

                override fun onStatusUpdate(message: String?, status: Int) {
                    if (funcode == 0) {
                        if (status == 0) {
                            itemCountListener?.onStatusUpdate(message, 0)
                        } else {
                            showRewardAdWithFallback(activity, itemCountListener)
                        }
                    } else if (funcode == 1) {
                        if (status == 1) {
                            itemCountListener?.onStatusUpdate(message, 1)
                        } else {
                            showRewardAd(activity, itemCountListener)
                        }
                    }
                }
            })
        } else {
            if (funcode == 0) {
              itemCountListener?.onStatusUpdate(activity.getString(R.string.fb_tag), 0)
            } else if (funcode == 1) {
               itemCountListener?.onStatusUpdate(activity.getString(R.string.fb_tag), 1)
            }
        }
    }

    /**
     * Call when the owner goes away. After release, no queued dismissRunnable can fire, and the
     * dialog and callback references are dropped.
     */
    fun release() {
        // remove callback to stop leak
        handler?.removeCallbacks(dismissRunnable)
        dismissCallback = null
        progressDialog = null
    }

    // Setter
    fun setRewardedAd(ad: RewardedAd?) {
        rewardedAd = ad
    }

    /**
     * Builds a 50-dp-high Facebook banner on the application context and makes it the container's
     * only child before it loads. Load errors go to bannerCallback with the google_tag string and
     * the Google AdView so the caller can swap networks. Nothing happens when offline or ad-free.
     */
    fun loadFacebookBanner(
        adContainer: FrameLayout,
        bannerCallback: BannerCallback?,
        adview: AdView,
        activity: Activity?
    ) {
        if (Utils.isOnline(CalendarApplication.getAppContext()) && !AdPreferences.getInstance(CalendarApplication.getAppContext()).isAdFree) {
            val fbAdView = com.facebook.ads.AdView(
                CalendarApplication.getAppContext(),
                RemoteConfigUtil.getInstance().getFACEBOOK_BANNER_AD_ID(),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50
            )

            if (adContainer.childCount > 0) {
                adContainer.removeAllViews()
            }

            // Add the ad view to the container
            adContainer.addView(fbAdView)

            // Request an ad
            fbAdView.loadAd(
                fbAdView.buildLoadAdConfig()
                    .withAdListener(
                        FacebookAdListener(bannerCallback, adContainer, adview)
                    )
                    .build()
            )
        }
    }

    /**
     * Only onError has behavior: it reports the container, the Google tag and the Google AdView
     * back to the banner callback.
     */
    private class FacebookAdListener(
        private val bannerCallback: BannerCallback?,
        private val FbcontainerBanner: FrameLayout,
        private val adView: AdView
    ) : com.facebook.ads.AdListener {
        override fun onError(ad: Ad, adError: AdError) {
            // Ad failed to load
            bannerCallback?.onBannerReady(
                FbcontainerBanner,
                CalendarApplication.getAppContext().getString(R.string.google_tag),
                adView
            )
        }

        override fun onLoggingImpression(ad: Ad) {
            // Ad impression logged callback
        }

        override fun onAdLoaded(ad: Ad) {
        }

        override fun onAdClicked(ad: Ad) {
        }
    }

    /**
     * Invoked to end the caller's wait when no interstitial will be shown.
     */
    interface DismissCallback {
        fun dismiss()
    }


    /**
     * Stores the callback first so later listeners can reach it through getDismissCallback.
     * Online, it starts the delayed interstitial flow; offline, it dismisses at once. With a null
     * activity nothing else runs, but the callback stays stored.
     */
    fun showInterstitialWithDialog(
        activity: Activity?, dismissCallback: DismissCallback?,
    ) {
        this.dismissCallback = dismissCallback
        if (activity != null) {
            if (Utils.isOnline(activity)) {
                loadInterstitialWithDelay(activity, ClosingFullAdListener())
            } else if (dismissCallback != null) {
                dismissCallback.dismiss()
            }
        }
    }

    /**
     * The Panchang type inflates with a null parent. Other types inflate against linearLayout
     * without attaching, so layout params resolve against it. The loading label is shown and the
     * ad layout hidden until NativeBannerAdListener handles the result.
     */
    fun loadFacebookNative(
        linearLayout: LinearLayout,
        activity: Activity,
        type: String
    ) {
        val adContainer: View?
        if (type == panchangType) {
            adContainer = activity.layoutInflater.inflate(R.layout.panchang_native_ad_1, null)
        } else {
            adContainer =
                activity.layoutInflater.inflate(R.layout.fbk_native_ad, linearLayout, false)
        }
        // The inflated layout must contain tv_add_loading, since the label is dereferenced without
        // a null check. The ad container id is optional.
        val nativeAdLayout: View? = adContainer!!.findViewById(R.id.native_banner_ad_container)
        val tvAddLoading = adContainer.findViewById<TextView>(R.id.tv_add_loading)

        tvAddLoading.visibility = View.VISIBLE
        if (nativeAdLayout != null) {
            nativeAdLayout.visibility = View.GONE
        }
        if (!AdPreferences.getInstance(activity).isFirstRun && !AdPreferences.getInstance(
                activity
            ).isAdFree
        ) {
            if (Utils.isOnline(activity)) {
                val nativeAd = NativeBannerAd(
                    activity,
                    RemoteConfigUtil.getInstance().getFACEBOOK_NATIVE_AD_ID()
                )

                // Set the listeners
                val nativeAdListener: com.facebook.ads.AdListener = NativeBannerAdListener(
                    linearLayout,
                    nativeAdLayout,
                    tvAddLoading,
                    this,
                    activity,
                    type,
                    nativeAd,
                    adContainer
                )

                // Request an ad
                nativeAd.loadAd(
                    nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener)
                        .build()
                )
                // The container is attached only on the online path, right after the request
                // starts, so the loading label is visible while the ad loads.
                linearLayout.addView(adContainer)
            } else {
                if (nativeAdLayout != null) {
                    nativeAdLayout.visibility = View.GONE
                }
                tvAddLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Exposes the constructor context so anonymous listeners can re-read the ad priority when
     * their callbacks fire.
     */
    fun getContext2(): Context {
        return context
    }

    /**
     * Accepts every banner event without acting on it; the overridden methods either do nothing or
     * defer to the base class.
     */
    private class ErrorAdListener : AdListener() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
        }

        override fun onAdImpression() {
            super.onAdImpression()
        }

        override fun onAdOpened() {
            super.onAdOpened()
        }

        override fun onAdClosed() {
            super.onAdClosed()
        }

        override fun onAdClicked() {
            super.onAdClicked()
        }

        override fun onAdLoaded() {}
    }

    /**
     * Read by interstitial and native listeners to end the caller's flow.
     */
    fun getDismissCallback(): DismissCallback? {
        return dismissCallback
    }


    // Load interstitial with a 3-second delay
    fun loadInterstitialWithDelay(activity: Activity, fullAdListener: FullAdListener?) {
        // On the first run or with ad-free set, no ad is shown, and the stored dismiss callback is
        // invoked immediately so the caller does not wait.
        if (AdPreferences.getInstance(activity).isFirstRun || AdPreferences.getInstance(
                activity
            ).isAdFree
        ) {
            if (dismissCallback != null) {
                dismissCallback!!.dismiss()
            }
            return
        }


        val adpriority = PreferenceUtills.getInstance(context).adPriority
        // Under 2 or 4 it delegates to app.ads.AdManager, a separate class with the same simple
        // name. Any result dismisses. A failure falls back to a Google interstitial only while the
        // priority is still 2.
        if ((adpriority == 2) || (adpriority == 4)) {

            val ads = app.ads.AdManager(activity)

            ads.showFullAd(activity, "Fb", object : FullAdListener {
                override fun onFullAdResult(isAdShown: Boolean) {

                    if (getDismissCallback() != null) {
                        getDismissCallback()?.dismiss()
                    }

                }

                override fun onFullAdFailed(error: String?) {
                    if (PreferenceUtills.getInstance(getContext2()).adPriority == 2) {
                        loadInterstitialAfterDialog(activity, fullAdListener)
                    }
                }
            })
        } else if ((adpriority == 1)) {
            // Returns without dismissing. showInterstitialWithDialog already handles being offline
            // before it calls here.
            if (!Utils.isOnline(activity)) return
            val dialog = ProgressDialog(activity)
            dialog.setMessage(activity.getString(R.string.ad_loading))
            dialog.setCancelable(false)
            dialog.show()

            // The dialog stays up for 3000 ms before the SDK is initialized and the load begins.
            // The dialog itself is handed down to InterstitialLoadCallback.
            Handler(Looper.getMainLooper()).postDelayed({
                initAndLoadInterstitial(
                    activity,
                    this@AdManager,
                    dialog
                )
            }, 3000)
        } else {
            // Covers priority 3 and unknown values with the same dialog-and-delay sequence as
            // priority 1.
            if (!Utils.isOnline(activity)) return
            val dialog = ProgressDialog(activity)
            dialog.setMessage(activity.getString(R.string.ad_loading))
            dialog.setCancelable(false)
            dialog.show()

            Handler(Looper.getMainLooper()).postDelayed({
                initAndLoadInterstitial(
                    activity,
                    this@AdManager,
                    dialog
                )
            }, 3000)
        }
    }


    /**
     * The guard returns silently here, without invoking the dismiss callback. The flow matches the
     * delayed one but ends in FallbackInterstitialLoadCallback.
     */
    fun loadInterstitialAfterDialog(activity: Activity, fullAdListener: FullAdListener?) {

        if (AdPreferences.getInstance(activity).isFirstRun || AdPreferences.getInstance(
                activity
            ).isAdFree || !Utils.isOnline(activity)
        ) {
            return
        }
        val dialog = ProgressDialog(activity)
        dialog.setMessage(activity.getString(R.string.ad_loading))
        dialog.setCancelable(false)
        dialog.show()

        Handler(Looper.getMainLooper()).postDelayed({
            initAndLoadFallbackInterstitial(
                activity,
                this@AdManager,
                dialog
            )
        }, 3000)
    }


    /**
     * The outer layout is made visible up front. The ad view stays hidden behind the loading label
     * until populateNativeAd swaps them.
     */
    fun loadGoogleNative(
        linearLayout: LinearLayout,
        activity: Activity,
        type: String
    ) {
        linearLayout.visibility = View.VISIBLE

        val addContainer: View?

        if (type == panchangType) {
            addContainer = activity.layoutInflater.inflate(R.layout.medium_native_ad_temp, null)
        } else {
            addContainer = activity.layoutInflater.inflate(R.layout.small_native_ad, linearLayout, false)
        }
        val adView = addContainer!!.findViewById<NativeAdView>(R.id.view_add)

        val tvAddLoading = addContainer.findViewById<TextView>(R.id.tv_add_loading)

        tvAddLoading.visibility = View.VISIBLE

        adView.visibility = View.GONE

        // An AdChoicesView is attached before any ad loads.
        adView.setAdChoicesView(AdChoicesView(activity))


        // On the first run or when ad-free, nothing is requested or attached to linearLayout.
        if (!(AdPreferences.getInstance(adView.context).isFirstRun || AdPreferences.getInstance(adView.context)
                .isAdFree)
        ) {
            if (Utils.isOnline(adView.context)) {
                Log.e("nativeAd", "in")
                // The loader is built with the manager's constructor context, not the activity
                // parameter, together with the native unit id from remote config.
                val builder = AdLoader.Builder(context, RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID())

                // Each delivered ad goes to populateNativeAd, while load events go to
                // GoogleNativeAdListener.
                val adLoader = builder.forNativeAd { nativeAd ->
                    // Show the ad.
                    populateNativeAd(tvAddLoading, adView, activity, type, this, nativeAd)


                }
                    .withAdListener(
                        GoogleNativeAdListener(
                            linearLayout,
                            adView,
                            tvAddLoading,
                            this,
                            activity,
                            type
                        )
                    )
                    .build()

                // Start loading the ad in the background.
                adLoader.loadAd(AdRequest.Builder().build())
                linearLayout.addView(addContainer)
            } else {
                adView.visibility = View.GONE
                tvAddLoading.visibility = View.GONE
            }
        }
    }

    /**
     * Handles load events for one Google native slot and holds the manager so it can reach the
     * dismiss callback.
     */
    private class GoogleNativeAdListener(private val includedLayout: LinearLayout, private val adView: NativeAdView, private val tvAddLoading: TextView, private val `mAd`: AdManager,
        private val activity: Activity,
        private val type: String?) : AdListener() {

        /**
         * Registers the asset views on the NativeAdView so the SDK can bind and track them. This
         * is skipped once the activity is destroyed.
         */
        override fun onAdLoaded() {
            tvAddLoading.visibility = View.VISIBLE
            if (activity.isDestroyed) {
                return
            }

            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)

            adView.advertiserView = adView.findViewById(R.id.ad_advertiser)

            adView.iconView = adView.findViewById(R.id.ad_app_icon)


        }

        /**
         * Hides both the ad and the label. If the activity is already destroyed, it also ends any
         * pending dismiss flow.
         */
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adView.visibility = View.GONE
            tvAddLoading.visibility = View.GONE
            if (activity.isDestroyed) {
                mAd.getDismissCallback()?.dismiss()
            }
        }
    }

    /**
     * isRewarded is shared between the reward callback passed to show, which sets it, and
     * RewardedFullScreenCallback, which receives it. A finishing activity returns without any
     * status. With no ad held, the listener gets fb_tag with status 1.
     */
    fun showRewardAd(
        activity: Activity,
        _itemCountListener: ItemCountListener?
    ) {
        val itemCountListener = _itemCountListener
        val isRewarded = AtomicBoolean(false)
        val addUnitRewardFb = RemoteConfigUtil.getInstance().getGOOGLE_DORROTEC_REWARD_AD_ID()
        val adRequest = AdRequest.Builder().build()
        if (activity.isFinishing) return
        if (rewardedAd != null) {
            rewardedAd!!.fullScreenContentCallback = RewardedFullScreenCallback(itemCountListener, isRewarded,this,activity)
            rewardedAd!!.show(activity) { item: RewardItem -> markRewardEarned(isRewarded, item) }
        } else {
            if (itemCountListener != null) itemCountListener.onStatusUpdate(
                activity.getString(
                    R.string.fb_tag
                ), 1
            )
        }
    }


    /**
     * Same as showRewardAd, but it uses HiddenRewardFullScreenCallback and reports status 0 when
     * no ad is held, matching the funcode 0 path in requestRewardAd.
     */
    fun showRewardAdWithFallback(activity: Activity, _itemCountListener: ItemCountListener?) {
        val itemCountListener = _itemCountListener
        val isRewarded = AtomicBoolean(false)
        if (activity.isFinishing) return
        if (rewardedAd != null) {
            rewardedAd!!.fullScreenContentCallback =
                HiddenRewardFullScreenCallback(itemCountListener, isRewarded,this,activity)
            rewardedAd!!.show(activity) { item: RewardItem -> markRewarded(isRewarded, item) }
        } else {
            if (itemCountListener != null) itemCountListener.onStatusUpdate(activity.getString(R.string.fb_tag), 0)
        }
    }

    companion object {
        /**
         * A null context throws here because of !!. The initialization status is passed to
         * onInitComplete, which ignores it.
         */
        fun initialize(context: Context?) {
            MobileAds.initialize(context!!) { initializationStatus ->
                onInitComplete(
                    initializationStatus
                )
            }
        }

        private fun onInitComplete(status: InitializationStatus) {}

        /**
         * Recovers the activity from the dialog's owner. The cast throws if the owner is an
         * Activity other than SignInActivity. The dialog is dismissed only while that activity is
         * still alive. Then its interstitial is shown, or onInterstitialSkipped is called when it
         * is null.
         */
        private fun showAdWhenReady(this_mAd: AdManager) {
            val activity = this_mAd.progressDialog!!.ownerActivity as SignInActivity?
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                if ((this_mAd.progressDialog != null) && this_mAd.progressDialog!!.isShowing) this_mAd.progressDialog!!
                    .dismiss()
            }
            if (activity != null) {
                val interstitialAd = activity.interstitialAd
                if (interstitialAd != null) {
                    interstitialAd.show(activity)
                } else {
                    this_mAd.onInterstitialSkipped(activity)
                }
            }
        }

        /**
         * Initializes MobileAds before each load. The request is built before initialization and
         * reused inside the completion callback.
         */
        private fun initAndLoadInterstitial(
            activity: Activity,
            manager: AdManager,
            progressDialog: ProgressDialog
        ) {
            val mAdRequest: AdRequest = AdRequest.Builder().build()
            MobileAds.initialize(activity) { initializationStatus: InitializationStatus ->
                loadInterstitial(
                    activity,
                    manager,
                    mAdRequest,
                    progressDialog,
                    initializationStatus
                )
            }
        }


        /**
         * The load callback gets the activity, the progress dialog and the manager, so the
         * dialog's dismissal depends on it.
         */
        private fun loadInterstitial(
            activity: Activity,
            manager: AdManager,
            mAdRequest: AdRequest,
            progressDialog: ProgressDialog,
            initializationStatus: InitializationStatus
        ) {
            InterstitialAd.load(
                activity,
                manager.adUnitId!!,
                mAdRequest,
                InterstitialLoadCallback(activity, progressDialog, manager)
            )
        }

        /**
         * Swaps the label for the ad view. If the activity is destroyed, it destroys the ad to
         * release it and returns. Otherwise it fills each asset that is present, then calls
         * setNativeAd last so the SDK registers the populated views.
         */
        private fun populateNativeAd(tvAddLoading: TextView?, adView: NativeAdView, activity: Activity, type: String, this_mAd: AdManager, nativeAd: NativeAd) {
            tvAddLoading!!.visibility = View.GONE
            adView.visibility = View.VISIBLE
            if (activity.isDestroyed) {
                nativeAd.destroy()
                return
            }

            val ratingBar: RatingBar = adView.findViewById(R.id.rating_bar)
            if (nativeAd.starRating != null) {
                ratingBar.visibility = View.VISIBLE
                ratingBar.rating = nativeAd.starRating!!.toFloat()
            } else {
                ratingBar.visibility = View.GONE
            }

            // Only the Panchang layout has a media view. Its content is stretched with FIT_XY, or
            // the view is hidden when the ad has no media.
            if (type == this_mAd.panchangType) {
                val mediaView = adView.findViewById<MediaView>(R.id.media_view)
                adView.mediaView = mediaView
                if (nativeAd.mediaContent != null) {
                    mediaView.visibility = View.VISIBLE
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    mediaView.setMediaContent(nativeAd.mediaContent)
                } else {
                    mediaView.visibility = View.GONE
                }
            }

            // The whole NativeAdView is registered as the call-to-action view, so a tap anywhere
            // on it counts as an ad click.
            adView.callToActionView = adView


            val cta = adView.findViewById<Button>(R.id.ad_call_to_action)

            // The headline is appended to the advertiser text without a separator. For example,
            // "Acme" and "Daily Tips" show as "AcmeDaily Tips". A missing advertiser also leaves
            // the headline unset.
            if (nativeAd.advertiser != null) {
                val advertiserView = adView.findViewById<TextView>(R.id.ad_advertiser)
                advertiserView.text = nativeAd.advertiser
                advertiserView.append(nativeAd.headline)
            }


            if (nativeAd.body != null) {
                adView.findViewById<TextView>(R.id.ad_body).text = nativeAd.body
            }

            if (nativeAd.icon != null) {
                (adView.findViewById<View>(R.id.ad_app_icon) as ImageView).setImageDrawable(
                    nativeAd.icon!!.drawable
                )
            }

            // INVISIBLE keeps the button's space in the layout, so it does not shift when an ad
            // has no call to action.
            if (nativeAd.callToAction == null) {
                cta.setVisibility(View.INVISIBLE)
            } else {
                cta.setVisibility(View.VISIBLE)
                cta.text = nativeAd.callToAction
            }

            adView.setNativeAd(nativeAd)
        }

        /**
         * Mirrors initAndLoadInterstitial but ends in loadFallbackInterstitial.
         */
        private fun initAndLoadFallbackInterstitial(activity: Activity, manager: AdManager, progressDialog: ProgressDialog) {
            val mAdRequest: AdRequest = AdRequest.Builder().build()
            MobileAds.initialize(activity) { initializationStatus: InitializationStatus ->
                loadFallbackInterstitial(
                    activity,
                    manager,
                    mAdRequest,
                    progressDialog,
                    initializationStatus
                )
            }
        }

        /**
         * Uses the same unit id as the primary path, but FallbackInterstitialLoadCallback handles
         * the result.
         */
        private fun loadFallbackInterstitial(activity: Activity, manager: AdManager, mAdRequest: AdRequest, progressDialog: ProgressDialog, initializationStatus: InitializationStatus) {
            InterstitialAd.load(
                activity,
                manager.adUnitId!!,
                mAdRequest,
                FallbackInterstitialLoadCallback(activity, progressDialog, manager)
            )
        }

        /**
         * Marks the reward as earned for RewardedFullScreenCallback. The reward amount and type
         * are not read.
         */
        private fun markRewardEarned(isRewarded: AtomicBoolean, item: RewardItem) {
            isRewarded.set(true)
        }

        /**
         * Marks the reward as earned for HiddenRewardFullScreenCallback. The reward item is not
         * read.
         */
        private fun markRewarded(isRewarded: AtomicBoolean, item: RewardItem) {
            isRewarded.set(true)
        }
    }

}
