/*
 * Shows a list of fasting days as data-bound rows in a RecyclerView. updateDays replaces the whole
 * list and redraws it. On each bind, the row's stored date is reparsed, reformatted for display in
 * the persisted app locale and given to the bean before the bean is handed to the binding. Each
 * row wires two actions: tapping the row goes to the DayClickListener, and tapping the left icon
 * goes to the ReminderListener, with the icon itself showing a bell or a cancel image.
 */
package holidays;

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
import com.bravalia.qualetec.calendar.FastingDaysBean;
import com.bravalia.hindicalenders.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.databinding.FastingDayItemBaseBinding;

public class FastingDaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private static final int FESTIVAL_TYPE = 0;

  /**
   * The adapter keeps its own list: updateDays copies the caller's items into it, so later changes
   * to the caller's list are not seen until updateDays runs again.
   */
  private final List<FastingDaysBean> days = new ArrayList<>();
  ReminderListener reminderListener;
  DayClickListener clickListener;

  public FastingDaysAdapter(DayClickListener clickListener, ReminderListener reminderListener) {
    this.clickListener = clickListener;
    this.reminderListener = reminderListener;
  }

  /**
   * Clears and refills the list, then signals a full data change so every visible row is rebound;
   * an empty list leaves the RecyclerView with no rows.
   */
  public void updateDays(List<FastingDaysBean> list) {
    days.clear();
    days.addAll(list);
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return days.size();
  }

  @Override
  public int getItemViewType(int position) {
    return FESTIVAL_TYPE;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof FestivalViewHolder) {
      FestivalViewHolder festivalViewHolder = (FestivalViewHolder) holder;
      FastingDaysBean fastingDay = days.get(position);
      // The stored date must match the pattern of day, full month name, year and weekday. It is
      // turned into a display string made of the day number and the weekday name, both rendered in
      // the persisted locale.
      Date d = Utils.getDateByString(fastingDay.getDate(), "dd MMMM yyyy EEEE");
      Calendar c= Calendar.getInstance();
      c.setTime(d);
      // This runs before setFastingDay below so that the bound layout can read the reformatted
      // value.
      fastingDay.setDisplatDate(Utils.getStringByCalendar(c, "dd EEEE",
          LocaleHelper.getPersistedData(CalendarApplication.getAppContext())));

      festivalViewHolder.binding.setFastingDay(fastingDay);
      String title =fastingDay.title;
      if (title!= null) {
        // The icon is a bell when Utils.isFastingTitlePresent accepts the title and a cancel image
        // otherwise.
        boolean isActive = Utils.isFastingTitlePresent(title);
        Glide.with(holder.itemView.getContext())
            .load(!isActive ? R.drawable.ic_notification_cancel_2025
                : R.drawable.ic_notification_bell_2025).into(festivalViewHolder.binding.ivLeft);
      }

      // Listeners are reassigned on every bind, so a recycled holder always acts on the bean at
      // its current position.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          clickListener.onDayClick(fastingDay);
        }
      });

      festivalViewHolder.binding.ivLeft.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (fastingDay != null) {
            reminderListener.onReminderToggled(fastingDay);
          }
        }
      });
    }
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LogUtil.debug("visible","fasting");
    Context context = parent.getContext();
    if (viewType == FESTIVAL_TYPE) {
      FastingDayItemBaseBinding binding =
          DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
             R.layout.calendar_tab_fest_layout,parent, false);
      return new FestivalViewHolder(binding);
    }else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 1
            || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 3){
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
      return new HolidayListAdapter.AdViewHolder(v, context);

    } else if (PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 2
            || PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getAdPriority() == 4){
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
      return new HolidayListAdapter.BannerAdViewHolder(v,(Activity) context);

    }else{
      // any other ad priority
      View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.small_native_ad, parent, false);
      return new HolidayListAdapter.AdViewHolder(v, context);
    }
  }

  static class FestivalViewHolder extends RecyclerView.ViewHolder {
    FastingDayItemBaseBinding binding;

    FestivalViewHolder(FastingDayItemBaseBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }


  public interface DayClickListener {
    void onDayClick(FastingDaysBean day);
  }
}
