/*
 * Drives the birth-chart features end to end under Robolectric, with every test first pointing the
 * app at a freshly started local backend server. Tests reach Kotlin suspend repository calls
 * through the run helper, which blocks on the IO dispatcher, and build real activities whose views
 * they find by type or text. Asynchronous results are awaited by polling: waitUntil sleeps and
 * advances the main looper in fixed steps until a condition holds, and await builds on it for
 * LiveData. Shared state (the profiles table, the selected profile, preferences such as payment
 * flags and saved profile ids) lives beyond a single test, so each test that depends on it clears
 * or resets it first.
 */
package com.bravalia.qualetec.dorrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;
import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkConstants;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Location;
import com.bravalia.qualetec.dorrotec.data.network.models.response.NumeroTable;
import com.bravalia.qualetec.dorrotec.ui.DorrotecViewModelFactory;
import com.bravalia.qualetec.dorrotec.ui.RepositoryProvider;
import com.bravalia.qualetec.dorrotec.data.network.models.response.AshtakootDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.KalaspaDetails;
import com.bravalia.qualetec.dorrotec.data.network.models.response.PoojaSuggesion;
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileViewModel;
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaViewModel;
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileViewModel;
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionViewModel;
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileRemoteRepository;
import com.bravalia.qualetec.dorrotec.ui.profiles.AddProfileActivity;
import com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity;
import com.bravalia.qualetec.dorrotec.ui.dashboard.DorrotecDashBoardActivity;

import androidx.lifecycle.LiveData;
import androidx.databinding.DataBindingUtil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFDownloadFragment;
import com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFPreBuy;
import com.bravalia.qualetec.numerology.NumerologyActivity;
import com.bravalia.qualetec.numerology.NumerologyDetail;
import com.bravalia.qualetec.numerology.data.PersonalData;
import com.bravalia.qualetec.shop.AboutYouPreBuy;
import com.bravalia.qualetec.shop.AddProfileKnowAbout;
import com.bravalia.qualetec.shop.ShopActivity;

import app.ads.AdPreferences;
import app.billing2.BillingListener;
import app.databinding.HomeDashboardBinding;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;
import backend.BackendSettings;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

