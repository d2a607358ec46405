/*
 * Feeds one day's hourly forecast into a RecyclerView, one row per HourWeatherBeen entry.
 * onCreateViewHolder inflates a data-bound row and wraps it in HourViewHolder. onBindViewHolder
 * fills that row with condition, temperature, time, humidity and wind, loads the condition icon
 * from bundled assets, and highlights the row whose hour matches the current clock. The list
 * starts as whatever the constructor receives, which may be null, and is swapped later through
 * setHours.
 */
package com.bravalia.qualetec.weather;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import app.databinding.InfoRowBinding;

import java.io.IOException;
import java.util.Calendar;
import java.util.List;

public class HourAdapter extends RecyclerView.Adapter<HourAdapter.HourViewHolder> {
    AssetManager assets;
    private List<HourWeatherBeen> hours;

    HourAdapter(List<HourWeatherBeen> hours) {
        this.hours = hours;
        assets = CalendarApplication.getAppInstance().getAssets();
    }

    @Override
    public void onBindViewHolder(HourViewHolder holder, int position) {
        HourWeatherBeen day = hours.get(position);
        holder.binding.labelOne.setText(day.getCondition().getText());
        holder.binding.labelThree.setText(day.getTemp_c() + CalendarApplication.getAppInstance().getString(R.string.degreeC));

        Calendar selectedTime = Calendar.getInstance();
        // time_epoch is in seconds, so multiplying by 1000L in long arithmetic gives the
        // milliseconds Calendar expects.
        selectedTime.setTimeInMillis(day.getTime_epoch() * 1000L);


        Calendar calendar = Calendar.getInstance();


        Log.e("hour", selectedTime.get(Calendar.HOUR) + " : " + (calendar.get(Calendar.HOUR)));
        Log.e("day", selectedTime.get(Calendar.DAY_OF_MONTH) + " : " + (calendar.get(Calendar.DAY_OF_MONTH)));

        // The row is highlighted only when its day of month, 12-hour HOUR and AM_PM all match now.
        // For example, a 15:00 row and a 15:40 clock on the same day both give HOUR 3 and PM, so
        // that row is highlighted, while a 03:00 row differs in AM_PM.
        if (selectedTime.get(Calendar.DAY_OF_MONTH) == (calendar.get(Calendar.DAY_OF_MONTH)) && selectedTime.get(Calendar.HOUR) == (calendar.get(Calendar.HOUR)) && selectedTime.get(Calendar.AM_PM) == (calendar.get(Calendar.AM_PM))) {
            Log.e("comparehour", "in");
            holder.binding.contentLayout.setBackgroundResource(R.drawable.gradient_drawble);
            holder.binding.labelFour.setTextColor(Color.WHITE);
            holder.binding.labelOne.setTextColor(Color.WHITE);
            holder.binding.labelFive.setTextColor(Color.WHITE);
            holder.binding.labelSix.setTextColor(Color.WHITE);
            holder.binding.labelTwo.setTextColor(Color.WHITE);
            holder.binding.labelThree.setTextColor(Color.WHITE);

        } else {
            // Both branches set the background and all six text colours because holders are
            // recycled; without this reset, a reused row would keep the highlight from its earlier
            // binding.
            holder.binding.contentLayout.setBackgroundColor(Color.WHITE);
            holder.binding.labelFour.setTextColor(Color.BLACK);
            holder.binding.labelOne.setTextColor(Color.BLACK);
            holder.binding.labelFive.setTextColor(Color.BLACK);
            holder.binding.labelSix.setTextColor(Color.BLACK);
            holder.binding.labelTwo.setTextColor(Color.BLACK);
            holder.binding.labelThree.setTextColor(Color.BLACK);


        }

        holder.binding.labelFour.setText(Utils.getStringByCalendar(selectedTime, "hh:mm a"));

        holder.binding.labelTwo.setText("Humadity: " + day.getHumidity());
        holder.binding.labelFive.setText("Wind: " + day.getWind_kph());
        holder.binding.labelSix.setText("Wind Degree: " + day.getWind_degree());

        String url = day.getCondition().getIcon();
        // The icon path is split on 'x' and the second piece is appended to 'weather/64x' to form
        // the asset path, so 'a/64x64/day/1.png' becomes 'weather/64x64/day/1.png'.
        String[] urls = url.split("x");
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(assets.open("weather/64x" + urls[1]));
            holder.binding.iconImage.setImageBitmap(bitmap);
        } catch (IOException e) {
            // A missing asset only prints the stack trace, and the image view keeps whatever it
            // showed before this bind.
            e.printStackTrace();
        }

    }

    @Override
    public HourViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InfoRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.weather_hour_item, parent, false);
        return new HourViewHolder(binding);
    }


    @Override
    public int getItemCount() {
        // A null list, as the activity passes before data arrives, counts as zero rows.
        return hours != null ? hours.size() : 0;
    }

    public void setHours(List<HourWeatherBeen> hours) {
        this.hours = hours;
        // The whole list is replaced, so every row is rebound rather than diffed.
        notifyDataSetChanged();
    }

    static class HourViewHolder extends RecyclerView.ViewHolder {
        InfoRowBinding binding;

        HourViewHolder(InfoRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
