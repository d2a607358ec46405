/*
 * Binds gods into list rows of an icon and a label and reports icon taps, with position and model,
 * to OnGodClickListener. It works like the grid adapter but uses the mantra_list_item layout; the
 * list may be null until setGods replaces it and refreshes every row.
 */
package com.bravalia.qualetec.mantra;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bravalia.hindicalenders.R;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

import app.databinding.IconLabelBaseBinding;

public class GodListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GodModel> godList;
    private final Activity activity;
    private final OnGodClickListener listener;

    public interface OnGodClickListener {
        void onGodClick(int position, GodModel godModel);
    }

    public GodListItemAdapter(List<GodModel> godList, Activity activity, OnGodClickListener listener) {
        this.godList = godList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconLabelBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.mantra_list_item, parent, false);
        return new ListItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ListItemViewHolder is ever created here, so the cast below always succeeds.
        if (holder instanceof ListItemViewHolder) {
            // The dimension resource is read in pixels and used as the corner radius of the Glide
            // transform.
            int catImageRadius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            ListItemViewHolder catListHolder = (ListItemViewHolder) holder;
            GodModel godModel = godList.get(position);
            // The placeholder shows until loading ends, and clearOnDetach clears the load when the
            // icon leaves its window.
            Glide.with(activity).load(godModel.getImage_url())
                    .placeholder(R.drawable.ic_baseline_play_circle_outline_24)
                    .transform(new RoundedCorners(catImageRadius))
                    .into(catListHolder.binding.ivIcon)
                    .clearOnDetach();

            // The listener fires only for taps on the icon, not on the label.
            catListHolder.binding.ivIcon.setOnClickListener(view -> handleItemClick(position, godModel, view));
            // A null name leaves the label as it was, which in a recycled holder is the text from
            // its previous row.
            if (godModel.getGodName() != null) {
                catListHolder.binding.tvLabel.setText(godModel.getGodName());
            }
        }
    }

    private void handleItemClick(int position, GodModel godModel, View view) {
        listener.onGodClick(position, godModel);
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setGods call, counts as zero rows.
        return godList == null ? 0 : godList.size();
    }

    public void setGods(List<GodModel> godList) {
        this.godList = godList;
        notifyDataSetChanged();
    }

    static class ListItemViewHolder extends RecyclerView.ViewHolder {
        IconLabelBaseBinding binding;

        ListItemViewHolder(IconLabelBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