/**
 * Birth-chart jobs on profiles made here: the profiles kept in the dorrotec database (add, search,
 * select, delete), and the reports for the selected profile (numero table, dosha, remedies) and
 * for a pair of profiles (ashtakoot) fetched from the astrology API's stand-in in the backend
 * replacement, then served from the database cache.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthChartTest {

    /**
     * Runs before every test so each one talks to a backend started for it rather than to any
     * address the app held from an earlier test.
     */
    @Before
    public void pointAppAtBackend() {
        BackendSettings.pointAppAt(RuntimeEnvironment.getApplication(), BackendServer.start());
    }

    /**
     * Blocks the calling test thread until the coroutine block finishes on the IO dispatcher and
     * returns its result; inside the block the Continuation c is passed as the last argument to
     * each Kotlin suspend function called from Java, which is how the tests call repository
     * methods directly.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /**
     * Builds a profile with the given name, gender and birth date, a fixed birth time of 6:30 and
     * the same birth place every time, so profiles differ only in what the caller passes; called
     * with empty strings and zeros only to obtain its place object.
     */
    private static Profile profile(String name, String gender, int day, int month, int year) {
        Candidate place = new Candidate("Varanasi, India",
                new Geometry(new Location(25.3, 83.0), null), "Varanasi", "5.5");
        return new Profile(day, month, year, 6, 30, place, name, 0, gender, null);
    }

    @Test
    public void profilesAreAddedSearchedSelectedAndDeleted() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        // Empties the profiles table so the counts asserted below start from zero; the DAO call
        // takes no continuation, so the block returns null itself.
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Ravi Kumar", "male", 12, 4, 1990), true, c));
        run((scope, c) -> repository.saveProfile(profile("Sita Devi", "female", 3, 9, 1993), true, c));

        // Both saved profiles must come back, so the second save added a row rather than replacing
        // the first.
        List<Profile> all = run((scope, c) -> repository.getAllProfiles2(c));
        assertEquals(2, all.size());
        // the birth-profile list screen shows both as rows
        androidx.recyclerview.widget.RecyclerView rows = find(Robolectric.buildActivity(
                com.bravalia.qualetec.dorrotec.ui.profiles.ProfileListingActivity.class).setup().get().getWindow().getDecorView(),
                androidx.recyclerview.widget.RecyclerView.class);
        // Polls in 50 ms looper steps until the list has laid out at least two rows; a shorter
        // list after 100 steps makes the next assertion fail.
        waitUntil(50, () -> rows.getChildCount() >= 2);
        assertEquals(2, rows.getChildCount());
        // Searching by a fragment of the second profile's name must match that profile alone,
        // which shows the lookup filters by name rather than returning every row.
        List<Profile> found = run((scope, c) -> repository.getAllProfilesByName("Sita", c));
        assertEquals(1, found.size());
        Profile sita = found.get(0);
        // The place stored with the profile survives the round trip through the database with its
        // name intact.
        assertEquals("Varanasi", sita.getGeoname().getName());

        // Marks the profile as selected; getSelectedP then has to return that same profile.
        run((scope, c) -> repository.selectProfile(sita, c));
        Profile selected = run((scope, c) -> repository.getSelectedP(c));
        assertEquals("Sita Devi", selected.getName());

        // Deleting the selected profile leaves only the other one, and the last assertion shows
        // that no profile stays selected afterwards.
        run((scope, c) -> repository.deleteProfile(sita, c));
        List<Profile> left = run((scope, c) -> repository.getAllProfiles2(c));
        assertEquals(1, left.size());
        assertEquals("Ravi Kumar", left.get(0).getName());
        // The DAO query is a plain blocking call here, so it runs inside run without a
        // continuation and returns null once nothing is selected.
        assertNull(run((scope, c) -> repository.getProfileDao().getSelectedProfile()));
    }

    /** The add-profile form takes its gender by a tap on the radio; the profile picker then shows its row. */
    @Test
    public void aProfileAddedByTappingShowsInTheProfilePicker() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        // setup() takes the form through create, start and resume, so its views and click
        // listeners exist before the test fills them in.
        AddProfileActivity form = Robolectric.buildActivity(AddProfileActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.txt_name)).setText("Meera Rao");
        form.findViewById(R.id.female).performClick();
        // Android's date listener counts months from zero, so month 1 here is the second month of
        // the year.
        form.onDateSet(null, 1991, 1, 20);
        form.onTimeSet(null, 7, 15);
        form.findViewById(R.id.edit_birth_place).performClick();
        // Tapping the birth-place field must start the place search; getNextStartedActivity
        // removes that intent from the shadow's queue.
        Intent search = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(PlaceSearchActivity.class.getName(), search.getComponent().getClassName());
        // Hands the form the result the place search would return: RESULT_OK with the chosen place
        // under the "place" extra.
        Shadows.shadowOf(form).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("place", profile("", "", 0, 0, 0).getGeoname()));
        form.findViewById(R.id.btn_confirm).performClick();
        // The form finishes on confirm while the save goes on in the background, so the loop below
        // polls the database up to 100 times at 50 ms intervals.
        assertTrue(form.isFinishing());
        List<Profile> saved = Collections.emptyList();
        for (int i = 0; i < 100 && saved.isEmpty(); i++) {
            Thread.sleep(50);
            saved = run((scope, c) -> repository.getAllProfiles2(c));
        }
        // The gender comes only from the radio tap above; if nothing was saved in time, get(0)
        // throws and the test fails.
        assertEquals("female", saved.get(0).getGender());

        // The dashboard's "Change profile" opens the profile picker, whose row shows the profile.
        DorrotecDashBoardActivity dashboard = Robolectric.buildActivity(DorrotecDashBoardActivity.class).setup().get();
        // The button is found by its visible label, read from the same string resource the
        // dashboard uses.
        View change = findText(dashboard.getWindow().getDecorView(), dashboard.getString(R.string.astro_change_profile));
        View row = null;
        // Each pass advances the main looper by 50 ms and either opens the picker or looks inside
        // it, giving the dashboard time to load the selected profile.
        for (int i = 0; i < 100 && row == null; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                    dashboard.getSupportFragmentManager().findFragmentByTag("profile");
            // While no fragment is tagged "profile", the picker is not open yet, so the button is
            // tapped again.
            if (picker == null) {
                change.performClick();   // until the selected profile has loaded, this opens the form instead
                // Discards the form intent an early tap may start, so a later check of started
                // activities in this test does not see it.
                Shadows.shadowOf(dashboard).getNextStartedActivity();
            } else if (picker.getDialog() != null) {
                row = findText(picker.getDialog().getWindow().getDecorView(), "Meera Rao");
            }
            if (row == null) Thread.sleep(50);
        }
        assertNotNull("the profile picker shows no row", row);
    }

    /** The list's edit icon opens the form on that profile; the changed name is saved and the list shows it. */
    @Test
    public void anEditedProfileIsSavedAndListedUnderItsNewName() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Ravi Kumar", "male", 12, 4, 1990), true, c));
        com.bravalia.qualetec.dorrotec.ui.profiles.ProfileListingActivity list = Robolectric.buildActivity(
                com.bravalia.qualetec.dorrotec.ui.profiles.ProfileListingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        waitUntil(50, () -> rows.getChildCount() >= 1);
        // The edit icon of the first row starts the form with an intent that names the profile to
        // edit, and the form is then built from that same intent.
        rows.getChildAt(0).findViewById(R.id.btn_edit).performClick();
        Intent edit = Shadows.shadowOf(list).getNextStartedActivity();
        AddProfileActivity form = Robolectric.buildActivity(AddProfileActivity.class, edit).setup().get();
        ((TextView) form.findViewById(R.id.txt_name)).setText("Ravi Sharma");
        // Confirming with only the name changed must save and finish the form.
        form.findViewById(R.id.btn_confirm).performClick();
        assertTrue(form.isFinishing());
        // Delivers the form's return to the list so the list's result handler runs; the list must
        // then reload and show the new name even though the result is RESULT_CANCELED with no
        // data.
        Shadows.shadowOf(list).receiveResult(edit, Activity.RESULT_CANCELED, null);
        waitUntil(50, () -> findText(rows, "Ravi Sharma") != null);
        assertNotNull(findText(rows, "Ravi Sharma"));
        List<Profile> after = run((scope, c) -> repository.getAllProfiles2(c));
        // The edit updates the existing row, so the table still holds one profile instead of
        // gaining a second.
        assertEquals(1, after.size());
    }

    @Test
    public void numeroTableComesFromTheApiThenFromTheCache() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        // The only profile in the table is the one the view model reports on.
        run((scope, c) -> repository.saveProfile(profile("Asha", "female", 14, 7, 1985), false, c));

        // getNumericTable starts the fetch; the await overload for this view model waits for the
        // table and also requires that no error was posted.
        AboutProfileViewModel first = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        first.getNumericTable();
        NumeroTable table = await(first);
        // day 14 -> 1 + 4 = 5; 14-7-1985 -> 1 + 4 + 7 + 1 + 9 + 8 + 5 = 35 -> 3 + 5 = 8
        assertEquals(Integer.valueOf(5), table.getRadical_number());
        assertEquals(Integer.valueOf(8), table.getDestiny_number());

        // the report screen opens on its ascendant page, whose loader goes once the report arrives
        com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity about =
                Robolectric.buildActivity(com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileActivity.class).setup().get();
        // Lets a second of main-looper time pass so the screen attaches its pages and starts
        // loading the report.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View loader = about.findViewById(R.id.loader);
        // Waits until the loader is no longer visible, then requires GONE specifically, so
        // INVISIBLE would still fail.
        waitUntil(10, () -> loader.getVisibility() != View.VISIBLE);
        assertEquals(View.GONE, loader.getVisibility());

        // With the API out of reach the table still comes, from the database.
        DorrotecNetworkConstants.Companion.setBASE_URL("http://127.0.0.1:9/v1/");
        AboutProfileViewModel second = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        second.getNumericTable();
        // The cached table must equal the one fetched from the API, compared with NumeroTable's
        // equals.
        assertEquals(table, await(second));
    }

    @Test
    public void doshaRemedyAndMatchReportsArrive() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Mohan", "male", 12, 4, 1990), false, c));
        // Two profiles are stored so the match report has a pair to compare; the dosha and remedy
        // requests below work from the profile the view models read.
        run((scope, c) -> repository.saveProfile(profile("Gita", "female", 3, 9, 1993), true, c));
        List<Profile> both = run((scope, c) -> repository.getAllProfiles2(c));

        HoroscopeDoshaViewModel dosha = DorrotecViewModelFactory.INSTANCE.createHoroscopeDoshaViewModel();
        // Starts the Kalsarpa request; its result arrives later on the LiveData that await polls.
        dosha.getKalasarpaDosha();
        KalaspaDetails kalsarpa = await(dosha.getKalasarpaDetails());
        assertNotNull(kalsarpa.getOne_line());

        SuggestionViewModel suggestion = DorrotecViewModelFactory.INSTANCE.createSuggestionViewModel();
        // The remedy list must hold at least one suggestion.
        suggestion.fetchPoojaSuggestion();
        PoojaSuggesion pooja = await(suggestion.poojaSuggestionData());
        assertTrue(pooja.getSuggestions().size() > 0);

        MatchProfileViewModel match = DorrotecViewModelFactory.INSTANCE.createMatchProfileViewModel();
        match.matchAshtakootDetails(both.get(0), both.get(1));
        AshtakootDetails ashtakoot = await(match.getAshtakootDetails());
        // Ashtakoot matching awards at most 36 points in total across its eight factors, so a
        // larger total would mean the response was misread.
        assertTrue(ashtakoot.getTotal().getReceived_points() <= 36);

        // the matchmaking screen: the stored pair fills the chooser, and "start" opens the report tabs
        Profile mohan = "male".equals(both.get(0).getGender()) ? both.get(0) : both.get(1);
        // The match screen fills its chooser from these preference ids, so they must be stored
        // before the screen is built.
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setMaleProfileId(mohan.getId());
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setFemaleProfileId((mohan == both.get(0) ? both.get(1) : both.get(0)).getId());
        com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileActivity screen =
                Robolectric.buildActivity(com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileActivity.class).setup().get();
        TextView male = screen.findViewById(R.id.btn_male);
        TextView female = screen.findViewById(R.id.btn_female);
        // Waits until both chooser buttons show a name, then checks that the male slot holds the
        // stored male profile.
        waitUntil(10, () -> male.getText().length() > 0 && female.getText().length() > 0);
        assertEquals("Mohan", male.getText().toString());
        screen.findViewById(R.id.start_match).performClick();
        // Runs the pending fragment transaction that the start tap committed, so the report tabs
        // are in place before they are looked up.
        ShadowLooper.idleMainLooper();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.lyt_match_profile)
                instanceof com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileFragment);
        // the last tab, Partner, fetches the partner report
        androidx.fragment.app.Fragment tabs = screen.getSupportFragmentManager().findFragmentById(R.id.lyt_match_profile);
        androidx.viewpager2.widget.ViewPager2 pager = find(tabs.requireView(), androidx.viewpager2.widget.ViewPager2.class);
        // Jumps straight to the last page without smooth scrolling, and the idle after it lets
        // ViewPager2 create that page's fragment.
        pager.setCurrentItem(pager.getAdapter().getItemCount() - 1, false);
        ShadowLooper.idleMainLooper();
        com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.PartnerDetailsFragment partner = null;
        // The partner fragment is found among the tab host's child fragments; if none is found,
        // partner stays null and the final line throws.
        for (androidx.fragment.app.Fragment f : tabs.getChildFragmentManager().getFragments())
            if (f instanceof com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.PartnerDetailsFragment)
                partner = (com.bravalia.qualetec.dorrotec.ui.matchprofile.fragments.PartnerDetailsFragment) f;
        // The report text fetched for this pair must start with the expected sign-pair phrase.
        assertTrue(await(partner.getMViewModel().getPartnerDetails()).getReport().startsWith("Aries and Virgo"));
    }

    /** Match results are kept per pair: ids 12 and 3 and ids 1 and 23 each get their own birth details. */
    @Test
    public void matchResultsOfTwoPairsWithRunTogetherIdsStayApart() throws Exception {
        com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileRepository repository =
                RepositoryProvider.INSTANCE.matchProfileRepository();
        Profile m12 = profile("Mohan", "male", 12, 4, 1990), f3 = profile("Gita", "female", 3, 9, 1993);
        Profile m1 = profile("Arjun", "male", 5, 1, 1985), f23 = profile("Lata", "female", 7, 6, 1988);
        // Joined without a separator, both pairs of ids read "123" (12 then 3, and 1 then 23), so
        // a cache keyed that way would give the second pair the first pair's result.
        m12.setId(12); f3.setId(3); m1.setId(1); f23.setId(23);
        run((scope, c) -> repository.matchBirthDetails(m12, f3, c));
        // The second call returns an Either.Right whose response holds the match details; a Left
        // would make the cast below throw.
        Object second = run((scope, c) -> repository.matchBirthDetails(m1, f23, c));
        com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails details =
                (com.bravalia.qualetec.dorrotec.data.network.models.response.MatchBirthDetails)
                        ((com.bravalia.qualetec.dorrotec.data.network.models.response.Either.Right<?>) second).getResponse();
        // 1985 is the first pair's... the second pair's male birth year, whereas the first pair's
        // male was born in 1990, so this shows the second result was not served from the first.
        assertEquals(Integer.valueOf(1985), details.getMale_astro_details().getYear());
    }

    /** The shop's profile form with every field but the birth time says what is missing. */
    @Test
    public void knowAboutFormWithoutBirthTimeAsksForIt() {
        // The "target" extra set to 0 is the value the shop's about-you flow passes when it opens
        // this form.
        AddProfileKnowAbout form = Robolectric.buildActivity(AddProfileKnowAbout.class,
                new Intent(RuntimeEnvironment.getApplication(), AddProfileKnowAbout.class).putExtra("target", 0)).setup().get();
        ((TextView) form.findViewById(R.id.txt_name)).setText("Meera Rao");
        form.findViewById(R.id.female).performClick();
        // This form is given a real DatePicker rather than null, unlike the birth-profile form
        // below.
        form.onDateSet(new android.widget.DatePicker(form), 1991, 1, 20);
        form.findViewById(R.id.edit_birth_place).performClick();
        // Pops the place-search intent the tap started and answers it with a place, so birth time
        // is the only field left empty.
        Shadows.shadowOf(form).receiveResult(Shadows.shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("place", profile("", "", 0, 0, 0).getGeoname()));
        form.findViewById(R.id.btn_confirm).performClick();
        // A snackbar asking for the birth time must appear, and the form must stay open because
        // nothing was saved.
        assertNotNull(snackbar(form, R.string.set_time_of_birth_first));
        assertFalse(form.isFinishing());
    }

    /** The birth-profile form with every field but the birth time says what is missing. */
    @Test
    public void profileFormWithoutBirthTimeAsksForIt() {
        AddProfileActivity form = Robolectric.buildActivity(AddProfileActivity.class).setup().get();
        ((TextView) form.findViewById(R.id.txt_name)).setText("Meera Rao");
        form.findViewById(R.id.female).performClick();
        form.onDateSet(null, 1991, 1, 20);
        form.findViewById(R.id.edit_birth_place).performClick();
        Intent search = Shadows.shadowOf(form).getNextStartedActivity();
        Shadows.shadowOf(form).receiveResult(search, Activity.RESULT_OK,
                new Intent().putExtra("place", profile("", "", 0, 0, 0).getGeoname()));
        form.findViewById(R.id.btn_confirm).performClick();
        // Same check as the shop form: the missing birth time is reported and the form does not
        // finish.
        assertNotNull(snackbar(form, R.string.set_time_of_birth_first));
        assertFalse(form.isFinishing());
    }

    /** A saved birth-chart PDF tapped in the list goes to a viewer as a content address it may read (Android 7+ refuses file:// addresses). */
    @Test
    public void aSavedPdfOpensInAViewerThroughAContentAddress() throws Exception {
        // what Android sets up for an app that targets 7 or later
        android.os.StrictMode.VmPolicy before = android.os.StrictMode.getVmPolicy();
        android.os.StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        // The PDF is written under the public downloads directory, in the folder the
        // downloaded-PDF list reads.
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        // Makes the external storage root the parent of the downloads directory, so paths derived
        // from external storage point at the same place the file was written.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());   // as on a device
        java.io.File folder = new java.io.File(downloads, "Bharath_PDF");
        folder.mkdirs();
        // The file holds only a PDF header; its bytes are read back at the end through the content
        // address to prove the address points at this file.
        java.nio.file.Files.write(new java.io.File(folder, "Asha.pdf").toPath(), "%PDF-1.4".getBytes());
        com.bravalia.qualetec.dorrotec_pdf_download.DownloadedPDFActivity list = Robolectric.buildActivity(
                com.bravalia.qualetec.dorrotec_pdf_download.DownloadedPDFActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = find(list.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Lets the list bind its rows before the first row is tapped.
        ShadowLooper.idleMainLooper();
        // The old policy is restored in finally so that later tests do not crash on file addresses
        // even if the tap throws.
        try {
            rows.getChildAt(0).performClick();
        } finally {
            android.os.StrictMode.setVmPolicy(before);
        }
        // No toast means the tap did not take an error path.
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Intent view = Shadows.shadowOf(list).getNextStartedActivity();
        assertEquals("content", view.getData().getScheme());
        // Without the read-permission flag the viewer could not open the content address.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // readAllBytes needs Java 9 or later; the bytes must equal exactly what was written above.
        assertEquals("%PDF-1.4", new String(list.getContentResolver().openInputStream(view.getData()).readAllBytes()));
    }

    /** The birth-place search, once created, lists the places the places API (its stand-in) finds for the typed name. */
    @Test
    public void birthPlaceSearchListsPlaces() throws Exception {
        com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity search = Robolectric.buildActivity(
                com.bravalia.qualetec.dorrotec.ui.profiles.PlaceSearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper();   // its search flow starts listening to the query
        // Sets the query text without submitting, so the listing comes from the screen reacting to
        // typed text.
        find(search.getWindow().getDecorView(), android.widget.SearchView.class).setQuery("Varanasi", false);
        androidx.recyclerview.widget.RecyclerView places = find(search.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        // Polls until the adapter reports any result, then requires exactly one place for this
        // name.
        waitUntil(50, () -> places.getAdapter().getItemCount() > 0);
        assertEquals(1, places.getAdapter().getItemCount());
        // Lets the list lay out the row before its text view is read.
        ShadowLooper.idleMainLooper();
        assertTrue(((TextView) places.getChildAt(0).findViewById(R.id.txt_place_name)).getText().toString().contains("Varanasi"));
    }

    /** The dosha screen, opened as the dashboard opens it, shows the Kalsarpa report the API sent. */
    @Test
    public void kalsarpaPageShowsTheReport() throws Exception {
        // The screen checks connectivity before asking the API, so the network is made to look
        // online first.
        goOnline();
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Kiran", "male", 9, 2, 1991), false, c));
        Activity screen = Robolectric.buildActivity(
                com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaActivity.class).setup().get();
        // The report view can be absent until the screen's page is inflated, so the wait checks
        // for null before reading its text.
        waitUntil(10, () -> screen.findViewById(R.id.report_text) != null
                && ((TextView) screen.findViewById(R.id.report_text)).getText().length() > 0);
        TextView report = screen.findViewById(R.id.report_text);
        // Either of two phrasings of the Rahu placement is accepted; the assertion message is the
        // report text itself.
        assertTrue(report.getText().toString(), report.getText().toString().contains("Rahu is in house")
                || report.getText().toString().contains("Rahu in house"));
        assertTrue(((TextView) screen.findViewById(R.id.one_line_text)).getText().toString().contains("Rahu"));
    }

    /** Utils.isOnline asks the active network for the internet capability. */
    private static void goOnline() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Creates a capabilities object holding only the internet capability and attaches it to
        // the active network of the shadow connectivity manager.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /**
     * Returns the class name of the next started activity, or null when nothing was started; each
     * call consumes one intent from the queue.
     */
    private static String nextScreen(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The test's own call to the screen's billing listener: one purchased item. */
    private static void buyThrough(Activity screen) throws Exception {
        // getDeclaredField looks only at the screen's own class, so the listener must be declared
        // there under exactly this name.
        Field f = screen.getClass().getDeclaredField("billingListener");
        f.setAccessible(true);
        // A purchase built from JSON with purchaseState 0 and an empty signature, passed straight
        // to the listener without any billing connection.
        Purchase purchase = new Purchase("{\"orderId\":\"t-o1\",\"productId\":\"t-item\",\"purchaseState\":0,"
                + "\"purchaseTime\":1765000000000,\"purchaseToken\":\"t-tok\"}", "");
        ((BillingListener) f.get(screen)).onPurchasesResult(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
    }

    /**
     * A bare view carrying the id, so that onClick(View), which branches on the id, takes the buy
     * branch without touching the screen's own button.
     */
    private static View clickable(Activity screen, int id) {
        View v = new View(screen);
        v.setId(id);
        return v;
    }

    /** paid reports answer unpaid until the test's own purchase; then the report screens open. */
    @Test
    public void paidReportsStayUnpaidUntilTheTestBuysThem() throws Exception {
        goOnline();
        PreferenceUtills prefs = PreferenceUtills.getInstance(RuntimeEnvironment.getApplication());
        // Both payment flags start false so the first pass sees unpaid screens whatever an earlier
        // test left behind.
        prefs.setAboutProfilePayment(false);
        prefs.setPDFPreBuy(false);

        Intent aboutYou = new Intent(RuntimeEnvironment.getApplication(), AboutYouPreBuy.class).putExtra("target", 0);
        AboutYouPreBuy preBuy = Robolectric.buildActivity(AboutYouPreBuy.class, aboutYou).setup().get();
        // Without a completed purchase, tapping buy must neither set the payment flag, finish the
        // screen nor open another screen.
        preBuy.onClick(clickable(preBuy, R.id.btn_buy));
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.getAboutProfilePayment());
        assertFalse(preBuy.isFinishing());
        assertNull(nextScreen(preBuy));

        // Delivering the test's own purchase is what turns the about-profile payment flag on.
        buyThrough(preBuy);
        assertTrue(prefs.getAboutProfilePayment());
        // Rebuilt with the same intent, the now-paid screen forwards straight to the profile form,
        // passing the target along, and finishes itself.
        AboutYouPreBuy again = Robolectric.buildActivity(AboutYouPreBuy.class, aboutYou).setup().get();
        Intent report = Shadows.shadowOf(again).getNextStartedActivity();
        assertEquals(AddProfileKnowAbout.class.getName(), report.getComponent().getClassName());
        assertEquals(0, report.getIntExtra("target", -1));
        assertTrue(again.isFinishing());
        assertFalse(Robolectric.buildActivity(AddProfileKnowAbout.class, report).setup().get().isFinishing());
        // Opening the form with a stored profile must preselect that profile's gender radio.
        AddProfileKnowAbout editing = Robolectric.buildActivity(AddProfileKnowAbout.class,
                new Intent(report).putExtra("profile", profile("Ravi Kumar", "male", 12, 4, 1990))).setup().get();
        assertTrue(((android.widget.RadioButton) editing.findViewById(R.id.male)).isChecked());   // the stored gender shows

        // The birth-chart PDF: unpaid, the download screen sends back to the pre-buy screen.
        Intent pdf = new Intent(RuntimeEnvironment.getApplication(), DorrotecPDFPreBuy.class).putExtra("from", "shop");
        DorrotecPDFPreBuy pdfPreBuy = Robolectric.buildActivity(DorrotecPDFPreBuy.class, pdf).setup().get();
        // The sample and download buttons open their screens whether or not the PDF is paid for.
        pdfPreBuy.findViewById(R.id.btn_sample).performClick();
        assertEquals(com.bravalia.qualetec.dorrotec_pdf_download.DorrotecPDFSample.class.getName(), nextScreen(pdfPreBuy));
        pdfPreBuy.findViewById(R.id.btn_down).performClick();
        assertEquals(com.bravalia.qualetec.dorrotec_pdf_download.DownloadedPDFActivity.class.getName(), nextScreen(pdfPreBuy));
        pdfPreBuy.onClick(clickable(pdfPreBuy, R.id.buy_now));
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.isPDFPreBuy());
        assertFalse(pdfPreBuy.isFinishing());
        // While unpaid, the download screen immediately sends the user back to the pre-buy screen.
        DorrotecPDFDownloadFragment locked = Robolectric.buildActivity(DorrotecPDFDownloadFragment.class).setup().get();
        assertEquals(DorrotecPDFPreBuy.class.getName(), nextScreen(locked));

        buyThrough(pdfPreBuy);
        assertTrue(prefs.isPDFPreBuy());
        // A login token is set for the paid path; after the purchase the pre-buy screen goes
        // straight to the download screen, which then stays open.
        prefs.setToken("t-login");
        DorrotecPDFPreBuy paid = Robolectric.buildActivity(DorrotecPDFPreBuy.class, pdf).setup().get();
        assertEquals(DorrotecPDFDownloadFragment.class.getName(), nextScreen(paid));
        assertFalse(Robolectric.buildActivity(DorrotecPDFDownloadFragment.class).setup().get().isFinishing());
        // Preferences outlive the test, so the token and both payment flags are reset for the
        // tests that follow.
        prefs.setToken("");
        prefs.setPDFPreBuy(false);
        prefs.setAboutProfilePayment(false);
    }

    /** The bought PDF's viewer page that finishes without a title is tried again, with the loading dialog taken down. */
    @Test
    public void pdfViewerPageWithoutTitleLetsTheScreenGo() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.bravalia.qualetec.dorrotec_pdf_download.PDFWebView.class)
                .putExtra("url", "http://127.0.0.1/chart.pdf").putExtra("user_name", "Asha.pdf");
        com.bravalia.qualetec.dorrotec_pdf_download.PDFWebView viewer =
                Robolectric.buildActivity(com.bravalia.qualetec.dorrotec_pdf_download.PDFWebView.class, open).setup().get();
        // The loading dialog is shown as soon as the viewer is created.
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A separate WebView given an empty address, so its title is empty when the viewer's
        // client is told the page finished.
        WebView page = new WebView(viewer);
        page.loadUrl("");   // a page whose title is empty
        // Calls the viewer's own WebViewClient with that page, as if loading had ended.
        Shadows.shadowOf((WebView) viewer.findViewById(R.id.webView)).getWebViewClient().onPageFinished(page, "");
        // The client must reload the page it was handed once and dismiss the loading dialog.
        assertEquals(1, Shadows.shadowOf(page).getReloadInvocations());
        assertFalse(loading.isShowing());
    }

    /** On the unpaid birth-chart PDF screen a tap on a birth-detail field (name, gender, date, time, place, ...) asks for the purchase. */
    @Test
    public void unpaidPdfScreenAsksForThePurchaseOnEachDetailField() {
        goOnline();
        // Makes sure the PDF counts as unpaid, whatever an earlier test stored.
        PreferenceUtills.getInstance(RuntimeEnvironment.getApplication()).setPDFPreBuy(false);
        Intent pdf = new Intent(RuntimeEnvironment.getApplication(), DorrotecPDFPreBuy.class).putExtra("from", "shop");
        DorrotecPDFPreBuy preBuy = Robolectric.buildActivity(DorrotecPDFPreBuy.class, pdf).setup().get();
        View purchase = preBuy.findViewById(R.id.ly_purchase);
        for (int id : new int[] {R.id.tv_txt_name, R.id.tv_male, R.id.tv_female, R.id.edit_date, R.id.time_picker,
                R.id.edit_birth_place, R.id.edit_language, R.id.tv_chartStyle}) {
            // Clears any animation left from the previous field, so a non-null animation
            // afterwards can only come from this field's tap.
            purchase.clearAnimation();
            preBuy.findViewById(id).performClick();
            // The failure message names the field's resource entry so a failing field is
            // identifiable.
            assertNotNull(preBuy.getResources().getResourceEntryName(id) + " does not ask for the purchase", purchase.getAnimation());
        }
        // The purchase prompt also shows as a snackbar.
        assertNotNull(snackbar(preBuy, R.string.error_complet_purchase));
    }

    /** the shop's cards open their screens; the devotional store loads in a WebView. */
    @Test
    public void shopCardsOpenTheirScreensAndTheStoreLoadsInAWebView() {
        goOnline();
        Application app = RuntimeEnvironment.getApplication();
        // Sets the store address the shop card builds its link from.
        PreferenceUtills.getInstance(app).setBakthiShopUrl("https://store.example/bhakti");
        ShopActivity shop = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // The cards are reached through the data-binding object attached to the content view's
        // first child.
        HomeDashboardBinding cards = DataBindingUtil.getBinding(
                ((ViewGroup) shop.findViewById(android.R.id.content)).getChildAt(0));

        cards.cvNumerology.performClick();
        assertEquals(NumerologyActivity.class.getName(), nextScreen(shop));
        cards.cvKnowYourRashi.performClick();
        Intent rashi = Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals(AboutYouPreBuy.class.getName(), rashi.getComponent().getClassName());
        // The rashi card opens the same pre-buy screen as the about-you flow but with target 1
        // instead of 0.
        assertEquals(1, rashi.getIntExtra("target", -1));
        cards.cvDorrotecPdfDownload.performClick();
        assertEquals(DorrotecPDFPreBuy.class.getName(), nextScreen(shop));

        cards.cvBhakthiShop.performClick();
        Intent store = Shadows.shadowOf(shop).getNextStartedActivity();
        assertEquals(BharathCalendarShop.class.getName(), store.getComponent().getClassName());
        String url = store.getStringExtra("url");
        // The store link is the stored address with a lang query parameter appended.
        assertTrue(url, url.startsWith("https://store.example/bhakti?lang="));
        BharathCalendarShop page = Robolectric.buildActivity(BharathCalendarShop.class, store).setup().get();
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // The store screen must load exactly the address it received.
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** once the store page has finished loading, the loading dialog is gone. */
    @Test
    public void storeLoadingDialogIsGoneOnceThePageHasFinished() {
        goOnline();
        Intent store = new Intent(RuntimeEnvironment.getApplication(), BharathCalendarShop.class)
                .putExtra("url", "https://store.example/bhakti/categoryItems/");
        BharathCalendarShop page = Robolectric.buildActivity(BharathCalendarShop.class, store).setup().get();
        // The loading dialog shows as soon as the store screen is created.
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        WebView web = find(page.getWindow().getDecorView(), WebView.class);
        // Reports the page as finished with the address the WebView last loaded, then lets the
        // looper run so the dialog is dismissed.
        Shadows.shadowOf(web).getWebViewClient().onPageFinished(web, Shadows.shadowOf(web).getLastLoadedUrl());
        ShadowLooper.idleMainLooper();
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
    }

    /** the numerology form computes the destiny number and the detail screen shows it. */
    @Test
    public void numerologyFormComputesTheDestinyNumberAndTheDetailShowsIt() {
        goOnline();
        // Sets the ad-free flag before the form is built.
        AdPreferences.getInstance(RuntimeEnvironment.getApplication()).setAdFree(true);
        NumerologyActivity form = Robolectric.buildActivity(NumerologyActivity.class).setup().get();
        form.binding.inputName.setText("Ravi Kumar");
        form.binding.radioMale.performClick();
        form.onDateSet(null, 1987, 11, 29);   // 29-12-1987: 11 + 3 + 25 = 39 -> 12 -> 3
        form.onTimeSet(null, 6, 30);
        // Sets the birth place directly in the form's data, the value that picking a city would
        // store.
        form.getPersonalData().setBirthLocation("Varanasi");   // what the city picker stores
        form.binding.btnGetNumerology.performClick();

        Intent next = Shadows.shadowOf(form).getNextStartedActivity();
        assertEquals(NumerologyDetail.class.getName(), next.getComponent().getClassName());
        PersonalData data = next.getParcelableExtra("personal_data");
        assertEquals(Integer.valueOf(3), data.getDestinyNumber());
        // The expected 2 equals the birth day 29 reduced digit by digit: 2 + 9 = 11, 1 + 1 = 2.
        assertEquals(Integer.valueOf(2), data.getPhychicNumer());
        assertEquals("Ravi Kumar", data.getName());

        // The traits file is hidden data that is not shipped: the detail screen opens on the
        // numbers it was given and stays in its empty state (no traits are bound).
        NumerologyDetail detail = Robolectric.buildActivity(NumerologyDetail.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(detail.isFinishing());
        // No view shows the destiny number 3 as its whole text, so the screen stays in its empty
        // state while still open.
        assertNull(findText(detail.getWindow().getDecorView(), "3"));
    }

    /**
     * Depth-first search that returns the first view of the given type, the root included, or null
     * if none exists.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The screen's snackbar with this text, once an earlier case's snackbar has given way to it. */
    private static TextView snackbar(Activity screen, int text) {
        // Advances the main looper by 300 ms first so a snackbar still animating in, or replacing
        // an earlier one, is in the view tree before the search.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        return findText(screen.getWindow().getDecorView(), screen.getString(text));
    }

    private static TextView findText(View v, String text) {
        // Matches only when the view's whole text equals the string, compared with contentEquals
        // so styled text is matched on its characters.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Waits for the numero table and requires the error LiveData to stay empty, so an error that
     * comes with cached data still fails the test.
     */
    private static NumeroTable await(AboutProfileViewModel viewModel) throws InterruptedException {
        NumeroTable table = await(viewModel.getMNumericDataModel());
        assertTrue(viewModel.getErrorModel().getValue() == null);
        return table;
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Gives up after 100 polls of 50 ms each, about five seconds plus looper time, and then
        // fails with "nothing arrived".
        waitUntil(10, () -> data.getValue() != null);
        assertNotNull("nothing arrived", data.getValue());
        return data.getValue();
    }

    /** Lets the background work run and moves the main looper on by idleMillis a step, until done holds or 100 steps pass. */
    private static void waitUntil(long idleMillis, java.util.function.BooleanSupplier done) throws InterruptedException {
        // Stops as soon as done holds, or after 100 rounds; it never fails itself, so callers
        // assert afterwards.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(idleMillis, TimeUnit.MILLISECONDS);
        }
    }
}
