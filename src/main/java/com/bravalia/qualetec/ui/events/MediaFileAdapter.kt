/*
 * Lists attached MediaFile entries as data-bound rows: a tap on a row hands its file to the
 * OnFileClickListener, and a tap on its image removes it. Removal first tells the current
 * OnFileRemoveListener, which starts as a do-nothing listener, then deletes the entry from the
 * public files list and animates that row away. addFiles appends a batch and redraws all rows.
 * When source is "detailspage" the remove image is hidden, so rows can only be opened.
 */
package com.bravalia.qualetec.ui.events

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAttachBinding

class MediaFileAdapter(
        private val context: Context,
        val files: ArrayList<MediaFile>,
        private val onFileClick: OnFileClickListener,
        private val source: String
) : RecyclerView.Adapter<MediaFileAdapter.MediaFileViewHolder>() {

    /**
     * Starts as a do-nothing listener, so a removal before any setRemoveListener call still works.
     */
    private var removeListener: OnFileRemoveListener =
            NoOpFileRemoveListener()

    fun getRemoveListener(): OnFileRemoveListener {
        return removeListener
    }

    fun setRemoveListener(listener: OnFileRemoveListener) {
        removeListener = listener
    }

    interface OnFileRemoveListener {
        fun onFileRemoved(mediaFile: MediaFile, position: Int)
    }

    interface OnFileClickListener {
        fun onFileOpened(mediaFile: MediaFile)
    }

    inner class MediaFileViewHolder(val binding: ItemAttachBinding) : RecyclerView.ViewHolder(binding.root) {

        private fun onRemoveClick(view: View) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION)
                return
            if (removeListener != null)
                // The listener runs before the removal, so files[position] is still the file being
                // removed.
                removeListener.onFileRemoved(files[position], position)
            // The position is read once before the listener, so removeAt and the notification
            // hit the same row.
            files.removeAt(position)
            notifyItemRemoved(position)
        }

        private fun onDetailClick(view: View?) {
            val position = adapterPosition
            if (position == RecyclerView.NO_POSITION)
                return
            onFileClick.onFileOpened(files[position])
        }

        init {
            binding.image.setOnClickListener { view -> onRemoveClick(view) }
            binding.root.setOnClickListener {
                onDetailClick(it)
            }
            // Checked once when the holder is created; source is fixed for the adapter, so binds
            // never need to recheck it.
            if (source.equals("detailspage"))
                binding.image.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return files.size
    }

    override fun onBindViewHolder(holder: MediaFileViewHolder, position: Int) {

        holder.binding.setEvent(files[position])
        holder.binding.executePendingBindings()
    }

    fun addFiles(files: ArrayList<MediaFile>) {
        Log.e("addItemfile", files.size.toString() + "")
        // An empty batch adds nothing but still triggers a full redraw.
        if (files.size > 0)
            this.files.addAll(files)
        Log.e("addItemdata", this.files.size.toString() + "")
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaFileViewHolder {
        val binding: ItemAttachBinding = ItemAttachBinding.inflate(LayoutInflater.from(context), parent, false)
        return MediaFileViewHolder(binding)
    }

    class NoOpFileRemoveListener : MediaFileAdapter.OnFileRemoveListener {
        override fun onFileRemoved(mediaFile: MediaFile, position: Int) {

        }
    }


}
