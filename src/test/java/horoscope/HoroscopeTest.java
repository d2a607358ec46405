package horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.qualetec.horoscope_lib.model.HoroscopeData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BackendSettings;

/**
 * The horoscope screen's data: daily and yearly predictions for a sign, asked the way
 * HoroscopeFragment asks its view model, answered by the horoscope service in the backend
 * replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class HoroscopeTest {

    @Test
    public void dailyAndYearlyPredictionsArriveForTheSign() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        BackendSettings.pointAppAt(app, BackendServer.start());
        HoroscopeViewModel viewModel = new HoroscopeViewModel();

        viewModel.fetchDailyHoroscope(app, "", "com.bravalia.hindicalenders", "en", "12-12-2026", "Leo");
        HoroscopeData daily = await(viewModel);
        assertEquals("Leo", daily.rashiName);
        assertFalse(daily.rashiDescription.isEmpty());
        assertNotNull(daily.rashiDescriptionLuckyColour);

        viewModel.horoscopeLiveData.setValue(null);
        viewModel.fetchYearlyHoroscope(app, "", "com.bravalia.hindicalenders", "en", "2026", "Leo");
        HoroscopeData yearly = await(viewModel);
        assertFalse(yearly.rashiDescription.isEmpty());
        assertFalse(yearly.date.equals(daily.date));
    }

    private static HoroscopeData await(HoroscopeViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.horoscopeLiveData.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        HoroscopeData data = viewModel.horoscopeLiveData.getValue();
        assertNotNull("no prediction arrived", data);
        return data;
    }
}
