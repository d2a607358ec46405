/*
 * Shows the subscription plans, loads their live prices from the billing client, lets the user
 * pick one of three plans, buys it, and on success marks the account as pro and returns to the
 * home screen. onCreate fixes the order: read the originating tab and date from the intent, build
 * every billing callback, build the views and the BillingHelper, then query prices. Shared fields
 * tie the steps together. updatePriceLabels sets the offer index fields, card clicks copy one into
 * selectedPlan and pick subscriptionData, and the purchase callbacks read both. A finished
 * purchase is acknowledged, reported to the backend and then granted. A restore checks
 * subscriptions first and then one-time purchases.
 */
package com.bravalia.qualetec.subsription

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.action.ClickHandler
import app.billing.BillingViewModel
import app.databinding.ScrollableHomeBinding
import app.feedback.ReviewAdapter
import app.feedback.SubscriptionData
import app.ads.AdPreferences
import app.billing2.AcknowledgeCallback
import app.billing2.BillingErrorCallback
import app.billing2.BillingHelper
import app.billing2.ProductDetailsListener
import app.billing2.ProductListener
import app.billing2.PurchaseHistoryListener
import com.CalendarApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.facebook.FacebookSdk
import com.google.common.collect.ImmutableList
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileViewModel
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.home.HomeActivity
import com.bravalia.hindicalenders.R
import prouser.ProUserRequest
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * The layout binding is given this activity in setupViews, so the clickable views in the layout
 * reach onClick through ClickHandler.
 */
class SubsriptionActivity : AppCompatActivity(), ClickHandler {

    /**
     * Rebuilt for each purchase in onPurchases, just before it is sent through billingViewModel.
     */
    private lateinit var requestBody: BillingRequestBody
    private lateinit var billingViewModel: BillingViewModel

    private var remoteConfig: RemoteConfigUtil? = null
    private lateinit var adapter: ReviewAdapter
    /**
     * Offer positions inside the first product's offer list. updatePriceLabels overwrites these
     * once prices arrive, and the plan cards copy them into selectedPlan.
     */
    private var oneMonthIndex = 4
    private var threeMonthIndex = 2
    private var sixMonthIndex = 0
    lateinit var billingManager: BillingHelper
    lateinit var subscriptionData: SubscriptionData
    lateinit var binding: ScrollableHomeBinding
    lateinit var progressDialog: ProgressDialog
    private var messageListener: BillingErrorCallback? = null
    private var purchaseListener: ProductListener? = null
    private var acknowledgeListener: AcknowledgeCallback? = null
    private var restoreListener: PurchaseHistoryListener? = null
    lateinit var productDataListener: ProductDetailsListener
    /**
     * Initialised from sixMonthIndex while that field still holds 0, so it starts as 0. Later
     * changes to sixMonthIndex don't reach it; only a card click in onClick sets it again.
     */
    private var selectedPlan: Int = sixMonthIndex
    /**
     * setupViews replaces this with the product chosen by the discount flag, before
     * launchProductQuery reads it.
     */
    private var productId = "premium.monthly"
    private var discountActive = false
    /**
     * Set to the current time in init and replaced by readTabFromIntent when the intent carries a
     * date. It is handed back to HomeActivity under the matching tab key.
     */
    private var selectedDate: Calendar? = null
    private var calendarTab = 0
    private val panchangTab = 1
    private val calendarFragmentKey = "CalendarFragment"
    private val panchangFragmentKey = "PanchangFragment"
    private val shubFragmentKey = "ShubFragment"
    private val holidayFragmentKey = "HolidayFragment"
    private val festivalFragmentKey = "FestivalFragment"
    private val pelrofenFragmentKey = "PelrofenFragment"
    private val subscriptionKey = "Subscription"
    private val shubTab = 2
    private val holidayTab = 3
    private val festivalTab = 4
    private val pelrofenTab = 5
    /**
     * Starts at 20, which matches no tab constant. If no intent extra sets it, the grant methods
     * attach no tab key.
     */
    private var tabCounter = 20


    init {
        selectedDate = Calendar.getInstance()
    }

