/*
 * Provides one lazily built Retrofit instance. It parses JSON with a lenient Gson converter and
 * sends every request through an OkHttp client whose interceptor adds the stored API key as an
 * api_key header.
 */
package app.festival;

import com.CalendarApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.bravalia.qualetec.Utilis.PreferenceUtills;

import java.io.IOException;

import app.storage.AppPreferences;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit retrofit = null;

    public static Retrofit getRetrofit() {
        // The base URL and Gson are read on every call but used only when the instance is first
        // built. Later preference changes therefore do not reach the cached instance.
        String baseURL = PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getMAIN_BASE_URL();
        Gson g = new GsonBuilder().setLenient().create();
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The key is captured once here, and the interceptor keeps that value for the client's
            // lifetime.
            builder.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(CalendarApplication.getAppInstance()).getApiKey(), ""));
            OkHttpClient client = builder.build();
            retrofit = new Retrofit.Builder()
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(g))
                    .baseUrl(baseURL)
                    .client(client)
                    .build();
        }
        return retrofit;
    }

    /**
     * Adds the api_key header to every request when a key is set.
     */
    static class ApiKeyInterceptor implements Interceptor {

        private final String apiKey;
        private final String extra;


        public ApiKeyInterceptor(final String apiKey, final String extra) {
            this.apiKey = apiKey;
            this.extra = extra;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            if (!"".equals(apiKey)) {
                requestBuilder.addHeader("api_key", apiKey);
            }
            // OkHttp requests are immutable, so a copy is built from the original with the header
            // added.
            return chain.proceed(requestBuilder.build());
        }

    }
}
