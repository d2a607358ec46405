/*
 * Shows holiday groups as a vertical list of cards, one card per group, with positions 0 to 3 read
 * as Hindu, Islamic, Christian and government. Each bind sets the card's title. It then either
 * builds a nested HolidayListAdapter for the group's holidays or shows a no-holiday message, and
 * it picks a bell or cancel icon from that group's alarm preference. Holiday taps come back
 * through HolidayClickListener and go out to GroupClickListener, while icon taps go to the
 * PositionListener. updateGroups replaces the whole list, and a null list gives no cards.
 */
package com.bravalia.qualetec.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageListBinding;

import holidays.PositionListener;

/**
 * Acts as the HolidayClickListener for every nested list it creates, so taps on individual
 * holidays are funnelled through one place.
 */
public class HolidayGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolidayListAdapter.HolidayClickListener {
    // Hold all group structures (Hindu, Islamic, Christian, Govt)
    private List<List<HolidaysDaysBean>> groups;

    // Callback listener for group-level clicks
    GroupClickListener listener;

    // Titles for each group section (uses R.string resource values)
    private final List<String> titles = new ArrayList<>();

    // Reference to alarm click listener (used to handle toggle of notifications)
    PositionListener alarmListener;

    // Constructor
    public HolidayGroupAdapter(Context context, List<List<HolidaysDaysBean>> groups, GroupClickListener listener, PositionListener alarmListener) {
        // Neither listener is checked for null here. The holiday tap path and the icon click
        // handler call them directly, so both must be non-null before any card can be tapped.
        this.listener = listener;
        this.groups = groups;

        this.alarmListener = alarmListener;

        // Populate section titles using string resources
        titles.add(context.getString(R.string.hindhu));      // Hindu holidays
        // The order of these adds decides which title each position gets, so the caller's groups
        // must arrive in the same order, from index 0 to index 3.
        titles.add(context.getString(R.string.islamic));     // Islamic holidays
        titles.add(context.getString(R.string.christ));      // Christian holidays
        titles.add(context.getString(R.string.government));  // Govt holidays
    }

    // Callback from inner HolidayListAdapter when a particular holiday is clicked
    @Override
    public void onHolidayClick(HolidaysDaysBean bean) {
        // Forward the event to the group listener
        listener.onGroupHolidayClick(bean);
    }

    // Replaces the grouped data
    public void updateGroups(List<List<HolidaysDaysBean>> groups) {
        // Only the reference is stored, so later changes the caller makes to that same list appear
        // on the next bind. A null list is allowed and shows no cards.
        this.groups = groups;
        // Rebinds every card, and each rebind creates a fresh nested adapter for its group.
        notifyDataSetChanged(); // Refresh RecyclerView
    }

    // Total number of groups
    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder never runs with null groups, so
        // groups.get below always has a list to read.
        if (groups != null)
            return groups.size();
        else return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        // The click handler below reuses this same object but calls its getters again when tapped,
        // so it sees the value stored at that moment rather than the value seen at bind time.
        PreferenceUtills preferences = PreferenceUtills.getInstance(CalendarApplication.getAppInstance());

