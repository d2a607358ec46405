/*
 * Shows a pre-purchase profile form for one of two paid items and runs the in-app purchase for
 * that item. The item comes from the "target" int extra (0 or 1). readTarget maps that number to a
 * string that picks the title, the SKU, the analytics events and the backend record. Tapping buy
 * queries product details through BillingHelper, and its listener then launches the purchase flow.
 * A PURCHASED result stores a paid flag in preferences, posts the order through BillingViewModel
 * and acknowledges the purchase. A successful acknowledgement, or a paid flag stored earlier,
 * forwards to AddProfileKnowAbout with the same 0 or 1 and finishes this screen.
 */
package com.bravalia.qualetec.shop

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.billing.BillingViewModel
import app.databinding.DetailBaseBinding
import app.billing2.AcknowledgeCallback
import app.billing2.BillingErrorCallback
import app.billing2.BillingHelper
import app.billing2.BillingListener
import com.CalendarApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.backend_billing_data.data.BillingDataResponse
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.backend_billing_data.data.ResponseListner
import com.bravalia.qualetec.dorrotec.common.BaseViewModelFactory
import com.bravalia.qualetec.dorrotec.data.local.models.Profile
import com.bravalia.qualetec.dorrotec.ui.DorrotecBaseActivity
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileViewModel
import com.bravalia.hindicalenders.R
import java.util.Date

/**
 * onClick dispatches on the view id. The instance is handed to the layout binding in onCreate via
 * setItem(this).
 */
class AboutYouPreBuy : DorrotecBaseActivity() , ClickHandler {

    /**
     * Created in setupBilling. It receives product details and purchase results, and is cleared in
     * onDestroy.
     */
    private var billingListener: BillingListener? = null
    /**
     * Assigned at the end of setupBilling. startPurchase and handlePurchase dereference it with
     * !!, so both depend on onCreate having run setupBilling first.
     */
    var billingManager: BillingHelper? = null
        private set
    private var acknowledgeListener: AcknowledgeCallback? = null
    private var toastListener: BillingErrorCallback? = null
    private lateinit var binding: DetailBaseBinding
    /**
     * Stays null unless the launching intent carries "target" 0 or 1. Kotlin's nullable String
     * equals then returns false, so no title, SKU or analytics branch matches.
     */
    var target:String? = null
        private set
    private lateinit var requestBody: BillingRequestBody
    private lateinit var viewModel2: BillingViewModel
    private val knowAboutTarget = "know_about"
    private val knowRashiTarget = "know_your_rashi"
    private val requestCode = 100
    private val profileExtraKey = "profile"

