/*
 * Builds one shared Retrofit instance for the panchang service. It reads the base URL from
 * PreferenceUtills and converts bodies with a lenient Gson that tolerates loosely formed JSON. The
 * first call fixes everything: later calls return the same instance, so a different context,
 * language or stored base URL has no effect while the process lives. Every request passes through
 * ApiKeyInterceptor, which is built once with the API key stored at that moment.
 */
package com.bravalia.qualetec.panchang_API;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import app.storage.AppPreferences;

public class PanchangApiClient {
    /**
     * Built on the first create call and never reset, so it holds the base URL, key and converter
     * chosen then.
     */
    private static Retrofit retrofitClient = null;

    public static Retrofit create(Context context,String language){
        String baseUrl=PreferenceUtills.getInstance(context).getPancangBaseUrl();
         Gson gson=new GsonBuilder().setLenient()
                        .create();
        if (retrofitClient==null){
            OkHttpClient.Builder client= new OkHttpClient.Builder();
            client.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(context).getApiKey(),language));
            OkHttpClient okHttpClient=client.build();
            retrofitClient=new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .build();
        }
        return  retrofitClient;
    }

    // Attaches the stored API key to every request when one is set.
    static class ApiKeyInterceptor implements Interceptor {
        private final String apiKey;
        private final String extraParam;

        public ApiKeyInterceptor(String apiKey, String extraParam) {
            this.apiKey = apiKey;
            this.extraParam=extraParam;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();

            // An empty string means no key is stored, so the request goes out unchanged without
            // the api_key header.
            if (!"".equals(apiKey))
                requestBuilder.addHeader("api_key",apiKey);

            return chain.proceed(requestBuilder.build());
        }
    }
}