    /**
     * Picks the offer layout from the size of the first product's offer list, then writes three
     * price labels. The discount flag leads to the same assignments in both branches. More than 4
     * offers uses positions 0, 2 and 4 and shows the footer and second section. Otherwise it uses
     * 0, 1 and 2 and hides them. Example: 6 offers fill the labels from offers 0, 2 and 4, while 3
     * offers use 0, 1 and 2. The !! throws if the first product has no offer details. The caller
     * never passes an empty list.
     */
    private fun updatePriceLabels(billingResult: BillingResult, list: List<ProductDetails>?) {
        if (list != null) {
            if (!discountActive) {
                if ((list[0].subscriptionOfferDetails?.size)!! > 4) {
                    oneMonthIndex = 0; threeMonthIndex = 2; sixMonthIndex = 4
                    binding.footerText.visibility = View.VISIBLE; binding.sectionTwo.visibility = View.VISIBLE
                } else {
                    oneMonthIndex = 0; threeMonthIndex = 1; sixMonthIndex = 2
                    binding.footerText.visibility = View.GONE; binding.sectionTwo.visibility = View.GONE
                }
            } else {
                if ((list[0].subscriptionOfferDetails?.size)!! > 4) {
                    oneMonthIndex = 0; threeMonthIndex = 2; sixMonthIndex = 4
                    binding.footerText.visibility = View.VISIBLE; binding.sectionTwo.visibility = View.VISIBLE
                } else {
                    oneMonthIndex = 0; threeMonthIndex = 1; sixMonthIndex = 2
                    binding.footerText.visibility = View.GONE; binding.sectionTwo.visibility = View.GONE
                }
            }
            // For each chosen offer, the label shows the second pricing phase when there is more
            // than one phase, otherwise the only phase. Example: phases [intro, recurring] show
            // the recurring price.
            for ((index, offer) in list[0].subscriptionOfferDetails!!.withIndex()) {
                if (index == oneMonthIndex) {
                    binding.subtitleView.text = (if (offer.pricingPhases.pricingPhaseList.size > 1) offer.pricingPhases.pricingPhaseList[1] else offer.pricingPhases.pricingPhaseList[0])?.formattedPrice.toString()
                }
                if (index == threeMonthIndex) {
                    binding.detailView.text = (if (offer.pricingPhases.pricingPhaseList.size > 1) offer.pricingPhases.pricingPhaseList[1] else offer.pricingPhases.pricingPhaseList[0])?.formattedPrice.toString()
                }
                if (index == sixMonthIndex) {
                    binding.valueView.text = (if (offer.pricingPhases.pricingPhaseList.size > 1) offer.pricingPhases.pricingPhaseList[1] else offer.pricingPhases.pricingPhaseList[0])?.formattedPrice.toString()
                }
            }
        }
    }

