/*
 * Callback that receives a fetched holiday JSON object or the cause of a failure.
 */
package holidays;

import org.json.JSONObject;

public interface HolidayJsonCallback {
    void onSuccess(JSONObject jsonObject);

    void onFail(Throwable t);
}
