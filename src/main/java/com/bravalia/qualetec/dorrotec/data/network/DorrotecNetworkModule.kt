/*
 * Builds the Retrofit client for the astrology API from an OkHttp client with a logging
 * interceptor and a header interceptor, a Gson converter, and BASE_URL as its base.
 * providesNetworkService calls provideCall anew each time, so every service it returns has its own
 * client. The header interceptor reads the credentials and the saved language on each request, so
 * later changes to DorrotecNetworkConstants or the persisted locale apply without rebuilding.
 */
package com.bravalia.qualetec.dorrotec.data.network

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.LocaleHelper
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.Credentials
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class DorrotecNetworkModule {

    companion object {

         fun provideCall() : Retrofit {
            val httpClient: OkHttpClient.Builder = OkHttpClient.Builder()
                 .addInterceptor(LoggInterceptor())
             // This interceptor is added after LoggInterceptor, so the logger runs first and is
             // handed the request before these headers are set. header() replaces any earlier
             // value with the same name.
             httpClient.addInterceptor(Interceptor {
                 val request = it.request()
                 val basicAuthCredentials: String = Credentials.basic(DorrotecNetworkConstants.USER_ID, DorrotecNetworkConstants.API_KEY )
                 // The API expects "ma" for Marathi instead of "mr"
                 val persistedData = if (LocaleHelper.getPersistedData(CalendarApplication.getAppContext()).equals("mr")) {
                     "ma"
                 } else {
                     LocaleHelper.getPersistedData(CalendarApplication.getAppContext())
                 }
                 val response: Response = it.proceed(
                     request.newBuilder()
                         .header("Content-Type", "application/x-www-form-urlencoded")
                         .header("Authorization", basicAuthCredentials)
                         .header("Cache-Control", "max-age=30")
                         .header("Accept-language", persistedData)
                         .build()

                 )
                 response
             })

            // The Gson converter decides how every Response body type in
            // DorrotecApiService is parsed.
            val builder = Retrofit.Builder()
                .baseUrl(DorrotecNetworkConstants.BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())

            return builder.build()
        }


        /**
         * Builds a fresh Retrofit and OkHttpClient on every call, so callers that keep one
         * returned service reuse its connection pool.
         */
        fun providesNetworkService(): DorrotecApiService {
            return provideCall().create(DorrotecApiService::class.java)
        }

    }
}
