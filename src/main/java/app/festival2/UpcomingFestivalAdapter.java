/*
 * Lists upcoming festivals as cards showing the name and a formatted start date, and reports the
 * tapped festival's id to the listener. The stored context supplies the date label string at bind
 * time. A null list yields no cards, and setFestivals only replaces the list, so the caller must
 * notify the adapter afterwards.
 */
package app.festival2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.UpcomingFestival;
import com.bravalia.hindicalenders.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.databinding.SummaryBinding;

public class UpcomingFestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The context is used only to read the festival_date label during bind.
     */
    OnFestivalClickListener listener;Context context;

    private List<UpcomingFestival> festivals;

    UpcomingFestivalAdapter(List<UpcomingFestival> festivals, OnFestivalClickListener onClickListener, Context context) {
        this.festivals = festivals;
        listener = onClickListener;
        this.context = context;
    }

    private String formatDate(Date date) {
        // Full weekday, two-digit day, full month name and four-digit year, in the device's
        // default locale and time zone; SimpleDateFormat is not thread-safe, so a fresh one per
        // call is never shared.
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM yyyy");
        return sdf.format(date);
    }

    private void onItemClick(UpcomingFestival festival, View view) {
        listener.onFestivalClick(festival._id);
    }

    @Override
    public int getItemCount() {
        if (festivals != null) {
            return festivals.size();
        }
        return 0;
    }

    public void setFestivals(List<UpcomingFestival> festivals) {
        this.festivals = festivals;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final UpcomingFestival festival = festivals.get(position);
        UpcomingFestivalViewHolder festivalHolder = ((UpcomingFestivalViewHolder) holder);

        festivalHolder
                .binding.footerText
                .setText(festival.name);
        // startDate must be set; formatting a null Date throws a NullPointerException.
        String startDate = formatDate(festival.startDate);

        // The label is joined directly to the date, so any space between them must come from the
        // string resource.
        festivalHolder
                .binding.summaryText
                .setText(context.getString(R.string.festival_date)+startDate);

        // Reset on each bind so a recycled card reports its current festival's id.
        festivalHolder.itemView.setOnClickListener(view -> onItemClick(festival, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SummaryBinding binding = DataBindingUtil
                .inflate(inflater,
                        R.layout.festival_upcomingfestival_layout, parent, false);
        return new UpcomingFestivalViewHolder(binding);
    }

    public interface OnFestivalClickListener {
        void onFestivalClick(String id);
    }

    static class UpcomingFestivalViewHolder extends RecyclerView.ViewHolder {
        SummaryBinding binding;

        public UpcomingFestivalViewHolder(SummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
