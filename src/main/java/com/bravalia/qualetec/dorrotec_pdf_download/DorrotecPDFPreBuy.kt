/*
 * Runs the pre-purchase screen for the PDF and drives a Play Billing in-app purchase from start to
 * finish. onCreate reads the "from" extra into source and may jump straight to the download screen
 * or a login prompt if a pre-buy is already recorded. It then builds the three billing callbacks
 * before creating BillingHelper, and loads remote config, which decides between the regular
 * product and the discounted one. A buy tap goes through startPurchase, then the
 * storage-permission check, then the product query, then onSkuDetailsResult, which launches the
 * purchase. The purchase result comes back to onPurchasesResult, which reports it to the backend,
 * records the pre-buy, acknowledges it, and lets the acknowledge callback choose the next screen.
 * The back button shows a promo sheet once; the next back press leaves the screen.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.action.ClickHandler
import app.billing.BillingViewModel
import app.databinding.BirthDetailsFragmentBinding
import app.databinding.ActionButtonsBinding
import com.CalendarApplication
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.RemoteConfigUtil
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.account.login.LoginActivity
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.backend_billing_data.data.BillingRequestBody
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.pramotions.ExitAppFeatuteBeen
import com.bravalia.hindicalenders.R
import app.billing2.AcknowledgeCallback
import app.billing2.BillingErrorCallback
import app.billing2.BillingHelper
import app.billing2.BillingListener
import java.util.Date

/**
 * Implements ClickHandler so the layout can send view clicks to onClick once setupRemoteConfig
 * passes this activity to the binding.
 */
class DorrotecPDFPreBuy :  AppCompatActivity(),ClickHandler
{
    //RemoteConfig Object
    private var remoteConfig: RemoteConfigUtil? = null

    //Application Binding Object
    private lateinit var binding: BirthDetailsFragmentBinding

    // Built in setupListeners and passed to both queryProductDetails and launchSkuPurchase, so
    // product details and purchase results both arrive here; set to null in onDestroy.
    private var billingListener: BillingListener? = null
    // Public to read, set only in onCreate; startPurchase, acknowledgePurchase and onDestroy
    // dereference it with !!, so it must exist before any of them runs.
    var billingManager: BillingHelper? = null
        private set

    // Receives the outcome of acknowledgePurchase and chooses where the user goes after a
    // purchase.
    private var acknowledgeListener: AcknowledgeCallback? = null
    // Must be assigned before BillingHelper is constructed, because the constructor receives
    // whatever value the field holds at that moment.
    private var errorListener: BillingErrorCallback? = null

