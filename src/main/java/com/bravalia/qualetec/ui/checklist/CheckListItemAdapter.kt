/*
 * Shows an editable ArrayList of CheckListItemObservable rows, and tapping a row's icon deletes
 * that row. The adapter removes entries from the very list it was given, so the caller's list
 * shrinks too and stays in step with what the RecyclerView shows.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.network.model.checklist.CheckListItemObservable
import app.databinding.ItemCheckListBinding

class CheckListItemAdapter(private val context: Context, private val items: ArrayList<CheckListItemObservable>) : RecyclerView.Adapter<CheckListItemAdapter.CheckListItemViewHolder>() {

    inner class CheckListItemViewHolder(private val binding: ItemCheckListBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        fun bind(item: CheckListItemObservable) {
            binding.setItem(item)
            // Set on every bind; the holder is the listener and reads its position at click time,
            // so a recycled holder deletes the row it now shows.
            binding.icon.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            val position = adapterPosition
            // A holder being removed or not yet laid out reports NO_POSITION, and the tap is
            // ignored.
            if (position == RecyclerView.NO_POSITION) return
            removeItem(position)
        }

    }

    override fun onBindViewHolder(holder: CheckListItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListItemViewHolder {
        val binding: ItemCheckListBinding = ItemCheckListBinding.inflate(LayoutInflater.from(context), parent, false)
        return CheckListItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun removeItem(position: Int) {
        // Notifying with the same index animates only that row away and shifts later rows up.
        items.removeAt(position)
        notifyItemRemoved(position)
    }

}