    /**
     * Built lazily on first access, which is observeProfile called from onResume. The factory
     * supplies the profile view model.
     */
    private val viewModel: ProfileViewModel by lazy {
        val factory = ViewModelProvider(
                this,
                BaseViewModelFactory { DorrotecViewModelFactory.createProfileViewModel() }
        )
        factory.get(ProfileViewModel::class.java)
    }
    private var hasProfileExtra = false
    /**
     * Always assigned by loadProfileFromIntent during onCreate, either from the "profile" extra or
     * as an empty Profile.
     */
    lateinit var profile: Profile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_you_pre_buy)
        binding.setItem(this)
        viewModel2 = ViewModelProvider(this).get(BillingViewModel::class.java)

        // readTarget must run first, because proceedIfPaid, showTitle and the billing callbacks
        // all branch on target.
        readTarget()
        // When this calls finish(), onCreate still continues, because finish only schedules the
        // close and the rest of the setup still runs.
        proceedIfPaid()

        // The billing listeners and the helper must exist before any buy click reaches
        // startPurchase.
        setupBilling()
        loadProfileFromIntent()
        setupCheckedListener()
        showTitle()
        setupBackButton()

        LocaleHelper.onAttach(this)

    }
    /**
     * Only one of the two header views is made visible. With a null target both keep their layout
     * visibility, and tvExtra keeps its layout text.
     */
    private fun showTitle() {
        if (target.equals(knowAboutTarget)) {
            binding.titleText.visibility = View.VISIBLE
            binding.tvExtra.text = getString(R.string.know_about_you)
        } else if (target.equals(knowRashiTarget)) {
            binding.subtitleText.visibility = View.VISIBLE
            binding.tvExtra.text = getString(R.string.rasi)
        }
    }

    /**
     * Runs after the paid flag and backend post have already been handled. When offline, the
     * acknowledgement is skipped and only a toast is shown, so acknowledgeListener never fires and
     * this screen stays open.
     */
    private fun handlePurchase(purchase: Purchase) {
        if (Utils.isOnline(applicationContext)) {
            billingManager!!.acknowledgePurchase(purchase, acknowledgeListener)
        } else {
            Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
        }
    }

    // Skips the purchase screen when this item has already been paid for
    private fun proceedIfPaid() {
        // Paid flags are stored per item in PreferenceUtills. The forwarded "target" extra uses
        // the same mapping that readTarget reads: 0 for know_about, 1 for know_your_rashi. When
        // offline, a toast is shown and this screen stays.
        if (target.equals(knowAboutTarget) && PreferenceUtills.getInstance(this).aboutProfilePayment) {
            if (Utils.isOnline(this)) {
                val intent = Intent(this, AddProfileKnowAbout::class.java)
                intent.putExtra("target", 0)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            }

        } else if (target.equals(knowRashiTarget) && PreferenceUtills.getInstance(this).aboutRashiPayment) {
            if (Utils.isOnline(this)) {
                val intent = Intent(this, AddProfileKnowAbout::class.java)
                intent.putExtra("target", 1)
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
            }
        }
    }


    private fun readTarget() {
        // A missing extra yields the default 5, which matches neither branch. For example, target
        // 1 gives know_your_rashi.
        if (intent != null && intent.getIntExtra("target", 5) == 0) {
            target = knowAboutTarget
        } else if (intent != null && intent.getIntExtra("target", 5) == 1) {
            target = knowRashiTarget
        }
    }

    private fun setupBackButton() {
        binding.leftIcon.setOnClickListener { onBackPressed() }
    }

    private fun loadProfileFromIntent() {
        // containsKey guards the lookup, and hasProfileExtra records that the form was prefilled
        // from the intent.
        if (intent != null && intent.extras != null && intent?.extras?.containsKey(profileExtraKey)!!) {
            hasProfileExtra = true
            profile = intent?.extras?.getParcelable<Profile>(profileExtraKey)!!
            fillProfileFields(profile)
        } else {
            profile = Profile()
        }
    }

    /**
     * Copies the profile into the form views as given, without checking any values.
     */
    private fun fillProfileFields(p: Profile) {
        // Set the RadioButton based on gender
        val genderButton = if (p.gender.equals("male")) {
            binding.secondRadio
        } else {
            binding.radioOption
        }
        genderButton.isChecked = true

        binding.tvFourth.setText(p.name, TextView.BufferType.EDITABLE)
        // Numbers are joined without padding. Day 5, month 3, year 1990 shows "5/3/1990", and hour
        // 7, min 5 below shows "7:5".
        binding.valueText.text = "${p.day}/${p.month}/${p.year}"
        // A null geoname yields null through the safe call, which leaves the label empty.
        binding.labelText.text = p.geoname?.formatted_address
        binding.noteText.text = "${p.hour}:${p.min}"
    }

    /**
     * Subscribes to the selected profile, then triggers its load. The observer reports back to the
     * view model only when a non-null profile arrives.
     */
    private fun observeProfile() {
        viewModel.selectedProfile().observe(this) { profile ->
            if (profile != null) {
                viewModel.notifyProfileLoaded(true)
            }
        }
        viewModel.loadSelectedProfile()
    }

    /**
     * Fades the content in over 100 ms and out over 200 ms. The fade-out offset is 0 + 100 + 100 =
     * 200 ms. restrictDuration caps each animation at 1000 ms, which both values already meet.
     */
    private fun playButtonAnimation() {
        val Animation1 = AlphaAnimation(0.0f, 1.0f)
        val Animation2 = AlphaAnimation(1.0f, 0.0f)
        binding.contentLayout.startAnimation(Animation1)
        binding.contentLayout.startAnimation(Animation2)
        Animation1.duration = 100
        Animation2.duration = 200
        Animation2.startOffset = Animation1.startOffset + Animation1.duration + Animation1.duration
        Animation1.restrictDuration(1000)
        Animation2.restrictDuration(1000)
    }

    private fun setupBilling() {
        // Shows billing errors and disconnections as short toasts. The first argument of
        // onBillingError is not displayed.
        toastListener = object : BillingErrorCallback{
            override fun onBillingError(s: String, message: String) {
                Toast.makeText(
                    applicationContext,
                    message,
                    Toast.LENGTH_SHORT
                ).show()
            }

            override fun onDisconnected(s: String?) {
                Toast.makeText(
                    applicationContext,
                    s,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        billingListener = object : BillingListener{
            // Only the first purchase is inspected. An empty list, or a state other than PURCHASED
            // such as pending, returns here without recording anything.
            override fun onPurchasesResult(billingResult: BillingResult, purchases: List<Purchase>) {
                if (purchases.isEmpty() || purchases[0].purchaseState != Purchase.PurchaseState.PURCHASED) {
                    return
                }
                if (target.equals(knowAboutTarget)) {
                    // The paid flag is stored before the backend post and before acknowledgement,
                    // so a later visit to this screen skips ahead through proceedIfPaid.
                    PreferenceUtills.getInstance(this@AboutYouPreBuy).aboutProfilePayment = (true)
                    Analytics.getInstance().logClick(0, "fa_shop_know_you_success", "about_you_prebuy")

                    // When offline, the backend post is skipped, and nothing in this class sends
                    // it later.
                    if (Utils.isOnline(this@AboutYouPreBuy)) {
                            // Logged-in users are identified by their account user id, and
                            // everyone else by the device's Settings.Secure.ANDROID_ID.
                            val userid =
                                if (PreferenceUtills.getInstance(this@AboutYouPreBuy)
                                        .isLogin()
                                ) {
                                    var userBeen = UserBeeen()
                                    userBeen = Utils.getUserBeen()
                                    userBeen.userId
                                } else {
                                    Settings.Secure.getString(
                                        CalendarApplication.getAppInstance()
                                            .getContentResolver(),
                                        Settings.Secure.ANDROID_ID
                                    )
                                }
                            val date: Date =
                                Date(purchases[0].purchaseTime)
                            // Holds the same fields as the rashi branch, except for the target
                            // string and the numeric argument (30 here, 20 there).
                            requestBody = BillingRequestBody(
                                userid,
                                purchases[0].orderId,
                                knowAboutTarget,
                                "bharat",
                                Utils.getLanguageForServer(0),
                                "android",
                                30,
                                date,
                                "in_app"
                            )
                            // Both callbacks are empty, so neither the server's answer nor a
                            // failure changes this screen.
                            val responseListner: ResponseListner<BillingDataResponse> =
                                object : ResponseListner<BillingDataResponse>() {
                                    override fun onSuccess(data: BillingDataResponse) {
                                    }

                                    override fun onFailure(exception: Throwable?) {
                                    }
                                }
                            viewModel2.sendBillingRequest(
                                responseListner,
                                requestBody
                            )

                    }
                } else if (target.equals(knowRashiTarget)) {
                    if (Utils.isOnline(this@AboutYouPreBuy)) {
                        val userid =
                                if (PreferenceUtills.getInstance(this@AboutYouPreBuy)
                                        .isLogin()
                                ) {
                                    var userBeen = UserBeeen()
                                    userBeen = Utils.getUserBeen()
                                    userBeen.userId
                                } else {
                                    Settings.Secure.getString(
                                        CalendarApplication.getAppInstance()
                                            .getContentResolver(),
                                        Settings.Secure.ANDROID_ID
                                    )
                                }
                            val date: Date =
                                Date(purchases[0].purchaseTime)
                            requestBody = BillingRequestBody(
                                userid,
                                purchases[0].orderId,
                                knowRashiTarget,
                                "bharat",
                                Utils.getLanguageForServer(0),
                                "android",
                                20,
                                date,
                                "in_app"
                            )
                            val responseListner: ResponseListner<BillingDataResponse> =
                                object : ResponseListner<BillingDataResponse>() {
                                    override fun onSuccess(data: BillingDataResponse) {
                                    }

                                    override fun onFailure(exception: Throwable?) {
                                    }
                                }
                            viewModel2.sendBillingRequest(
                                responseListner,
                                requestBody
                            )
                    }
                    // Unlike the know_about branch, the rashi paid flag and success event are
                    // written after the backend post has been started.
                    PreferenceUtills.getInstance(this@AboutYouPreBuy).aboutRashiPayment = (true)
                    Analytics.getInstance().logClick(0, "fa_shop_know_rashi_success", "about_you_prebuy")
                }
                // Reached for any target once the first purchase is PURCHASED, including when
                // target is null.
                handlePurchase(purchases[0])
            }

            override fun onError(responseCode: BillingResult) {
                Log.d("purchase failure", "failure")
                // Only ITEM_ALREADY_OWNED shows a toast. Cancellation and all other codes are only
                // logged to analytics, as cancel or failed respectively.
                if (responseCode.responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.somting_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                    if (target.equals(knowAboutTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_you_failed", "about_you_prebuy") else if (target.equals(knowRashiTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_rashi_failed", "about_you_prebuy")
                } else if (responseCode.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    if (target.equals(knowAboutTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_you_cancel", "about_you_prebuy") else if (target.equals(knowRashiTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_rashi_cancel", "about_you_prebuy")
                } else {
                    if (target.equals(knowAboutTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_you_failed", "about_you_prebuy") else if (target.equals(knowRashiTarget)) Analytics.getInstance().logClick(0, "fa_shop_know_rashi_failed", "about_you_prebuy")
                }
            }

            // Launches the purchase for the first SKU returned. Passing this hands back the same
            // listener object, so onPurchasesResult receives the outcome. Nothing happens if
            // billingManager is null.
            override fun onSkuDetailsResult(responseCode: BillingResult, skuDetailsList: List<SkuDetails>) {
                if (billingManager != null) {
                    billingManager!!.launchSkuPurchase(
                        this@AboutYouPreBuy,
                        skuDetailsList[0],
                        this
                    )
                }
            }
        }

        acknowledgeListener = object  : AcknowledgeCallback{
            // The forwarded extra repeats readTarget's 0/1 mapping. Only the know_about path sets
            // the buyknowaboutyou user property.
            override fun onSuccess(purchase: Purchase, result: BillingResult) {
                if (Utils.isOnline(this@AboutYouPreBuy)) {
                    val intent = Intent(this@AboutYouPreBuy, AddProfileKnowAbout::class.java)
                    if (target.equals(knowAboutTarget)) {
                        Analytics.getInstance().setUserProperty("buyknowaboutyou", "true")
                        intent.putExtra("target", 0)
                    } else if (target.equals(knowRashiTarget)) {
                        intent.putExtra("target", 1)
                    }
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this@AboutYouPreBuy, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }
            }

            // Forwards to AddProfileKnowAbout without a target extra. The failure toast is shown
            // whether or not it forwarded.
            override fun onFailure() {
                if (Utils.isOnline(this@AboutYouPreBuy)) {
                    val intent = Intent(this@AboutYouPreBuy, AddProfileKnowAbout::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    Toast.makeText(this@AboutYouPreBuy, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }
                Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
            }
        }

        // Created last, after all three listeners exist. Only toastListener is passed here; the
        // other two are passed with each call.
        billingManager = BillingHelper(
            this,
            toastListener
        )
    }

    private fun setupCheckedListener() {
        // Registered after loadProfileFromIntent, so the prefilled gender check does not trigger
        // it. Later changes show the purchase-required snackbar and play the animation.
        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val error_message = getString(R.string.error_complet_purchase)
            showSnackbar(error_message)
            playButtonAnimation()
        }
    }

    private fun showSnackbar(s: String) {
        // 500 is a custom duration in milliseconds rather than one of Snackbar's LENGTH constants.
        val snackbar = Snackbar.make(binding.root, s, 500)
        snackbar.show()
    }

    /**
     * Public, and reachable from outside onClick. It depends on setupBilling having created
     * billingManager.
     */
    fun startPurchase() {

        val skuList = ArrayList<String>()
        // With a null target the list stays empty and is still passed to queryProductDetails.
        if (target.equals(knowAboutTarget)) skuList.add(getString(R.string.about_you_key)) else if (target.equals(knowRashiTarget)) skuList.add(getString(R.string.about_rashi_key))

        if (Utils.isOnline(applicationContext)) {
            // "inapp" requests one-time products. Results arrive asynchronously at
            // billingListener.onSkuDetailsResult, which continues the flow.
            billingManager!!.queryProductDetails(
                "inapp",
                billingListener , toastListener , skuList)
        } else {
            Toast.makeText(applicationContext, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onClick(v: View?) {
        // The form field ids and the confirm button all respond the same way, with the
        // purchase-required snackbar and the fade animation.
        when (v?.getId()) {
            R.id.txt_name , R.id.edit_date, R.id.time_picker, R.id.edit_birth_place, R.id.btn_confirm -> {
                val error_message = getString(R.string.error_complet_purchase)
                showSnackbar(error_message)
                playButtonAnimation()
            }

            R.id.iv_back -> onBackPressed()

            R.id.btn_buy -> {
                if (target.equals(knowAboutTarget)) {
                    Analytics.getInstance().logClick(0, "fa_shop_know_you_buy_click", "about_you_prebuy")
                } else if (target.equals(knowRashiTarget)) {
                    Analytics.getInstance().logClick(0, "fa_shop_know_rashi_buy_click", "about_you_prebuy")
                }
                startPurchase()
            }
        }
    }

    /**
     * Disposes the billing helper and drops the three listener references before the activity is
     * torn down.
     */
    override fun onDestroy() {
        if (billingManager != null) billingManager!!.dispose()
        if (billingListener != null) billingListener = null
        if (acknowledgeListener != null) acknowledgeListener = null
        if (toastListener != null) toastListener = null
        super.onDestroy()
    }

    /**
     * observeProfile runs on every resume, so the selected profile is loaded again each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        observeProfile()
    }
}
