/*
 * Shows CheckListWithItems entries as data-bound cards in a RecyclerView and opens
 * CreateCheckListActivity for the tapped card. onCreateViewHolder attaches the click listener once
 * per inflated card, and bind only swaps the checklist on that card's binding. A click therefore
 * sends whatever checklist the card shows at that moment. updateItems replaces the whole list and
 * redraws every row.
 */
package com.bravalia.qualetec.ui.checklist

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.CheckListWithItems
import app.databinding.ChecklistItemBinding

class CheckListAdapter(private val context: Context, private var items: List<CheckListWithItems>) : RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder>() {
    private var itemWidth = 0;

    inner class CheckListViewHolder(private val binding: ChecklistItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // Only a nonzero width overrides the width set by the item layout; zero keeps the
            // layout's width.
            if (itemWidth != 0)
                binding.root.layoutParams.width = itemWidth
        }

        fun bind(item: CheckListWithItems) {
            binding.checkList = item
            // Applies the binding at once, so the row shows the new checklist before RecyclerView
            // measures it.
            binding.executePendingBindings()
        }
    }

    private fun onCardClick(binding: ChecklistItemBinding, view: View) {
        // The adapter holds a plain Context, and FLAG_ACTIVITY_NEW_TASK lets startActivity work
        // when that context is not an Activity.
        context.startActivity(Intent(context, CreateCheckListActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", binding.checkList))
        Analytics.getInstance().logClick(0, "fa_home_checklist_card_click", "checklist_fragment")
        Analytics.getInstance().logClick(0, "fa_checklist_open", "checklist_fragment")
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CheckListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckListViewHolder {
        val binding: ChecklistItemBinding = ChecklistItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.cardView.setOnClickListener { view ->
            onCardClick(binding, view)
        }
        return CheckListViewHolder(binding)
    }

    fun updateItems(list: List<CheckListWithItems>?) {
        // A null list throws here, before the current list is replaced.
        items = list!!
        notifyDataSetChanged()
    }
}