    /**
     * Builds every billing callback. This must run before setupViews, which creates the
     * BillingHelper only when messageListener is already non-null.
     */
    private fun setupListeners() {
        // Fallback for a restore, reached only from restoreListener when no subscription was
        // found. Either of the two pro product keys in the one-time purchase history grants pro;
        // otherwise the user gets a toast on the UI thread.
        inAppProductDataListener = object : PurchaseHistoryListener {
            override fun onHistoryResult(productType: String?, list: List<Purchase>?) {
                if (productType == "inapp") {
                    if (Utils.isInPurchaseList(list, getString(R.string.key_pro))
                        || Utils.isInPurchaseList(list, getString(R.string.festival_key_pro))
                    ) {
                        grantInAppAndOpenHome()
                    } else {
                        runOnUiThread {
                            Toast.makeText(applicationContext, getString(R.string.no_pro), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

        // Drops a null result or list. Otherwise it moves the label update onto the UI thread,
        // because updatePriceLabels changes views.
        productDataListener = object : ProductDetailsListener {
            override fun onProductDetailsResult(billingResult: BillingResult?, list: List<ProductDetails>?) {
                if (billingResult == null || list == null) return
                runOnUiThread {
                    updatePriceLabels(billingResult, list)
                }
            }
        }

        // Each handler checks the messageListener field. Once onDestroy clears that field, a late
        // callback still held by the BillingHelper shows no toast. Empty or null messages are
        // never shown.
        messageListener = object : BillingErrorCallback {
            override fun onBillingError(responseCode: String?, error: String?) {
                if (messageListener != null && !error.isNullOrEmpty()) {
                    Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onDisconnected(warningMessage: String?) {
                if (messageListener != null && !warningMessage.isNullOrEmpty()) {
                    Toast.makeText(applicationContext, warningMessage, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Handles the two stages of a purchase: product details lead to the purchase flow, and
        // finished purchases lead to acknowledgement and a backend report.
        purchaseListener = object : ProductListener {
            override fun onPurchases(billingResult: BillingResult, purchases: List<Purchase>) {
                // Acknowledgement starts before the backend report and does not wait for it.
                // Granting pro depends only on acknowledgeListener.
                acknowledgePurchase(purchases[0])

                if (Utils.isOnline(this@SubsriptionActivity)) {

                    // The id sent is the logged-in user's id, or the device's ANDROID_ID when no
                    // one is logged in.
                    val userId = if (PreferenceUtills.getInstance(this@SubsriptionActivity).isLogin) {
                        UserBeeen()
                        Utils.getUserBeen().userId
                    } else {
                        Settings.Secure.getString(CalendarApplication.getAppInstance().contentResolver, Settings.Secure.ANDROID_ID)
                    }

                    // The amount comes from the plan picked in this screen, not from the store
                    // price. Example: "179" becomes 179, and a non-numeric value leaves 0.
                    var amount = 0
                    try {
                        amount = Integer.parseInt(subscriptionData.money)
                    } catch (ignored: NumberFormatException) {
                    }

                    val purchaseTime = purchases[0].purchaseTime

                    val date = Date(purchaseTime)

                    requestBody = BillingRequestBody(
                        userId,
                        purchases[0].orderId,
                        subscriptionData.key,
                        "bharat",
                        Utils.getLanguageForServer(0),
                        "android",
                        amount,
                        date,
                        "subscription"
                    )

                    // Both outcomes of the backend call are ignored, so a failed report has no
                    // effect on what the user sees.
                    billingViewModel.sendBillingRequest(object : ResponseListner<BillingDataResponse>() {
                        override fun onSuccess(response: BillingDataResponse) {}
                        override fun onFailure(e: Throwable?) {}
                    }, requestBody)
                }
            }

            override fun onFailure(billingResult: BillingResult) {}

            // Starts the store purchase flow for the first product returned, passing the plan
            // index read at this moment through getSelectedPlan.
            override fun onProductDetails(billingResult: BillingResult, productDetails: List<ProductDetails>) {
                billingManager.launchProductPurchase(this@SubsriptionActivity, productDetails[0], this, getSelectedPlan())
            }
        }

        // A successful acknowledgement grants the subscription and leaves the screen. A failure
        // logs an analytics click event and shows a toast, and the screen stays open.
        acknowledgeListener = object : AcknowledgeCallback {
            override fun onSuccess(purchase: Purchase, result: BillingResult) {
                grantSubscriptionAndOpenHome()
            }

            override fun onFailure() {
                Analytics.getInstance().logClick(0, "fa_get_pro_failure", "subscription_activity")
                Toast.makeText(applicationContext, "Purchase Failed", Toast.LENGTH_SHORT).show()
            }
        }

        // Only "subs" results are handled here. If a subscription is found it is granted;
        // otherwise the one-time purchase history is queried next, and inAppProductDataListener
        // decides.
        restoreListener = object : PurchaseHistoryListener {
            override fun onHistoryResult(skuType: String, list: List<Purchase>) {
                if (skuType == "subs") {
                    if (Utils.isInSubscriptionPurchaseList(list)) {
                        grantSubscriptionAndOpenHome()
                    } else {
                        billingManager.queryPurchaseHistoryByType("inapp", inAppProductDataListener, messageListener)
                    }
                }
            }
        }
    }

    /**
     * Assigned in setupListeners, which must run before any restore can reach it.
     */
    lateinit var inAppProductDataListener: PurchaseHistoryListener
    private var profileViewModel: CreateProfileViewModel? = null
    /**
     * Holds three plans in the order 1, 3 and 6 months. The cards in onClick read positions 0, 1
     * and 2 directly.
     */
    lateinit var listSubs: MutableList<SubscriptionData>

    private fun acknowledgePurchase(purchase: Purchase) {
        billingManager.acknowledgePurchase(purchase, acknowledgeListener)
    }

    /**
     * Checks isShowing first, so calling this while the dialog is hidden does nothing.
     * progressDialog must already exist, which setupViews ensures.
     */
    private fun dismissProgress() {
        if (progressDialog.isShowing) {
            progressDialog.dismiss()
        }
    }

    /**
     * If the billing client is ready, it queries at once; otherwise the same query is handed to
     * startConnection to run once connected. The progress dialog is dismissed right after this
     * call, not when prices arrive.
     */
    private fun queryProductDetails(binding: ScrollableHomeBinding, listener: ProductDetailsListener) {
        val activity = this@SubsriptionActivity
        val runnable = Runnable { launchProductQuery(activity, listener) }
        if (billingManager.billingClient != null && billingManager.billingClient.isReady) {
            Log.e("billing client", "in service")
            runnable.run()
        } else {
            Log.e("billing client", "else service out")
            billingManager.startConnection(runnable)
        }
        dismissProgress()
    }

    /**
     * Asks for the single subscription product named by productId. The answer comes back
     * asynchronously through onProductDetailsLoaded.
     */
    private fun launchProductQuery(activity: SubsriptionActivity, listener: ProductDetailsListener) {
        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(ImmutableList.of(QueryProductDetailsParams.Product.newBuilder().setProductId(activity.productId).setProductType("subs").build()))
            .build()
        activity.billingManager.billingClient.queryProductDetailsAsync(params) { billingResult, list -> onProductDetailsLoaded(listener, billingResult, list) }
    }

    /**
     * Forwards only an OK response with at least one product. Any other outcome leaves the labels
     * unchanged and gives no message.
     */
    private fun onProductDetailsLoaded(listener: ProductDetailsListener, billingResult: BillingResult, skuDetailsList: List<ProductDetails>) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList.isNotEmpty()) {
                listener.onProductDetailsResult(billingResult, skuDetailsList)
            }
        }
    }

    // Remembers which home tab opened this screen and the date it showed.
    private fun readTabFromIntent() {
        // The pelrofen key is checked on its own, before the chain below. If the intent also holds
        // one of the other keys, that key replaces both the date and the tab. In that chain the
        // calendar key wins, then panchang, shub, holiday and festival.
        if (intent != null && intent.getSerializableExtra(pelrofenFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(pelrofenFragmentKey) as Calendar?)!!
            tabCounter = pelrofenTab
        }
        if (intent != null && intent.getSerializableExtra(calendarFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(calendarFragmentKey) as Calendar?)!!
            tabCounter = calendarTab
        } else if (intent != null && intent.getSerializableExtra(panchangFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(panchangFragmentKey) as Calendar?)!!
            tabCounter = panchangTab
        } else if (intent != null && intent.getSerializableExtra(shubFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(shubFragmentKey) as Calendar?)!!
            tabCounter = shubTab
        } else if (intent != null && intent.getSerializableExtra(holidayFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(holidayFragmentKey) as Calendar?)!!
            tabCounter = holidayTab

        } else if (intent != null && intent.getSerializableExtra(festivalFragmentKey) != null) {
            selectedDate = (intent.getSerializableExtra(festivalFragmentKey) as Calendar?)!!
            tabCounter = festivalTab

        }
    }

    /**
     * Prices are requested only when online. Offline, the user gets a toast and the price labels
     * are not filled in.
     */
    private fun loadProducts() {
        if (Utils.isOnline(this)) {
            queryProductDetails(binding, productDataListener)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Fills the horizontal review list from a string array and creates the progress dialog. It
     * builds the BillingHelper with messageListener and picks the plan set. A true discount status
     * switches to the offer product and its three amounts. Either way the six-month entry at index
     * 2 starts as subscriptionData.
     */
    private fun setupViews() {

        val list = ArrayList<String>()
        val stringArray = resources.getStringArray(R.array.Reviews)
        list.addAll(stringArray)

        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.layoutManager = manager
        adapter = ReviewAdapter()
        binding.recyclerView.adapter = adapter
        adapter.addReviews(list)


        binding.setViewModel(this)

        progressDialog = ProgressDialog(this)
        progressDialog.setMessage(getString(R.string.loading))
        progressDialog.setCancelable(false)

        if (messageListener != null) {
            billingManager = BillingHelper(this, messageListener!!)
        }

        // Reads discountStatus right after onCreate starts fechAndactivate. This decides both
        // productId and the amounts later sent to the backend.
        if (remoteConfig != null && remoteConfig!!.discountStatus) {

            discountActive = true;
            listSubs = ArrayList()
            listSubs.add(SubscriptionData("premium.offer", "1 month", "39"))
            listSubs.add(SubscriptionData("premium.offer", "3 month", "99"))
            listSubs.add(SubscriptionData("premium.offer", "6 month", "149"))
            subscriptionData = listSubs[2]
            productId = "premium.offer"
        } else {
            listSubs = ArrayList()
            listSubs.add(SubscriptionData("premium.monthly", "1 month", "49"))
            listSubs.add(SubscriptionData("premium.monthly", "3 month", "129"))
            listSubs.add(SubscriptionData("premium.monthly", "6 month", "179"))
            subscriptionData = listSubs[2]
            productId = "premium.monthly"
        }
    }

    /**
     * Grants pro from a one-time purchase. A logged-in user also gets a pro request through the
     * profile view model. It sets the ad-free, pro and in-app pro flags, then opens HomeActivity
     * with the saved date under the key of the originating tab, and finishes.
     */
    private fun grantInAppAndOpenHome() {
        if (PreferenceUtills.getInstance(this).isLogin) {
            UserBeeen()
            val userBeen = Utils.getUserBeen()
            val request = ProUserRequest()
            request.setUserId(userBeen.userId)
            request.setPro(true)
            profileViewModel?.setProUser(request)
        }
        AdPreferences.getInstance(this).setAdFree(true)
        PreferenceUtills.getInstance(this).setIsProAccount(true)
        PreferenceUtills.getInstance(this).setIsInAppPro(true)
        val intent = Intent(this@SubsriptionActivity, HomeActivity::class.java)
        val date = selectedDate
        if (date != null && tabCounter == pelrofenTab) {
            intent.putExtra(pelrofenFragmentKey, date)
        } else if (date != null && tabCounter == calendarTab) {
            intent.putExtra(calendarFragmentKey, date)
        } else if (date != null && tabCounter == panchangTab) {
            intent.putExtra(panchangFragmentKey, date)
        } else if (date != null && tabCounter == shubTab) {
            intent.putExtra(shubFragmentKey, date)
        } else if (date != null && tabCounter == holidayTab) {
            intent.putExtra(holidayFragmentKey, date)
        } else if (date != null && tabCounter == festivalTab) {
            intent.putExtra(festivalFragmentKey, date)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }

    /**
     * Same as grantInAppAndOpenHome, with three differences. It sets a "subscribed" analytics
     * property and does not set the in-app pro flag. When no tab matched, it passes
     * subscriptionKey as an extra instead of nothing.
     */
    private fun grantSubscriptionAndOpenHome() {
        Analytics.getInstance().setUserProperty("subscribed", "true")
        if (PreferenceUtills.getInstance(this).isLogin) {
            UserBeeen()
            val userBeen = Utils.getUserBeen()
            val request = ProUserRequest()
            request.setUserId(userBeen.userId)
            request.setPro(true)
            profileViewModel?.setProUser(request)
        }
        AdPreferences.getInstance(this).setAdFree(true)
        PreferenceUtills.getInstance(this).setIsProAccount(true)
        val intent = Intent(this@SubsriptionActivity, HomeActivity::class.java)
        val date = selectedDate
        if (date != null && tabCounter == pelrofenTab) {
            intent.putExtra(pelrofenFragmentKey, date)
        } else if (date != null && tabCounter == calendarTab) {
            intent.putExtra(calendarFragmentKey, date)
        } else if (date != null && tabCounter == panchangTab) {
            intent.putExtra(panchangFragmentKey, date)
        } else if (date != null && tabCounter == shubTab) {
            intent.putExtra(shubFragmentKey, date)
        } else if (date != null && tabCounter == holidayTab) {
            intent.putExtra(holidayFragmentKey, date)
        } else if (date != null && tabCounter == festivalTab) {
            intent.putExtra(festivalFragmentKey, date)
        } else {
            intent.putExtra(subscriptionKey, subscriptionKey)
        }
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
        finish()
    }


    fun openHelp() {
        HelpDialog(this@SubsriptionActivity)
    }

    /**
     * Passes the incoming context through LocaleHelper.onAttach before the base class stores it,
     * so later getString calls use the returned context.
     */
    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(context))
    }

    fun getMessageListener(): BillingErrorCallback? {
        return messageListener
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    /**
     * Null views are ignored. The three plan cards copy the current offer index field into
     * selectedPlan, take the matching listSubs entry and highlight the chosen card. Example: with
     * more than 4 offers, the three-month card sets selectedPlan to 2; with fewer, it sets 1.
     */
    override fun onClick(view: View?) {

        if (view != null) {
            when (view.id) {

                R.id.iv_back -> finish()
                R.id.ly_help -> openHelp()
                // A restore needs a connection. The results go to restoreListener, which may chain
                // to the one-time purchase history.
                R.id.tv_sub_restore -> if (Utils.isOnline(this)) {
                    billingManager.queryPurchaseHistory(restoreListener, messageListener)
                } else {
                    Toast.makeText(FacebookSdk.getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }

                R.id.cv_sub_one -> {
                    selectedPlan = oneMonthIndex
                    subscriptionData = (listSubs[0])
                    binding.sectionOne.setBackgroundResource(R.drawable.ic_sub_background_selected)
                    binding.container.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    binding.headerContainer.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    binding.iconThree.visibility = View.VISIBLE
                    binding.iconOne.visibility = View.GONE
                    binding.iconTwo.visibility = View.GONE
                }

                R.id.cv_sub_three -> {
                    binding.headerContainer.setBackgroundResource(R.drawable.ic_sub_background_selected)
                    binding.container.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    binding.sectionOne.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    selectedPlan = threeMonthIndex
                    subscriptionData = (listSubs[1])
                    binding.iconThree.visibility = View.GONE
                    binding.iconOne.visibility = View.VISIBLE
                    binding.iconTwo.visibility = View.GONE
                }

                R.id.cv_sub_six -> {
                    binding.container.setBackgroundResource(R.drawable.ic_sub_background_selected)
                    binding.headerContainer.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    binding.sectionOne.setBackgroundResource(R.drawable.ic_sub_offer_background)
                    selectedPlan = sixMonthIndex
                    subscriptionData = (listSubs[2])
                    binding.iconThree.visibility = View.GONE
                    binding.iconOne.visibility = View.GONE
                    binding.iconTwo.visibility = View.VISIBLE

                }

                // A purchase starts with a details query for the selected plan's key.
                // purchaseListener.onProductDetails then launches the flow, and onPurchases
                // handles the result.
                R.id.ly_purchase -> if (Utils.isOnline(this)) {
                    val buttons = ArrayList<String>()
                    buttons.add(subscriptionData.key)
                    billingManager.querySubscriptionDetails(purchaseListener, messageListener, subscriptionData.key)
                } else {
                    val toast = Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT)
                    toast.show()
                }
            }
        }
    }

    /**
     * The order matters. Listeners come before setupViews because the BillingHelper needs
     * messageListener. setupViews comes before loadProducts because the query needs the
     * BillingHelper and productId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        remoteConfig = RemoteConfigUtil()
        remoteConfig!!.fechAndactivate(this)
        profileViewModel = ViewModelProvider(this)[CreateProfileViewModel::class.java]
        billingViewModel = ViewModelProvider(this)[BillingViewModel::class.java]
        val binding: ViewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_subsription)
        this.binding = binding as ScrollableHomeBinding
        readTabFromIntent()
        setupListeners()
        setupViews()
        loadProducts()
    }

    /**
     * Releases the BillingHelper and clears the callbacks. Any message arriving later finds
     * messageListener null and shows nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingManager.dispose()
        purchaseListener = null
        messageListener = null
        acknowledgeListener = null
        restoreListener = null
    }

    /**
     * Read by purchaseListener when it launches the purchase flow, so the plan index used is the
     * one selected at that moment.
     */
    fun getSelectedPlan(): Int {
        return selectedPlan
    }
}
