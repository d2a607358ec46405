/*
 * Builds one Retrofit instance that is shared and cached in a static field. Its OkHttp client adds
 * JSON and connection headers to every request through an interceptor. The base URL and API key
 * are read from AppPreferences only on the first call to getClient. Later calls return the cached
 * instance whatever arguments they pass.
 */
package app.network;

import android.content.Context;

import app.storage.AppPreferences;

import java.io.IOException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ApiClient {

    private static Retrofit apiService = null;

    public static Retrofit getClient(String apiKey, String userAgent, Context context) {
        // "/api/" is added after the stored base URL. The value is worked out on every call but
        // used only when the instance is first built.
        String buildRetrofitBase = AppPreferences.getInstance(context).getMainBaseUrl() + "/api/";

        if (apiService == null) {
            OkHttpClient client;
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // The verifier passes each check to the platform's default hostname verifier, so
            // hostnames are checked the same way as without it.
            builder.hostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                }
            });
            builder.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(context).getApiKey(), userAgent, context));
            client = builder.build();
            apiService = new Retrofit.Builder()
                    .baseUrl(buildRetrofitBase)
                    .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build();
        }
        return apiService;
    }


    /**
     * Interceptor that copies each request and adds the API key, content, host, agent and
     * connection headers before sending it on.
     */
    static class ApiKeyInterceptor implements Interceptor {
        private final String apiKey, userAgent;
        private Context context;

        public ApiKeyInterceptor(String apiKey, String userAgent, Context context) {
            this.apiKey = apiKey;
            this.userAgent = userAgent;
            this.context = context;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            // The api_key header is left out when the stored key is the empty string.
            if (!"".equals(apiKey))
                builder.addHeader("api_key", apiKey);
            builder.addHeader("Content-Type", "application/json; charset=utf-8");
            // requests without a body (e.g. GET) carry no length
            if (original.body() != null)
                builder.addHeader("Content-Length", String.valueOf(original.body().contentLength()));
            // Host is taken from the request URL, with the port only when it is not the default.
            okhttp3.HttpUrl url = original.url();
            // Example: an https URL on port 443 gives just the host, while port 8443 gives
            // host:8443.
            builder.addHeader("Host", url.port() == okhttp3.HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port());
            builder.addHeader("User-Agent", userAgent);
            builder.addHeader("Accept", "application/json; charset=utf-8");
            builder.addHeader("Connection", "keep-alive");
            // The rebuilt request, with the added headers, is passed on down the chain, and its
            // response is returned.
            return chain.proceed(builder.build());
        }
    }
}
