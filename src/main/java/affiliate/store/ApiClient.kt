/*
 * Builds and caches the Retrofit instance used by the store fetches. It parses with lenient Gson
 * and sends requests through an OkHttp client whose interceptor attaches an api_key header.
 */
package affiliate.store

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.bravalia.qualetec.Utilis.PreferenceUtills
import app.storage.AppPreferences
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import converter.ConverterFactories
import retrofit2.Retrofit

class ApiClient {

    companion object {

        private var retrofit: Retrofit? = null
        fun provideRetrofit(context: Context?, token: String?): Retrofit? {
            val BASE_URL =
                PreferenceUtills.getInstance(context).getPopularItemUrl()

            val gson: Gson = GsonBuilder()
                .setLenient()
                .create()
            // Only the first call builds the instance, and its base URL and API key are fixed
            // then. Later calls return the cached instance whatever context or token they pass.
            if (retrofit == null) {
                val httpClient = OkHttpClient.Builder()
                // The stored API key must already exist, since !! throws otherwise.
                val apiKey: String = AppPreferences.getInstance(context).apiKey!!
                httpClient.addInterceptor(AuthInterceptor2(apiKey, token));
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

    class AuthInterceptor2(
        private val authToken: String,
        private val extraParam: String?
    ) : Interceptor {

        /**
         * Copies the outgoing request and adds the header, leaving the rest of the request
         * unchanged.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val original = chain.request()
            val request = original.newBuilder()

            // the api key header is only sent when a key is configured
            if ("" != authToken) {
                request.addHeader("api_key", authToken);
            }
            return chain.proceed(request.build())
        }
    }


}
