/*
 * Shows a three-day weather forecast for a saved location, one day at a time with its hourly rows.
 * onCreate wires the data binding, an empty HourAdapter, the repository and the callback.
 * checkAddress then either loads weather for the saved 'address' preference or opens
 * PlaceSearchActivity, whose result is stored and then loaded. On success, the callback fills the
 * current conditions and calls updateDay to show the day at index, and the previous and next
 * buttons move index between 0 and 2. createCallback must run before checkAddress, since
 * checkAddress hands the callback to loadWeather.
 */
package com.bravalia.qualetec.weather;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate;
import com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity;
import com.bravalia.hindicalenders.R;

import app.action.ClickHandler;
import app.databinding.HomeFragmentBinding4;
import maps.MapConfig;

import java.util.Calendar;

public class WeatherActivity extends AppCompatActivity implements ClickHandler {
    HomeFragmentBinding4 binding;
    WeatherService.WeatherCallback callback;
    /**
     * Looked up with index after each day change, so its three entries match the range 0 to 2.
     */
    String[] analyticsEvents = {"fa_weather_today", "fa_weather_tomorrow", "fa_weather_day_after_tomorrow"};
    WatherForecastBeen forecast;
    WeatherRepository repository;
    HourAdapter hourAdapter;
    int index = 0;//[0,2]


    private int getCurrentHour() {
        // 'HH' is the 24-hour clock, so 14:30 yields 14.
        int currentHour = Integer.parseInt(Utils.getStringByCalendar(Calendar.getInstance(), "HH"));
        return currentHour;
    }

    private void checkAddress() {
        // Request code 2345 ties this launch to its branch in onActivityResult.
        if (PreferenceUtills.getInstance(this).getStringPreference("address") == null)
            startActivityForResult(new Intent(this, PlaceSearchActivity.class), 2345);
        else {
            repository.loadWeather(callback,PreferenceUtills.getInstance(this).getStringPreference("address"));

        }

    }


    private void createCallback() {
        callback = new WeatherService.WeatherCallback() {
            @Override
            public void onSuccess(WatherForecastBeen forecast) {
                Log.e("onSuccessAPiWeather","in");
                showContent();
                // The forecast is stored before updateDay is called, because updateDay reads this
                // field.
                WeatherActivity.this.forecast = forecast;
                binding.textOne.setText(forecast.current.getCondition().getText());
                binding.textTwo.setText(forecast.getCurrent().getTemp_c() + getString(R.string.degree));
                binding.textFive.setText(forecast.getLocation().name);
                updateDay();

            }

            @Override
            public void onError(String message) {
                showError();
            }
        };
    }

    private void showContent() {
        Log.e("showContent","in");
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.progressBar.setVisibility(View.GONE);
        binding.textFour.setVisibility(View.GONE);
    }

    private void showError() {
        Log.e("showError","in");
        binding.contentLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
        binding.textFour.setVisibility(View.VISIBLE);
    }

    private void updateDay() {
        hourAdapter.setHours(forecast.getForecast().getForecastday().get(index).getHour());
        Calendar calendar = Calendar.getInstance();
        // getDate_epoch is in seconds, hence the 1000L to get the milliseconds Calendar expects.
        calendar.setTimeInMillis(forecast.forecast.getForecastday().get(index).getDate_epoch() * 1000L);
        binding.textThree.setText(Utils.getStringByCalendar(calendar, "dd MMMM ,EEE"));
        // One arrow image is hidden on the last day and the other on the first day, matching the
        // bounds checked in onClick.
        binding.imageThree.setVisibility(index == 2 ? View.GONE : View.VISIBLE);
        binding.imageFour.setVisibility(index == 0 ? View.GONE : View.VISIBLE);

        // Only today scrolls, to the position equal to the current 24-hour hour, for example row
        // 14 at 14:30.
        if (index == 0)
            binding.recyclerView.scrollToPosition(getCurrentHour());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries extras saves a location; an OK result without extras
        // changes nothing.
        if (requestCode == 2345 && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                Candidate location = (Candidate) data.getExtras().get("place");
                // The place is saved as "lat,lng" and sent as the query text, so it is not
                // re-picked on the next launch.
                PreferenceUtills.getInstance(this).setStringPreference("address", location.getGeometry().getLocation().getLat() + "," + location.getGeometry().getLocation().getLng());
                repository.loadWeather(callback,PreferenceUtills.getInstance(this).getStringPreference("address"));


            }

        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result closes the activity whatever its request code, so backing out of
            // the place picker also leaves the weather screen.
            finish();
        }
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.iv_prev) {
            // Returning at the first day keeps index from dropping below 0, which also keeps
            // analyticsEvents in bounds.
            if (index == 0) return;

            index -= 1;
            updateDay();
            Analytics.getInstance().logClick(1, analyticsEvents[index], "weather_activity");

        } else if (v.getId() == R.id.iv_next) {
            if (index == 2) return;

            index += 1;
            updateDay();
            Analytics.getInstance().logClick(1, analyticsEvents[index], "weather_activity");

        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather);
        MapConfig.apiKey = Constants.getMap_Api_Key();

        binding.setClickHandler(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Starts with a null list, which getItemCount treats as empty, until a forecast arrives.
        hourAdapter = new HourAdapter(null);
        binding.recyclerView.setAdapter(hourAdapter);

        repository=new WeatherRepository();
        createCallback();
        checkAddress();
        Analytics.getInstance().logClick(1, "weather enter", "weather_activity");
    }


    @Override
    protected void onDestroy() {
        Analytics.getInstance().logClick(1, "fa_weather_back_click", "weather_activity");
        super.onDestroy();
        callback=null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
