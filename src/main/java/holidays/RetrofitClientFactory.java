/*
 * Builds one Retrofit instance for the panchang service and reuses it for every later call. Its
 * base URL is read from PreferenceUtills, and its OkHttp client carries an interceptor that adds
 * the stored api key as a header to each request. Response bodies are converted with Gson.
 */
package holidays;

import android.content.Context;

import app.storage.AppPreferences;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class RetrofitClientFactory {

    private static Retrofit retrofit;

    public static Retrofit createRetrofit(Context context, String appLanguage) {

        String panchangBaseUrl = PreferenceUtills.getInstance(context).getPancangBaseUrl();

        // The Gson instance built here is not used.
        new com.google.gson.GsonBuilder().setLenient().create();

        // Only the first call builds the client, so the base URL, context and appLanguage of later
        // calls have no effect, even when the stored base URL has changed.
        if (retrofit == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(context).getApiKey(), appLanguage));

            OkHttpClient client = clientBuilder.build();

            retrofit = new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .baseUrl(panchangBaseUrl)
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    public static class ApiKeyInterceptor implements Interceptor {
        private final String apiKey;
        private final String appLanguage;

        public ApiKeyInterceptor(String apiKey, String appLanguage) {
            this.apiKey = apiKey;
            this.appLanguage = appLanguage;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();

            // A stored key equal to the empty string leaves the request without an api_key header.
            if (!"".equals(apiKey)) {
                requestBuilder.addHeader("api_key", apiKey);
            }
            Request request = requestBuilder.build();
            return chain.proceed(request);
        }
    }
}
