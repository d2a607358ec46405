/*
 * Binds social events into card rows that show an image, a title, a "day | date | time" line and
 * the address. setEvents replaces the backing list and redraws it, and onBindViewHolder reads
 * items by position. A card tap sends its event to the OnEventClickListener given to the
 * constructor.
 */
package com.bravalia.qualetec.account.profile;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.databinding.CardBinding;

public class SocialEventListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SocialEventResponeBeen> events;
    /**
     * Taken from the parent in onCreateViewHolder and used by Glide in onBindViewHolder.
     */
    private Context context;
    OnEventClickListener listener;


    public SocialEventListAdapter(
            List<SocialEventResponeBeen> events,
            OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }



    private void onItemClick(SocialEventResponeBeen selectedBeen, View view) {
        listener.onEventClick(selectedBeen);
    }



    @Override
    public int getItemCount() {
        if (events == null) {
            return 0;
        }
        return events.size();
    }

    /**
     * Requires a non-null list, because its size is read for logging before it is stored.
     */
    public void setEvents(List<SocialEventResponeBeen> events) {
        Log.e("fechSocialEvents","update ");
        Log.e("fechSocialEvents","update "+events.size());
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof EventViewHolder) {
            EventViewHolder holder = (EventViewHolder) viewHolder;
            SocialEventResponeBeen been = this.events.get(i);
            // A row with no image URL gets no load, and any earlier load and drawable on the view
            // are cleared.
            if (been.imageURL != null)
                Glide.with(context).load(been.imageURL).into(holder.binding.image);
            else {
                Glide.with(context).clear(holder.binding.image);
                holder.binding.image.setImageDrawable(null);
            }

            holder.binding.text3.setText(been.getTitle());
            // Stays empty if parsing fails, so text1 then shows neither the date nor the start
            // time.
            StringBuilder stringBuilder = new StringBuilder();
            // The 'Z' is matched as a literal, so the timestamp is parsed as UTC.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                // Requires milliseconds in startDate; any other layout throws ParseException,
                // which is only printed.
                Date date = sdf.parse(been.startDate);
                // Builds, for example, "Mon | 07 Mar | " followed by the raw startTime, with dates
                // formatted by Utils.getStringeByDateIst.
                stringBuilder.append(Utils.getStringeByDateIst(date,"EEE"));
                stringBuilder.append(" | ");
                stringBuilder.append(Utils.getStringeByDateIst(date,"dd MMM"));
                stringBuilder.append(" | ");
                stringBuilder.append(been.startTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.binding.text1.setText(stringBuilder.toString());
            holder.binding.text2.setText(been.getAddress());
            // Attached again on every bind, so a recycled card always reports the event it now
            // shows.
            holder.binding.getRoot().setOnClickListener(view -> onItemClick(been, view));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LogUtil.debug("visible","holiday");
        context = viewGroup.getContext();
        CardBinding holiday = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_social_event_listing, viewGroup, false);
        return new EventViewHolder(holiday);
    }


    static class EventViewHolder extends RecyclerView.ViewHolder {
        CardBinding binding;

        EventViewHolder(CardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnEventClickListener {
        void onEventClick(SocialEventResponeBeen been);
    }

}
