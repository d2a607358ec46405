/*
 * Fetches daily, monthly or yearly horoscope data through the HoroscopeApi singleton and publishes
 * it through one LiveData. Each fetch takes a new id from an atomic counter, and its callback
 * publishes only if that id is still the newest one. Errors publish null, which observers can use
 * to tell an error apart from data.
 */
package horoscope;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.qualetec.horoscope_lib.model.HoroscopeData;
import com.bravalia.qualetec.Utilis.LogUtil;

import horoscope3.HoroscopeApi;
import horoscope3.HoroscopeCallback;

/**
 * Holds one LiveData shared by all three periods; only the most recently started fetch may update
 * it, so a late answer for an earlier tab is dropped.
 */
public class HoroscopeViewModel extends ViewModel {
    /**
     * Holds the current horoscope, or null after an error; observers receive the value posted by
     * the latest request.
     */
    public MutableLiveData<HoroscopeData> horoscopeLiveData = new MutableLiveData<>();
    private final String logTag = "horoscope_viewmodel";
    /**
     * Each fetch increments this counter; the value it gets back identifies that request.
     */
    private final AtomicInteger requestCounter = new AtomicInteger();

    /**
     * Drops results of superseded requests. For example, a daily fetch gets id 1 and a monthly
     * fetch then gets id 2; if the daily answer arrives later, 1 does not equal 2 and it is
     * discarded.
     */
    private void postIfLatest(int requestId, HoroscopeData data) {
        if (requestId == requestCounter.get()) {
            // postValue is used so the update can be delivered from whatever thread runs the
            // callback.
            horoscopeLiveData.postValue(data);
        }
    }

    public HoroscopeViewModel() {
        super();

    }

    public void fetchDailyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "daily date : " + date);
        // The id is taken before the request starts, so any fetch begun later invalidates this
        // one.
        final int requestId = requestCounter.incrementAndGet();
        HoroscopeApi.getInstance().requestDailyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                postIfLatest(requestId, result);
            }

            @Override
            public void onError(String error) {
                // Null is posted before logging so the observer can switch to its no-data or
                // no-network message.
                postIfLatest(requestId, null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

    public void fetchMonthlyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "monthly date : " + date);
        final int requestId = requestCounter.incrementAndGet();
        HoroscopeApi.getInstance().requestMonthlyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                postIfLatest(requestId, result);
            }

            @Override
            public void onError(String error) {
                postIfLatest(requestId, null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

    public void fetchYearlyHoroscope(Context context, String accessToken, String appID, String language, String date, String rashi) {
        Log.e(logTag, "yearly date : " + date);
        final int requestId = requestCounter.incrementAndGet();
        HoroscopeApi.getInstance().requestYearlyHoroscope(context, accessToken, appID, language, date, new HoroscopeCallback() {
            @Override
            public void onSuccess(HoroscopeData result) {
                postIfLatest(requestId, result);
            }

            @Override
            public void onError(String error) {
                postIfLatest(requestId, null);
                LogUtil.debug(logTag, error);
            }
        }, rashi);
    }

}
