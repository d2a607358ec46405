/*
 * Callback receiving a result JSONObject together with a k2_2 value.
 */
package app.influence;

import com.onesignal.k2_2;

import org.json.JSONObject;

public interface InfluenceCallback {
    void onInfluenceResult(JSONObject resultJSON, k2_2 value);
}
