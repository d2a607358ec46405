/*
 * Shows a list of languages as cards in a RecyclerView and reports the chosen one to a listener.
 * Each row displays an item's translation field, while a click passes the item's name field to
 * LanguageSelectionListener, so what the user reads and what the listener receives can differ.
 */
package com.bravalia.qualetec.language_selection;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder> {

    /**
     * Kept as given and read on every bind and every count, so it must not be null.
     */
    private final ArrayList<LanguageItem> items;
    private final LanguageSelectionListener listener;

    public LanguageAdapter(ArrayList<LanguageItem> items, LanguageSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LanguageAdapter.LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_language_selection, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageAdapter.LanguageViewHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.titleView.setText(item.translation);
        // A new drawable is built on every bind rather than shared, so each row gets its own
        // instance.
        Drawable backgroundDrawable = createCardBackground();
        holder.rootLayout.setBackground(backgroundDrawable);
        holder.rootLayout.setOnClickListener(v -> handleItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void handleItemClick(int position, View v) {
        // Sends the name, not the displayed translation, of the item at the bound position.
        listener.onLanguageSelected(items.get(position).name);
    }

    /**
     * Rounded white rectangle with a 2 px gray border and a 20 px corner radius, both raw pixel
     * values rather than dp.
     */
    private Drawable createCardBackground() {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(20);
        shape.setStroke(2, Color.GRAY);
        shape.setColor(Color.WHITE);
        return shape;
    }

    public static class LanguageViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ConstraintLayout rootLayout;

        public LanguageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so each bind can set them directly.
            titleView = itemView.findViewById(R.id.tv_title);
            rootLayout = itemView.findViewById(R.id.clRoot);
        }
    }

    public interface LanguageSelectionListener {
        void onLanguageSelected(String title);
    }
}
