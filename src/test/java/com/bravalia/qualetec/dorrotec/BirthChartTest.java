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
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileViewModel;
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileRemoteRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.astrology.AstrologyApiStandIn;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.Continuation;

/**
 * Birth-chart jobs on profiles made here: the profiles kept in the dorrotec database (add, search,
 * select, delete), and a report for the selected profile fetched from the astrology API's
 * stand-in, then served from the database cache.
 */
@RunWith(RobolectricTestRunner.class)
public class BirthChartTest {

    private AstrologyApiStandIn astrology;

    @Before
    public void startStandIn() throws Exception {
        astrology = new AstrologyApiStandIn();
        DorrotecNetworkConstants.Companion.setBASE_URL(astrology.baseUrl());
    }

    @After
    public void stopStandIn() {
        astrology.stop();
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
        run((scope, c) -> repository.saveProfile(profile("Asha", "female", 29, 2, 1996), false, c));

        AboutProfileViewModel first = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        first.getNumericTable();
        NumeroTable table = await(first);
        // 29 -> 2 + 9 = 11 -> 2; 2 + 9 + 1 + 9 + 9 + 6 = 36 -> 9
        assertEquals(Integer.valueOf(2), table.getRadical_number());
        assertEquals(Integer.valueOf(9), table.getDestiny_number());
        assertEquals(1, astrology.callCount("numero_table"));

        AboutProfileViewModel second = DorrotecViewModelFactory.INSTANCE.createAboutProfileViewModel();
        second.getNumericTable();
        assertEquals(table, await(second));
        assertEquals(1, astrology.callCount("numero_table"));
    }

    private static NumeroTable await(AboutProfileViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 100 && viewModel.getMNumericDataModel().getValue() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        NumeroTable table = viewModel.getMNumericDataModel().getValue();
        assertNotNull("no numero table arrived", table);
        assertTrue(viewModel.getErrorModel().getValue() == null);
        return table;
    }
}
