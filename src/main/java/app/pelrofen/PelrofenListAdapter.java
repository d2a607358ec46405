/*
 * Binds a list of time slots to rows, inserting one ad row at position 3 once the list has more
 * than three items. Row colours come from each slot's type through UiUtils. The kind of ad holder
 * depends on the stored ad priority. updateItems swaps in a new list and redraws every row.
 */
package app.pelrofen;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;

import app.databinding.CardBinding2;

import holidays.HolidayListAdapter;

public class PelrofenListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference and replaced by updateItems; null means no data has arrived yet.
     */
    private ArrayList<PelrofenItem> items;

    PelrofenListAdapter(ArrayList<PelrofenItem> items) {
        this.items = items;
    }

    public void updateItems(ArrayList<PelrofenItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    static class PelrofenViewHolder extends RecyclerView.ViewHolder {
        CardBinding2 binding;

        PelrofenViewHolder(CardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list, as set before data arrives, counts as zero rows; past three items the ad
        // takes a row of its own.
        if (items == null) return 0;
        // Five items give a count of six. Rows 0 to 2 show items 0 to 2, row 3 is the ad, and rows
        // 4 and 5 show items 3 and 4. With three or fewer items, row 3 never exists, so no ad
        // appears.
        return items.size() > 3 ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        // Position 3 is the ad slot, and getItemCount ensures it exists only when there are more
        // than three items.
        if (position == 3) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad holders are skipped. Rows after the ad show the item one place before them.
        if (holder.getClass() == PelrofenViewHolder.class) {
            PelrofenItem item = items.get(position > 3 ? position - 1 : position);
            PelrofenViewHolder pelrofenViewHolder = (PelrofenViewHolder) holder;
            pelrofenViewHolder.binding.setHandler(item);
            String colorCode = UiUtils.getChogaColorCode(item.getPelrofenType());
            // Color.parseColor throws IllegalArgumentException if the colour code for the slot's
            // type is not a valid colour string.
            pelrofenViewHolder.binding.iconImage.setColorFilter(Color.parseColor(colorCode));
            pelrofenViewHolder.binding.titleText.setTextColor(Color.parseColor(colorCode));
            pelrofenViewHolder.binding.timeText.setTextColor(Color.parseColor(colorCode));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            CardBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.pelrofen_item, parent, false);
            return new PelrofenViewHolder(binding);
        } else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 1 || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 3) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
            return new HolidayListAdapter.AdViewHolder(adView, CalendarApplication.getAppContext());
        } else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 2 || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 4) {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fbk_native_ad, parent, false);
            return new HolidayListAdapter.BannerAdViewHolder(adView, parent.getContext());
        } else {
            View adView = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
            return new HolidayListAdapter.AdViewHolder(adView, CalendarApplication.getAppContext());
        }
    }
}
