/*
 * Builds a RecyclerView grid from CalendarItem cells: a cell without panchang gets a blank layout,
 * any other a day layout. The month and year held with the cells decide both the today mark and
 * which EmojiBean marks belong in the grid. A mark's index picks one of five drawables. updateData
 * swaps in copies of new lists and redraws the whole grid. Taps pass the year and month on with
 * the item, so the listener knows the full date.
 */
package com.bravalia.qualetec.calendar;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.emoji.EmojiBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.calendar.CalendarItem;
import app.databinding.CalendarEventBinding;

/**
 * Month grid of MonthViewFragment2: one cell a day (blank cells before day 1 and after the last
 * day), with the emoji mark saved for that day. A tap on a day goes to the HolidayEventListener.
 */
public class CalendarGridAdapter extends RecyclerView.Adapter<CalendarGridAdapter.CellHolder> {
    private static final int TYPE_BLANK = 0;
    private static final int TYPE_DAY = 1;

    private final Activity activity;
    /**
     * Null is allowed and shows an empty grid, since getItemCount then returns 0.
     */
    private List<CalendarItem> cells;
    /**
     * Compared both with Calendar.MONTH and with EmojiBean months, so all three must use the same
     * zero-based numbering.
     */
    private int month;
    private int year;
    private List<EmojiBean> emojis;
    private HolidayEventListener clickListener;
    private final ArrayList<Integer> emojiDrawables = new ArrayList<>();

    public CalendarGridAdapter(List<CalendarItem> cells, int month, int year, List<EmojiBean> emojis, Activity activity) {
        // Copies: the month view refills its own lists on a background thread for the next load.
        this.cells = cells == null ? null : new ArrayList<>(cells);
        this.month = month;
        this.year = year;
        this.emojis = emojis == null ? null : new ArrayList<>(emojis);
        this.activity = activity;
        // Same order as the day view's emoji list: the saved index picks the picture.
        emojiDrawables.add(R.drawable.circle_);
        emojiDrawables.add(R.drawable.wrong);
        emojiDrawables.add(R.drawable.square);
        emojiDrawables.add(R.drawable.star);
        emojiDrawables.add(R.drawable.tick);
    }

    public void setClickListener(HolidayEventListener listener) {
        this.clickListener = listener;
    }

    public void updateData(List<CalendarItem> cells, int month, int year, List<EmojiBean> emojis) {
        this.cells = cells == null ? null : new ArrayList<>(cells);
        this.month = month;
        this.year = year;
        this.emojis = emojis == null ? null : new ArrayList<>(emojis);
        // Redraws every cell, since the whole month may have changed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Blank padding cells carry no panchang, which is what sets them apart from day cells.
        return cells.get(position).getPanchang() == null ? TYPE_BLANK : TYPE_DAY;
    }

    @NonNull
    @Override
    public CellHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layout = viewType == TYPE_DAY ? R.layout.calender_grid_item_layout : R.layout.calender_grid_item_blank;
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
        return new CellHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CellHolder holder, int position) {
        CalendarItem item = cells.get(position);
        // Only CalendarEventBinding cells are filled; any other cell is left with no data, emoji
        // or click listener.
        if (!(holder.binding instanceof CalendarEventBinding)) {
            return;
        }
        CalendarEventBinding binding = (CalendarEventBinding) holder.binding;
        Calendar today = Calendar.getInstance();
        // getTithi() is compared with the day of the month, so here it holds the cell's day
        // number. Today is marked only when year, month and that number all match the device
        // clock.
        boolean isToday = today.get(Calendar.YEAR) == year && today.get(Calendar.MONTH) == month
                && today.get(Calendar.DAY_OF_MONTH) == item.getTithi();
        binding.setCalendarItem(item);
        // The binding variable gets 1 for today and 0 for every other day.
        binding.setDayNumber((long) (isToday ? 1 : 0));
        binding.executePendingBindings();

        ImageView emojiView = binding.getRoot().findViewById(R.id.ivEmoji);
        if (emojiView != null) {
            // Hidden first, since a recycled view may still show a previous day's mark.
            emojiView.setVisibility(View.GONE);
            if (emojis != null) {
                for (EmojiBean emoji : emojis) {
                    // The first matching mark wins, and an index outside 0 to 4 is skipped: a
                    // saved 3 shows the star, while 7 shows nothing.
                    if (emoji.getDay() == item.getTithi() && emoji.getMonth() == month && emoji.getYear() == year
                            && emoji.getEmoji() >= 0 && emoji.getEmoji() < emojiDrawables.size()) {
                        emojiView.setImageResource(emojiDrawables.get(emoji.getEmoji()));
                        emojiView.setVisibility(View.VISIBLE);
                        break;
                    }
                }
            }
        }
        binding.getRoot().setOnClickListener(v -> {
            if (clickListener != null) {
                // getAdapterPosition is read at tap time, so it reflects later list changes. It is
                // RecyclerView.NO_POSITION (-1) for a cell being removed.
                clickListener.onEventClick(v, item, holder.getAdapterPosition(), year, month);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cells == null ? 0 : cells.size();
    }

    /**
     * Keeps the general binding type, so one holder class serves both layouts.
     */
    static class CellHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        CellHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
