/*
 * Shows one card per holiday group, each with a title, a nested list of that group's holidays and
 * an alarm icon. Titles come from four string resources in a fixed order, so group position 0 to 3
 * selects both the title and which alarm preference is read. Each card builds a new
 * HolidayListAdapter that reports taps back to this adapter, which passes them on to
 * clickListener. The icon shows a bell or cancel image from the group's alarm preference. Tapping
 * it reports the group index to alarmListener, and the preference is read again at tap time.
 */
package holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.calendar.HolidaysDaysBean;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ImageListBinding;

public class HolidayGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements HolidayListAdapter.OnHolidayClickListener {
    /**
     * Filled once in the constructor; index i is the title for group position i, so only positions
     * 0 to 3 have a title.
     */
    private final List<String> titles = new ArrayList<>();
    /**
     * Held by reference, not copied; each inner list is one group's holidays, in the same order as
     * titles.
     */
    private List<List<HolidaysDaysBean>> groups;

    /**
     * Receives every holiday tapped in any nested list, relayed through onHolidayClick.
     */
    OnAlarmClickListener clickListener;
/**
 * Receives the group index 0 to 3 when that group's alarm icon is tapped.
 */
PositionListener alarmListener;

    /**
     * The context is used only to resolve the four titles here; the listeners are stored and used
     * later by binds and clicks.
     */
    public HolidayGroupAdapter(Context context, List<List<HolidaysDaysBean>> groups, OnAlarmClickListener listener, PositionListener alarmListener){
        clickListener = listener;
        this.groups = groups;
        this.alarmListener = alarmListener;
        titles.add(context.getString(R.string.hindhu));
        titles.add(context.getString(R.string.islamic));
        titles.add(context.getString(R.string.christ));
        titles.add(context.getString(R.string.government));
    }

    /**
     * Keeps the data binding so that bind code can reach titleText, recyclerView, subtitleText and
     * imageView without lookups.
     */
    static class GroupViewHolder extends RecyclerView.ViewHolder {
        ImageListBinding binding;

