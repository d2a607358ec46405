/*
 * Shows EntityHoliday items in a RecyclerView through data binding, and opens
 * CreateHolidayActivity with the tapped holiday. onCreateViewHolder inflates a row, attaches the
 * click handler and wraps the row in a holder whose init applies itemWidth. onBindViewHolder
 * pushes the item at that position into the row's binding. updateData swaps the list and the
 * width, then redraws every row.
 */
package com.bravalia.qualetec.ui.holiday

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.EntityHoliday
import app.databinding.HolidayItemBinding

class HolidayAdapter(private val context: Context, private var data: MutableList<EntityHoliday>) : RecyclerView.Adapter<HolidayAdapter.HolidayViewHolder>() {
    /**
     * Zero keeps the width from the layout. The holder's init reads this value, so a changed width
     * reaches only holders created after updateData runs. Holders that already exist keep their
     * old width.
     */
    private var itemWidth = 0

    inner class HolidayViewHolder(private val binding: HolidayItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EntityHoliday) {
            binding.holiday = item
            binding.executePendingBindings()
        }

        init {
            // The width is set once per holder, not per bind. Recycled rows therefore keep
            // whatever width they were created with.
            if (itemWidth != 0) {
                binding.root.layoutParams.width = itemWidth
            }
        }
    }


    private fun onItemClick(binding: HolidayItemBinding, view: View) {
        val intent = Intent(context, CreateHolidayActivity::class.java)
        // NEW_TASK lets startActivity succeed when context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // binding.holiday holds the item last bound to this row, so the extra follows recycling
        // rather than the row's first item.
        intent.putExtra("data", binding.holiday)
        context.startActivity(intent)
        Analytics.getInstance().logClick(0, "fa_home_holidays_card_click", "holiday_fragment")
        Analytics.getInstance().logClick(0, "fa_holidays_open", "holiday_fragment")
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: HolidayViewHolder, position: Int) {
        val entityHoliday = data[position]
        holder.bind(entityHoliday)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HolidayViewHolder {
        val binding = HolidayItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.setOnClickListener { view -> onItemClick(binding, view) }
        return HolidayViewHolder(binding)
    }

    fun updateData(entity: MutableList<EntityHoliday>, itemWidth: Int) {
        data = entity
        this.itemWidth = itemWidth
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }
}
