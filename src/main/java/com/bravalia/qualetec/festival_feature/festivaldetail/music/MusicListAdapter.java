/*
 * Shows one of three lists (bhajans, mantras or shlokas) in a single RecyclerView, with listType
 * choosing which list getItemCount and onBindViewHolder read. Each setter swaps the type and the
 * list together but does not redraw, so the caller must call notifyDataSetChanged afterwards. A
 * tapped row reports its position and the current listType to the ItemClickListener. The row whose
 * item _id equals selectedId gets the green background.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.qualetec.festival_feature.festivaldetail.data.Bhajan;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.Mantra;
import com.bravalia.qualetec.festival_feature.festivaldetail.data.Shloka;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.HeaderItemBinding;

public class MusicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<Bhajan> bhajans;
    List<Mantra> mantras;
    List<Shloka> shlokas;
    ItemClickListener listener;

    /**
     * Compared with each item's _id using equals, so only an exact match is highlighted.
     */
    String selectedId = "";

    // 0 = bhajans, 1 = mantras, 2 = shlokas
    private int listType = 0;

    /**
     * Starts in bhajan mode (listType 0). mantras and shlokas stay null until their setters run,
     * and getItemCount reports 0 for them until then.
     */
    MusicListAdapter(List<Bhajan> bhajans, ItemClickListener clickListener) {
        this.bhajans = bhajans;
        this.listener = clickListener;
    }

    private void onItemClicked(int pos, View v) {
        listener.onItemClick(pos, listType);
    }

    @Override
    public int getItemCount() {
        // Only the list that matches listType is counted. An unknown type or a null list gives 0,
        // so onBindViewHolder is never asked for a row of a null list.
        if (listType == 0 && bhajans != null) {
            return bhajans.size();
        }
        if (listType == 1 && mantras != null) {
            return mantras.size();
        }
        if (listType == 2 && shlokas != null) {
            return shlokas.size();
        }
        return 0;
    }

    /**
     * Sets the type and the list together so that getItemCount and onBindViewHolder read the same
     * list.
     */
    public void setMantras(int listType, List<Mantra> mantras) {
        this.listType = listType;
        this.mantras = mantras;
    }

    public void setSelectedId(String id) {
        this.selectedId = id;
    }

    public void setShlokas(int listType, List<Shloka> shlokas) {
        this.listType = listType;
        this.shlokas = shlokas;
    }

    public void setBhajans(int listType, List<Bhajan> bhajans) {
        this.listType = listType;
        this.bhajans = bhajans;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MusicViewHolder vh = (MusicViewHolder) holder;
        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every row,
        // which refreshes it.
        vh.itemView.setOnClickListener(v -> onItemClicked(position, v));

        if (listType == 0) {
            final Bhajan bhajan = bhajans.get(position);

            // The title goes into subtitleText and the author into titleText.
            vh.binding.subtitleText.setText(bhajan.title);
            vh.binding.titleText.setText(bhajan.author);
            // Both branches set a background because row views are reused. Without the white
            // reset, a recycled row would keep the green of an earlier item.
            if (selectedId.equals(bhajan._id)) {
                vh.binding.contentLayout.setBackgroundResource(R.color.weird_green);
            } else {
                vh.binding.contentLayout.setBackgroundResource(R.color.white);
            }
        } else if (listType == 1) {
            final Mantra item = mantras.get(position);

            vh.binding.subtitleText.setText(item.title);
            vh.binding.titleText.setText(item.author);
            if (selectedId.equals(item._id)) {
                vh.binding.contentLayout.setBackgroundResource(R.color.weird_green);
            } else {
                vh.binding.contentLayout.setBackgroundResource(R.color.white);
            }
        } else if (listType == 2) {
            final Shloka item = shlokas.get(position);

            vh.binding.subtitleText.setText(item.title);
            vh.binding.titleText.setText(item.author);
            if (selectedId.equals(item._id)) {
                vh.binding.contentLayout.setBackgroundResource(R.color.weird_green);
            } else {
                vh.binding.contentLayout.setBackgroundResource(R.color.white);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // All three lists share this one row layout and view type.
        HeaderItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.festival_musiclist_layout, parent, false);

        return new MusicViewHolder(binding);
    }

    static
    class MusicViewHolder extends RecyclerView.ViewHolder {
        HeaderItemBinding binding;

        public MusicViewHolder(@NonNull HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ItemClickListener {
        /**
         * listType is 0, 1 or 2, as in the adapter's field, and tells which list pos indexes.
         */
        void onItemClick(int pos, int listType);
    }
}
