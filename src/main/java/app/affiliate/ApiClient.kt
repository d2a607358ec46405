/*
 * Builds and caches one Retrofit instance for the affiliate API. createApiService reads the base
 * URL from preferences on every call. Only the first successful call builds an OkHttp client that
 * carries the stored api key through AuthInterceptor2, together with a lenient Gson converter.
 * Later calls return that same instance whatever context or arguments they pass, so a changed base
 * URL or key takes effect only if the instance was never built.
 */
package app.affiliate

import android.content.Context
import com.google.gson.GsonBuilder
import com.bravalia.qualetec.Utilis.PreferenceUtills
import converter.ConverterFactories
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import app.storage.AppPreferences

class ApiClient {
    class AuthInterceptor2(private val authToken: String, private val fallbackAuth: String?) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder()
            // The api_key header goes on each request only when the stored key is non-empty;
            // otherwise the request is sent unchanged.
            if ("" != authToken) {
                request.addHeader("api_key", authToken)
            }
            return chain.proceed(request.build())
        }

    }

    companion object FACTORY {

        private var apiService: Retrofit? = null
        fun createApiService(context: Context?, fallbackAuth: String?): Retrofit? {

            val baseUrl =
                PreferenceUtills.getInstance(context).getAffiliateBaseUrl()
            val gson = GsonBuilder().setLenient().create()

            if (apiService == null) {

                val httpClientBuilder = OkHttpClient.Builder()
                // If the stored key is null this throws before anything is cached, so the next
                // call tries the whole build again.
                val authToken: String =
                    AppPreferences.getInstance(context).apiKey!!

                httpClientBuilder.addInterceptor(AuthInterceptor2(authToken, fallbackAuth))

                val httpClient = httpClientBuilder.build()
                apiService = Retrofit.Builder()
                    .addConverterFactory(ConverterFactories.create(gson))
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .build()

            }
            return apiService
        }
    }
}
