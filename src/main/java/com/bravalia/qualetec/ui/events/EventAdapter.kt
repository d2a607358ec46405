/*
 * Shows EntityEvent cards in a RecyclerView and opens CreateEventActivity for the tapped card,
 * logging two analytics clicks. Click listeners are attached once per inflated card and read the
 * event from the binding, so they follow whatever event the recycled card now shows. updateEvents
 * swaps the list and the card width together and then redraws every row.
 */
package com.bravalia.qualetec.ui.events

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravalia.qualetec.Utilis.Analytics
import com.bravalia.qualetec.database.entities.EntityEvent
import app.databinding.EventItemBinding

class EventAdapter(private val context: Context, private var events: List<EntityEvent>) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

    private var itemWidth = 0


    inner class EventViewHolder(private val binding: EventItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // A width passed to updateEvents reaches only holders created after that call; holders
            // that already exist keep their width.
            if (itemWidth != 0)
                binding.root.layoutParams.width = itemWidth
        }

        fun bind(item: EntityEvent) {
            binding.event = item
            binding.executePendingBindings()
        }
    }

    private fun onCardClick(binding: EventItemBinding, view: View) {

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the adapter's context is not an
        // Activity.
        context.startActivity(Intent(context, CreateEventActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("data", binding.event))
        Analytics.getInstance().logClick(0, "fa_home_events_card_click", "events_fragment")
        Analytics.getInstance().logClick(0, "fa_events_open", "events_fragment")
    }

    override fun getItemCount(): Int {
        return events.size
    }

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(events[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding: EventItemBinding = EventItemBinding.inflate(LayoutInflater.from(context), parent, false)
        binding.root.setOnClickListener {
            onCardClick(binding, it)
        }
        return EventViewHolder(binding)
    }

    fun updateEvents(events: List<EntityEvent>, itemWidth: Int) {
        this.events = events
        // For example, updateEvents(list, 0) leaves newly created cards at the layout's own width.
        this.itemWidth = itemWidth
        // The whole list may differ, so every visible row is rebound without per-item animations.
        this.notifyDataSetChanged()
    }
}
