/*
 * Runs the app's social, profile, event, article, post, contest, banner, store and promotion flows
 * under Robolectric against the server that BackendServer.start() yields, driving the app's own
 * view models, repositories and activities. Before each test the app is pointed at that server,
 * and the shadow connectivity service is made to report an internet-capable network. Replies are
 * caught in AtomicReference holders and polled by await or waitFor, which pump the main looper
 * between short sleeps because a reply may arrive on the main thread or on an OkHttp worker
 * thread. Most flows start with signIn, which leaves the user in Utils' stored user that later
 * calls read, so signing in a second user makes that user the acting one. Private view fields are
 * reached by reflection through field.
 */
package com.bravalia.qualetec.socialEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.app.contest.ContestBeen;
import com.bravalia.qualetec.articlefeature.dataclass.Article;
import com.app.contest.ParticipantsBeen;
import com.bravalia.qualetec.Utilis.DateSort;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.login.CreateUserViewModel;
import com.bravalia.qualetec.account.rest.user.CreateUserResponse;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.data.CategoryPostRepository;
import com.bravalia.qualetec.dailyshare.data.model.response.CountRequest;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.dana.socialevent.beens.Location;
import com.dana.socialevent.beens.RequestPopularEventsBeen;
import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.promotion_lib.model.PromotionResponseData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.article.ArticleCallback;
import app.listener.PromotionListener;
import app.promotion.PromotionRepository;
import app.social.UserViewModel;
import app.socialevent.api.SocialEventRepository;
import app.viewmodel.ContestViewModel;
import com.bravalia.qualetec.socialEvent.eventlisting.SocialEventViewModel;
import article.repository.ArticleRepository;
import backend.BackendServer;
import backend.BackendSettings;

