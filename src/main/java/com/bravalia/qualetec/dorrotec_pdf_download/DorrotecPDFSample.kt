/*
 * onCreate shows the heading, wires the back icon to onBackPressed and loads the sample link
 * inside an embedded viewer page, keeping the progress bar up until a page finishes loading. Back
 * first walks the WebView's own history and leaves the screen only when there is none.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.WebContentBinding3
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.Utilis.LocaleHelper

/**
 * Shows a sample of the birth-chart PDF before it is bought, through the online PDF viewer.
 */
class DorrotecPDFSample : AppCompatActivity() {

    private lateinit var binding: WebContentBinding3

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dorrotec_pdfsample)
        binding.infoText.text = getString(R.string.dorrotec_pdf_heading)
        binding.imageView.setOnClickListener { onBackPressed() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Hides the bar after any page load, including later pages opened inside the viewer.
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        // The resource link is appended as the url query parameter without encoding.
        binding.webView.loadUrl(
            "https://drive.google.com/viewerng/viewer?embedded=true&url=" + getString(R.string.dorrotec_pdf_sample_url)
        )
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }
}
