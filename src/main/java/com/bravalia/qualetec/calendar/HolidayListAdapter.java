/*
 * Lists one group's holidays as rows, reformatting each holiday's date into a long text and a
 * short text in the persisted locale before binding it. When showFooter is set, the last position
 * gets view type 1 and is filled by an ad holder chosen from the ad priority preference instead of
 * a holiday row. A tap on a row passes that row's bean to HolidayClickListener.
 */
package com.bravalia.qualetec.calendar;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import app.databinding.HolidayItemBaseBinding;


public class HolidayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this default with the caller's list, which must be non-null because
     * getItemCount reads its size.
     */
    private List<HolidaysDaysBean> holidays = new ArrayList<>();
    // Source date text of each bean as first bound, before the bean's date is overwritten. Shared
    // by all instances, since HolidayGroupAdapter builds a new one on each group bind; the bean
    // keeps identity equality, so its entry goes with it.
    private static final Map<HolidaysDaysBean, String> originalDates = new WeakHashMap<>();
    private boolean showFooter;
    /**
     * Set in onCreateViewHolder and used in onBindViewHolder for the locale. RecyclerView creates
     * a holder before it binds one, so this is already set by the time any row is bound.
     */
    private Context context;
    HolidayClickListener listener;

    public HolidayListAdapter(List<HolidaysDaysBean> holidays, boolean showFooter, HolidayClickListener listener) {
        this.listener = listener;
        this.holidays = holidays;
        this.showFooter = showFooter;
    }

    @Override
    public int getItemCount() {
        return holidays.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with five holidays and showFooter true, positions 0 to 3 are holiday rows
        // and position 4 is an ad. The fifth bean itself is never shown as a row.
        if (showFooter && position == holidays.size() - 1) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // Ad holders fail this check, so binding leaves them untouched, and they do no date work.
        if (holder1 instanceof HolidayViewHolder) {
            HolidayViewHolder holder = (HolidayViewHolder) holder1;
            HolidaysDaysBean holiday = holidays.get(position);
            TimeZone tz = TimeZone.getDefault();
            String sourceDate = originalDates.get(holiday);
            if (sourceDate == null) {
                sourceDate = holiday.getDate();
                originalDates.put(holiday, sourceDate);
            }
            Date date = Utils.getDateByCalendarForHOlidays(sourceDate);
            // getOffset gives the zone's total offset in milliseconds at that instant, with
            // daylight saving included, and that offset is added to the parsed time. For a zone at
            // UTC+05:30 the offset is 19,800,000 ms. The int cast stays in range because real
            // offsets are far below 2^31 ms.
            double msFromEpochSuccess = tz.getOffset(date.getTime());
            int millisGMTSuccess = (int) msFromEpochSuccess;
            date.setTime(date.getTime() + millisGMTSuccess);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // This overwrites the bean's date with a formatted string. The original value is kept
            // in originalDates, so binding the same bean again parses that original value.
            holiday.setDate(Utils.getStringByCalendar(calendar, "dd MMMM yyyy EEEE", LocaleHelper.getPersistedData(context)));
            // Two texts come from the same Calendar: the long pattern includes the month and year,
            // while this one keeps only the day number and the weekday.
            holiday.setDisplayDate(Utils.getStringByCalendar(calendar, "dd EEEE", LocaleHelper.getPersistedData(context)));
            ((HolidayViewHolder) holder).binding.setHoliday(holiday);
            // The bean handed on here already holds the formatted date text, not the text it was
            // first bound with.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onHolidayClick(holiday);
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LogUtil.debug("visible", "holiday");
        context = parent.getContext();
        if (viewType == 0) {
            HolidayItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.calendar_tab_holidays_layout, parent, false);
            return new HolidayViewHolder(binding);

        } else {
            // Priority 1 or 3 uses small_native_ad with AdViewHolder, and 2 or 4 uses
            // fbk_native_ad with BannerAdViewHolder. Any other value falls back to the same layout
            // and holder as 1 and 3.
            if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 1 || PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 3) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
                return new holidays.HolidayListAdapter.AdViewHolder(view, context);

            } else if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 2 || PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getAdPriority() == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fbk_native_ad, parent, false);
                // This cast requires the parent's context to be an Activity. Any other context
                // throws ClassCastException.
                return new holidays.HolidayListAdapter.BannerAdViewHolder(view, (Activity) context);

            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
                return new holidays.HolidayListAdapter.AdViewHolder(view, context);
            }

        }
    }

    static class HolidayViewHolder extends RecyclerView.ViewHolder {
        HolidayItemBaseBinding binding;

        HolidayViewHolder(HolidayItemBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

    }

    /**
     * Implemented by HolidayGroupAdapter, which passes each tapped bean on to its own
     * GroupClickListener.
     */
    public interface HolidayClickListener {
        void onHolidayClick(HolidaysDaysBean bean);
    }


}
