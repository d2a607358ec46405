/*
 * Gets a three-day forecast for a location text, either from a cached copy in preferences or from
 * the forecast API through Retrofit, and reports it through WeatherCallback. The constructor
 * builds the WeatherApi proxy from the shared Retrofit instance. fetchForecast checks the cache
 * first, and a successful network response writes the JSON, address and fetch date back so that
 * the next call for the same address can skip the network.
 */
package com.bravalia.qualetec.weather;

import android.util.Log;

import androidx.annotation.NonNull;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;

import java.util.Calendar;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class WeatherService  {
    WeatherApi api;
    Retrofit retrofit;


    public WeatherService() {
        retrofit = RetrofitClient.getRetrofit();
        api = retrofit.create(WeatherApi.class);
    }

    /**
     * Serves the cached forecast while the stored weather date is valid and it was fetched for this
     * address, otherwise calls the API and refreshes the cache.
     */
    public void fetchForecast(WeatherCallback callback, String address) {
        // Objects.equals lets a null address match only a null stored address; any other address
        // change forces a fetch, even on the same day.
        if(PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).IsValidWeatherDate() && Objects.equals(address, PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getStringPreference("weather_address")) ) {
            Log.e("getweather", "local");
            Gson gson = new Gson();

            // The cached path calls onSuccess synchronously, before fetchForecast returns, unlike
            // the network path.
            if (callback != null)
                callback.onSuccess(gson.fromJson(PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getStringPreference("weather"), WatherForecastBeen.class));
        }
        else {

            // enqueue runs the request asynchronously, and on Android Retrofit delivers these
            // callbacks on the main thread. days is 3, and aqi and alerts are turned off.
            api.getForecast("YOUR_WEATHER_API_KEY", address, 3, "no","no").enqueue(new Callback<WatherForecastBeen>() {

                @Override
                public void onFailure(Call<WatherForecastBeen> call, Throwable t) {
                    Log.e("getweather", "error");


                    Log.e("getweather", String.valueOf(t.getLocalizedMessage()));
                    // Each callback call is null-checked, so a caller may pass null.
                    if (callback != null)
                        callback.onError(t.getMessage());
                }

                @Override
                public void onResponse(@NonNull Call<WatherForecastBeen> call, Response<WatherForecastBeen> response) {
                    // A null body, as with an unsuccessful HTTP status, goes to onError with the
                    // status message and leaves the cache untouched.
                    if (response.body() != null) {
                        Log.e("getweather", "apicall");
                        Log.e("data", response.body().toString());
                        Log.e("data", response.body().current.getCondition().getText());
                        Gson gson = new Gson();
                        // Caches the JSON, its address and the day it was fetched, in yyyy-MM-dd
                        // form, which IsValidWeatherDate consults.
                        PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setStringPreference("weather", gson.toJson(  response.body() ));
                        PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setStringPreference("weather_address", address);
                        PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setWeatherDate(Utils.getStringByCalendar(Calendar.getInstance(),"yyyy-MM-dd"));
                        if (callback != null)
                            callback.onSuccess(response.body());
                    } else {
                        if (callback != null)
                            callback.onError(response.message());
                    }

                }


            });
        }

    }


    public interface WeatherCallback {
        void onSuccess(WatherForecastBeen data);

        void onError(String error);
    }

}
