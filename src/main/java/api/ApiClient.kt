/*
 * Builds and caches one Retrofit instance for the app's API calls. Its OkHttp interceptor attaches
 * the stored API key as an api_key header to each outgoing request. The base URL and key are read
 * from preferences only on the call that first builds the instance, and later calls return the
 * cached object unchanged.
 */
package api

import com.CalendarApplication
import com.google.gson.GsonBuilder
import com.bravalia.qualetec.Utilis.PreferenceUtills
import converter.ConverterFactories
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import app.storage.AppPreferences
import java.io.IOException

class ApiClient {

    companion object {
        // Singleton instance
        private var retrofit: Retrofit? = null

        fun getRetrofit(): Retrofit? {
            val BASE_URL = PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getMAIN_BASE_URL()
            val gson = GsonBuilder().setLenient().create()
            if (retrofit == null) {
                val httpClient = OkHttpClient.Builder()
                // The !! throws NullPointerException when no key is stored, so getRetrofit fails
                // instead of building a client without a key.
                val apiKey = AppPreferences.getInstance(CalendarApplication.getAppInstance()).apiKey!!
                httpClient.addInterceptor(AuthInterceptor2(apiKey,""))
                val client = httpClient.build()
                retrofit = Retrofit.Builder()
                    .addConverterFactory(ConverterFactories.create(gson))
                    .baseUrl(BASE_URL)
                    .client(client)
                    .build()
            }
            return retrofit
        }
    }


    internal class AuthInterceptor2(private val authToken: String, private val appName: String) :
        Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            // OkHttp requests are immutable, so the header goes on a rebuilt copy of the request,
            // and the response is passed back untouched.
            val original = chain.request()
            val requestBuilder = original.newBuilder()
            // The header is only sent when a key is configured
            if ("" != authToken) requestBuilder.addHeader(
                "api_key",
                authToken
            )

            val request = requestBuilder.build()
            val response = chain.proceed(request)

            return response
        }


    }


}
