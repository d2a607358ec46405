/*
 * Shows a fixed list of EntityCheckListItem rows through CheckListItemBinding2 data binding, with
 * no click handling. The list is taken in the constructor and nothing replaces it, so showing a
 * different list needs a new adapter.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.database.entities.EntityCheckListItem
import app.databinding.CheckListItemBinding2

class CheckListEntityAdapter(private val context: Context, private val items: List<EntityCheckListItem>) : RecyclerView.Adapter<CheckListEntityAdapter.CheckListEntityViewHolder>() {
    inner class CheckListEntityViewHolder(private val binding: CheckListItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: EntityCheckListItem) {
            binding.setCheckListItem(item)
            // Applies the binding at once, so the row is drawn with this item in the current
            // layout pass.
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: CheckListEntityViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListEntityViewHolder {
        val binding: CheckListItemBinding2 = CheckListItemBinding2.inflate(LayoutInflater.from(context), parent, false)
        return CheckListEntityViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
