/*
 * Sends one HTTPS GET request. execute appends the parameters to the URL as a query, sets any
 * headers added through addHeader, opens the connection and returns the status code with the body
 * read as UTF-8 text. Headers take effect only if they are added before execute. Each execute
 * opens and releases its own connection.
 */
package http;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import logging.AppLogger;

public class HttpRequest {

    private final String url;
    private final Map<String, String> params;
    private final Map<String, String> headers;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        headers = new HashMap<>();
    }

    /**
     * Keys and values are joined without encoding, in the map's iteration order, and a null value
     * leaves an empty value. For example, {a=1, b=null} gives a=1&b=.
     */
    private String buildQuery(Map<String, String> params) {
        Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();

        StringBuilder builder = new StringBuilder();

        // No parameters give an empty query
        if (!it.hasNext()) {
            return builder.toString();
        }

        Map.Entry<String, String> currentEntry = it.next();
        builder.append(currentEntry.getKey()).append("=");
        StringBuilder currentBuilder = new StringBuilder();
        currentBuilder.append(currentEntry.getValue() != null ? currentEntry.getValue() : "");
        builder.append(currentBuilder.toString());

        while (it.hasNext()) {
            currentEntry = it.next();
            builder.append("&").append(currentEntry.getKey()).append("=");
            currentBuilder = new StringBuilder();
            currentBuilder.append(currentEntry.getValue() != null ? currentEntry.getValue() : "");
            builder.append(currentBuilder.toString());
        }
        return builder.toString();
    }

    /**
     * The base decides the separator: "/p" becomes "/p?a=1", "/p?k=v" becomes "/p?k=v&a=1", and
     * "/p?k=v&" gets the query appended directly. An empty query returns the base unchanged.
     */
    private String appendQuery(String base, Map<String, String> params) {
        final String query = buildQuery(params);
        if (query.isEmpty()) {
            return base;
        }

        final boolean containsQuery = base.contains("?");
        if (containsQuery) {
            if (base.endsWith("&")) {
                return base + query;
            } else {
                return base + "&" + query;
            }
        } else {
            return base + "?" + query;
        }
    }

    private String readStream(InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        // Reads up to 8192 characters per pass until read returns -1, so bodies of any length are
        // collected whole.
        final int bufferSize = 8192;
        char[] buffer = new char[bufferSize];
        int n;
        StringBuilder output = new StringBuilder();
        while ((n = reader.read(buffer)) != -1) {
            output.append(buffer, 0, n);
        }
        return output.toString();
    }

    public HttpResponse execute() throws IOException {
        HttpsURLConnection conn = null;
        InputStream inputStream = null;
        try {
            String fullUrl = appendQuery(url, params);
            AppLogger.getInstance().log("GET Request URL: " + fullUrl);
            URL myUrl = new URL(fullUrl);
            // Because of this cast, only https URLs work; an http URL yields a connection of
            // another type and throws ClassCastException.
            conn = (HttpsURLConnection) myUrl.openConnection();
            // Read and connect timeouts are 10000 ms each.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }

            // Starts the query
            conn.connect();

            int responseCode = conn.getResponseCode();
            // For error statuses such as 404, getInputStream throws an IOException, so callers see
            // those statuses as an exception rather than as an HttpResponse.
            inputStream = conn.getInputStream();
            String responseStr = null;
            if (inputStream != null) {
                responseStr = readStream(inputStream);
            }
            return new HttpResponse(responseCode, responseStr);

        } finally {
            // The finally block closes the stream and disconnects on success and on exception
            // alike.
            if (inputStream != null) {
                inputStream.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * A repeated key replaces the earlier value. Returning this lets calls be chained before
     * execute.
     */
    public HttpRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }
}