        GroupViewHolder(ImageListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * Nested adapters get this adapter as their listener, so a tap in any group arrives here and
     * is passed straight to the host listener.
     */
    @Override
    public void onHolidayClick(HolidaysDaysBean holiday) {
        clickListener.onHolidayClick(holiday);
    }

    /**
     * Swaps the whole list and redraws every card, because nothing tracks which group changed.
     */
    public void setGroups(List<List<HolidaysDaysBean>> holidays) {
        groups = holidays;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing.
        return groups != null ? groups.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Returns early for a position outside the current groups list, so the lookups below stay
        // in range.
        if (position < 0 || position >= groups.size())

            return;
        // The preferences singleton is fetched with the application context. The same instance is
        // used to choose the icon now and is captured by the click listener for later reads.
        final PreferenceUtills preferences = PreferenceUtills.getInstance(CalendarApplication.getAppContext());
        if (holder instanceof GroupViewHolder) {
            List<HolidaysDaysBean> items = null;
           // Left null when the list is empty, which leads to the "no holiday" text branch below.
           if (groups != null && groups.size() > 0)
               items = groups.get(position);

            // Limited to the first four positions because titles holds exactly four entries; a
            // fifth group would get no title and no list.
            if (position < 4) {
                ((GroupViewHolder) holder).binding.titleText.setText(titles.get(position));

                if (items != null && items.size() > 0) {
                    // A fresh nested adapter is made on every bind, with compact set to false and
                    // this adapter as its click listener. This is why HolidayListAdapter shares
                    // its date map statically.
                    HolidayListAdapter holidayListAdapter = new HolidayListAdapter(items, false, this);

                    ((GroupViewHolder) holder).binding.recyclerView.setLayoutManager(new LinearLayoutManager(CalendarApplication.getAppContext()));
                    ((GroupViewHolder) holder).binding.recyclerView.setAdapter(holidayListAdapter);
                    ((GroupViewHolder) holder).binding.recyclerView.setVisibility(View.VISIBLE);
                    ((GroupViewHolder) holder).binding.subtitleText.setVisibility(View.GONE);

                } else {
                    ((GroupViewHolder) holder).binding.recyclerView.setVisibility(View.GONE);
                    ((GroupViewHolder) holder).binding.subtitleText.setVisibility(View.VISIBLE);
                    ((GroupViewHolder) holder).binding.subtitleText.setText(((GroupViewHolder) holder).binding.subtitleText.getContext().getString(R.string.no_holiday));
                }
            }


                // Each position reads its own alarm flag. When the flag is on, the bell image is
                // loaded; when it is off, the view is made visible and the cancel image is loaded.
                if (position == 0) {
                    if (preferences.getHinduHolidaysAlarm()) {
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_bell_2025).into(((GroupViewHolder) holder).binding.imageView);
                    } else {
                        ((GroupViewHolder) holder).binding.imageView.setVisibility(View.VISIBLE);
                       Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_cancel_2025).into(((GroupViewHolder) holder).binding.imageView);
                    }
                } else if (position == 1) {
                    if (preferences.getIslamicHolidaysAlarm()) {
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_bell_2025).into(((GroupViewHolder) holder).binding.imageView);

                    } else {
                        ((GroupViewHolder) holder).binding.imageView.setVisibility(View.VISIBLE);
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_cancel_2025).into(((GroupViewHolder) holder).binding.imageView);

                    }
                } else if (position == 2) {
                    if (preferences.getChristianHolidaysAlarm()) {
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_bell_2025).into(((GroupViewHolder) holder).binding.imageView);
                    } else {
                        ((GroupViewHolder) holder).binding.imageView.setVisibility(View.VISIBLE);
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_cancel_2025).into(((GroupViewHolder) holder).binding.imageView);
                    }
                } else if (position == 3) {
                    if (preferences.getGovtHolidaysAlarm()) {
                       Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_bell_2025).into(((GroupViewHolder) holder).binding.imageView);
                    } else {
                        ((GroupViewHolder) holder).binding.imageView.setVisibility(View.VISIBLE);
                        Glide.with(holder.itemView.getContext()).load(R.drawable.ic_notification_cancel_2025).into(((GroupViewHolder) holder).binding.imageView);
                    }
                }

                // An enabled alarm reports onItemChanged, a disabled one onItemSelected
                ((GroupViewHolder) holder).binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The flag is read again when the tap happens, so the callback follows the
                        // current preference even if the icon was drawn earlier. The position is
                        // the value captured at bind time.
                        if (position == 0) {
                            if (preferences.getHinduHolidaysAlarm()) {
                                alarmListener.onItemChanged(0);
                            }else
                                alarmListener.onItemSelected(0);
                        } else if (position == 1) {
                            if (preferences.getIslamicHolidaysAlarm()) {

                                alarmListener.onItemChanged(1);
                            }else
                                alarmListener.onItemSelected(1);
                        } else if (position == 2) {
                            if (preferences.getChristianHolidaysAlarm()) {
                                alarmListener.onItemChanged(2);
                            }else
                                alarmListener.onItemSelected(2);
                        } else if (position == 3) {
                            if (preferences.getGovtHolidaysAlarm()) {

                                alarmListener.onItemChanged(3);
                            }else
                                alarmListener.onItemSelected(3);
                        }
                    }
                });

            }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Only one row type exists, so viewType is ignored.
        LogUtil.debug("visible", "holiday");
        // Inflates holiday_card_layout through data binding; the result must be an
        // ImageListBinding for GroupViewHolder to accept it.
        ImageListBinding holidayItemBaseBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.holiday_card_layout, parent, false);
        return new GroupViewHolder(holidayItemBaseBinding);


    }

    /**
     * Implemented by the host screen, which gets the holiday bean that was tapped in any group.
     */
    public interface OnAlarmClickListener {
        void onHolidayClick(HolidaysDaysBean holiday);
    }

}
