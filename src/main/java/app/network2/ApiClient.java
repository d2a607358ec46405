package app.network2;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.converter.gson.GsonConverterFactory;

import retrofit2.Retrofit;

import app.storage.AppPreferences;

/**
 * A class to create and configure the Retrofit instance for making API calls.
 * This class uses a Singleton pattern to ensure only one Retrofit instance is created.
 */
public class ApiClient {


    /**
     * Shared by every caller; once built it keeps the base URL, client and key it was first
     * created with.
     */
    private static Retrofit retrofitInstance;

    /**
     * Returns a configured Retrofit instance. This method uses lazy initialization
     * to create the instance only when it's first needed.
     *
     * @param context The application context, used to access shared preferences.
     * @param apiKey  A value handed to the interceptor; it is not added to the requests.
     * @return A configured Retrofit instance.
     */
    public static Retrofit getClient(Context context, String apiKey) {

        // Retrieve the base URL from shared preferences.
        String baseUrl = PreferenceUtills.getInstance(context).getMAIN_BASE_URL();

        // Use GsonBuilder to configure the JSON parser.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Lazily initialize the Retrofit instance.
        if (retrofitInstance == null) {

            // Create a new OkHttpClient builder to add an interceptor for API keys.
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

            // Add a custom interceptor to modify each request.
            // This is where the API key is added.
            clientBuilder.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(context).getApiKey(), apiKey));

            // Build the OkHttpClient instance.
            OkHttpClient client = clientBuilder.build();

            // Build the Retrofit instance.
            retrofitInstance = new Retrofit.Builder()
                    // Set the converter factory built from the Gson instance.
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    // Set the base URL for all API endpoints.
                    .baseUrl(baseUrl)
                    // Set the OkHttpClient with the custom interceptor to handle network requests.
                    .client(client)
                    // Build the Retrofit instance.
                    .build();
        }

        // Later calls return the first instance, so a changed base URL or key in preferences is
        // ignored until the process restarts.
        return retrofitInstance;
    }

    /**
     * A custom interceptor that adds the api_key header to every request when the key is not empty.
     */
    static class ApiKeyInterceptor implements Interceptor {
        /**
         * The stored preference key, sent as the api_key header.
         */
        private final String apiKey;
        /**
         * Held only; intercept never reads it, so this value never reaches a request.
         */
        private final String extraValue;

        public ApiKeyInterceptor(String apiKey, String extraValue) {
            this.apiKey = apiKey;
            this.extraValue = extraValue;
        }

        /**
         * Runs for every request made through the shared client.
         */
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            // Get the original request builder.
            Request.Builder requestBuilder = original.newBuilder();

            // Add the primary API key as a header.
            if (!"".equals(apiKey)) {
                // Skipped only for an exactly empty key; a null key is not empty by this test and
                // is passed to the header call.
                requestBuilder.addHeader("api_key", apiKey);
            }

            // Build the new request and proceed with the request chain.
            Request request = requestBuilder.build();
            // The rebuilt request, not the original, is sent on down the chain.
            return chain.proceed(request);
        }
    }
}
