/*
 * Turns analytics events into breadcrumb strings and passes them to a sink that a() registers.
 * Until a() is called, events are dropped. Each event becomes "$A$:" followed by a JSON object
 * holding the name and a nested object with the bundle's entries.
 */
package analytics.breadcrumb;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs Firebase Analytics events as breadcrumbs.
 *
 * The constructed breadcrumbs contain the event name and parameters serialized as a JSON object,
 * prefixed with $A$.
 */
public class BreadcrumbAnalyticsLogger implements AnalyticsEventListener, a8.b_2 {

    private a8.a_2 breadcrumbSink;

    private static String buildEventJson(String eventName, Bundle parameters) throws JSONException {
        JSONObject result = new JSONObject();
        JSONObject params = new JSONObject();
        // Each bundle entry is copied under its own key, so the nested object mirrors the bundle
        // one to one.
        for (String key : parameters.keySet()) {
            params.put(key, parameters.get(key));
        }
        result.put("name", eventName);
        result.put("parameters", params);
        return result.toString();
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        // Reads the field once, so the null check and the call use the same reference.
        a8.a_2 breadcrumbSink = this.breadcrumbSink;
        if (breadcrumbSink == null) {
            return;
        }
        try {
            breadcrumbSink.a("$A$:" + buildEventJson(eventName, params));
        } catch (JSONException e) {
            // If serialization fails, the event is only logged and no breadcrumb is sent.
            y7.f_2.f().k("Unable to serialize Firebase Analytics event to breadcrumb.");
        }
    }

    @Override
    public void a(a8.a_2 breadcrumbSink) {
        this.breadcrumbSink = breadcrumbSink;
        y7.f_2.f().b("Registered Firebase Analytics event receiver for breadcrumbs");
    }
}
