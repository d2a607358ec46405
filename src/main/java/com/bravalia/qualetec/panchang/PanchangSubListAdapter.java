/*
 * Shows a list of strings in title and subtitle rows, with the layout of each row picked by mode.
 * In mode 1 each string is split on "-" into a title and a subtitle; in any other mode the whole
 * string becomes the title and the subtitle is hidden. A null list shows no rows.
 */
package com.bravalia.qualetec.panchang;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleSubtitleBaseBinding;

import com.bravalia.hindicalenders.R;

import java.util.List;

public class PanchangSubListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

private List<String> items;

/**
 * Fixed for the life of the adapter, so every row is bound the same way.
 */
int mode = 0;
    // constructor
    PanchangSubListAdapter(List<String> items, int mode) {
        this.items = items;
        this.mode= mode;
    }




    @Override
    public int getItemCount() {
        // A null items list counts as empty rather than throwing.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = items.get(position);
        if (holder instanceof PanchangSubViewHolder) {
            PanchangSubViewHolder panchangSubViewHolder = (PanchangSubViewHolder) holder;
            if(mode == 1) {
                try {
                    // split("-") cuts at every hyphen: "A - B" gives title "A" and subtitle "B",
                    // while "A - B - C" also gives subtitle "B". A string without a hyphen sets
                    // the title, then fails at index 1; the catch prints it and the subtitle keeps
                    // its previous text.
                    panchangSubViewHolder.binding.tvTitle.setText(item.split("-")[0].trim());
                    panchangSubViewHolder.binding.tvSubtitle.setText(item.split("-")[1].trim());
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            } else {
                panchangSubViewHolder.binding.tvTitle.setText(item);
                // Hidden rather than cleared, so in these modes no blank subtitle line takes up
                // space.
                panchangSubViewHolder.binding.tvSubtitle.setVisibility(View.GONE);


            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        //     inflates item layout for single row
        TitleSubtitleBaseBinding binding = (TitleSubtitleBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.panchang_sub_recycle_item_sub, viewGroup, false);
        // Every row uses this one holder type, which is what the instanceof check in
        // onBindViewHolder expects.
        return new PanchangSubViewHolder(binding);
    }


    // inner class for the individual item layout, gives reference of the elements to this adapter
    static class PanchangSubViewHolder extends RecyclerView.ViewHolder {
        TitleSubtitleBaseBinding binding;

        //       constructor
        PanchangSubViewHolder(TitleSubtitleBaseBinding binding) {
            //super accepts a View object
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
