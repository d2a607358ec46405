/*
 * Builds the Retrofit API used for billing calls. The OkHttp client has logging, auth and header
 * interceptors, and uses the RxJava2 call adapter and the Gson converter. Each call to
 * provideApiService creates a new client and Retrofit instance, which is why BillingRepository
 * stores the sender that wraps it. The base URL is read from preferences when the client is built.
 */
package app.billing

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.network.rest.AuthInterceptor
import com.bravalia.qualetec.dailyshare.network.rest.LoggInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit

class NetworkModule2 {
    companion object {
        // Forces a JSON content type and a 30-second cache header on every request.
        private fun cacheInterceptor(chain: Interceptor.Chain): Response {
            val originalRequest = chain.request()
            val sure = originalRequest.newBuilder().header("Content-Type", "application/json")
            sure.removeHeader("Pragma")
            sure.header("Cache-Control", "max-age=" + 30)
            val request = sure.build()
            val originalResponse: Response = chain.proceed(request)
            val newResponse = originalResponse.newBuilder()
            val responseDate = originalResponse.headers.get("Date")
            // The response is returned as received. Only the outgoing request headers are changed.
            return originalResponse
        }
        fun provideRetrofit(): Retrofit {
            val client: OkHttpClient =
                OkHttpClient.Builder()
                    .addInterceptor(LoggInterceptor())
                    .addInterceptor(AuthInterceptor(CalendarApplication.getAppContext()))
                    .addInterceptor(first@ fun(chain: Interceptor.Chain): Response {
                        return cacheInterceptor(chain)
                    })
                    .build()
            // Retrofit throws IllegalArgumentException here if the stored URL cannot be parsed, or
            // if its path does not end in a slash.
            return Retrofit.Builder()
                .baseUrl(
                    PreferenceUtills.getInstance(CalendarApplication.getAppContext())
                        .backendBillingUrl
                )
                .client(client)
                .addCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
        }
        fun provideApiService(): ApiService2 {
            return provideRetrofit().create(ApiService2::class.java)
        }
    }
}
