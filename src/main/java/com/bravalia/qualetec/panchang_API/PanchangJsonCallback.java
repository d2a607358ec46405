/*
 * Delivers a result as an org.json JSONObject, or the Throwable on failure.
 */
package com.bravalia.qualetec.panchang_API;

import org.json.JSONObject;

public interface PanchangJsonCallback {
    void onSuccess(JSONObject json);
    void onFail(Throwable t);
}
