/*
 * Keeps one Retrofit instance, built on first use with the base URL and a Gson converter, and
 * returns that same object on later calls.
 */
package com.bravalia.qualetec.weather;

import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Retrofit;

/**
 * Class to implement retrofit Client
 */

public class RetrofitClient {
    private static Retrofit retrofit;


    /**
     * The trailing slash is required by Retrofit for relative paths such as forecast.json.
     */
    static String baseUrl = "https://api.weatherapi.com/v1/";

    /**
     *
     * @return Object of retrofit
     */
    public static Retrofit getRetrofit(){

        if (retrofit == null){
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
