/*
 * Lists the files of a fixed folder under the public Downloads directory and hands a tapped one to
 * an external PDF viewer through a FileProvider content URI. Tab selection goes through showTab,
 * which toggles the two panels and rescans the folder whenever the first tab is shown. The
 * activity is also the adapter's click listener, so each row tap returns to onFileClick.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.PdfDownloadBaseBinding
import com.bravalia.hindicalenders.R
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.google.android.material.tabs.TabLayout
import java.io.File

/**
 * The birth-chart PDFs saved on this device (Downloads/Bharath_PDF), opened with a PDF viewer.
 * The second tab is for PDFs kept on the server; no server list is available, so it shows its
 * empty text.
 */
class DownloadedPDFActivity : AppCompatActivity(), FileListAdapter.OnFileClickListener {

    private lateinit var binding: PdfDownloadBaseBinding

    /**
     * The context LocaleHelper.onAttach returns becomes the base before any resources load, so the
     * strings set in onCreate resolve through it.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_downloaded_pdfactivity)
        binding.tvAppBarHeader.text = getString(R.string.dorrotec_pdf_heading)
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.pdf_downloaded))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.pdf_online))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The tabs were added before the listener was attached, so no selection callback has fired
        // yet; this call draws the first tab's state.
        showTab(0)
    }

    private fun showTab(position: Int) {
        binding.lyLocalData.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.lyServer.visibility = if (position == 1) View.VISIBLE else View.GONE
        binding.tvEmptyOnline.visibility = View.VISIBLE
        if (position == 0) loadLocalFiles()
    }

    private fun loadLocalFiles() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Bharath_PDF"
        )
        // listFiles gives null when the folder does not exist or cannot be read; the empty array
        // then shows tvEmpty and an adapter with no rows. Entries are not filtered by name or
        // type.
        val files = folder.listFiles() ?: emptyArray()
        binding.tvEmpty.visibility = if (files.isEmpty()) View.VISIBLE else View.GONE
        binding.rvPdfDownload.layoutManager = LinearLayoutManager(this)
        binding.rvPdfDownload.adapter = FileListAdapter(this, files, this)
    }

    override fun onFileClick(file: File) {
        val uri = FileProvider.getUriForFile(this, "com.bravalia.hindicalenders.fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(this, getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show()
        }
    }
}
