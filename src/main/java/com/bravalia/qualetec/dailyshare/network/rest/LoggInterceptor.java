/*
 * Logs each HTTP exchange as an OkHttp interceptor under one log tag. Before the call it logs the
 * request URL, connection and headers, plus the body for POST. After the call it logs the elapsed
 * time, the status message and the full response body. Reading the body to a string consumes it,
 * so the interceptor hands back a rebuilt response that carries the same text.
 */
package com.bravalia.qualetec.dailyshare.network.rest;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class LoggInterceptor implements Interceptor {

    private static final String TAG = "VEGA_API";

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();


        long t1 = System.nanoTime();
        // chain.connection() is null when this runs as an application interceptor, so the log then
        // shows null in that spot.
        String requestLog = String.format("Sending request %s on %s%n%s",
                request.url(), chain.connection(), request.headers());
        // Only POST has its body logged, and PUT and other methods log headers only.
        if (request.method().compareToIgnoreCase("post") == 0) {
            requestLog = "\n" + requestLog + "\n" + bodyToString(request);
        }
        Log.d(TAG, "request" + "\n" + requestLog);

        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        // Elapsed nanoseconds divided by 1e6 give milliseconds, so 12,345,678 ns is logged as
        // 12.3ms. The time covers the rest of the chain, including the network call.
        String responseLog = String.format("Received response for %s in %.1fms%n%s",
                response.request().url(), (t2 - t1) / 1e6d, response.message());

        // This reads the whole body into memory, so a large download is held at once.
        String bodyString = response.body().string();

        Log.d(TAG, "response" + "\n" + responseLog + "\n" + bodyString);

        // The body was consumed for logging, so the response gets a fresh copy of it
        return response.newBuilder()
                .body(ResponseBody.create(response.body().contentType(), bodyString))
                .build();
    }

    private static String bodyToString(final Request request) {

        try {
            // Writes the body into an in-memory okio Buffer and reads it back as UTF-8 text. On an
            // IOException it logs and returns a fixed message instead of throwing.
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            Log.e(TAG, "Could not convert body to string");
            return "Could not convert body to string";
        }
    }
}
