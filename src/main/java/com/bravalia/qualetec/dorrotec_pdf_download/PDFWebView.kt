/*
 * Shows a remote PDF, passed as the "url" extra, inside a WebView through the embedded Google
 * Drive viewer, and lets the user enqueue it with DownloadManager under the "user_name" extra.
 * onCreate fixes the order: bind the layout, hook the back and download buttons, create and show a
 * modal progress dialog, read the extras, then configure the WebView, which starts the load. The
 * dialog stays up until the page reports it has finished. Back presses walk the WebView history
 * before leaving the screen.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.app.DownloadManager
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.WindowManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.databinding.WebContentBinding2

import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.hindicalenders.R

class PDFWebView : AppCompatActivity() {
    /**
     * Created in initProgressDialog; dismissProgress uses !!, so that must run before any page
     * event arrives.
     */
    private var progressDialog: ProgressDialog? = null
    private lateinit var binding: WebContentBinding2
    /**
     * Source for both the viewer page and the download; it stays null when the extra is missing.
     */
    private var url: String? = null
    /**
     * Used as the download title and as the saved file's name.
     */
    private var userName: String? = null

    private fun dismissProgress() {
        if (progressDialog!!.isShowing) progressDialog!!.dismiss()
    }

    private fun readIntentExtras() {
        if (intent.extras != null && intent.getStringExtra("url") != null)
            url = intent.getStringExtra("url")

        if (intent.extras != null && intent.getStringExtra("user_name") != null)
            userName = intent.getStringExtra("user_name")
    }

    // region init
    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this)
        progressDialog?.setMessage(getString(R.string.loading))
        // Not cancelable, so only the page-finished callback takes it down.
        progressDialog?.setCancelable(false)
    }

    private fun setupWebView() {
        configureWebSettings()
        binding.webView.webViewClient = WebViewClient()
        // This client is set after configureWebSettings has run, so it replaces the one installed
        // there and is the one that receives page events.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // an empty title means the viewer page did not render, so try again, with the
                // dialog down so that the screen is not held while it does
                if (view?.title.equals("")) {
                    dismissProgress()
                    view?.reload()
                } else {
                    // The dialog is dismissed once the page has finished.
                    dismissProgress()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // The error object's text is shown as is, and the default handling still runs.
                Toast.makeText(this@PDFWebView, error.toString(), Toast.LENGTH_SHORT).show()
                super.onReceivedError(view, request, error)
            }

            // tel: and whatsapp: links go to another app through ACTION_VIEW and are not loaded in
            // the WebView (true); any other URL returns false, so the WebView loads it itself.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                url?.let {
                    if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(url)
                        // Nothing happens when no installed app handles the scheme.
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                        }
                        return true
                    }
                }
                return false
            }
        }
    }

    private fun setupClickListeners() {
        binding.ivBack.setOnClickListener { navigateBack() }
        binding.ivDownload.setOnClickListener {
            // The download needs both extras; without either one the button does nothing.
            if (userName != null && url != null) {
                downloadPdf(url!!, userName!!)
            }
        }
    }
    // endregion init


    // region helpers
    fun navigateBack() {
        // this lets the user navigate back to their history
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            onBackPressed()
        }
    }

    fun downloadPdf(pdf: String, name: String) {
        // With no connection reported by Utils.isOnline, only a toast is shown and nothing is
        // queued.
        if (Utils.isOnline(this)) {
            val request = DownloadManager.Request(Uri.parse(pdf))
            request.setTitle(name)
            request.setMimeType("application/pdf")
            request.setAllowedOverMetered(true)
            // VISIBILITY_VISIBLE shows the system notification while the download runs.
            request.setNotificationVisibility(
                DownloadManager.Request.VISIBILITY_VISIBLE
            )
            // The file lands in the public Downloads folder under a Bharath_PDF subfolder; for a
            // name of report.pdf the path is Downloads/Bharath_PDF/report.pdf.
            request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "${"Bharath_PDF"}/$name"
            )
            val dm = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // The returned download id is not kept, so this screen does not follow the download's
            // progress.
            dm.enqueue(request)
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show()
        }
    }
    // endregion helpers


    // region override
    override fun onBackPressed() {
        // if your webview can go back it will go back
        if (binding.webView.canGoBack()) binding.webView.goBack()
        // if your webview cannot go back
        // it will close the activity
        else super.onBackPressed();
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdfweb_view)
        // Sets the layout and returns the binding whose views are on screen; every later step
        // reaches views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdfweb_view)
        this.setupClickListeners()
        initProgressDialog()
        showProgress()
        // Must come before setupWebView, because configureWebSettings reads url to load the page
        // or close the screen.
        readIntentExtras()
        setupWebView()
        // Logs an analytics event each time the screen is created.
        Analytics.getInstance().logClick(R.id.ly_pro, "fa_bhakti_shop_launch", "pdf_webview_activity")
    }

    private fun configureWebSettings() {
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val settings = binding.webView.settings

        // The viewer page is a web page whose scripts only run with JavaScript on; DOM storage is
        // enabled alongside it.
        settings.javaScriptEnabled = true

        settings.loadsImagesAutomatically = true

        settings.domStorageEnabled = true

        settings.javaScriptCanOpenWindowsAutomatically = true

        binding.webView.isVerticalScrollBarEnabled = true

        // With useWideViewPort, this starts the page zoomed out to fit the screen width.
        binding.webView.settings.loadWithOverviewMode = true

        binding.webView.settings.useWideViewPort = true

        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // hardware acceleration enabled
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)



        // the pdf is shown through the embedded Google Drive viewer
        if (url != null) {
        // The PDF address is appended unchanged as the viewer's url parameter.
        var windows_url= "https://drive.google.com/viewerng/viewer?embedded=true&url="+ url!!
            binding.webView.loadUrl(windows_url)

        } else {
            // With no url there is nothing to show, so the activity closes.
            finish()
        }

        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                if (url.startsWith("tel:") || url.startsWith("whatsapp:")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                    return true
                }
                return false
            }
        }
    }
    // endregion override

    fun showProgress(){
        // Does nothing before initProgressDialog has run, and never shows a dialog that is already
        // showing.
        if(progressDialog !=null){
            if(!progressDialog!!.isShowing){
                progressDialog!!.show()
            }
        }
    }
}
