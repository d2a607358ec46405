/*
 * RecyclerView adapter that loads each resource id in emojiIds into a row image with Glide and
 * outlines the row at selectedPosition with a border. A tap passes the tapped position and the
 * selection at that moment to EmojiClickListener. The adapter never moves the selection on a tap,
 * so the listener must call setSelectedPosition, which rebinds every row. A selectedPosition of 10
 * draws no border on any row.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class EmojiAdapter extends RecyclerView.Adapter<EmojiViewHolder> {

    ArrayList<Integer> emojiIds;
    EmojiClickListener listener;
    int selectedPosition;
    EmptyMarker handler;
    Context context;
    public EmojiAdapter(ArrayList<Integer> emojiList,EmojiClickListener listener,int selectedPosition,EmptyMarker handler) {
        this.emojiIds = new ArrayList<>();
        // Keeps the caller's list itself, so changes made to it appear once the adapter is
        // notified.
        this.emojiIds = emojiList;
        this.listener =listener;
        this.selectedPosition = selectedPosition;
        this.handler = handler;
    }

    @NonNull
    @Override
    public EmojiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Context is captured here and later used in onBindViewHolder, which RecyclerView calls
        // only after a holder has been created.
        context = parent.getContext();
        return new EmojiViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_emoji_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull EmojiViewHolder holder, final int position) {

        Glide.with(context).load(emojiIds.get(position)).into(holder.emojiImage);
        // Holders are recycled, so a row reused from the selected position could otherwise keep
        // its old border.
        holder.emojiImage.setBackgroundDrawable(null);
        // Example: with selectedPosition 3, only position 3 gets the border; with 10, none does,
        // not even row 10.
        if (selectedPosition != 10) {
            if (selectedPosition == position) {
                // The border is set here; every other row has it cleared above.
                holder.emojiImage.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.rec_table_border));
            }
        }

        // The lambda captures the position given at bind time, so a click reports the row as it
        // was last bound.
        holder.emojiImage.setOnClickListener(v -> onItemClicked(position,v));
    }

    private void onItemClicked(int position, View v) {
        listener.onEmojiClick(position,selectedPosition);
    }

    @Override
    public int getItemCount() {
        return (emojiIds.size());
    }

    // marks the given position as selected and redraws the list
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // No bounds check is made, so a position past the end of the list simply matches no row
        // and clears every border.
        notifyDataSetChanged();
    }

    /**
     * lastSelected receives the selection in force at click time, before the listener changes
     * anything.
     */
    interface EmojiClickListener{
        void onEmojiClick(int pos,int lastSelected);
    }
}