    // Shared by onBackPressed and both back icons: at 0 a back action shows the promo sheet, and
    // at any higher value it leaves the screen; the count only grows.
    private var backPressCount:Int=0
    // Assigned only in onPurchasesResult, just before it is sent to the view model.
    private lateinit var requestBody: BillingRequestBody
    // The "from" intent extra, or "" if it is missing; "shop" turns on the shop analytics events,
    // and any non-empty value adds from=shop to the intents in the login dialog.
    var source: String = ""
        private set
    private lateinit var viewModel: BillingViewModel



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Set Data Binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dorrotec_pdfpre_buy)
        viewModel = ViewModelProvider(this).get(BillingViewModel::class.java)
        // Must run before checkPreBuyStatus, because showLoginDialog reads source.
        readSourceFromIntent()
        //if already Pre Buy
        checkPreBuyStatus()
        // Must come before the BillingHelper construction on the next line, which captures
        // errorListener.
        setupListeners()
        billingManager = BillingHelper(this, errorListener)
        setupRemoteConfig()

        //if KULADALI DISCOUNT IS ON
        if (remoteConfig?.dorrotecPDFDiscountStatus!!) {
            binding.attendingStatusLayout.visibility = View.VISIBLE
            startBlinkAnimation()
        } else
            binding.attendingStatusLayout.visibility = View.GONE
    }




    // Checks only the first result and ignores requestCode; this class makes only one request
    // (code 1). On a denial nothing happens, because startPurchase has already restored the buy
    // layout.
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //resume tasks needing this permission
            Log.v("PERMISSIONS", "Permission: " + permissions[0] + "was " + grantResults[0])
            startPurchase()
        }
    }


    // Returns true without asking on API levels below 23 or at 33 and above, and when permission
    // is already granted. On API 23 to 32 without the grant, for example API 30, it starts the
    // request and returns false; the purchase then resumes in onRequestPermissionsResult.
    fun checkStoragePermission(): Boolean {
        var flag = true

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.v("PERMISSIONS", "Permission is revoked")
            ActivityCompat.requestPermissions(
                this,
                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1
            )
            flag = false
        } else {
            Log.v("PERMISSIONS", "Permission is granted")
        }

        return flag
    }

    // Creates the error, billing and acknowledge callbacks; each one captures this activity and
    // updates its binding.
    private fun setupListeners() {
        errorListener = object :BillingErrorCallback{
            override fun onDisconnected(error: String?) {
                // Only the "UserCancelled" message restores the buy layout; other disconnect
                // messages only show a toast and leave the progress bar visible.
                if (error == "UserCancelled") {
                    binding.progressBar?.visibility = View.GONE
                    binding.purchaseLayout?.visibility = View.VISIBLE
                }
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }

            override fun onBillingError(code: String, error: String) {
                Toast.makeText(applicationContext, error, Toast.LENGTH_SHORT).show()
            }

        }
        billingListener = object:BillingListener
        {
            override fun onSkuDetailsResult(
                billingResult: BillingResult,
                skuDetailsList: List<SkuDetails>
            ) {
                // startPurchase queries a single SKU, so the first entry is that product; passing
                // this listener again makes the purchase result come back to onPurchasesResult.
                billingManager?.launchSkuPurchase(this@DorrotecPDFPreBuy, skuDetailsList[0], this)
            }

            override fun onPurchasesResult(billingResult: BillingResult, purchases: List<Purchase>) {
                // Looks only at the first purchase; an empty list or any state other than
                // PURCHASED brings back the buy layout and returns without recording anything.
                if (purchases.isEmpty() || purchases[0].purchaseState != Purchase.PurchaseState.PURCHASED) {
                    binding.progressBar?.visibility = View.GONE
                    binding.purchaseLayout?.visibility = View.VISIBLE
                    return
                }
                // The backend report is sent only when online; when offline, the steps from the
                // pre-buy flag onward still run.
                if (Utils.isOnline(this@DorrotecPDFPreBuy)) {
                    var userId:String?
                    if(PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).isLogin)
                    {
                        val user= UserBeeen()
                        userId=Utils.getUserBeen().userId
                    }
                    else
                    {
                        userId=Settings.Secure.getString(CalendarApplication.getAppInstance().contentResolver, Settings.Secure.ANDROID_ID);
                    }
                    val billignProduct = getString(R.string.key_dorrotec_pdf)
                    // Defaults to 99 and becomes 79 when the discount is on; the product key is
                    // chosen by the same rule startPurchase used for the SKU query.
                    var planAmount=99
                    val billignProduct2:String= if(remoteConfig!=null) {
                        if (remoteConfig!!.dorrotecPDFDiscountStatus!!)
                        {
                            planAmount=79
                            getString(R.string.key_dorrotec_pdf_disount)
                        }
                        else
                            getString(R.string.key_dorrotec_pdf)
                    }
                    else
                        getString(R.string.key_dorrotec_pdf)
                    // purchaseTime is in epoch milliseconds, which is what the Date constructor
                    // expects.
                    val sources = purchases[0].purchaseTime

                    val purchaseDate= Date(sources)
                    requestBody = BillingRequestBody(userId, purchases[0].purchaseToken, billignProduct2, "bharat",Utils.getLanguageForServer(0), "android",planAmount,purchaseDate,"in_app")
                    // The response goes to BillingResponseCallback, which ignores both success and
                    // failure.
                    viewModel.sendBillingRequest(BillingResponseCallback(),requestBody)
                }


                // Recorded before acknowledgement; on the next launch, checkPreBuyStatus reads
                // this flag to skip the buy screen.
                PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).setPDFPreBuy(true)
                if (source == "shop")
                    Analytics.getInstance().logClick(0, "fa_shop_kund_pr_buy_success", "dorrotec_pdf_pre_buy")

                binding.progressBar?.visibility = View.GONE
                binding.purchaseLayout?.visibility = View.VISIBLE
                // The acknowledge callback, not this method, decides where the user goes next.
                this@DorrotecPDFPreBuy.acknowledgePurchase(purchases[0])
            }

            override fun onError(responseCode: BillingResult) {


                Log.d("purchase failure","failure")
                if (source == "shop")
                    Analytics.getInstance().logClick(0, "fa_shop_kund_pr_buy_failure", "dorrotec_pdf_pre_buy")

                // Response code 7 adds an error toast; every other code only restores the buy
                // layout.
                if (responseCode.responseCode == 7) {
                    binding.progressBar?.visibility = View.GONE
                    binding.purchaseLayout?.visibility = View.VISIBLE
                    Toast.makeText(
                        applicationContext,
                        getString(R.string.somting_wrong),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    binding.progressBar?.visibility = View.GONE
                    binding.purchaseLayout?.visibility = View.VISIBLE
                }
            }

        }

        acknowledgeListener = object : AcknowledgeCallback {
            // Routes the user exactly as onSuccess does, then also shows "Acknowledge Failed".
            override fun onFailure() {
                if(Utils.isOnline(this@DorrotecPDFPreBuy))
                {
                    if(PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).isLogin)
                    {
                        val intent = Intent(this@DorrotecPDFPreBuy, DorrotecPDFDownloadFragment::class.java)
                        intent.putExtra("from", "shop")
                        startActivity(intent)
                        finish()
                    }
                    else
                    {
                        // Builds the dialog on the main thread, whichever thread delivers the
                        // callback.
                        runOnUiThread {
                            showLoginDialog()
                        }

                    }
                }
                else
                {
                    Toast.makeText(this@DorrotecPDFPreBuy, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }
                Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess(purchase: Purchase, result: BillingResult) {
                // Online and logged in: open the download screen marked from=shop and close this
                // one. Online but logged out: ask the user to log in. Offline: show a toast and
                // stay here.
                if(Utils.isOnline(this@DorrotecPDFPreBuy))
                {
                    if(PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).isLogin)
                    {
                        val intent = Intent(this@DorrotecPDFPreBuy, DorrotecPDFDownloadFragment::class.java)
                        intent.putExtra("from", "shop")
                        startActivity(intent)
                        finish()
                    }
                    else
                    {
                        runOnUiThread {
                            showLoginDialog()
                    }

                    }
                }
                else
                {
                    Toast.makeText(this@DorrotecPDFPreBuy, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
                }

            }

        }
    }

    // Not cancelable, so the user must choose. "Yes" opens LoginActivity with class=505; "No"
    // opens the download screen anyway. Both close this activity.
    fun showLoginDialog() {
        val builder = AlertDialog.Builder(this@DorrotecPDFPreBuy)
        builder.setTitle(resources.getString(R.string.dorrotec_pdf_heading))
        builder.setMessage(resources.getString(R.string.login_dialogue_content))
        builder.setPositiveButton(resources.getString(R.string.lbl_yes)) { dialog, which ->
            dialog.dismiss()
            val intent = Intent(this@DorrotecPDFPreBuy, LoginActivity::class.java)
            intent.putExtra("class", 505)
            if (source!!.isNotEmpty()) intent.putExtra("from", "shop")
            startActivity(intent)
            finish()
        }
        builder.setNegativeButton(resources.getString(R.string.lbl_no)) { dialog, which ->
            dialog.dismiss()
            val intent = Intent(this@DorrotecPDFPreBuy, DorrotecPDFDownloadFragment::class.java)
            if (source!!.isNotEmpty()) intent.putExtra("from", "shop")
            startActivity(intent)
            finish()
        }
        builder.setCancelable(false)
        val dialog = builder.create()
        // Shows the dialog only while the activity is not finishing.
        if (!this@DorrotecPDFPreBuy.isFinishing)
            dialog.show()
        // Runs after show(), because an AlertDialog creates its buttons only when it is shown.
        val textview = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        textview.setTextColor(Color.BLACK)
    }


    // Offline, it skips acknowledgement and navigation and restores the buy layout; the pre-buy
    // flag is already set by this point.
    private fun acknowledgePurchase(purchase: Purchase) {
        if(Utils.isOnline(applicationContext)) {
            billingManager!!.acknowledgePurchase(purchase, acknowledgeListener)
        } else {
            Toast.makeText(applicationContext, "Acknowledge Failed", Toast.LENGTH_SHORT).show()
            binding.progressBar?.visibility = View.GONE
            binding.purchaseLayout?.visibility = View.VISIBLE
        }
    }


    //Called in ON Create
   private fun readSourceFromIntent()
   {
       // If the extra is missing, source stays "".
       if(intent!=null)
       intent.getStringExtra("from")?.let {
           source = it
       }
   }

    private fun checkPreBuyStatus()
    {
        // Needs both the stored pre-buy flag and a connection; offline users see the buy screen
        // even after buying.
        if(PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).isPDFPreBuy && Utils.isOnline(this@DorrotecPDFPreBuy)) {
            if(PreferenceUtills.getInstance(this@DorrotecPDFPreBuy).isLogin) {
                startActivity(Intent(this@DorrotecPDFPreBuy, DorrotecPDFDownloadFragment::class.java))
                finish()
            } else {
                showLoginDialog()
            }
        }
    }

    // First press (count 0) shows the promo sheet and sets the count to 1; the second press logs
    // the shop event if needed and leaves the screen.
    override fun onBackPressed() {
        if(backPressCount==0)
        {
            showPromoSheet()
        }
        else
        {
            if(source == "shop")
                Analytics.getInstance().logClick(1, "fa_shop_kun_pre_back", "dorrotec_pdf_pre_buy")
            super.onBackPressed()
        }
        backPressCount++
    }




    private fun openDownloads()
    {
        startActivity(Intent(this@DorrotecPDFPreBuy, DownloadedPDFActivity::class.java))
    }

    fun showHelp()
    {
        HelpDialog(this)
    }


    private fun showSnackbar(error_complet_purchase: String) {
        // 500 is a custom duration in milliseconds, not one of the Snackbar LENGTH constants.
        Snackbar.make(binding.root, error_complet_purchase, 500).show()
    }


    // A view holds one animation, so fade_out, started last, is the one left on purchaseLayout.
    // Its startOffset is 100 + 0 + 100 = 200 ms, so it ends at 400 ms, under the 1000 ms
    // restrictDuration cap.
    private fun playFadeAnimation() {
        val fade_in = AlphaAnimation(0.0f, 1.0f)
        val fade_out = AlphaAnimation(1.0f, 0.0f)
        binding.purchaseLayout!!.startAnimation(fade_in)
        binding.purchaseLayout!!.startAnimation(fade_out)
        fade_in.duration = 100
        fade_out.duration = 200
        fade_out.startOffset = 100 + fade_in.startOffset + 100
        fade_in.restrictDuration(1000)
        fade_out.restrictDuration(1000)
    }


    /**Starts the in-app purchase of the Dorrotec PDF **/

    private fun startPurchase() {
        // Hides the buy layout behind a progress bar, then queries the product; the purchase
        // continues asynchronously in billingListener.
        if (source == "shop")
            Analytics.getInstance().logClick(0, "fa_shop_kund_pre_buy_click", "dorrotec_pdf_pre_buy")
        binding.progressBar?.visibility = View.VISIBLE
        binding.purchaseLayout?.visibility = View.GONE
        // If this returns false, a permission request is pending, so the code falls through to
        // restore the layout and waits for onRequestPermissionsResult.
        if (checkStoragePermission()) {
            if (Utils.isOnline(applicationContext)) {
                Analytics.getInstance().logClick(0, "fa_dorrotec_pdf_home_profile_created", "dorrotec_pdf_pre_buy")
                val skuList = ArrayList<String>()
                // Uses the discount SKU only when remote config reports the discount as on; with
                // no config, it uses the regular SKU.
                skuList.add(remoteConfig?.let { if(it.dorrotecPDFDiscountStatus!!) getString(R.string.key_dorrotec_pdf_disount) else getString(R.string.key_dorrotec_pdf) } ?: getString(R.string.key_dorrotec_pdf))
                PreferenceUtills.getInstance(this).setBillingFromDorrotecPDF(true)
                billingManager!!.queryProductDetails(BillingClient.SkuType.INAPP, billingListener, errorListener, skuList)
                // Returns so the progress bar stays visible while the billing callbacks run.
                return
            } else
                Toast.makeText(applicationContext, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
        // Reached when permission is pending or the device is offline.
        binding.progressBar?.visibility = View.GONE
        binding.purchaseLayout?.visibility = View.VISIBLE
    }





    //Open Sample Activity
    private fun openSample()
    {
        // Logs the click even when offline.
        Analytics.getInstance().logClick(0, "fa_dorrotec_pdf_sample_click", "dorrotec_pdf_pre_buy")
       if(Utils.isOnline(this@DorrotecPDFPreBuy))
        startActivity(Intent(this@DorrotecPDFPreBuy, DorrotecPDFSample::class.java))
       else
           Toast.makeText(this@DorrotecPDFPreBuy, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
    }






    override fun onClick(v: View?) {
        when (v?.id) {
            // These birth-detail fields are locked until purchase: a tap shows a purchase prompt
            // and fades the buy layout to draw attention to it.
            R.id.tv_chartStyle, R.id.edit_language, R.id.edit_birth_place, R.id.tv_female, R.id.tv_male, R.id.tv_txt_name, R.id.edit_date, R.id.time_picker -> {
                val message=getString(R.string.error_complet_purchase)
                showSnackbar(message)
                playFadeAnimation()

            }

            // Shares backPressCount with onBackPressed, so the first back action from any source
            // shows the promo sheet.
            R.id.iv_back -> {
                if(backPressCount!=0)
                    super.onBackPressed()
                else
                {
                    showPromoSheet()
                }
                backPressCount++
            }

            // Both btn_confirm and buy_now start the same purchase flow.
            R.id.btn_confirm -> startPurchase()
            R.id.ivBack->{

                if(backPressCount==0)
                {
                    showPromoSheet()
                }
                else
                {
                    super.onBackPressed()
                }
                backPressCount++

            }
            R.id.btn_sample -> openSample()
            R.id.btn_down -> openDownloads()
            R.id.ly_help -> showHelp()
            R.id.buy_now -> startPurchase()
        }
    }


    override fun onDestroy() {
        //Destroy Billing Client
        billingManager!!.dispose()
        // Clearing the callbacks drops the references they hold to this activity.
        acknowledgeListener = null
        billingListener = null
        errorListener = null
        // Stops the endless blink started in startBlinkAnimation.
        binding.discountLabel.clearAnimation()
        super.onDestroy()
    }


    private fun setupRemoteConfig() {
        remoteConfig = RemoteConfigUtil()
        remoteConfig?.fechAndactivate(this)
        // Connects this activity to the layout as its click handler.
        binding.setViewModel(this)
        onSetupComplete()
    }

    private fun onSetupComplete() {}

    // As in playFadeAnimation, fade_out is the animation left on discountLabel: startOffset 500 +
    // 0 + 500 = 1000 ms, then 1500 ms of fading, repeated forever until onDestroy clears it.
    private fun startBlinkAnimation() {
        val fade_in = AlphaAnimation(0.0f, 1.0f)
        val fade_out = AlphaAnimation(1.0f, 0.0f)
        binding.discountLabel!!.startAnimation(fade_in)
        binding.discountLabel!!.startAnimation(fade_out)
        fade_in.duration = 500
        fade_out.duration = 1500
        fade_out.startOffset = 500 + fade_in.startOffset + 500
        fade_in.repeatCount = Animation.INFINITE
        fade_out.repeatCount = Animation.INFINITE
    }
   /*PROMO SHOW*/

    private fun showPromoSheet() {
        // Fills the promo content from string and drawable resources.
        val been = ExitAppFeatuteBeen()
        been.description = getString(R.string.matrimory_ad)
        been.icon = getDrawable(R.drawable.matrimony_popup)
        been.accept_button = getString(R.string.now_visit)
        showPromoBottomSheet(been)
    }


    // The local binding shadows the activity's binding. The primary button and the icon open the
    // web link; the first label closes this screen; the second icon only closes the sheet.
    private fun showPromoBottomSheet(exitAppFeatuteBeen: ExitAppFeatuteBeen) {
        val dialog = BottomSheetDialog(this@DorrotecPDFPreBuy)
        val binding = DataBindingUtil.inflate<ActionButtonsBinding>(LayoutInflater.from(this@DorrotecPDFPreBuy), R.layout.exit_bottom_features_pramote_matrimony, null, false)
        binding.thirdIcon.setImageDrawable(exitAppFeatuteBeen.icon)
        binding.secondLabel.setText(exitAppFeatuteBeen.description)
        binding.primaryButton.text = exitAppFeatuteBeen.accept_button
        binding.primaryButton.setOnClickListener { view -> onVisitClick(this@DorrotecPDFPreBuy, dialog, view) }
        binding.firstLabel.setOnClickListener { view -> onBackClick(this@DorrotecPDFPreBuy, dialog, view) }
        binding.thirdIcon.setOnClickListener { view -> onMatrimonyVisitClick(this@DorrotecPDFPreBuy, dialog, view) }
        binding.secondIcon.setOnClickListener { view -> onDismissClick(dialog, view) }
        dialog.setContentView(binding.root)
        dialog.show()
    }

    // Leaves the screen the way a second back press does, including the shop back event.
    private fun onBackClick(main: DorrotecPDFPreBuy, dialog: BottomSheetDialog, view: View) {
        if(source == "shop")
            Analytics.getInstance().logClick(1, "fa_shop_kun_pre_back", "dorrotec_pdf_pre_buy")
        dialog.dismiss()
        finish()
    }

    // Closes only the sheet; backPressCount is already 1, so the next back action leaves the
    // screen.
    private fun onVisitClick(main: DorrotecPDFPreBuy, dialog: BottomSheetDialog, view: View) {
        main.startActivity(Intent("android.intent.action.VIEW", Uri.parse(main.getString(R.string.matrimony_web_link))))
        dialog.dismiss()
        Analytics.getInstance().logClick(1, "fa_matrimony_visit_click", "dorrotec_pdf_pre_buy")
    }

    private fun onDismissClick(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    // Does the same as onVisitClick, for taps on the promo icon.
    private fun onMatrimonyVisitClick(main: DorrotecPDFPreBuy, dialog: BottomSheetDialog, view: View) {
        main.startActivity(Intent("android.intent.action.VIEW", Uri.parse(main.getString(R.string.matrimony_web_link))))
        dialog.dismiss()
        Analytics.getInstance().logClick(1, "fa_matrimony_visit_click", "dorrotec_pdf_pre_buy")
    }
    /*Promo Show */

}
