/*
 * Builds the Retrofit client and ApiService for network calls. provideCall sets up an OkHttpClient
 * with 30-second timeouts and three interceptors, and sets the base URL to the stored main base
 * URL plus /api/. The headers come from preference stores that are read on every request. The Date
 * header of each response is saved back to preferences.
 */
package com.bravalia.qualetec.dailyshare.network

import android.content.Context

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.network.rest.ApiService
import com.bravalia.qualetec.dailyshare.network.rest.AuthInterceptor
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import calladapter.CallAdapterFactories

import converter.ConverterFactories

import retrofit2.Retrofit

import app.storage.AppPreferences

class NetworkModule {

    companion object {

        /**
         * Each call builds a new Retrofit and client, so the base URL is the preference value at
         * that moment.
         */
        fun providesNetworkService(): ApiService {
            return provideCall().create(ApiService::class.java)
        }

        fun provideCall(): Retrofit {
            val context: Context = CalendarApplication.getAppContext()
            // Application interceptors run in the order they are added: logging first, then the
            // token header, then the lambda below.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(LoggInterceptor())
                .addInterceptor(AuthInterceptor(context))
                // Sets the API key and cache headers, and stores the server's Date header
                .addInterceptor { chain ->
                    val newRequest: Request = chain.request().newBuilder()
                        .header(
                            "api_key",
                            AppPreferences.getInstance(CalendarApplication.getAppContext()).getApiKey()!!
                        )
                        .header("Content-Type", "application/json")
                        .removeHeader("Pragma")
                        .header("Cache-Control", "max-age=30")
                        .build()
                    // Passes the request down the chain; a failed call throws here, before any
                    // date is stored.
                    val response: Response = chain.proceed(newRequest)
                    // Null when the server sends no Date header, and that null goes to
                    // setServerDate as it is.
                    val date = response.headers["Date"]
                    PreferenceUtills.getInstance(CalendarApplication.getAppContext())
                        .setServerDate(date)
                    response
                }
                .build()

            // The appended /api/ gives the base URL the trailing slash Retrofit requires.
            return Retrofit.Builder()
                .baseUrl(
                    PreferenceUtills.getInstance(CalendarApplication.getAppContext())
                        .getMAIN_BASE_URL() + "/api/"
                )
                .client(okHttpClient)
                .addConverterFactory(ConverterFactories.create())
                .addCallAdapterFactory(CallAdapterFactories.create())
                .build()
        }
    }
}
