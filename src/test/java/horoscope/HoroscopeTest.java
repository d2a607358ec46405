/*
 * Robolectric tests of the horoscope page and of onboarding. The two prediction tests first call
 * onlineApp, so that any request the page makes reaches the local backend, then build
 * HomeActivity, find or add a HoroscopeFragment, and read its view model's horoscopeLiveData
 * through await. The onboarding test needs no network: it clicks through Questionaire,
 * PersonalData and RashiListActivity in turn, then checks what PreferenceUtills and the shared
 * preferences hold and which activity each screen starts.
 */
package horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.questionaire.PersonalData;
import com.bravalia.qualetec.questionaire.Questionaire;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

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

    /** HomeActivity's horoscope page loads today's prediction for the stored sign; the yearly tab loads the year's. */
    @Test
    public void dailyAndYearlyPredictionsArriveForTheSign() throws Exception {
        Context app = onlineApp();
        // The sign is stored before HomeActivity is built, so the page reads it when it first
        // loads; the yearly check later compares rashiName against the daily one.
        PreferenceUtills.getInstance(app).setUserZodaicSign(4);
        // The screenNumber extra of 3 is the only thing choosing the page. If no fragment is
        // tagged with HoroscopeFragment's class name, page is null and await fails with a
        // NullPointerException.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("screenNumber", 3)).setup().get();
        // Runs the posted fragment transactions and any startup work for up to two seconds of
        // looper time before the fragment is looked up.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        HoroscopeFragment page = (HoroscopeFragment) home.getSupportFragmentManager().findFragmentByTag(HoroscopeFragment.class.getName());
        HoroscopeData daily = await(page.viewModel);
        assertFalse(daily.rashiDescription.isEmpty());
        assertNotNull(daily.rashiDescriptionLuckyColour);

        // Clearing the value makes await wait for the yearly response; otherwise it would return
        // the daily data still held.
        page.viewModel.horoscopeLiveData.setValue(null);
        page.requireView().findViewById(com.bravalia.hindicalenders.R.id.tv_yearly).performClick();
        HoroscopeData yearly = await(page.viewModel);
        assertFalse(yearly.rashiDescription.isEmpty());
        assertEquals(daily.rashiName, yearly.rashiName);
        // A different date is what shows the tab click caused a second request rather than
        // repeating the daily one.
        assertFalse(yearly.date.equals(daily.date));
    }

    /** a page opened with a date argument loads the daily prediction for that date, not today's. */
    @Test
    public void dailyPredictionIsForTheDatePassedInTheArguments() throws Exception {
        Context app = onlineApp();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        HoroscopeFragment page = new HoroscopeFragment();
        android.os.Bundle args = new android.os.Bundle();
        // The date goes in under the key horoscope as a plain yyyy-MM-dd string, and the test
        // expects it back unchanged in HoroscopeData.date.
        args.putString("horoscope", "2024-03-15");
        page.setArguments(args);
        home.replaceFragment(page, "REPLACE_MODE");
        // The replacement transaction is only committed once the main looper runs.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("2024-03-15", await(page.viewModel).date);
    }

    /** onboarding stores the chosen interests, then name and sign, and opens the home screen. */
    @Test
    public void onboardingStoresTheAnswersAndOpensHome() {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtills prefs = PreferenceUtills.getInstance(app);
        // The flag is reset first, so the final isQuestionaireDone check proves the flow set it.
        prefs.setIsQuestionaireDone(false);
        Questionaire questions = Robolectric.buildActivity(Questionaire.class).setup().get();
        questions.binding.footerRow1.performClick();   // daily panchang
        questions.binding.row1.performClick();         // birth chart
        questions.binding.footerRow2.performClick();   // continue
        // The answers are read as raw JSON from the device-protected pref file. The empty default
        // makes missing data fail the contains checks, with the empty text as the failure message.
        String answers = app.createDeviceProtectedStorageContext().getSharedPreferences("pref", Context.MODE_PRIVATE).getString("quesionaire_data", "");
        assertTrue(answers, answers.contains("\"dailyPanchang\":true") && answers.contains("\"dorrotec\":true"));
        // A row that was not clicked must be stored as false, not left out.
        assertTrue(answers, answers.contains("\"horoscope\":false"));
        Intent next = Shadows.shadowOf(questions).getNextStartedActivity();
        assertEquals(PersonalData.class.getName(), next.getComponent().getClassName());
        assertTrue(questions.isFinishing());

        PersonalData personal = Robolectric.buildActivity(PersonalData.class, next).setup().get();
        personal.binding.inputText.setText("Ravi");
        personal.binding.layoutFooter.performClick();   // choose the sign
        // The sign list must be started for result; a plain startActivity would leave pick null.
        ShadowActivity.IntentForResult pick = Shadows.shadowOf(personal).getNextStartedActivityForResult();
        assertEquals(RashiListActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The list is built from the same intent PersonalData sent. Clicking the row writes the
        // sign to preferences directly, which the next assertion reads.
        Robolectric.buildActivity(RashiListActivity.class, pick.intent).setup().get().findViewById(com.bravalia.hindicalenders.R.id.singh_layout).performClick();
        assertEquals(4, prefs.getUserZodaicSign()); // Singh (Simha)
        // Robolectric does not pass results between separately built activities, so RESULT_OK is
        // delivered by hand before save is pressed.
        Shadows.shadowOf(personal).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        personal.binding.layoutMiddle.performClick();   // save

        assertTrue(prefs.isQuestionaireDone());
        assertTrue(prefs.getPersonalData(), prefs.getPersonalData().contains("\"name\":\"Ravi\""));
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(personal).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app pointed at the backend replacement, with a test WorkManager and an internet connection. */
    private static Context onlineApp() {
        Context app = RuntimeEnvironment.getApplication();
        // Starts the local backend and points the app's base URLs at it.
        BackendSettings.pointAppAt(app, BackendServer.start());
        // Installs the test WorkManager, so work the app enqueues runs without a real scheduler.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app);
        android.net.ConnectivityManager cm = app.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Gives the active network the internet capability, as an online device reports it.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        return app;
    }

    /**
     * Polls up to 100 times. Each round sleeps 50 ms so background threads can finish, then idles
     * the main looper for 10 ms so values posted to the main thread are delivered. That is about
     * five seconds of waiting in total, and it returns as soon as a value is present.
     */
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