/**
 * The social and content part through the app's own view models, repositories
 * and screens, against the backend replacement; signed in through the app's stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialContentTest {

    /**
     * Robolectric's application for the running test; setup, intents, system services and resource
     * lookups all go through it.
     */
    private final Application application = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test, so each test starts with an app pointed at a freshly started server
     * and a device that reports itself online; tests that need offline behaviour change the
     * capabilities afterwards.
     */
    @Before
    public void pointAppAtBackend() {
        // The app is pointed at the started server before any screen or repository in the test is
        // built.
        BackendSettings.pointAppAt(application, BackendServer.start());
        // the device is online (Utils.isOnline asks for an internet-capable active network)
        android.net.ConnectivityManager cm = application.getSystemService(android.net.ConnectivityManager.class);
        // Builds capabilities that carry only NET_CAPABILITY_INTERNET and attaches them to the
        // active network; profileSaveOfflineClosesProgress shows the no-network toast appearing
        // once they are swapped for an empty set.
        android.net.NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        org.robolectric.Shadows.shadowOf(internet).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
    }

    /** Waits for the reply, running the main looper meanwhile (replies come there or, from Retrofit on the JVM, on OkHttp's threads). */
    private static <T> T await(AtomicReference<T> ref) {
        // Polls at most 300 times with a 20 ms sleep, about six seconds in all, and stops early
        // once the reference is set; an interrupt re-flags the thread and the loop carries on.
        for (int i = 0; i < 300 && ref.get() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // One more idle after the loop drains main-thread work the reply itself posted, such as
        // LiveData observers; the result is null when nothing arrived in time, which callers turn
        // into an assertion failure or an exception.
        ShadowLooper.idleMainLooper();
        return ref.get();
    }

    /** The login screens observe this (package-private) LiveData of their view model. */
    @SuppressWarnings("unchecked")
    private static androidx.lifecycle.MutableLiveData<CreateUserResponse> userLiveData(CreateUserViewModel login) {
        // Reflection is needed because CreateUserViewModel lives in another package, so its
        // package-private field cannot be read directly; a renamed or removed field surfaces as an
        // AssertionError wrapping the reflective exception.
        try {
            java.lang.reflect.Field f = CreateUserViewModel.class.getDeclaredField("userLiveData");
            f.setAccessible(true);
            return (androidx.lifecycle.MutableLiveData<CreateUserResponse>) f.get(login);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers (or finds) the user on the main API the way the login screens do, and stores it. */
    private UserBeeen signIn(String email, String firstName) {
        // Only email and first name are set; the same email must map to the same user id on
        // repeated sign-ins and a different email to a new id.
        UserBeeen user = new UserBeeen();
        user.setUserEmail(email);
        user.setFirstName(firstName);
        CreateUserViewModel login = new CreateUserViewModel();
        AtomicReference<CreateUserResponse> reply = new AtomicReference<>();
        // The observer is attached before createUser so the reply is caught however soon it is
        // posted; observeForever needs no lifecycle owner.
        userLiveData(login).observeForever(r -> reply.set(r));
        login.createUser(user);
        // Only the reply's arrival is checked; the returned user is read back from Utils' stored
        // user, so this relies on createUser storing it by the time it posts the reply.
        assertNotNull("POST /api/user answered", await(reply));
        return Utils.getUserBeen();
    }

    /**
     * The payload is owned by the currently stored user, so a user must be signed in first; start
     * and end share one date with a 10:00 to 12:00 slot and the fixed category id c1.
     */
    private SocialEventsPayload payload(String title, LocalDate start, boolean verified) {
        SocialEventsPayload p = new SocialEventsPayload();
        p.language = "en";
        p.setUsersId(Utils.getUserBeen().getUserId());
        p.setTitle(title);
        p.setDescription(title + " for everyone");
        p.setCategoryId("c1");
        p.setStartDate(start.toString());
        p.setEndDate(start.toString());
        p.setStartTime("10:00");
        p.setEndTime("12:00");
        Location location = new Location();
        // Coordinates are longitude first, then latitude, matching the point at latitude 28.61 and
        // longitude 77.20 that the Explore queries search around, so events built here fall inside
        // those searches.
        location.coordinates = Arrays.asList(77.209, 28.6139);
        p.setLocation(location);
        p.setAddress("New Delhi");
        p.setStatus(true);
        // In exploreListsEventsAroundCity the featured assertions expect only the event built with
        // this flag set to true.
        p.setVerifiedEvent(verified);
        return p;
    }

    /** Creates the event as CreateSocialEventActivity does (app.social.SocialEventViewModel). */
    private void createEvent(SocialEventsPayload p) {
        // Success maps to TRUE and failure to FALSE; the assertEquals also fails on a timeout,
        // when await returns null. The app.social view model is used here, not the eventlisting
        // one imported by simple name.
        AtomicReference<Boolean> done = new AtomicReference<>();
        new app.social.SocialEventViewModel().loadList(new SocialEventRepository.PayloadCallback() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFailure() {
                done.set(false);
            }
        }, p);
        assertEquals(Boolean.TRUE, await(done));
    }

    /**
     * Adapts a reference to an EventListCallback; a failure stores an empty list so await stops
     * polling at once, and callers that read get(0) then fail on the index.
     */
    private SocialEventRepository.EventListCallback into(AtomicReference<List<SocialEventResponeBeen>> ref) {
        return new SocialEventRepository.EventListCallback() {
            @Override
            public void onSuccess(List<SocialEventResponeBeen> eventList) {
                ref.set(eventList);
            }

            @Override
            public void onFailure() {
                ref.set(Collections.emptyList());
            }
        };
    }

    /**
     * Maps events to their titles in list order so assertions can compare plain strings.
     */
    private static List<String> titles(List<SocialEventResponeBeen> events) {
        List<String> out = new ArrayList<>();
        for (SocialEventResponeBeen e : events) out.add(e.getTitle());
        return out;
    }

    // ------------------------------------------------------------------ sign-in, profiles, social events

    /** login registers the user on the main API, stores it, and finds it again next time. */
    @Test
    public void loginRegistersAndFindsUser() {
        // The first sign-in creates the user; repeating it with the same email must give the same
        // id, while another email must give a different one.
        UserBeeen first = signIn("meera@example.org", "Meera");
        assertNotNull(first.getUserId());
        assertEquals("Meera", first.getFirstName());
        UserBeeen again = signIn("meera@example.org", "Meera");
        assertEquals(first.getUserId(), again.getUserId());
        UserBeeen other = signIn("arjun@example.org", "Arjun");
        assertNotEquals(first.getUserId(), other.getUserId());
    }

    /** PhoneLoginActivity refuses a number that is not a phone number before any code is sent. */
    @Test
    public void phoneLoginRefusesBadNumber() {
        com.bravalia.qualetec.account.login.PhoneLoginActivity screen =
                Robolectric.buildActivity(com.bravalia.qualetec.account.login.PhoneLoginActivity.class).setup().get();
        // The binding is reached by reflection; five digits are too few for a phone number, so the
        // send click must raise the refusal toast.
        Object binding = field(screen, "binding");
        ((android.widget.EditText) field(binding, "phoneEditText")).setText("12345");
        screen.findViewById(com.bravalia.hindicalenders.R.id.btnSend).performClick();
        // Idling lets a posted toast show before its text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("Please enter correct number", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // from an event's login button (EventDetailActivity.openLogin) the event id goes on to the phone login
        com.bravalia.qualetec.account.login.LoginActivity login = Robolectric.buildActivity(com.bravalia.qualetec.account.login.LoginActivity.class,
                new android.content.Intent(application, com.bravalia.qualetec.account.login.LoginActivity.class).putExtra("isFromEvent", true).putExtra("eventID", "sevent7")).setup().get();
        ((android.widget.CheckBox) login.findViewById(com.bravalia.hindicalenders.R.id.checkbox)).setChecked(true);
        // The checkbox is ticked first; tapping the phone option must then start an activity whose
        // intent carries the same eventID extra LoginActivity was opened with.
        login.findViewById(com.bravalia.hindicalenders.R.id.tvPhone).performClick();
        assertEquals("sevent7", org.robolectric.Shadows.shadowOf(login).getNextStartedActivity().getStringExtra("eventID"));
    }

    /** a good number brings the code step; resend asks for a new code; back returns to the number; the code signs in. */
    @Test
    public void phoneLoginSendsCodeAndSignsIn() {
        com.bravalia.qualetec.account.login.PhoneLoginActivity screen =
                Robolectric.buildActivity(com.bravalia.qualetec.account.login.PhoneLoginActivity.class).setup().get();
        View numberBox = screen.findViewById(com.bravalia.hindicalenders.R.id.linPhone);
        View codeBox = screen.findViewById(com.bravalia.hindicalenders.R.id.linOtp);
        ((android.widget.EditText) screen.findViewById(com.bravalia.hindicalenders.R.id.etPhoneNumber)).setText("9876543210");
        screen.findViewById(com.bravalia.hindicalenders.R.id.btnSend).performClick();
        assertEquals(View.VISIBLE, codeBox.getVisibility());
        assertEquals(View.GONE, numberBox.getVisibility());
        // verificationId is read before and after resend; a different value shows that a fresh
        // code was requested.
        Object firstCode = field(screen, "verificationId");
        screen.findViewById(com.bravalia.hindicalenders.R.id.resenOtp).performClick();
        assertNotEquals(firstCode, field(screen, "verificationId"));

        // Back from the code step must return to the number step and keep the activity open
        // instead of finishing it.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        assertEquals(View.VISIBLE, numberBox.getVisibility());
        assertEquals(View.GONE, codeBox.getVisibility());

        screen.findViewById(com.bravalia.hindicalenders.R.id.btnSend).performClick();
        ((in.aabhasjindal.otptextview.OtpTextView) screen.findViewById(com.bravalia.hindicalenders.R.id.otpView)).setOTP("123456");
        AtomicReference<android.content.Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes the intent it returns, so compareAndSet keeps the first
        // one found across polls instead of losing it on a later call.
        waitFor(() -> {
            next.compareAndSet(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
            return next.get() != null;
        });
        assertEquals(com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity.class.getName(), next.get().getComponent().getClassName());
        // The stored mobile is the entered number with +91 in front, so 9876543210 becomes
        // +919876543210.
        assertEquals("+919876543210", Utils.getUserBeen().getUserMob());
    }

    /** ProfileViewActivity shows another user; follow adds the viewer to that user's followers. */
    @Test
    public void profileViewFollowsUser() {
        // Signing in the second user makes that user the viewer; the first user, passed as the
        // userBeen extra, is the profile being shown.
        UserBeeen kavya = signIn("kavya@example.org", "Kavya");
        signIn("rohan@example.org", "Rohan");
        com.bravalia.qualetec.account.profile.ProfileViewActivity screen = Robolectric.buildActivity(
                com.bravalia.qualetec.account.profile.ProfileViewActivity.class,
                new android.content.Intent(application, com.bravalia.qualetec.account.profile.ProfileViewActivity.class)
                        .putExtra("userBeen", kavya)).setup().get();
        app.databinding.UserCardBinding2 card = ((app.databinding.ProfileItemBinding6) field(screen, "binding")).followLayout;
        // titleText is expected to hold the follower count, 0 before following, locationText the
        // shown user's first name, and dateText the follow control.
        waitFor(() -> "0".equals(card.titleText.getText().toString()));
        assertEquals("Kavya", card.locationText.getText().toString());
        assertEquals(View.VISIBLE, card.dateText.getVisibility());      // follow

        // Clicking follow must raise the count to 1, hide dateText and show countText in its
        // place.
        card.dateText.performClick();
        waitFor(() -> "1".equals(card.titleText.getText().toString()));
        assertEquals(View.VISIBLE, card.countText.getVisibility());     // unfollow
        assertEquals(View.GONE, card.dateText.getVisibility());
    }

    /**
     * Searches the runtime class and then its superclasses for a declared field with this name, so
     * private fields declared on a base class are found too; the field is opened with
     * setAccessible before it is read.
     */
    private static Object field(Object owner, String name) {
        try {
            Class<?> c = owner.getClass();
            while (!java.util.Arrays.stream(c.getDeclaredFields()).anyMatch(x -> x.getName().equals(name))) c = c.getSuperclass();
            java.lang.reflect.Field f = c.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Works like await but for any condition: at most 300 polls 20 ms apart, about six seconds,
     * pumping the main looper each time; the final assertTrue fails the test if the condition
     * never held.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition met", condition.getAsBoolean());
    }

    /** a new user's profile needs a category, then is saved to the main API and goes on to language selection. */
    @Test
    public void newUserProfileIsCheckedThenSaved() {
        signIn("kavya@example.org", "Kavya");
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen = openProfileForm();
        app.databinding.EditProfileBaseBinding form = screen.getBinding();
        form.etUserName.setText("kavya.s");
        // With a user name but no category, the save must be refused with the category toast.
        form.btnSave.performClick();
        assertEquals("Please Select Category", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        // the category picker saves the ticked categories on continue
        com.bravalia.qualetec.account.profile.categories.SocialCategoryListActivity categories =
                Robolectric.buildActivity(com.bravalia.qualetec.account.profile.categories.SocialCategoryListActivity.class).setup().get();
        // Continue on the category list must finish that screen; the chosen category text is then
        // put on the form by hand.
        categories.findViewById(com.bravalia.hindicalenders.R.id.tvContinue).performClick();
        assertTrue(categories.isFinishing());
        form.tvCategory.setText("Bhajan");                               // as the category picker leaves it
        pickPune(screen);
        assertEquals("Pune", form.tvCity.getText().toString());
        form.btnSave.performClick();
        // Either a newly started screen or the form finishing counts as the end of the save.
        waitFor(() -> org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());
        assertEquals("kavya.s", Utils.getUserBeen().getUserName());
        // Signing in again with the same email fetches the user from the server, so the assertions
        // after it check what the server kept rather than only the local copy.
        assertEquals(Utils.getUserBeen().getUserId(), signIn("kavya@example.org", "Kavya").getUserId());
        assertEquals("kavya.s", Utils.getUserBeen().getUserName());   // the server kept the saved name
        assertEquals("Pune", Utils.getUserBeen().getCity());              // and the picked city and place
        // The Address built in pickPune has latitude 18.52 and longitude 73.86, so the saved
        // coordinates come back longitude first as [73.86, 18.52].
        assertEquals(Arrays.asList(73.86, 18.52), Utils.getUserBeen().getLocation().getCoordinates());
    }

    /** Picks Pune on the profile form: the place sheet's "Select city" row opens the city picker. */
    @SuppressWarnings("unchecked")
    private static void pickPune(com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen) {
        // Tapping the city field shows the place sheet tagged citySelectionFragment; its tabs row
        // opens the city picker.
        screen.getBinding().tvCity.performClick();
        ShadowLooper.idleMainLooper();
        ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("citySelectionFragment"))
                .requireDialog().findViewById(com.bravalia.hindicalenders.R.id.tabs).performClick();
        ShadowLooper.idleMainLooper();
        // The last CitySelectionFragment in the fragment manager is taken as the picker.
        androidx.fragment.app.Fragment picker = null;
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            if (f instanceof com.bravalia.qualetec.cityselection.CitySelectionFragment) picker = f;
        // This Address is appended to the picker's private places list, and clicking list position
        // 0 selects it, which picks Pune only while that list held nothing before the append.
        android.location.Address pune = new android.location.Address(java.util.Locale.ENGLISH);
        pune.setLocality("Pune");
        pune.setLatitude(18.52);
        pune.setLongitude(73.86);
        ((List<android.location.Address>) field(picker, "places")).add(pune);  // what the platform Geocoder finds for "Pune"
        ((android.widget.ListView) picker.requireView().findViewById(com.bravalia.hindicalenders.R.id.city_list)).performItemClick(null, 0, 0);
    }

    /** a birthday set before the city is picked is still saved after the form comes back from another screen. */
    @Test
    public void profileKeepsBirthdayAfterCityPick() {
        signIn("gopal@example.org", "Gopal");
        // The controller is kept so the same activity instance can be paused and resumed later in
        // the test.
        org.robolectric.android.controller.ActivityController<com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity> opened = profileForm();
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen = opened.get();
        app.databinding.EditProfileBaseBinding form = screen.getBinding();
        form.etUserName.setText("gopal.k");
        // onDateSet takes a zero-based month as Android's date picker gives it, so month 4 is
        // shown as 5 on the form and saved as 05.
        screen.onDateSet(null, 1990, 4, 14);                             // as the date picker leaves it
        pickPune(screen);
        // Pausing and resuming the same instance replays a return from another screen; the
        // birthday set earlier must survive onResume.
        opened.pause().resume();                                         // back from the rashi list
        form.tvCategory.setText("Bhajan");
        form.btnSave.performClick();
        waitFor(() -> org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity() != null || screen.isFinishing());
        assertEquals("14/5/1990", form.tvBirthDay.getText().toString());
        String saved = Utils.getUserBeen().getDob();                     // the server's saved profile
        assertNotNull(saved);
        assertTrue(saved, saved.startsWith("1990-05-14"));
        assertEquals("Pune", Utils.getUserBeen().getCity());
    }

    /** the profile picture opens the gallery of the user's own photos (external storage). */
    @Test
    public void profilePictureOpensUserGallery() {
        signIn("lata@example.org", "Lata");
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen = openProfileForm();
        screen.getBinding().imgPicture.performClick();
        android.content.Intent picker = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        // The picture tap must start ACTION_PICK over MediaStore's external images URI.
        assertEquals(android.content.Intent.ACTION_PICK, picker.getAction());
        assertEquals(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picker.getData());
    }

    /** saving the profile with no network says so and takes the progress dialog down again. */
    @Test
    public void profileSaveOfflineClosesProgress() {
        signIn("lata@example.org", "Lata");
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen = openProfileForm();
        app.databinding.EditProfileBaseBinding form = screen.getBinding();
        form.etUserName.setText("lata.m");
        form.tvCategory.setText("Bhajan");
        form.tvCity.setText("Pune");
        android.net.ConnectivityManager cm = application.getSystemService(android.net.ConnectivityManager.class);
        // Replacing the active network's capabilities with an empty set drops
        // NET_CAPABILITY_INTERNET, so the app's online check fails for the rest of this test.
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(),
                org.robolectric.shadows.ShadowNetworkCapabilities.newInstance());   // the device loses its internet
        form.btnSave.performClick();
        ShadowLooper.idleMainLooper();
        // The no-network toast must show and the progress dialog must be dismissed rather than
        // left open.
        assertEquals(application.getString(com.bravalia.hindicalenders.R.string.no_net_des), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getProgressDialog().isShowing());
    }

    /** the place sheet's current-location row asks for the device's location, on the profile form and on the event form. */
    @Test
    public void placeSheetCurrentLocationAsksForLocation() {
        signIn("uma.k@example.org", "Uma");
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity profile = openProfileForm();
        profile.getBinding().tvCity.performClick();
        useCurrentLocation(profile);

        // The event form opens the same citySelectionFragment sheet from its location row, so one
        // helper checks both screens.
        CreateSocialEventActivity event = Robolectric.buildActivity(CreateSocialEventActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        event.findViewById(com.bravalia.hindicalenders.R.id.ly_new_event_location).performClick();
        useCurrentLocation(event);
    }

    /** Taps the place sheet's current-location row; the screen then asks for the location permission, with no city picker. */
    private static void useCurrentLocation(androidx.fragment.app.FragmentActivity screen) {
        ShadowLooper.idleMainLooper();
        androidx.fragment.app.DialogFragment sheet = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("citySelectionFragment");
        // The sheet's first label must read the allow-location string before its row is tapped.
        assertEquals(screen.getString(com.bravalia.hindicalenders.R.string.allow_location),
                ((android.widget.TextView) sheet.requireDialog().findViewById(com.bravalia.hindicalenders.R.id.label1)).getText().toString());
        sheet.requireDialog().findViewById(com.bravalia.hindicalenders.R.id.panel).performClick();
        ShadowLooper.idleMainLooper();
        // No CitySelectionFragment may be present; the current-location row asks for the
        // permission instead of opening the city list.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments())
            assertFalse(f instanceof com.bravalia.qualetec.cityselection.CitySelectionFragment);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = org.robolectric.Shadows.shadowOf(screen).getLastRequestedPermission();
        assertNotNull("location permission asked", asked);
        // Exactly one permission, fine location, must have been requested.
        assertEquals(Collections.singletonList(android.Manifest.permission.ACCESS_FINE_LOCATION), Arrays.asList(asked.requestedPermissions));
    }

    /** a second photo picked replaces the first: the profile is saved once, with the photo picked last. */
    @Test
    public void profilePhotoPickedTwiceSavesLatestOnce() throws Exception {
        signIn("lata@example.org", "Lata");
        com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity screen = openProfileForm();
        app.databinding.EditProfileBaseBinding form = screen.getBinding();
        form.etUserName.setText("lata.m");
        form.tvCategory.setText("Bhajan");
        form.tvCity.setText("Pune");
        // Registers GalleryPhotos under the authority gallery.photos so the app can query a picked
        // photo's name and type; the bytes themselves come from the input stream supplier
        // registered for each URI.
        Robolectric.setupContentProvider(GalleryPhotos.class, "gallery.photos");
        // Each pass registers a URI whose content is the photo's own name as bytes, then answers
        // the picker intent with RESULT_OK and that URI, so the second pass, river, follows
        // temple.
        for (String photo : new String[]{"temple", "river"}) {
            android.net.Uri uri = android.net.Uri.parse("content://gallery.photos/" + photo);
            org.robolectric.Shadows.shadowOf(application.getContentResolver())
                    .registerInputStreamSupplier(uri, () -> new java.io.ByteArrayInputStream(photo.getBytes()));
            form.imgPicture.performClick();
            org.robolectric.Shadows.shadowOf(screen).receiveResult(org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity(),
                    android.app.Activity.RESULT_OK, new android.content.Intent().setData(uri));
        }
        form.btnSave.performClick();
        List<android.content.Intent> started = new ArrayList<>();
        // Drains every queued started intent into started on each call, so a second navigation
        // from a duplicate save is counted instead of being left in the queue.
        java.util.function.BooleanSupplier navigated = () -> {
            for (android.content.Intent next; (next = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()) != null; ) started.add(next);
            return !started.isEmpty();
        };
        waitFor(navigated);
        // After the first navigation the looper is pumped for 50 more rounds of 20 ms, about a
        // second, so a late second save has time to start another screen.
        for (int i = 0; i < 50; i++) {                                   // time enough for a second save to come back
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            navigated.getAsBoolean();
        }
        assertEquals(1, started.size());
        // The image at the saved URL must hold the bytes river, the photo picked last.
        try (java.io.InputStream saved = new java.net.URL(Utils.getUserBeen().getImageURL()).openStream()) {
            assertEquals("river", new String(saved.readAllBytes()));
        }
    }

    /** The gallery the picker returns from: each photo's name and type (its bytes are registered by the test). */
    public static class GalleryPhotos extends android.content.ContentProvider {
        /**
         * Returning true marks the provider ready once Robolectric sets it up.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor photo = new android.database.MatrixCursor(new String[]{
                    android.provider.OpenableColumns.DISPLAY_NAME, android.provider.MediaStore.MediaColumns.MIME_TYPE});
            photo.addRow(new Object[]{uri.getLastPathSegment() + ".jpg", "image/jpeg"});
            return photo;
        }

        @Override
        public String getType(android.net.Uri uri) {
            // Every URI reports image/jpeg, agreeing with the row query returns.
            return "image/jpeg";
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            // Writes change nothing: insert yields null, and delete and update report zero rows.
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** the signed-in user's ProfileFragment shows the user and the events they attend. */
    @Test
    public void profileFragmentShowsOwnEvents() {
        signIn("devotee@example.org", "Uma");
        // the profile made in CreateProfileActivity carries the user's place
        UserBeeen uma = Utils.getUserBeen();
        // Gives the stored user the same coordinates the event payload uses, as a profile made in
        // CreateProfileActivity would carry.
        com.bravalia.qualetec.account.rest.user.Location place = new com.bravalia.qualetec.account.rest.user.Location();
        place.setCoordinates(Arrays.asList(77.209, 28.6139));
        uma.setLocation(place);
        Utils.setUserBeen(uma);
        createEvent(payload("Kirtan night", LocalDate.now().plusDays(6), false));
        AtomicReference<List<SocialEventResponeBeen>> mine = new AtomicReference<>();
        // The test reads the signed-in user's own events through approveParticipant with the
        // usersId key; the first one is then marked attending.
        SocialEventRepository.getInstance().approveParticipant(into(mine), "usersId", Utils.getUserBeen().getUserId(), null, application);
        attend(await(mine).get(0).get_id(), "attending");

        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.bravalia.qualetec.account.profile.ProfileFragment profile = new com.bravalia.qualetec.account.profile.ProfileFragment();
        // commitNow attaches the fragment synchronously, so its binding exists when field reads it
        // on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        app.databinding.ContainerBaseBinding binding = (app.databinding.ContainerBaseBinding) field(profile, "binding");
        // The list turning visible is the sign that the events loaded; the name and the single
        // attended item are checked after it.
        waitFor(() -> binding.bannerBinding.listView.getVisibility() == View.VISIBLE);
        assertEquals("Uma", binding.contentBinding.timeText.getText().toString());
        assertEquals(1, binding.bannerBinding.listView.getAdapter().getItemCount());
        // valueFour and then valueSix must lead to a started screen whose eventType extra is the
        // my_events string.
        binding.bannerBinding.valueFour.performClick();                  // My Events, then View all
        binding.bannerBinding.valueSix.performClick();
        assertEquals(application.getString(com.bravalia.hindicalenders.R.string.my_events),
                org.robolectric.Shadows.shadowOf(host).getNextStartedActivity().getStringExtra("eventType"));
    }

    /**
     * Posts an attendance status through the eventlisting view model for the stored user.
     */
    private void attend(String eventId, String status) {
        RequstBodyAttendingStatus attend = new RequstBodyAttendingStatus();
        attend.setEventId(eventId);
        attend.setUsersId(Utils.getUserBeen().getUserId());
        attend.setStatus(status);
        AtomicReference<Object> posted = new AtomicReference<>();
        new SocialEventViewModel().updateAttendingStatus(attend, new SocialEventRepository.AttendingStatusCallback() {
            @Override
            public void onSuccess(com.dana.socialevent.beens.ResponseEventAttendingStatus response) {
                // A null response is stored as an empty string so await still ends; a failure
                // stores failed, which the assertion rejects.
                posted.set(response == null ? "" : response);
            }

            @Override
            public void onFailure() {
                posted.set("failed");
            }
        });
        assertNotEquals("failed", await(posted));
    }

    /** SelectCityActivity: "Select city" opens the city list; the city picked there goes into the stored profile and Continue shows. */
    @Test
    public void selectCityStoresPickedCity() {
        signIn("ravi@example.org", "Ravi");
        com.bravalia.qualetec.account.profile.location.SelectCityActivity screen = Robolectric.buildActivity(
                com.bravalia.qualetec.account.profile.location.SelectCityActivity.class).setup().get();
        // Tapping primary_text opens a dialog whose recycler is expected to list the
        // india_top_places array in order, so row 0 is the array's first entry.
        screen.findViewById(com.bravalia.hindicalenders.R.id.primary_text).performClick();
        ShadowLooper.idleMainLooper();
        androidx.recyclerview.widget.RecyclerView cities = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(com.bravalia.hindicalenders.R.id.recycler_view);
        String first = application.getResources().getStringArray(com.bravalia.hindicalenders.R.array.india_top_places)[0];
        cities.findViewHolderForAdapterPosition(0).itemView.findViewById(com.bravalia.hindicalenders.R.id.tvCity).performClick();
        // The stored profileobj preference must then contain that city's name, and tertiary_text
        // must become visible.
        assertTrue(com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance(application).getStringPreference("profileobj").contains(first));
        assertEquals(View.VISIBLE, screen.findViewById(com.bravalia.hindicalenders.R.id.tertiary_text).getVisibility());
    }

    /** SuggestedAccountsActivity lists the other users near the signed-in user. */
    @Test
    public void suggestedAccountsListsOtherUsers() {
        signIn("neighbour@example.org", "Sita");
        // The second sign-in becomes the viewer, and it is given a location so the search has a
        // point to look around.
        signIn("newcomer@example.org", "Hari");
        UserBeeen hari = Utils.getUserBeen();
        com.bravalia.qualetec.account.rest.user.Location place = new com.bravalia.qualetec.account.rest.user.Location();
        place.setCoordinates(Arrays.asList(77.209, 28.6139));
        hari.setLocation(place);
        Utils.setUserBeen(hari);

        com.bravalia.qualetec.account.profile.SuggestedAccountsActivity screen =
                Robolectric.buildActivity(com.bravalia.qualetec.account.profile.SuggestedAccountsActivity.class).setup().get();
        app.databinding.ProgressListBinding4 binding = (app.databinding.ProgressListBinding4) field(screen, "binding");
        // Waits until the adapter holds at least one account, then checks that the list shows and
        // the empty message is hidden.
        waitFor(() -> binding.recyclerView.getAdapter() != null && binding.recyclerView.getAdapter().getItemCount() >= 1);
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        assertEquals(View.GONE, binding.messageText.getVisibility());
    }

    /** Explore's lists (nearby, featured, popular, the user's upcoming) for the city. */
    @Test
    public void exploreListsEventsAroundCity() {
        signIn("organiser@example.org", "Devi");
        // One verified event three days ahead and one unverified event five days ahead, both at
        // the payload's coordinates.
        createEvent(payload("Ganga aarti", LocalDate.now().plusDays(3), true));
        createEvent(payload("Bhajan evening", LocalDate.now().plusDays(5), false));
        SocialEventViewModel explore = new SocialEventViewModel();
        String me = Utils.getUserBeen().getUserId();

        AtomicReference<List<SocialEventResponeBeen>> nearby = new AtomicReference<>();
        // createSocialEvent is the call whose result the test treats as the nearby list, searched
        // around latitude 28.61 and longitude 77.20 with distance 300000.0; both new events must
        // be in it.
        explore.createSocialEvent(into(nearby), true, 28.61, 77.20, 300000.0, null, "", me);
        assertTrue(titles(await(nearby)).containsAll(Arrays.asList("Ganga aarti", "Bhajan evening")));

        AtomicReference<List<SocialEventResponeBeen>> featured = new AtomicReference<>();
        // updateSocialEvent gives what the test treats as the featured list: the verified event
        // must be in it and the unverified one must not.
        explore.updateSocialEvent(into(featured), true, 28.61, 77.20, 300000.0, null, "", me, null, null, null);
        List<String> featuredTitles = titles(await(featured));
        assertTrue(featuredTitles.contains("Ganga aarti"));
        assertFalse(featuredTitles.contains("Bhajan evening"));

        AtomicReference<List<SocialEventResponeBeen>> popular = new AtomicReference<>();
        RequestPopularEventsBeen request = new RequestPopularEventsBeen();
        // The popular request uses a distance of 30000.0, a tenth of the nearby one, and sets
        // longitude through setLong; the unverified event must still be listed.
        request.distance = 30000.0;
        request.lat = 28.61;
        request.setLong(77.20);
        request.language = "en";
        request.userId = me;
        explore.fetchPopularEvents(into(popular), true, request);
        assertTrue(titles(await(popular)).contains("Bhajan evening"));

        // attending one event puts it in the user's upcoming list
        SocialEventResponeBeen aarti = null;
        // The event to attend is found by title in the nearby results, since its id is known only
        // from the server.
        for (SocialEventResponeBeen e : nearby.get()) if ("Ganga aarti".equals(e.getTitle())) aarti = e;
        RequstBodyAttendingStatus attend = new RequstBodyAttendingStatus();
        attend.setEventId(aarti.get_id());
        attend.setUsersId(me);
        attend.setStatus("attending");
        AtomicReference<Object> posted = new AtomicReference<>();
        explore.updateAttendingStatus(attend, new SocialEventRepository.AttendingStatusCallback() {
            @Override
            public void onSuccess(com.dana.socialevent.beens.ResponseEventAttendingStatus response) {
                posted.set(response == null ? "" : response);
            }

            @Override
            public void onFailure() {
                posted.set("failed");
            }
        });
        assertNotEquals("failed", await(posted));
        AtomicReference<List<SocialEventResponeBeen>> upcoming = new AtomicReference<>();
        // After attending, the upcoming list must hold exactly that one event and not the event
        // that was not attended.
        explore.loadEventsForUser("upcoming", into(upcoming));
        assertEquals(Collections.singletonList("Ganga aarti"), titles(await(upcoming)));
    }

    /** EventDetailActivity shows the event held for it, with its organiser. */
    @Test
    public void eventDetailShowsEvent() {
        signIn("host@example.org", "Lata");
        createEvent(payload("Satsang at the temple", LocalDate.now().plusDays(2), true));
        AtomicReference<List<SocialEventResponeBeen>> mine = new AtomicReference<>();
        SocialEventRepository.getInstance().approveParticipant(into(mine), "usersId", Utils.getUserBeen().getUserId(), null, application);
        SocialEventResponeBeen event = await(mine).get(0);
        // setEvent on a fresh UserViewModel holds the event for EventDetailActivity, so it is
        // called before the activity is set up.
        new UserViewModel().setEvent(event);

        EventDetailActivity screen = Robolectric.buildActivity(EventDetailActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // footnoteText must show the title and footnoteFour the organiser's first name.
        assertEquals("Satsang at the temple", screen.binding.includedLayout.footnoteText.getText().toString());
        assertEquals("Lata", screen.binding.includedLayout.footnoteFour.getText().toString());
        // the owner may edit and delete
        assertEquals(View.VISIBLE, screen.binding.includedLayout.detailText.getVisibility());
    }

    /** CreateSocialEventActivity refuses an empty title, then saves the filled form. */
    @Test
    public void createEventScreenChecksTitleThenSaves() {
        signIn("planner@example.org", "Radha");
        CreateSocialEventActivity screen = Robolectric.buildActivity(CreateSocialEventActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        app.databinding.SettingsFormBinding form = screen.binding.header;
        // Text goes into phoneEdit, yet the save click still raises the title toast, so phoneEdit
        // is not the title field; addressEdit, filled next, is the one whose text becomes the
        // saved title.
        form.phoneEdit.setText("Songs at the community hall");
        form.titleText.performClick();                                   // save
        assertEquals("Title Required", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        form.addressEdit.setText("Community bhajan");
        form.valueTwoText.setText("Puja");                               // as the category picker leaves it
        // The tag carries the category id c1 alongside the shown name.
        form.valueTwoText.setTag("c1");
        // Dates and times are written straight into the activity's fields, eight days ahead and
        // 18:00 to 20:00, so the pickers are skipped.
        screen.startDate = screen.endDate = LocalDate.now().plusDays(8).toString();   // as the date and time pickers leave them
        screen.startTime = "18:00";
        screen.endTime = "20:00";
        form.valueSevenText.setText("Jaipur");
        form.nameEdit.setText("Ward 4 hall");
        form.titleText.performClick();
        // (the screen's success toast and finish run in Retrofit's callback, which on the JVM comes on
        // OkHttp's thread rather than Android's main thread; the saved event is what is checked here)
        AtomicReference<List<SocialEventResponeBeen>> mine = new AtomicReference<>();
        // Polls the user's events at most 50 times; mine is cleared before each request so await
        // waits for that reply, and the loop stops once a non-empty list arrives.
        for (int i = 0; i < 50 && (mine.get() == null || mine.get().isEmpty()); i++) {
            mine.set(null);
            SocialEventRepository.getInstance().approveParticipant(into(mine), "usersId", Utils.getUserBeen().getUserId(), null, application);
            await(mine);
        }
        assertEquals(Collections.singletonList("Community bhajan"), titles(mine.get()));
        // nameEdit's text is expected back as the event's address2.
        assertEquals("Ward 4 hall", mine.get().get(0).getAddress2());
    }

    /** following the organiser from the event makes the viewer one of the organiser's followers. */
    @Test
    public void eventDetailFollowsOrganiser() {
        // The organiser creates the event; signing in the guest afterwards makes the guest the
        // acting viewer.
        String organiser = signIn("pandit@example.org", "Mohan").getUserId();
        createEvent(payload("Havan at dawn", LocalDate.now().plusDays(1), false));
        AtomicReference<List<SocialEventResponeBeen>> theirs = new AtomicReference<>();
        SocialEventRepository.getInstance().approveParticipant(into(theirs), "usersId", organiser, null, application);
        SocialEventResponeBeen event = await(theirs).get(0);
        String viewer = signIn("guest@example.org", "Asha").getUserId();
        new UserViewModel().setEvent(event);

        EventDetailActivity screen = Robolectric.buildActivity(EventDetailActivity.class).setup().get();
        // valueSevenText is the follow control and footnoteThree the following mark; the waits
        // cover the screen loading its follow state.
        waitFor(() -> screen.binding.includedLayout.valueSevenText.getVisibility() == View.VISIBLE);   // follow
        screen.binding.includedLayout.valueSevenText.performClick();
        waitFor(() -> screen.binding.includedLayout.footnoteThree.getVisibility() == View.VISIBLE);    // following

        AtomicReference<List<com.bravalia.qualetec.account.rest.user.ResponseFollow>> followers = new AtomicReference<>();
        // loadFollowings with false is the call the test expects to list the organiser's
        // followers; the only follower must be the guest.
        new UserViewModel().loadFollowings(organiser, false, new ResponseListner<List<com.bravalia.qualetec.account.rest.user.ResponseFollow>>() {
            @Override
            public void onSuccess(List<com.bravalia.qualetec.account.rest.user.ResponseFollow> response) {
                followers.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
                followers.set(Collections.emptyList());
            }
        });
        assertEquals(1, await(followers).size());
        assertEquals(viewer, followers.get().get(0).get_id());
    }

    /** an event created then edited is found with its new title; a delete removes it. */
    @Test
    public void createEditAndDeleteEvent() {
        signIn("creator@example.org", "Nisha");
        createEvent(payload("Yoga by the lake", LocalDate.now().plusDays(4), false));
        AtomicReference<List<SocialEventResponeBeen>> mine = new AtomicReference<>();
        SocialEventRepository.getInstance().approveParticipant(into(mine), "usersId", Utils.getUserBeen().getUserId(), null, application);
        SocialEventResponeBeen created = await(mine).get(0);

        AtomicReference<SocialEventResponeBeen> edited = new AtomicReference<>();
        // updateData sends a whole new payload for the existing id; the returned event must carry
        // the new title, and a failure stores an empty bean so the assertion fails instead of
        // timing out.
        new app.social.SocialEventViewModel().updateData(created.get_id(), new SocialEventRepository.SingleEventCallback() {
            @Override
            public void onSuccess(SocialEventResponeBeen been) {
                edited.set(been);
            }

            @Override
            public void onFailure() {
                edited.set(new SocialEventResponeBeen());
            }
        }, payload("Yoga at sunrise", LocalDate.now().plusDays(4), false));
        assertEquals("Yoga at sunrise", await(edited).getTitle());

        AtomicReference<Boolean> deleted = new AtomicReference<>();
        // loadEvents on UserViewModel, given the event id and a DeleteCallback, is the call this
        // test uses to delete the event; the user's event list must then be empty.
        new UserViewModel().loadEvents(created.get_id(), new SocialEventRepository.DeleteCallback() {
            @Override
            public void onSuccess() {
                deleted.set(true);
            }

            @Override
            public void onFailure() {
                deleted.set(false);
            }
        });
        assertEquals(Boolean.TRUE, await(deleted));
        AtomicReference<List<SocialEventResponeBeen>> after = new AtomicReference<>();
        SocialEventRepository.getInstance().approveParticipant(into(after), "usersId", Utils.getUserBeen().getUserId(), null, application);
        assertTrue(await(after).isEmpty());
    }

    // ------------------------------------------------------------------ articles, posts, contests, store, promotions

    /** a category's articles and one article's detail. */
    @Test
    public void articlesOfCategoryAndDetail() {
        AtomicReference<List<Article>> list = new AtomicReference<>();
        // Loads the articles of category ac1; a failure gives an empty list, so get(0) below
        // throws.
        ArticleRepository.getInstance().fetchCategoryArticles(new ArticleCallback() {
            @Override
            public void onSuccess(List<Article> articles) {
                list.set(articles);
            }

            @Override
            public void onFail(Throwable e) {
                list.set(Collections.emptyList());
            }
        }, application, "ac1");
        Article first = await(list).get(0);
        assertNotNull(first._id);

        AtomicReference<com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData> detail = new AtomicReference<>();
        // The first article's _id drives the detail request, and the detail's name must equal the
        // name in the list.
        ArticleRepository.getInstance().fetchDetailArticle(new app.article.ui.DetailArticleCallback() {
            @Override
            public void onSuccess(com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData data) {
                detail.set(data);
            }

            @Override
            public void onFail(Throwable throwable) {
                detail.set(new com.bravalia.qualetec.articlefeature.dataclass.DetailArticleData());
            }
        }, application, first._id);
        assertEquals(first.name, await(detail).name);
    }

    /** a status category's posts, paged by 10, and a share counted on the post. */
    @Test
    public void statusPostsAndShareCount() {
        CategoryPostRepository repository = CategoryPostRepository.Companion.getCategoryPostRepository();
        AtomicReference<Posts> posts = new AtomicReference<>();
        // Asks for category sc1 at offset 0 with size 10 and empty language and order strings; a
        // failure leaves the reference null, which await returns after its timeout.
        repository.getPosts(new ResponseListner<Posts>() {
            @Override
            public void onSuccess(Posts response) {
                posts.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, "sc1", 0, 10, "", "");
        List<PostRows> rows = await(posts).getData().rows;
        assertFalse(rows.isEmpty());
        // A size of 10 allows at most 10 rows back.
        assertTrue(rows.size() <= 10);

        AtomicReference<PostRows> counted = new AtomicReference<>();
        // Posts a CountRequest for the first row's id; only a non-null reply is checked.
        repository.updatePost(new ResponseListner<PostRows>() {
            @Override
            public void onSuccess(PostRows response) {
                counted.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, rows.get(0).get_id(), new CountRequest(new CountRequest.Count("0", "0", "1")));
        assertNotNull(await(counted));

        // a tag opens its posts
        AtomicReference<Posts> tagged = new AtomicReference<>();
        // Tag pages take offset and size before the tag and the language.
        repository.getPostByTag(new ResponseListner<Posts>() {
            @Override
            public void onSuccess(Posts response) {
                tagged.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, 0, 10, "morning", "en");
        for (PostRows row : await(tagged).getData().rows) assertNotNull(row.get_id());
        assertFalse(tagged.get().getData().rows.isEmpty());
    }

    /** a later page of a category's or a tag's posts starts where the page before it ended. */
    @Test
    public void statusPostsPageOnFromOffset() {
        // Category sc2 is read newest first, two at a time: offset 0 gives p9, p8 and offset 2
        // gives p7, p4, so the second page starts right after the first with no overlap.
        assertEquals(Arrays.asList("p9", "p8"), postIds(false, "sc2", 0, 2));        // Festivals, newest first
        assertEquals(Arrays.asList("p7", "p4"), postIds(false, "sc2", 2, 2));
        assertEquals(2, postIds(true, "festival", 0, 2).size());
        // Two tag pages of two, joined, must equal one page of ten, which holds only while the tag
        // has two to four posts.
        List<String> both = new ArrayList<>(postIds(true, "festival", 0, 2));
        both.addAll(postIds(true, "festival", 2, 2));
        assertEquals(postIds(true, "festival", 0, 10), both);
    }

    /** CreateProfileActivity as sign-in opens it for a new user. */
    private com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity openProfileForm() {
        // Returns just the activity, dropping the controller, for tests that need no later
        // lifecycle steps.
        return profileForm().get();
    }

    /** The profile form opened after sign-in, with its controller for the form's later lifecycle steps. */
    private org.robolectric.android.controller.ActivityController<com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity> profileForm() {
        // The isLogin extra opens the form as sign-in does; setup runs create, start and resume
        // before the controller is returned.
        return Robolectric.buildActivity(com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity.class,
                new android.content.Intent(application, com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity.class).putExtra("isLogin", true)).setup();
    }

    /** The ids of one page of a category's (or a tag's) posts, asked for the way CategoryDetailsPageActivity asks. */
    private static List<String> postIds(boolean byTag, String key, int offset, int size) {
        // A failure leaves page null, so the loop below throws on the missing reply.
        AtomicReference<Posts> page = new AtomicReference<>();
        ResponseListner<Posts> listener = new ResponseListner<Posts>() {
            @Override
            public void onSuccess(Posts response) {
                page.set(response);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        };
        CategoryPostRepository repository = CategoryPostRepository.Companion.getCategoryPostRepository();
        // Both request kinds use language en; category requests also pass DESC, which is why sc2
        // pages come newest first.
        if (byTag) repository.getPostByTag(listener, offset, size, key, "en");
        else repository.getPosts(listener, key, offset, size, "en", "DESC");
        List<String> ids = new ArrayList<>();
        for (PostRows row : await(page).getData().rows) ids.add(row.get_id());
        return ids;
    }

    /** the home banners come from the server in position order (banner/* with its Room cache). */
    @Test
    public void homeBannersInPositionOrder() {
        AtomicReference<List<com.privolio.banner_lib.model.BannerData>> banners = new AtomicReference<>();
        // Passes en, android and 1 with the listener; a failure gives an empty list, which fails
        // the non-empty check.
        banner.repository.BannerRepository.getInstance().refreshBanners(application, "en", "android", "1", new banner.util.BannerListener() {
            @Override
            public void onSuccess(List<com.privolio.banner_lib.model.BannerData> list) {
                banners.set(list);
            }

            @Override
            public void onFailure(String message) {
                banners.set(Collections.emptyList());
            }
        });
        List<com.privolio.banner_lib.model.BannerData> got = await(banners);
        assertFalse(got.isEmpty());
        // Checks each neighbouring pair, so positions must never decrease; equal positions are
        // allowed.
        for (int i = 1; i < got.size(); i++) assertTrue(got.get(i - 1).position <= got.get(i).position);
    }

    /** contests load by tab, and a vote from a signed-in user counts. */
    @Test
    public void contestsAndVote() {
        ContestViewModel contests = new ContestViewModel();
        AtomicReference<List<ContestBeen>> all = new AtomicReference<>();
        // The observer fills all; the past tab only has to return a list, which may be empty.
        contests.contests.observeForever(all::set);
        contests.loadContests("en", "past");
        assertNotNull(await(all));

        signIn("voter@example.org", "Gita");
        app.contest.viewmodel.ParticipantsViewModel participants = new app.contest.viewmodel.ParticipantsViewModel();
        AtomicReference<List<ParticipantsBeen>> before = new AtomicReference<>();
        participants.participants.observeForever(before::set);
        participants.getParticipants("ct1");
        // The first participant of contest ct1 is the one voted for, and its vote count is kept
        // for comparison.
        ParticipantsBeen asha = await(before).get(0);
        int votes = asha.getVote();

        AtomicReference<Boolean> voted = new AtomicReference<>();
        // The vote is cast as the signed-in user; the runnable marks completion.
        participants.vote(asha.getId(), Utils.getUserBeen().getUserId(), () -> voted.set(true));
        assertEquals(Boolean.TRUE, await(voted));
        // Clearing before makes await wait for the reloaded list instead of returning the old one;
        // the participant is then found by id rather than by position.
        before.set(null);
        participants.getParticipants("ct1");
        int after = -1;
        for (ParticipantsBeen p : await(before)) if (p.getId().equals(asha.getId())) after = p.getVote();
        // A participant with 3 votes before must show 4 after.
        assertEquals(votes + 1, after);

        app.contest.viewmodel.ContestWinnersViewModel winners = new app.contest.viewmodel.ContestWinnersViewModel();
        AtomicReference<List<ParticipantsBeen>> ranked = new AtomicReference<>();
        winners.winners.observeForever(ranked::set);
        winners.getWinners("ct1");
        assertFalse(await(ranked).isEmpty());
    }

    /** the affiliate status HomeActivity stores, and the store's deals the deal screens show. */
    @Test
    public void affiliateStatusAndDeals() {
        AtomicReference<Boolean> status = new AtomicReference<>();
        app.affiliate.AffiliateRepository.FACTORY.getInstance().fetchAffiliateStatus(new app.affiliate.ResponseListener() {
            @Override
            public void onFailure(String error) {
                status.set(false);
            }

            @Override
            public void onSuccess(boolean response) {
                status.set(response);
            }
        });
        // The affiliate status must come back true.
        assertEquals(Boolean.TRUE, await(status));

        // The affiliate preference is stored as HomeActivity does before the deals load; the store
        // list must then be non-empty.
        com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance(application).setAmazonAffiliate(true);
        AtomicReference<List<com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel>> deals = new AtomicReference<>();
        affiliate.store.AffiliateRepository.Companion.getInstance().loadItems(new affiliate.store.AffiliateCallback() {
            @Override
            public void onSuccess(ArrayList<com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel> items) {
                deals.set(items);
            }

            @Override
            public void onError(String message) {
                deals.set(Collections.emptyList());
            }
        });
        assertFalse(await(deals).isEmpty());
    }

    /** drawer promotions come back in their menu order through the Room-cached repository. */
    @Test
    public void menuPromotionsInOrder() {
        AtomicReference<List<PromotionResponseData>> menu = new AtomicReference<>();
        // Asks for the MENU placement with the app's package name.
        PromotionRepository.getInstance().fetchPromotions(application, "MENU", "", application.getPackageName(), new PromotionListener() {
            @Override
            public void onSuccess(List<PromotionResponseData> data) {
                menu.set(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                menu.set(Collections.emptyList());
            }
        });
        List<PromotionResponseData> got = await(menu);
        assertFalse(got.isEmpty());
        // Checks neighbouring pairs, so menu positions must never decrease.
        for (int i = 1; i < got.size(); i++) assertTrue(got.get(i - 1).getMenuPos() <= got.get(i).getMenuPos());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    /** ContestFragment's tabs: current by end date, upcoming by start date, past latest first. */
    @Test
    public void contestOrderRules() {
        // early starts about a month after late but ends about a month before it, so the two
        // comparators order them oppositely; broken has an unparsable start and no end.
        ContestBeen early = new ContestBeen();
        early.startdate = "2026-10-01T00:00:00.000Z";
        early.enddate = "2026-10-10T00:00:00.000Z";
        ContestBeen late = new ContestBeen();
        late.startdate = "2026-09-01T00:00:00.000Z";
        late.enddate = "2026-11-10T00:00:00.000Z";
        ContestBeen broken = new ContestBeen();
        broken.startdate = "soon";
        broken.enddate = null;

        List<ContestBeen> byEnd = new ArrayList<>(Arrays.asList(broken, late, early));
        // By end date the order is early, late, with broken last.
        Collections.sort(byEnd, new DateSort.SortByDateContestEndtDate());
        assertEquals(Arrays.asList(early, late, broken), byEnd);

        List<ContestBeen> byStart = new ArrayList<>(Arrays.asList(early, broken, late));
        // By start date the order is late, early, with broken again last.
        Collections.sort(byStart, new DateSort.SortByDateContestStartDate());
        assertEquals(Arrays.asList(late, early, broken), byStart);

        // The past list leaves broken out, since reversing the comparator would move it from last
        // to first; reversed end order puts late first.
        List<ContestBeen> past = new ArrayList<>(Arrays.asList(early, late));
        Collections.sort(past, Collections.reverseOrder(new DateSort.SortByDateContestEndtDate()));
        assertEquals(Arrays.asList(late, early), past);
    }

    /** The promotion cache is served while fresh and refreshed from the server once it is a day old. */
    @Test
    public void promotionCacheRefreshesAfterADay() {
        com.promotion_lib.database.PromotionDatabase db = com.promotion_lib.database.PromotionDatabase.getInstance(application);
        PromotionResponseData stale = new PromotionResponseData();
        // One cached menu row with guid old-ad at menu position 0.
        stale.setGuid("old-ad");
        stale.setMenu(true);
        stale.setMenuPos(0);
        com.promotion_lib.model.PromotionDataFetchTimeStamp fetched = new com.promotion_lib.model.PromotionDataFetchTimeStamp();

        // fetched an hour ago: the cached row is shown
        offMainThread(() -> {
            // Both tables are cleared first so only this row and this timestamp exist.
            db.promotionDao().clear();
            db.promotionTimestampDao().clear();
            db.promotionDao().insert(Collections.singletonList(stale));
            // An hour old is 60 × 60 × 1000 = 3,600,000 ms before now, inside the day the cache is
            // served for.
            fetched.setTimestamp(System.currentTimeMillis() - 60L * 60 * 1000);
            db.promotionTimestampDao().insert(fetched);
        });
        // The cached guid must come back with no server refresh.
        assertTrue(guids(fetchMenuPromotions()).contains("old-ad"));

        // fetched two days ago: the server's promotions replace it
        offMainThread(() -> {
            // The same timestamp object is inserted again after clearing, now 48 × 60 × 60 × 1000
            // = 172,800,000 ms old, two days, past the one-day limit.
            db.promotionTimestampDao().clear();
            fetched.setTimestamp(System.currentTimeMillis() - 48L * 60 * 60 * 1000);
            db.promotionTimestampDao().insert(fetched);
        });
        List<String> refreshed = guids(fetchMenuPromotions());
        assertFalse(refreshed.isEmpty());
        // The server's list must be non-empty and no longer hold old-ad.
        assertFalse(refreshed.contains("old-ad"));
    }

    /** Room refuses the main thread; the repository itself writes on its disk executor. */
    private static void offMainThread(Runnable work) {
        // Runs the work on a new thread and joins it, so the caller continues only after the
        // database writes have finished.
        Thread t = new Thread(work);
        t.start();
        try {
            t.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends the same MENU request as menuPromotionsInOrder; a failure gives an empty list.
     */
    private List<PromotionResponseData> fetchMenuPromotions() {
        AtomicReference<List<PromotionResponseData>> menu = new AtomicReference<>();
        PromotionRepository.getInstance().fetchPromotions(application, "MENU", "", application.getPackageName(), new PromotionListener() {
            @Override
            public void onSuccess(List<PromotionResponseData> data) {
                menu.set(data);
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                menu.set(Collections.emptyList());
            }
        });
        return await(menu);
    }

    /**
     * Maps promotions to their guids in order for membership checks.
     */
    private static List<String> guids(List<PromotionResponseData> rows) {
        List<String> out = new ArrayList<>();
        for (PromotionResponseData r : rows) out.add(r.getGuid());
        return out;
    }

    /** With the stored ad priority 2 the ad takes row 3 of a status category and the 4th post shows below it. */
    @Test
    public void statusListShowsFourthPostBelowAd() {
        // The ad priority is stored before the activity is built so the list is laid out with it.
        com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance(application).setAdPriority(2);
        com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity posts = Robolectric.buildActivity(
                com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity.class,
                new android.content.Intent().putExtra("screenNumber", "sc2").putExtra("name", "Festivals").putExtra("language", "en")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = posts.findViewById(com.bravalia.hindicalenders.R.id.rc_post);
        // Waits until the first page of posts has reached the adapter.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        // RecyclerView binds only rows it has laid out, so it scrolls to position 3 and then 4
        // with idling between, leaving a holder at position 4 to read.
        list.scrollToPosition(3);                                        // the ad row
        ShadowLooper.idleMainLooper();
        list.scrollToPosition(4);
        ShadowLooper.idleMainLooper();
        // Five posts of category sc2 plus one ad row give six items.
        assertEquals(5 + 1, list.getAdapter().getItemCount());           // the five Festivals posts and the ad
        android.widget.TextView fourth = list.findViewHolderForAdapterPosition(4).itemView.findViewById(com.bravalia.hindicalenders.R.id.post_title);
        // With the ad at adapter position 3, positions 0 to 2 hold p9, p8, p7 and position 4 holds
        // p4, the fourth post.
        assertEquals("Happy Holi", fourth.getText().toString());        // 4th post, newest first (p9, p8, p7, p4, p3)
    }

    /** A status post's WhatsApp share frames the post's picture and hands it to the share intent. */
    @Test
    public void statusShareHandsPictureToIntent() {
        com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity posts = Robolectric.buildActivity(
                com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity.class,
                new android.content.Intent().putExtra("screenNumber", "sc1").putExtra("name", "Good Morning").putExtra("language", "en")).setup().get();
        androidx.recyclerview.widget.RecyclerView list = posts.findViewById(com.bravalia.hindicalenders.R.id.rc_post);
        // Waits until the first row is laid out so its share icon can be clicked.
        waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).findViewById(com.bravalia.hindicalenders.R.id.img_whatsapp).performClick();
        // Advances the main looper's clock by one second so delayed work scheduled by the click
        // runs.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); // the icon's fade, then the count update and the share
        AtomicReference<android.content.Intent> shared = new AtomicReference<>();
        waitFor(() -> {
            android.content.Intent next = org.robolectric.Shadows.shadowOf(posts).getNextStartedActivity();
            // The started intent wraps the share intent in EXTRA_INTENT, as a chooser does; that
            // inner intent is what is checked.
            if (next != null) shared.set(next.getParcelableExtra(android.content.Intent.EXTRA_INTENT));
            return shared.get() != null;
        });
        assertEquals("image/*", shared.get().getType());
        assertNotNull(shared.get().getParcelableExtra(android.content.Intent.EXTRA_STREAM));
    }
}
