/*
 * Builds a second shared Retrofit instance for the same stored base URL, reusing
 * PanchangApiClient's ApiKeyInterceptor. It converts bodies with the default Gson converter rather
 * than a lenient one. Like PanchangApiClient it is built on the first call only and returned
 * unchanged afterwards, whatever language is passed. Each class keeps its own static field, so the
 * two clients hold separate OkHttpClient instances.
 */
package com.bravalia.qualetec.panchang_API;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import app.storage.AppPreferences;

public class PanchangBasicApiClient {
    private static Retrofit retrofitClient = null;

    public static Retrofit create(Context context, String language){
        String baseUrl= PreferenceUtills.getInstance(context).getPancangBaseUrl();
        new GsonBuilder().setLenient()
                .create();
        if (retrofitClient==null){
            OkHttpClient.Builder client= new OkHttpClient.Builder();
            client.addInterceptor(new PanchangApiClient.ApiKeyInterceptor(AppPreferences.getInstance(context).getApiKey(),language));
            OkHttpClient okHttpClient=client.build();
            retrofitClient=new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build();
        }
        return  retrofitClient;
    }

}
