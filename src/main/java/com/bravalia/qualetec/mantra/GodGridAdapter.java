/*
 * Displays gods as image tiles with a name under each and forwards icon taps, with position and
 * model, to OnGodGridClickListener. The list starts as whatever the constructor receives, possibly
 * null, and setGods later replaces it and redraws every item; getItemCount treats null as zero
 * rows.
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

import app.databinding.IconRowBinding;

public class GodGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GodModel> godList;
    private final Activity activity;
    private final OnGodGridClickListener listener;

    public interface OnGodGridClickListener {
        void onGodClick(int position, GodModel godModel);
    }

    public GodGridAdapter(List<GodModel> godList, Activity activity, OnGodGridClickListener listener) {
        this.godList = godList;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IconRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.god_list_grid_item, parent, false);
        return new GridViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates GridViewHolder, so this check passes for every holder
        // from this adapter.
        if (holder instanceof GridViewHolder) {
            // Corner radius comes from the category_image_radius dimension, read in pixels as
            // RoundedCorners expects.
            int catImageRadius = holder.itemView.getResources().getDimensionPixelSize(R.dimen.category_image_radius);
            GridViewHolder catListHolder = (GridViewHolder) holder;
            GodModel godModel = godList.get(position);
            catListHolder.binding.text.setText(godModel.getGodName());
            // Glide shows the placeholder until the image loads and, through clearOnDetach, clears
            // the request when the view is detached from its window.
            Glide.with(activity).load(godModel.getImage_url())
                    .placeholder(R.drawable.ic_baseline_play_circle_outline_24)
                    .transform(new RoundedCorners(catImageRadius))
                    .into(catListHolder.binding.icon)
                    .clearOnDetach();

            // Only the icon is clickable; taps on the name text do nothing.
            catListHolder.binding.icon.setOnClickListener(view -> handleItemClick(position, godModel, view));
        }
    }

    private void handleItemClick(int position, GodModel godModel, View view) {
        listener.onGodClick(position, godModel);
    }

    @Override
    public int getItemCount() {
        return godList == null ? 0 : godList.size();
    }

    public void setGods(List<GodModel> godList) {
        this.godList = godList;
        // Full refresh: every visible row is rebound, since no per-item difference is computed.
        notifyDataSetChanged();
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        IconRowBinding binding;

        GridViewHolder(IconRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