        // onCreateViewHolder only ever returns GroupViewHolder, so this check always passes for
        // holders made by this adapter.
        if (holder1 instanceof GroupViewHolder) {
            GroupViewHolder holder = (GroupViewHolder) holder1;

            // Get holidays inside this group
            List<HolidaysDaysBean> holidays = groups.get(position);

            // titles holds exactly four entries, so this guard keeps titles.get from going out of
            // range. Positions 4 and above get no title, no list, no icon and a click handler that
            // does nothing.
            if (position < 4) {  // Only first 4 groups (Hindu, Islamic, Christian, Govt)
                // Set section title
                holder.binding.subtitleText.setText(titles.get(position));

                // A null group and an empty group are handled the same way: the nested list is
                // hidden and the no-holiday text is shown.
                if (holidays != null && holidays.size() > 0) {
                    // Adapter for individual holidays in this group
                    HolidayListAdapter adapter = new HolidayListAdapter(holidays, position == 0, this);

                    // A new layout manager and adapter are set on every bind. Only position 0
                    // passes showFooter as true, so only the first group's last row becomes an ad
                    // slot in HolidayListAdapter.
                    holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppInstance()));
                    holder.binding.recyclerView.setAdapter(adapter);

                    // Show recycler and hide fallback text
                    holder.binding.recyclerView.setVisibility(View.VISIBLE);
                    holder.binding.titleText.setVisibility(View.GONE);
                } else {
                    // If empty group, show "No holidays" message
                    holder.binding.recyclerView.setVisibility(View.GONE);
                    // Both visibilities are set in each branch because a recycled card may have
                    // been bound before in the opposite state.
                    holder.binding.titleText.setVisibility(View.VISIBLE);
                    TextView titleText = holder.binding.titleText;
                    titleText.setText(titleText.getContext().getString(R.string.no_holiday));
                }

            }

            // Configure alarm button based on group type and saved preference
            if (position == 0) {
                // Hindu holidays
                if (preferences.getHinduHolidaysAlarm()) {
                    // The four position branches differ only in which alarm preference they read.
                    // An enabled alarm loads the bell drawable and a disabled one loads the cancel
                    // drawable.
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_bell_2025)
                            .into(holder.binding.imageView);
                } else {
                    holder.binding.imageView.setVisibility(View.VISIBLE);
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_cancel_2025)
                            .into(holder.binding.imageView);
                }

            } else if (position == 1) {
                // Islamic holidays
                if (preferences.getIslamicHolidaysAlarm()) {
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_bell_2025)
                            .into(holder.binding.imageView);
                } else {
                    holder.binding.imageView.setVisibility(View.VISIBLE);
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_cancel_2025)
                            .into(holder.binding.imageView);
                }

            } else if (position == 2) {
                // Christian holidays
                if (preferences.getChristianHolidaysAlarm()) {
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_bell_2025)
                            .into(holder.binding.imageView);
                } else {
                    holder.binding.imageView.setVisibility(View.VISIBLE);
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_cancel_2025)
                            .into(holder.binding.imageView);
                }

            } else if (position == 3) {
                // Govt holidays
                if (preferences.getGovtHolidaysAlarm()) {
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_bell_2025)
                            .into(holder.binding.imageView);
                } else {
                    holder.binding.imageView.setVisibility(View.VISIBLE);
                    Glide.with(holder1.itemView.getContext())
                            .load(R.drawable.ic_notification_cancel_2025)
                            .into(holder.binding.imageView);
                }

            }

            // Handle alarm click -> pass event to the alarm listener
            holder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                // An enabled alarm leads to onItemChanged(index) and a disabled one to
                // onItemSelected(index). For example, tapping the Islamic card while its alarm is
                // on calls onItemChanged(1). This handler does not redraw the icon, which changes
                // only when the card is bound again.
                @Override
                public void onClick(View v) {

                    // position is the bind argument captured by this anonymous class, so the index
                    // sent is the one the card had at its last bind.
                    if (position == 0) {
                        if (preferences.getHinduHolidaysAlarm()) {
                            alarmListener.onItemChanged(0); // 0 -> Hindu
                        } else {
                            alarmListener.onItemSelected(0);
                        }
                    } else if (position == 1) {
                        if (preferences.getIslamicHolidaysAlarm()) {
                            alarmListener.onItemChanged(1); // 1 -> Islamic
                        } else {
                            alarmListener.onItemSelected(1);
                        }
                    } else if (position == 2) {
                        if (preferences.getChristianHolidaysAlarm()) {
                            alarmListener.onItemChanged(2); // 2 -> Christian
                        } else {
                            alarmListener.onItemSelected(2);
                        }
                    } else if (position == 3) {
                        if (preferences.getGovtHolidaysAlarm()) {
                            alarmListener.onItemChanged(3); // 3 -> Govt
                        } else {
                            alarmListener.onItemSelected(3);
                        }

                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every card inflates holiday_card_layout through
        // ImageListBinding.
        LogUtil.debug("visible", "holiday");

        // Inflate holiday_card_layout with ImageListBinding
        ImageListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.holiday_card_layout, parent, false);
        return new GroupViewHolder(binding);

    }

    /**
     * Keeps the binding so that a bind can reach subtitleText, recyclerView, titleText and
     * imageView without looking up views.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        ImageListBinding binding;

        GroupViewHolder(ImageListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    // Callback interface for group-level holiday clicks
    public interface GroupClickListener {
        /**
         * Receives the tapped bean from whichever nested list it came from. The group index is not
         * passed along.
         */
        void onGroupHolidayClick(HolidaysDaysBean bean);
    }

}
