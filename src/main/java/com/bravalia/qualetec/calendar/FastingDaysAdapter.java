/*
 * Shows a list of FastingDaysBean rows in a RecyclerView, with ad rows mixed in at fixed
 * positions. setFastingDays replaces the adapter's own list and redraws it. getItemViewType marks
 * chosen positions as type 1, and onCreateViewHolder turns type 0 into a data-bound fasting row
 * and type 1 into an ad holder picked by the stored ad priority. onBindViewHolder fills only
 * fasting rows: it reformats the date, picks the reminder icon, sends row clicks to
 * OnFastingClickListener and icon clicks to ReminderListener.
 */
package com.bravalia.qualetec.calendar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.FastingDayItemBaseBinding;

import holidays.HolidayListAdapter;
import holidays.ReminderListener;

public class FastingDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    OnFastingClickListener clickListener;
    ReminderListener reminderListener;
    /**
     * The adapter keeps its own list and copies entries into it, so changes the caller makes to
     * the list it passed in do not show until setFastingDays is called again.
     */
    private final List<FastingDaysBean> fastingDays = new ArrayList<>();

    public interface OnFastingClickListener {
        void onItemClicked(FastingDaysBean fastingDaysBean);
    }

    public FastingDaysAdapter(OnFastingClickListener clickListener, ReminderListener reminderListener) {
        this.clickListener = clickListener;
        this.reminderListener = reminderListener;
    }

    /**
     * Clears and refills the list in place, then redraws every row. A null argument fails at
     * addAll, while an empty list just leaves zero rows.
     */
    public void setFastingDays(List<FastingDaysBean> fastingDays) {
        this.fastingDays.clear();
        this.fastingDays.addAll(fastingDays);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return fastingDays.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 4, 16, 28, 40, 52 and 64 (every 12th from 4) become type 1 ad rows, and every
        // other position is type 0. getItemCount still returns the bean count, so an ad takes the
        // place of the bean at that index. For example, with 10 beans, position 4 is an ad and the
        // bean at index 4 is never bound.
        return position == 4 || position == 16 || position == 28 || position == 40 || position == 52 || position == 64 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Ad holders get no binding here, so they keep whatever their own constructors set up.
        if (holder instanceof FastingViewHolder) {
            final FastingViewHolder viewHolder = (FastingViewHolder) holder;
            final FastingDaysBean fastingDaybean = fastingDays.get(position);
            // The stored date string must match "dd MMMM yyyy EEEE". It is reformatted as "dd
            // EEEE" in the persisted app locale and written back onto the bean itself, so the bean
            // shown is changed by binding.
            Date date = Utils.getDateByString(fastingDaybean.getDate(), "dd MMMM yyyy EEEE");
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            fastingDaybean.setDisplatDate(Utils.getStringByCalendar(calendar, "dd EEEE", LocaleHelper.getPersistedData(CalendarApplication.getAppInstance())));
            viewHolder.binding.setFastingDay(fastingDaybean);
            // The icon is set only when the title is not null; otherwise the recycled view keeps
            // its previous image. The bell icon is used when Utils.isFastingTitlePresent is true
            // for the title, and the cancel icon when it is false.
            if (fastingDaybean.title != null) {
                boolean isFestTitle = Utils.isFastingTitlePresent(fastingDaybean.title);
                Glide.with(holder.itemView.getContext())
                        .load(!isFestTitle ? R.drawable.ic_notification_cancel_2025 : R.drawable.ic_notification_bell_2025).into(viewHolder.binding.ivLeft);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClicked(fastingDaybean);
                }
            });

            viewHolder.binding.ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fastingDaybean != null) {
                        reminderListener.onReminderToggled(fastingDaybean);
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "fasting");
        Context context = parent.getContext();
        if (viewType == 0) {
            FastingDayItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_tab_fest_layout, parent, false);
            return new FastingViewHolder(binding);
        } else {
            // Priority 1 or 3 gives a small_native_ad row in an AdViewHolder, and 2 or 4 gives
            // fbk_native_ad in a BannerAdViewHolder. Any other value falls back to the small
            // native layout. The banner branch casts the parent's context to Activity, so the list
            // must be hosted in an Activity context.
            if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 1 || PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 3) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new HolidayListAdapter.AdViewHolder(v, context);
            } else if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 2 || PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 4) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fbk_native_ad, parent, false);
                return new HolidayListAdapter.BannerAdViewHolder(v, (Activity) context);
            } else {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.small_native_ad, parent, false);
                return new HolidayListAdapter.AdViewHolder(v, context);
            }
        }
    }

    /**
     * Holds the inflated binding so that onBindViewHolder can set the bean and reach ivLeft on
     * recycled rows.
     */
    static class FastingViewHolder extends RecyclerView.ViewHolder {
        FastingDayItemBaseBinding binding;

        FastingViewHolder(FastingDayItemBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
