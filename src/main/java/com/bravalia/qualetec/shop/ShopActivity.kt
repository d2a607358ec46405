/*
 * Shows a shop screen whose cards each open another screen and log a click through Analytics.
 * onCreate inflates the binding first, then wires the click listeners and sets up the banner,
 * because both steps read mBinding. setupBanner always adds a new AdView to the ad container. For
 * users who are not ad-free, it loads the banner once, on a layout pass guarded by adLoaded;
 * otherwise it hides the ad area. The Bhakti shop card opens only when online, using a stored base
 * URL plus a language query.
 */
package com.bravalia.qualetec.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ads.AdPreferences
import app.databinding.HomeDashboardBinding
import ads.AdManager
import com.google.android.gms.ads.AdView
import com.bravalia.qualetec.BharathCalendarShop
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.home.HelpDialog
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFPreBuy
import com.bravalia.qualetec.numerology.NumerologyActivity
import java.util.Locale

class ShopActivity : AppCompatActivity() {

    private lateinit var mBinding: HomeDashboardBinding

    private var adHelper: AdManager? = null
    private var adView: AdView? = null
    private var adContainer: FrameLayout? = null
    /**
     * Set before the load call, so the global layout listener, which is never removed and runs on
     * every layout pass, loads the banner at most once.
     */
    private var adLoaded = false

    // Loads the banner only once, on the first layout pass of the container
    private fun loadBannerAd() {
        if (!adLoaded) {
            adLoaded = true
            // The non-null assertions hold only because this runs from the listener that
            // setupBanner registers after assigning adHelper, adView and adContainer.
            adHelper!!.loadBannerAd(this, adView!!, getString(com.bravalia.hindicalenders.R.string.banner_test_adId), adContainer!!)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun openNumerology(view: View) {
        startActivity(Intent(this, NumerologyActivity::class.java))
        Analytics.getInstance().logClick(0, "fa_shop_numerology", "shop_activity")
    }

    private fun openAboutYou(view: View) {
        startActivity(Intent(this, AboutYouPreBuy::class.java).apply {
            // Both this card and the rashi card open the same screen; only this extra differs, 0
            // here and 1 there.
            putExtra("target", 0)
        })
        Analytics.getInstance().logClick(0, "fa_shop_know_you_click", "shop_activity")
    }

    private fun openRashi(view: View) {
        startActivity(Intent(this, AboutYouPreBuy::class.java).apply {
            putExtra("target", 1)
        })
        Analytics.getInstance().logClick(0, "fa_shop_know_rashi_click", "shop_activity")
    }

    private fun openDorrotecPdf(view: View) {
        startActivity(Intent(this, DorrotecPDFPreBuy::class.java).apply {
            putExtra("from", "shop")
        })
        Analytics.getInstance().logClick(0, "fa_shop_dorrotec_pdf_click", "shop_activity")
    }

    private fun openBhaktiShop(view: View) {
        val lang: String = Utils.getLanguageForServer(1)
        // Logged before the connectivity check, so the click is counted even when the user is
        // offline.
        Analytics.getInstance().logClick(0, "fa_bhakti_shop_click", "shop_activity")
        if (Utils.isOnline(this)) {
            val shopUrl = PreferenceUtills.getInstance(this).bakthiShopUrl
            val finalUrl =
                "$shopUrl?lang=${lang.lowercase(Locale.getDefault())}".trim()
            Intent(this, BharathCalendarShop::class.java).apply {
                putExtra("url", finalUrl)
                startActivity(this)
            }
        } else {
            Toast.makeText(this, getString(com.bravalia.hindicalenders.R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }

    private fun openHome(view: View) {
        HelpDialog(this)
    }

    override fun attachBaseContext(newBase: Context) {
        // The activity gets the context returned by LocaleHelper.onAttach, not newBase itself, as
        // its base.
        val context = LocaleHelper.onAttach(newBase)
        super.attachBaseContext(context)
    }

    fun setupBanner() {
        adContainer = mBinding.adLayout.adContainer
        adView = AdView(this)
        // The AdView is added even for ad-free users. In that case the whole outer container is
        // hidden instead.
        adContainer!!.addView(adView)
        if (!AdPreferences.getInstance(this).isAdFree) {
            adHelper = AdManager(this)
            val viewTreeObserver = adContainer!!.viewTreeObserver
            viewTreeObserver.addOnGlobalLayoutListener { loadBannerAd() }
        } else {
            mBinding.adLayout.container.visibility = View.GONE
        }
    }

    fun setupClickListeners() {
        mBinding.ivBack.setOnClickListener { onBackClicked(it) }
        mBinding.cvNumerology.setOnClickListener { openNumerology(it) }
        mBinding.cvKnowAboutYou.setOnClickListener { openAboutYou(it) }
        mBinding.cvKnowYourRashi.setOnClickListener { openRashi(it) }
        mBinding.cvDorrotecPdfDownload.setOnClickListener { openDorrotecPdf(it) }
        mBinding.cvBhakthiShop.setOnClickListener { openBhaktiShop(it) }
        mBinding.lyHelp.setOnClickListener { openHome(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // mBinding is lateinit, so this must run before the setup calls, or they throw
        // UninitializedPropertyAccessException.
        mBinding = DataBindingUtil.setContentView(this, com.bravalia.hindicalenders.R.layout.activity_shop)

        setupClickListeners()
        setupBanner()
    }

}
