/*
 * Builds one Retrofit instance for the whole app. It uses Gson conversion and an OkHttp client,
 * and its base URL is the stored main base URL plus "/api/". The client checks hostnames with the
 * platform default verifier. Every request goes through ApiKeyInterceptor, which adds the stored
 * API key and fixed JSON, Host, User-Agent and connection headers.
 */
package network.api;

import android.content.Context;

import app.storage.AppPreferences;

import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class ApiClient {
  private static Retrofit retrofitInstance = null;

  public static Retrofit getRetrofit(final String baseUrl, final String userAgent, Context c) {
    // The base URL is the stored main URL followed by "/api/".
    String mainBaseUrl = AppPreferences.getInstance(c).getMainBaseUrl() + "/" + "api"+"/";
    // Only the first call builds the client. Later calls return the same instance, keeping the
    // URL, key and user agent read on that first call.
    if (retrofitInstance == null) {
      final OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
      okHttpClientBuilder.hostnameVerifier((hostname, session) -> verifyHost(hostname, session));
      okHttpClientBuilder.addInterceptor(new ApiKeyInterceptor(AppPreferences.getInstance(c).getApiKey(), userAgent, c));
      OkHttpClient httpClient = okHttpClientBuilder.build();

      retrofitInstance =
          new Retrofit.Builder().baseUrl(mainBaseUrl).addConverterFactory(GsonConverterFactory.create()).client(httpClient).build();
    }
    return retrofitInstance;
  }



  /**
   * Delegates to the HttpsURLConnection default verifier, so a host passes only if that verifier
   * accepts it for the session.
   */
  private static boolean verifyHost(final String hostname, final SSLSession session) {
    return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
  }

  static class ApiKeyInterceptor implements Interceptor {

    private final String apiKey;
    private final String userAgent;
    private Context context;

    public ApiKeyInterceptor(final String apiKey, final String userAgent, Context context) {
      this.apiKey = apiKey;
      this.userAgent = userAgent;
      this.context=context;
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
      final Request.Builder builder = chain.request().newBuilder();

      // When the stored key is empty, no api_key header is sent.
      if (!"".equals(this.apiKey)) {
        builder.addHeader("api_key", this.apiKey);
      }
      builder.addHeader("Content-Type","application/json; charset=utf-8");
      builder.addHeader("Content-Length",String.valueOf(0));

      // Host is taken from the request URL, with the port only when it is not the default.
      final okhttp3.HttpUrl url = chain.request().url();
      // Over https on port 443 the header is just the host; on port 8443 it becomes host:8443.
      builder.addHeader("Host", url.port() == okhttp3.HttpUrl.defaultPort(url.scheme()) ? url.host() : url.host() + ":" + url.port());
      builder.addHeader("User-Agent", this.userAgent);
      builder.addHeader("Accept","application/json; charset=utf-8");
      builder.addHeader("Connection","keep-alive");

      // addHeader appends rather than replaces, so a header of the same name already on the
      // request stays alongside the new one.
      return chain.proceed(builder.build());
    }
  }
}
