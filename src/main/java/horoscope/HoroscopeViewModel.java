package horoscope;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.Utilis.LogUtil;

import horoscope3.HoroscopeApi;
import horoscope3.HoroscopeCallback;

/**
 * Holds one LiveData shared by all three periods, so whichever fetch answers last decides what is
 * shown, even if it was started for an earlier tab.
 */
public class HoroscopeViewModel extends ViewModel {
    public MutableLiveData<HoroscopeData> horoscopeLiveData = new MutableLiveData<>();
    private final String logTag = "horoscope_viewmodel";

    public HoroscopeViewModel() {
        super();

    }

    /**
     * The rashi argument comes last in the API call, after the callback; the date must already be
     * formatted as "dd-MM-yyyy".
     */
    public void fetchDailyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "daily date : " + date);
        HoroscopeApi.getInstance().requestDailyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                // postValue lets the API callback deliver from any thread; the observer receives
                // it on the main thread.
                horoscopeLiveData.postValue(result);
            }

            @Override
            public void onError(String error) {
                // A null value marks a failed fetch; the fragment then shows either a no-data or a
                // no-network message.
                horoscopeLiveData.postValue(null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

    /**
     * Expects a month date such as "Mar-24", built with the "MMM-yy" pattern in English.
     */
    public void fetchMonthlyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "monthly date : " + date);
        HoroscopeApi.getInstance().requestMonthlyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                horoscopeLiveData.postValue(result);
            }

            @Override
            public void onError(String error) {
                horoscopeLiveData.postValue(null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

    /**
     * Expects a four-digit year such as "2024".
     */
    public void fetchYearlyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "yearly date : " + date);
        HoroscopeApi.getInstance().requestYearlyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                horoscopeLiveData.postValue(result);
            }

            @Override
            public void onError(String error) {
                horoscopeLiveData.postValue(null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

}
