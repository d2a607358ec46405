/*
 * Binds each event to a card: an image by Glide or a placeholder, the title, a date line built
 * from the UTC start timestamp and the start time, the address, and three click targets that all
 * report to one listener with a status string.
 */
package com.bravalia.qualetec.socialEvent.eventlisting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.Utils;
import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Event cards with "attending" and "may be attending" answers. The listener gets the event with
 * the chosen answer, or with "eventdetail" when the card itself is tapped.
 */
public class SocialEventAdapter extends RecyclerView.Adapter<SocialEventAdapter.EventViewHolder> {

    public interface OnEventClickListener {
        void onEventClick(SocialEventResponeBeen been, String status);
    }

    private List<SocialEventResponeBeen> events;
    private final OnEventClickListener listener;
    /**
     * Taken from the parent in onCreateViewHolder, which runs before any bind of its holder, and
     * used by Glide in onBindViewHolder.
     */
    private Context context;

    public SocialEventAdapter(List<SocialEventResponeBeen> events, OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    /**
     * Replaces the whole list and redraws every row; a null list shows none.
     */
    public void setEvents(List<SocialEventResponeBeen> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new EventViewHolder(LayoutInflater.from(context).inflate(R.layout.item_social_event_attending, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        SocialEventResponeBeen been = events.get(position);
        // Setting the placeholder in the else branch keeps a recycled card from showing the
        // previous event's picture.
        if (been.imageURL != null) {
            Glide.with(context).load(been.imageURL).into(holder.image);
        } else {
            holder.image.setImageResource(R.drawable.social_event_dummy);
        }
        holder.title.setText(been.getTitle());
        StringBuilder date = new StringBuilder();
        // Parses startDate as UTC with milliseconds and a literal Z, then formats the weekday and
        // the "dd MMM yyyy" date with Utils.getStringeByDateIst, joined by " . ".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date startDate = sdf.parse(been.startDate);
            date.append(Utils.getStringeByDateIst(startDate, "EEEE")).append(" . ");
            date.append(Utils.getStringeByDateIst(startDate, "dd MMM yyyy"));
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        if (been.startTime != null) date.append(" . ").append(been.startTime);
        holder.date.setText(date.toString());
        holder.address.setText(been.getAddress());
        // Listeners are set on every bind because holders are reused; each lambda captures the
        // event at the current position.
        holder.itemView.setOnClickListener(v -> listener.onEventClick(been, "eventdetail"));
        holder.attending.setOnClickListener(v -> listener.onEventClick(been, "attending"));
        holder.maybe.setOnClickListener(v -> listener.onEventClick(been, "may be attending"));
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows instead of an exception.
        return events == null ? 0 : events.size();
    }

    /**
     * Holds the card's views, looked up once for each inflated layout.
     */
    static class EventViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView title;
        final TextView date;
        final TextView address;
        final TextView attending;
        final TextView maybe;

        EventViewHolder(@NonNull View view) {
            super(view);
            image = view.findViewById(R.id.event_image);
            title = view.findViewById(R.id.event_title);
            date = view.findViewById(R.id.event_date);
            address = view.findViewById(R.id.event_address);
            attending = view.findViewById(R.id.event_attending);
            maybe = view.findViewById(R.id.event_maybe);
        }
    }
}
