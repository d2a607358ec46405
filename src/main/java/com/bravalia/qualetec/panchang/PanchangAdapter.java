/*
 * Shows a list of PanchangSubBeen groups as rows. Every row is inflated from one data-bound layout
 * that holds its own nested RecyclerView. Binding a row sets the group on the layout and gives the
 * nested list a new PanchangSubListAdapter over the group's values, passing childViewType through
 * unchanged.
 */
package com.bravalia.qualetec.panchang;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.hindicalenders.R;

import java.util.List;

import app.databinding.PanchangBinding;

public class PanchangAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int childViewType;
    private List<PanchangSubBeen> items;

    PanchangAdapter(List<PanchangSubBeen> items, int childViewType) {
        this.childViewType = childViewType;
        this.items = items;
    }

    /**
     * Swaps the list reference and redraws every row. Edits made in place to a held list are not
     * shown until some notify call runs.
     */
    public void updateItems(List<PanchangSubBeen> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PanchangBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.panchang_sub_recycle_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PanchangSubBeen item = items.get(position);
        ViewHolder itemHolder = (ViewHolder) holder;
        itemHolder.binding.setPanchangSub(item);
        // A fresh layout manager and child adapter are made on each bind, so a recycled row drops
        // whatever the previous item's nested list held.
        itemHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppContext()));
        PanchangSubListAdapter adapter = new PanchangSubListAdapter(item.getValues(), childViewType);
        itemHolder.binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list, as when the adapter is built with null, shows zero rows instead of
        // throwing.
        return items != null ? items.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        PanchangBinding binding;

        ViewHolder(@NonNull PanchangBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
