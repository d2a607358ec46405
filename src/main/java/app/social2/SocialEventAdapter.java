/*
 * RecyclerView adapter that renders social events as cards showing an image, title, formatted
 * start date and start time, and reports card taps to a listener. onCreateViewHolder inflates a
 * data-bound card and records the parent's context, which onBindViewHolder then needs for Glide,
 * so binding relies on a holder having been created first. updateEvents swaps the whole list and
 * triggers a full refresh.
 */
package app.social2;

import android.content.Context;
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

import app.databinding.ProfileCardBinding2;

public class SocialEventAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnEventClickListener {
        void onEventClicked(SocialEventResponeBeen event, String type);
    }

    OnEventClickListener listener;
    private List<SocialEventResponeBeen> events;
    /**
     * Set in onCreateViewHolder rather than the constructor; it stays null until the first holder
     * is created.
     */
    private Context context;

    public SocialEventAdapter(List<SocialEventResponeBeen> events, OnEventClickListener listener) {
        this.events = events;
        this.listener = listener;
    }

    /**
     * Keeps the given list reference, and notifyDataSetChanged redraws every row because no diff
     * is computed.
     */
    public void updateEvents(List<SocialEventResponeBeen> newList) {
        this.events = newList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return events == null ? 0 : events.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof EventViewHolder) {
            EventViewHolder eventViewHolder = (EventViewHolder) holder;

            // The image statement below loads imageURL when it is non-null, otherwise the bundled
            // placeholder drawable, into the card's profile image.
            SocialEventResponeBeen eventResponeBeen = events.get(position);

            (eventResponeBeen.imageURL != null ? Glide.with(context).load(eventResponeBeen.imageURL)
                    : Glide.with(context).load(context.getDrawable(R.drawable.social_event_dummy)))
                    .into(eventViewHolder.binding.profileImage);

            eventViewHolder.binding.nameText.setText(eventResponeBeen.getTitle());


            // Builds the date line as the weekday name, then " . ", then day, short month and
            // year.
            StringBuilder stringBuilder = new StringBuilder();

            // Expects startDate as a UTC instant with milliseconds and a literal Z; Locale.ENGLISH
            // keeps parsing independent of the device locale.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                // The parsed instant is formatted twice by Utils.getStringeByDateIst, first with
                // EEEE for the weekday, then with dd MMM yyyy.
                Date html = sdf.parse(eventResponeBeen.startDate);
                stringBuilder.append(Utils.getStringeByDateIst(html, "EEEE")).append(" . ");
                stringBuilder.append(Utils.getStringeByDateIst(html, "dd MMM yyyy"));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            eventViewHolder.binding.emailText.setText(stringBuilder.toString());

            eventViewHolder.binding.phoneText.setText(eventResponeBeen.startTime + " Onwards");


            eventViewHolder.binding.cardLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is captured at bind time, so a tap reports that event with the
                    // fixed type tag eventdetail.
                    listener.onEventClicked(eventResponeBeen, "eventdetail");
                }
            });

        }


    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        // Stored because onBindViewHolder has no context parameter; each new holder overwrites it
        // with its own parent's context.
        context = parent.getContext();
        // viewType is ignored and every row uses the featured-events layout, so each holder
        // created here is an EventViewHolder.
        ProfileCardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_explore_featured_events, parent, false);
        return new EventViewHolder(binding);
    }

    static class EventViewHolder extends RecyclerView.ViewHolder {
        ProfileCardBinding2 binding;

        EventViewHolder(ProfileCardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
