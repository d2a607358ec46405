/*
 * Builds one shared Retrofit instance for the billing backend URL stored in preferences. It uses
 * lenient Gson conversion and an OkHttp interceptor that adds an "api_key" header. The first call
 * fixes the base URL, key and token. Later calls return the cached instance and ignore their
 * context and authToken.
 */
package promotion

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
    companion object {


        private var retrofit: Retrofit? = null
        fun getClient(context: Context, authToken: String?): Retrofit? {

            val preferenceUtills: PreferenceUtills =
                PreferenceUtills.getInstance(context)

            // Read on every call but used only on the first build.
            val url = preferenceUtills.backendBillingUrl
            // The client is built once and reused afterwards
            if (retrofit == null) {
                val okHttpBuilder = OkHttpClient.Builder()
                val preferences =
                    AppPreferences.getInstance(context)
                // The stored API key fills the constructor's first parameter, which intercept
                // sends as the header value. The authToken argument lands in the second parameter,
                // which intercept never reads. The !! throws if no API key is stored yet.
                okHttpBuilder.addInterceptor(
                    AuthInterceptor2(
                        preferences.apiKey!!,
                        authToken
                    )
                )
                val httpClient = okHttpBuilder.build()
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                // Retrofit's baseUrl requires a trailing "/" and throws IllegalArgumentException
                // otherwise.
                retrofit = Retrofit.Builder()
                    .addConverterFactory(ConverterFactories.create(gson))
                    .baseUrl(url)
                    .client(httpClient)
                    .build()
            }

            return retrofit
        }
    }

    class AuthInterceptor2(
        private val authToken: String,
        private val apiKey: String?
    ) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {

            val original = chain.request()

            val requestBuilder = original.newBuilder()


            // The header is added only for a non-empty value; otherwise the request goes out
            // unchanged.
            if ("" != authToken) {
                requestBuilder.addHeader("api_key", authToken)

            }
            val request = requestBuilder.build()
            return chain.proceed(request)
        }
    }
}
