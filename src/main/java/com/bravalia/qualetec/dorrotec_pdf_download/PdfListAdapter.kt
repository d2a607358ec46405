/*
 * Lists PDFResponseData entries, one row each, showing user_name. Tapping a row passes that
 * entry's pdf_url and user_name to the listener given at construction. Rows reuse the
 * PdfDownloadItemBinding layout, and clicks read the list at the row's current adapter position.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PdfDownloadItemBinding

import com.bravalia.qualetec.dorrotec_pdf_download.data.PDFResponseData

import java.util.ArrayList

class PdfListAdapter(
    private val context: Context,
    private var pdfList: ArrayList<PDFResponseData>?,
    private val onPdfClick: OnPdfClickListener
) : RecyclerView.Adapter<PdfListAdapter.PdfViewHolder>() {

    interface OnPdfClickListener {
        fun onPdfClick(pdf: String, name: String)
    }

    /**
     * pdfList must be non-null when the list is measured, because the !! throws otherwise; an
     * empty list gives zero rows.
     */
    override fun getItemCount(): Int {
        return if (pdfList!!.size == 0) {
            0
        } else {
            pdfList!!.size
        }
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        // The label is the entry's user_name; pdf_url is only used on click.
        val data: PDFResponseData = pdfList!![position]
        holder.binding.tvFileName.text = (data.user_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        val binding = PdfDownloadItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return PdfViewHolder(binding)
    }

    // region view holder
    inner class PdfViewHolder(val binding: PdfDownloadItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is resolved at click time, so the listener gets the entry now at
                // that row; a null list skips the callback.
                pdfList?.get(adapterPosition)?.let {
                    onPdfClick.onPdfClick(it.pdf_url, it.user_name)
                }
            }
        }
    }
    // endregion view holder
}
