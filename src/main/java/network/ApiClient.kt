package network

import android.content.Context
import app.storage.AppPreferences
import com.bravalia.qualetec.Utilis.PreferenceUtills
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit for the main backend whose services answer LiveData<Resource<T>>: base URL from the
 * stored main URL, the stored API key as the api_key header.
 */
class ApiClient {
    fun getRetrofit(context: Context): Retrofit {
        // Read once when the Retrofit is built, so a key stored later needs a new client.
        val apiKey = AppPreferences.getInstance(context).apiKey
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                // The header is left out when no key is stored, rather than sent empty.
                if (!apiKey.isNullOrEmpty()) request.addHeader("api_key", apiKey)
                chain.proceed(request.build())
            }
            .build()
        // Retrofit needs a base URL ending in a slash. Trimming every trailing slash and adding
        // one gives exactly one, e.g. "x/api//" becomes "x/api/".
        return Retrofit.Builder()
            .baseUrl(PreferenceUtills.getInstance(context).getMAIN_BASE_URL().trimEnd('/') + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .build()
    }
}
