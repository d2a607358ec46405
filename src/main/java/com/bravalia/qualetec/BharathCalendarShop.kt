/*
 * Shows a web page inside a WebView, taking its address from the launching intent's "url" extra.
 * onCreate shows a non-cancelable progress dialog, reads the URL, then configures the WebView and
 * starts loading. The page client dismisses the dialog when loading finishes or fails. Phone and
 * WhatsApp links are handed to other apps instead of loading. Back navigation, from the icon or
 * the system key, steps through the WebView's history first and leaves the screen only when none
 * remains.
 */
package com.bravalia.qualetec

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebContentBinding
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.hindicalenders.R

class BharathCalendarShop : AppCompatActivity() {
    private lateinit var binding: WebContentBinding
    private var webUrl: String? = null
    private var progressDialog: ProgressDialog? = null


    /**
     * readUrlExtra must run before initWebView, because configureWebView loads webUrl and finishes
     * the activity if it is still null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bharath_calendar_shop)

        setupBackButton()
        createProgressDialog()
        showProgressDialog()
        readUrlExtra()
        initWebView()
        Analytics.getInstance().logClick(R.id.ly_pro, "fa_bhakti_shop_launch", "shop_activity")
    }

    private fun setupBackButton() {
        binding.icon.setOnClickListener { navigateBack() }
    }

    /**
     * With empty history this calls onBackPressed, which checks canGoBack again, finds it false
     * and falls through to the default back handling.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed()
        }
    }

    private fun createProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog!!.setMessage(getString(R.string.loading))
        // With cancel disabled, the back key cannot close the dialog; only dismissProgressDialog
        // removes it.
        progressDialog!!.setCancelable(false)
    }

    /**
     * Does nothing once the activity is finishing or destroyed, or while the dialog is already
     * showing.
     */
    fun showProgressDialog() {
        if (!isFinishing && !isDestroyed) {
            progressDialog?.takeIf { !it.isShowing }?.show()
        }
    }

    /**
     * webUrl stays null when there are no extras or no "url" string.
     */
    private fun readUrlExtra() {
        if ((intent.extras != null) && (intent.getStringExtra("url") != null)) {
            webUrl = intent.getStringExtra("url")
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        configureWebView()
        binding.webView.webViewClient = WebViewClient()
        // Each setWebViewClient call replaces the previous client. This one is set last, after
        // configureWebView has installed its own client and started loading, so its callbacks run
        // for the page.
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // The dialog is dismissed once the page has finished.
                this@BharathCalendarShop.dismissProgressDialog()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Also dismissed on load errors, so a failure doesn't leave the non-cancelable
                // dialog on screen.
                this@BharathCalendarShop.dismissProgressDialog()
            }

            // Returning true stops the WebView from loading the link itself. tel: and whatsapp:
            // URLs go to an ACTION_VIEW intent; if no app handles them, the exception is swallowed
            // and the tap does nothing. Other URLs, and null, return false and load in place.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                url?.let {
                    if (it.startsWith("tel:") || it.startsWith("whatsapp:")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setData(Uri.parse(it))
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                    return false
                }
                return false
            }
        })

    }

    private fun configureWebView() {
        // Enables hardware acceleration for the whole window, alongside the hardware layer set on
        // the WebView below.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        )
// Configure WebView
        val webSettings: WebSettings = binding.webView.settings
// Enable JavaScript support
        webSettings.javaScriptEnabled = true
// Enable automatic image loading
        webSettings.loadsImagesAutomatically = true
// Enable DOM storage
        webSettings.domStorageEnabled = true
        // Lets page scripts open windows without a user gesture.
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.isVerticalScrollBarEnabled = true
        // Together with useWideViewPort, makes the page use its viewport width and start zoomed
        // out to fit the screen.
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.setBackgroundColor(Color.WHITE) // Set background color to white

// Enable hardware acceleration
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

// Load the URL
        if (webUrl != null) {
            // Loading starts while the dialog shown in onCreate is visible.
            binding.webView.loadUrl(webUrl!!)
        } else {
// Handle error: URL is null
            finish()
        }
// Handle links that might use tel: or whatsapp: protocols
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setData(Uri.parse(url))
                    try {
                        startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                    return true
                }
                return false
            }
        })

    }

    private fun dismissProgressDialog() {
        // The catch covers dismissing a dialog whose window is no longer attached to the window
        // manager.
        try {
            if (!isFinishing && !isDestroyed) {
                progressDialog?.takeIf { it.isShowing }?.dismiss()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The system back key uses the same history-first rule as the icon.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
