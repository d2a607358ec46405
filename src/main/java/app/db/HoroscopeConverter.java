/*
 * Serializes a list of HoroscopeData to a JSON string with Gson; the TypeToken passes the full
 * generic list type so each element is written as HoroscopeData.
 */
package app.db;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qualetec.horoscope_lib.model.HoroscopeData;

import java.util.List;

public class HoroscopeConverter {
    public static String toJson(List<HoroscopeData> list) {
        return new Gson().toJson(list, new TypeToken<List<HoroscopeData>>() {
        }.getType());
    }
}
