/*
 * Shows a list of Events as cards in a RecyclerView. onCreateViewHolder inflates
 * item_social_event_listing through data binding and wraps it in an EventViewHolder.
 * onBindViewHolder fills in the title, formatted start time, address and image, and sends card
 * taps to the EventClickListener. setEvents swaps the whole backing list, and the caller must
 * notify the adapter afterwards.
 */
package com.bravalia.qualetec.search

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardBinding
import com.CalendarApplication
import com.bumptech.glide.Glide
import com.bravalia.qualetec.search.data.Events
import com.bravalia.hindicalenders.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class EventAdapter(
    val listener: EventClickListener,
    private var events: ArrayList<Events>,
    private val activity: Activity
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The time zone is fixed to GMT instead of the device zone, while month names follow the
     * default locale. For example, a Date at epoch millis 0 with "h:mm a dd MMMM yyyy" formats as
     * "12:00 AM 01 January 1970" in an English locale.
     */
    fun formatDate(dateformat: String, date: Date): String {
        val sdf = SimpleDateFormat(dateformat)
        sdf.timeZone = TimeZone.getTimeZone("GMT")
        return sdf.format(date)
    }

    override fun getItemCount(): Int {
        return events.size
    }

    /**
     * Only the list reference is replaced here, with no notify call, so SearchActivity calls
     * notifyDataSetChanged right after.
     */
    fun setEvents(events: ArrayList<Events>) {
        this.events = events
    }

    class EventViewHolder(val binding: CardBinding) : RecyclerView.ViewHolder(binding.root)

    interface EventClickListener {
        fun onEventClick(item: Events)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val event = events[position]
        // The cast holds because onCreateViewHolder only ever returns an EventViewHolder.
        val viewHolder = holder as EventViewHolder
        viewHolder.binding.text3.text = event.title
        viewHolder.binding.text1.text =
            event.startDate?.let { formatDate("h:mm a dd MMMM yyyy", it) }
        viewHolder.binding.text2.text = event.address
        // Glide is called only when imageURL is non-null, and it loads with the application
        // context instead of the activity.
        event.imageURL?.let {
            Glide.with(CalendarApplication.getAppContext()).load(event.imageURL).into(viewHolder.binding.image)
        }

        // The listener captures the event bound at this position, and a new listener is set on
        // each rebind.
        viewHolder.binding.card.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener.onEventClick(event)
            }
        })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: CardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_social_event_listing, parent, false
        )
        return EventViewHolder(binding)
    }
}
