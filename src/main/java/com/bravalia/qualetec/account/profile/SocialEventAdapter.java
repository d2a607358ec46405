/*
 * Binds social events into profile rows, each with an image, a title, a day and date label and a
 * start-time line. The list is set through setEvents and read by position in onBindViewHolder. A
 * tap on the row or on its image goes to the same OnEventClickListener.
 */
package com.bravalia.qualetec.account.profile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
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

import app.databinding.ImageThreeTextAltBinding;

public class SocialEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SocialEventResponeBeen> events;
    /**
     * Taken from the parent view in onCreateViewHolder, so it is set before any bind and is used
     * for Glide and for the placeholder drawable.
     */
    private Context context;
    OnEventClickListener listener;


    public SocialEventAdapter(List<SocialEventResponeBeen> events,
                              OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    private void onRootClick(SocialEventResponeBeen been, View view) {

        listener.onEventClick(been);
    }

    private void onImageClick(SocialEventResponeBeen been, View view) {

        listener.onEventClick(been);
    }



    @Override
    public int getItemCount() {
        if (events == null) {
            return 0;
        }
        return events.size();
    }

    /**
     * Replaces the list by reference and redraws every row; a null list counts as zero items.
     */
    public void setEvents(List<SocialEventResponeBeen> events) {
        this.events = events;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof EventViewHolder) {
            EventViewHolder holder = (EventViewHolder) viewHolder;
            // Reads the list by adapter position, so the list must not shrink outside setEvents.
            SocialEventResponeBeen been = this.events.get(i);
            // Events without an image show the bundled placeholder
            RequestBuilder<Drawable> requestBuilder = been.imageURL != null ?
                    Glide.with(context).load(been.imageURL) :
                    Glide.with(context).load(context.getDrawable(R.drawable.social_event_dummy));
            requestBuilder.into(holder.binding.icon);
            holder.binding.detail.setText(been.getTitle());
            // Stays empty if parsing fails, so the label is then blank.
            StringBuilder stringBuilder = new StringBuilder();
            // The trailing 'Z' is quoted, so it is matched as a literal and not read as a zone.
            // The parsed time is taken as UTC, and the fractional seconds
            // part is required.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

            try {
                // A startDate without milliseconds, or with a different layout, throws
                // ParseException; the catch only prints the trace.
                Date date = sdf.parse(been.startDate);
                // Produces the full weekday name, then " . ", then a date such as "07 Mar 2022",
                // all formatted by Utils.getStringeByDateIst.
                stringBuilder.append(Utils.getStringeByDateIst(date,"EEEE"));
                stringBuilder.append(" . ");
                stringBuilder.append(Utils.getStringeByDateIst(date,"dd MMM yyyy"));

            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.binding.label.setText(stringBuilder.toString());
            // startTime is printed as stored, so a null value shows as "null Onwards".
            holder.binding.subLabel.setText(been.startTime + " Onwards");

            // The listener is attached again on each bind and captures that row's event, so
            // recycled views act on the correct item.
            holder.binding.getRoot().setOnClickListener(view -> onRootClick(been,view));
            holder.binding.icon.setOnClickListener(view -> onImageClick(been,view));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LogUtil.debug("visible","holiday");
        context = viewGroup.getContext();
        ImageThreeTextAltBinding imageThreeTextAltBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_profile_social_event_listing, viewGroup, false);
        return new EventViewHolder(imageThreeTextAltBinding);
    }


    /**
     * Holds the inflated row binding so bind can reach its views without lookups.
     */
    static class EventViewHolder extends RecyclerView.ViewHolder {
        ImageThreeTextAltBinding binding;

        EventViewHolder(ImageThreeTextAltBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnEventClickListener {
        void onEventClick(SocialEventResponeBeen been);
    }

}
