/*
 * Shows festivals as rows, each with its name as text and its image loaded center-cropped through
 * Glide, and reports the tapped row's _id to the listener given at construction. The list is held
 * by reference, so the owner's changes, and a list replaced through setFestivals, appear only
 * after the owner calls notifyDataSetChanged.
 */
package app.festival3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bravalia.qualetec.festival_feature.festivallist.data.Festival;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.ImageTextItemBinding;

public class FestivalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null; getItemCount then returns zero and no row is bound.
     */
    private List<Festival> festivals;
    OnFestivalClickListener listener;

    public interface OnFestivalClickListener {
        void onFestivalClick(String festivalId);
    }

    FestivalAdapter(List<Festival> festivalList, OnFestivalClickListener listener) {
        this.festivals = festivalList;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageTextItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.festivals_layout, parent, false);
        return new FestivalViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Festival festival = festivals.get(position);
        FestivalViewHolder viewHolder = (FestivalViewHolder) holder;
        viewHolder.binding.label.setText(festival.name);
        ((RequestBuilder) Glide.with(CalendarApplication.getAppInstance()).load(festival.image).centerCrop()).into(viewHolder.binding.icon);
        // The listener is set on every bind, so a recycled holder reports the festival it now
        // shows, not the earlier one.
        holder.itemView.setOnClickListener(v -> onItemClick(festival, v));
    }

    private void onItemClick(Festival festival, View v) {
        listener.onFestivalClick(festival._id);
    }

    @Override
    public int getItemCount() {
        return festivals != null ? festivals.size() : 0;
    }

    /**
     * Only replaces the reference and does not notify the RecyclerView.
     */
    public void setFestivals(List<Festival> festivalList) {
        this.festivals = festivalList;
    }

    static class FestivalViewHolder extends RecyclerView.ViewHolder {

        ImageTextItemBinding binding;

        public FestivalViewHolder(ImageTextItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
