/*
 * Declares the Retrofit GET request for forecast.json; each parameter becomes a query string
 * field, and Gson parses the reply into WatherForecastBeen.
 */
package com.bravalia.qualetec.weather;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.Call;

public interface WeatherApi {
    @GET("forecast.json")
    Call<WatherForecastBeen> getForecast(
            @Query("key") String key
            , @Query("q") String lati_longi
            , @Query("days") int days
            , @Query("aqi") String aqi
            , @Query("alerts") String alerts
    );


}
