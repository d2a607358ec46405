/*
 * Shows share targets as a list of names, each bound to a title and an icon, and reports the
 * tapped name to a listener. onBindViewHolder matches the name against fixed strings, loads the
 * matching drawable with Glide, and adds a blue tint for the two Facebook entries. The listener is
 * handed the exact item string, so the caller decides where to share by comparing names. A name
 * not in the matched set shows the title with whatever image the row already had.
 */
package com.bravalia.qualetec.panchang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CircleAvatarBinding;

import com.bumptech.glide.Glide;
import com.CalendarApplication;
import com.bravalia.hindicalenders.R;

import java.util.List;

public class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the display string of the tapped row, such as "Whatsapp Status", not an id.
     */
    public interface OnShareClickListener {
        void onShareClick(String shareTo);
    }
    /**
     * Used only to resolve the Facebook tint color; Glide loads use the application context.
     */
    Context context;
    private List<String> items;
    OnShareClickListener listener;
    public ShareAdapter(Context context, OnShareClickListener shareClickListener, List<String> items) {
        this.context = context;
        this.listener = shareClickListener;
        this.items = items;

    }



    /**
     * Passes the tapped item's name on to the listener.
     */
    private void notifyShare(String shareTo, View view) {
        listener.onShareClick(shareTo);
    }


    @Override
    public int getItemCount() {

        // A null items list counts as empty, giving zero rows.
        if (this.items != null) {
            return this.items.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final String item = items.get(position);
        // The cast holds because onCreateViewHolder creates only ShareViewHolder.
        ShareViewHolder viewHolder = (ShareViewHolder) holder;
        viewHolder.binding.tvTitle.setText(item);
        // Matching is exact and case-sensitive, so "whatsapp" would get no icon.
        if (item.equals("Telegram"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_telegram_share).centerCrop().into(viewHolder.binding.profileImage);

        if (item.equals("Whatsapp Status"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_whatsapp_status).centerCrop().into(viewHolder.binding.profileImage);

        if (item.equals("Whatsapp"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_whatsapp).centerCrop().into(viewHolder.binding.profileImage);

        // "Facebook" and "Facebook Story" share the same icon and both receive the Facebook blue
        // background tint.
        if (item.equals("Facebook") || item.equals("Facebook Story")) {
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_facebook_circular).centerCrop().into(viewHolder.binding.profileImage);
            viewHolder.binding.profileImage.setBackgroundTintList(ContextCompat.getColorStateList(context, R.color.com_facebook_blue));
        }

        // "Instagram" and "Instagram Story" also share one icon, but without a tint.
        if (item.equals("Instagram") || item.equals("Instagram Story"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_instagram_share).centerCrop().into(viewHolder.binding.profileImage);

        if (item.equals("ShareChat"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_share_chat_share).centerCrop().into(viewHolder.binding.profileImage);

        if (item.equals("Koo"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_koo).centerCrop().into(viewHolder.binding.profileImage);

        if (item.equals("Kutumb"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_kutumb).centerCrop().into(viewHolder.binding.profileImage);

        // "Others" gets the generic more-share icon.
        if (item.equals("Others"))
            Glide.with(CalendarApplication.getAppContext()).load(R.drawable.ic_more_share).centerCrop().into(viewHolder.binding.profileImage);

        // The lambda captures this position's item, so a tap reports the name that was bound to
        // the row at that time.
        viewHolder.binding.rootLayout.setOnClickListener(v -> notifyShare(item, v));


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // inflates item layout for single row
        CircleAvatarBinding binding = (CircleAvatarBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.share_grid_item, viewGroup, false);
        // Every row uses the share_grid_item layout, with one view type.
        return new ShareViewHolder(binding);
    }


    // inner class for the individual item layout, gives reference of the elements to this adapter
    static class ShareViewHolder extends RecyclerView.ViewHolder {
        CircleAvatarBinding binding;

        // constructor
        public ShareViewHolder(CircleAvatarBinding binding) {
            //super accepts a View object
            super(binding.getRoot());
            this.binding = binding;
        }
    }


}
