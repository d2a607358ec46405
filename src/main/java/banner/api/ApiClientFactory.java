/*
 * Builds one Retrofit instance for the API, with Gson conversion and an OkHttp client whose
 * interceptor adds the same headers to every request. It caches the instance in a static field.
 * The base URL and the stored API key are read from AppPreferences only when nothing is cached
 * yet, so later calls return the first instance whatever arguments or preferences they see.
 */
package banner.api;

import android.content.Context;

import java.io.IOException;

import app.storage.AppPreferences;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ApiClientFactory {
    private static Retrofit service;

    public static Retrofit createService(String apiKey, String userAgent, Context context) {
        // This is computed on every call, but it is only used when the cache is empty.
        String baseUrl = AppPreferences.getInstance(context).getMainBaseUrl() + "/api/";
        if (service == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            // The key is read from AppPreferences at build time and stays fixed inside the cached
            // client.
            Interceptor interceptor = new AuthHeaderInterceptor(AppPreferences.getInstance(context).getApiKey(), userAgent, context);
            clientBuilder.addInterceptor(interceptor);
            OkHttpClient client = clientBuilder.build();

            // The client is built once and cached for later calls
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return service;
    }

    /**
     * Adds a fixed set of headers to each request passing through the cached client, using the key
     * and user agent captured when the client was built.
     */
    static class AuthHeaderInterceptor implements Interceptor {
        private final String apiKey;
        private final String userAgent;
        private final Context context;

        public AuthHeaderInterceptor(String apiKey, String userAgent, Context context) {
            this.apiKey = apiKey;
            this.userAgent = userAgent;
            this.context = context;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder setHeaderBuilder = original.newBuilder();
            // An empty stored key means no api_key header is sent.
            if(!"".equals(apiKey)) {
                setHeaderBuilder.addHeader("api_key", apiKey);
            }
            setHeaderBuilder.addHeader("Content-Type", "application/json; charset=utf-8");
            // requests without a body (e.g. GET) carry no length
            if (original.body() != null)
                setHeaderBuilder.addHeader("Content-Length", String.valueOf(original.body().contentLength()));
            // Host is taken from the request URL, with the port only when it is not the default.
            okhttp3.HttpUrl url = original.url();
            // For example, https on port 443 gives just the host, while http on port 8080 gives
            // host:8080.
            setHeaderBuilder.addHeader("Host", url.port() == okhttp3.HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port());
            setHeaderBuilder.addHeader("User-Agent", this.userAgent);
            setHeaderBuilder.addHeader("Accept", "application/json; charset=utf-8");
            setHeaderBuilder.addHeader("Connection", "keep-alive");
            Request request = setHeaderBuilder.build();
            // The rebuilt request goes on down the chain, and its response is returned unchanged.
            return chain.proceed(request);
        }
    }
}
