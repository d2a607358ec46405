/*
 * Receives the outcome of a HoroscopeApi fetch: parsed HoroscopeData on success, otherwise an
 * error message.
 */
package horoscope3;

import com.qualetec.horoscope_lib.model.HoroscopeData;

public abstract class HoroscopeCallback {

    public abstract void onSuccess(HoroscopeData horoscopeData);

    public abstract void onError(String error);
}
