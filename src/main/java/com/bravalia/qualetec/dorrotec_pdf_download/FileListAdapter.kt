/*
 * Feeds a RecyclerView with one row per File, showing each file's name and handing the tapped File
 * to the listener given at construction. Rows are inflated from PdfDownloadItemBinding, and the
 * click handler reads the current array at the row's adapter position.
 */
package com.bravalia.qualetec.dorrotec_pdf_download

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.PdfDownloadItemBinding

import java.io.File

class FileListAdapter(
    private val context: Context,
    private var files: Array<File>?,
    private val onFileClick: OnFileClickListener
) : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    interface OnFileClickListener {
        fun onFileClick(file: File)
    }

    /**
     * files must be non-null whenever the list is measured, because the !! throws otherwise; an
     * empty array gives zero rows.
     */
    override fun getItemCount(): Int {
        return if (files!!.size == 0) {
            0
        } else {
            files!!.size
        }
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        // The row text is only the file's name, not its path.
        files!![position].let {
            holder.binding.tvFileName.text = (it.name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val binding = PdfDownloadItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return FileViewHolder(binding)
    }

    // region view holder
    inner class FileViewHolder(val binding: PdfDownloadItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so the callback gets the file now at that
                // row; when files is null the safe call skips the callback.
                files?.get(adapterPosition)?.let {
                    onFileClick.onFileClick(it)
                }
            }
        }
    }
    // endregion view holder
}
