package com.bravalia.qualetec.dorrotec;

import static org.junit.Assert.assertEquals;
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

import androidx.lifecycle.LiveData;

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

    @Before
    public void pointAppAtBackend() {
        BackendSettings.pointAppAt(RuntimeEnvironment.getApplication(), BackendServer.start());
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    private static Profile profile(String name, String gender, int day, int month, int year) {
        Candidate place = new Candidate("Varanasi, India",
                new Geometry(new Location(25.3, 83.0), null), "Varanasi", "5.5");
        return new Profile(day, month, year, 6, 30, place, name, 0, gender, null);
    }

    @Test
    public void profilesAreAddedSearchedSelectedAndDeleted() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Ravi Kumar", "male", 12, 4, 1990), true, c));
        run((scope, c) -> repository.saveProfile(profile("Sita Devi", "female", 3, 9, 1993), true, c));

        List<Profile> all = run((scope, c) -> repository.getAllProfiles2(c));
        assertEquals(2, all.size());
        List<Profile> found = run((scope, c) -> repository.getAllProfilesByName("Sita", c));
        assertEquals(1, found.size());
        Profile sita = found.get(0);
        assertEquals("Varanasi", sita.getGeoname().getName());

        run((scope, c) -> repository.selectProfile(sita, c));
        Profile selected = run((scope, c) -> repository.getSelectedP(c));
        assertEquals("Sita Devi", selected.getName());

        run((scope, c) -> repository.deleteProfile(sita, c));
        List<Profile> left = run((scope, c) -> repository.getAllProfiles2(c));
        assertEquals(1, left.size());
        assertEquals("Ravi Kumar", left.get(0).getName());
        assertNull(run((scope, c) -> repository.getProfileDao().getSelectedProfile()));
    }

    @Test
    public void numeroTableComesFromTheApiThenFromTheCache() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Asha", "female", 14, 7, 1985), false, c));

        AboutProfileViewModel first = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        first.getNumericTable();
        NumeroTable table = await(first);
        // day 14 -> 1 + 4 = 5; 14-7-1985 -> 1 + 4 + 7 + 1 + 9 + 8 + 5 = 35 -> 3 + 5 = 8
        assertEquals(Integer.valueOf(5), table.getRadical_number());
        assertEquals(Integer.valueOf(8), table.getDestiny_number());

        // With the API out of reach the table still comes, from the database.
        DorrotecNetworkConstants.Companion.setBASE_URL("http://127.0.0.1:9/v1/");
        AboutProfileViewModel second = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        second.getNumericTable();
        assertEquals(table, await(second));
    }

    @Test
    public void doshaRemedyAndMatchReportsArrive() throws Exception {
        ProfileRemoteRepository repository = RepositoryProvider.INSTANCE.profileRemoteRepository();
        run((scope, c) -> { repository.getProfileDao().deleteAllProfiles(); return null; });
        run((scope, c) -> repository.saveProfile(profile("Mohan", "male", 5, 1, 1988), false, c));
        run((scope, c) -> repository.saveProfile(profile("Gita", "female", 20, 6, 1990), true, c));
        List<Profile> both = run((scope, c) -> repository.getAllProfiles2(c));

        HoroscopeDoshaViewModel dosha = DorrotecViewModelFactory.INSTANCE.createHoroscopeDoshaViewModel();
        dosha.getKalasarpaDosha();
        KalaspaDetails kalsarpa = await(dosha.getKalasarpaDetails());
        assertNotNull(kalsarpa.getOne_line());

        SuggestionViewModel suggestion = DorrotecViewModelFactory.INSTANCE.createSuggestionViewModel();
        suggestion.fetchPoojaSuggestion();
        PoojaSuggesion pooja = await(suggestion.poojaSuggestionData());
        assertTrue(pooja.getSuggestions().size() > 0);

        MatchProfileViewModel match = DorrotecViewModelFactory.INSTANCE.createMatchProfileViewModel();
        match.matchAshtakootDetails(both.get(0), both.get(1));
        AshtakootDetails ashtakoot = await(match.getAshtakootDetails());
        assertTrue(ashtakoot.getTotal().getReceived_points() <= 36);
    }

    private static NumeroTable await(AboutProfileViewModel viewModel) throws InterruptedException {
        NumeroTable table = await(viewModel.getMNumericDataModel());
        assertTrue(viewModel.getErrorModel().getValue() == null);
        return table;
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        assertNotNull("nothing arrived", data.getValue());
        return data.getValue();
    }
}
