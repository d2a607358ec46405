/*
 * Starts the home shell, splash, language, settings, login, receivers and push service as Android
 * would, then checks which pages, fragments, dialogs, notifications and next activities result.
 * Before each test, setUp gives the device a network with internet, starts a test WorkManager and
 * points the app at the server from BackendServer.start(), so home-page content comes from that
 * server's answers. startHome records each HomeActivity controller so that the @After step can
 * tear it down and drain late replies. waitFor and shownView poll the main looper for results that
 * arrive asynchronously. startedActivity and mainFragment search the started intents and the
 * shell's fragments.
 */
package com.bravalia.qualetec.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.account.login.SplashActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;
import com.bravalia.qualetec.language_selection.LanguageSettingFragment;
import com.bravalia.qualetec.pushnotification.FirebaseNotification;
import com.bravalia.qualetec.receivers.NetworkStateReceiver;
import com.google.firebase.messaging.RemoteMessage;

import android.net.NetworkCapabilities;
import android.view.View;

import androidx.work.testing.WorkManagerTestInitHelper;

import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.receivers.TodayNotificationReceiver;
import com.bravalia.qualetec.settings.SettingsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.storage.Flags;
import rating.RateHelper;

/**
 * The start of the program and the home shell's helpers, each started the way Android starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHomePartTest {

    /**
     * The Robolectric application, used as the context for preferences, system services and
     * intents in every test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final java.util.Locale locale = java.util.Locale.getDefault();
    /**
     * Every home controller built by startHome, so that each one can be destroyed after the test.
     */
    private final java.util.List<ActivityController<HomeActivity>> started = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        // Initializes WorkManager with its test configuration so that calls the app makes to
        // WorkManager work under Robolectric.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // The active network is given the internet capability, so connectivity checks in the app
        // see the device as online.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities internet = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), internet);
        // Points the app at the server started here, so backend-driven screens load content during
        // the tests.
        backend.BackendSettings.pointAppAt(app, backend.BackendServer.start());
    }

    /** Close the home shells and let their backend answers land here, not in the next test class. */
    @After
    public void drainBackendAnswers() throws InterruptedException {
        java.util.Locale.setDefault(locale); // LocaleHelper sets the JVM's default: leave it as found
        // The controllers go through pause, stop and destroy in lifecycle order, as Android would
        // close them.
        for (ActivityController<HomeActivity> c : started) {
            c.pause().stop().destroy();
        }
        // Ten rounds of a 100 ms sleep followed by running the main looper, about a second in all.
        // This lets replies that finish on other threads post to the main looper and run before
        // the next test class.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
    }

    private HomeActivity startHome(Intent intent) {
        // setup() runs create, start and resume. Setting the class here lets callers pass bare
        // intents that carry only extras or data.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, intent.setClass(app, HomeActivity.class)).setup();
        started.add(controller);
        HomeActivity home = controller.get();
        // Advancing the main looper by two seconds runs the delayed posts the shell schedules
        // while starting.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return home;
    }

    /** Runs the main looper until the backend's answers (on OkHttp's threads or posted) have made the condition true. */
    private static void waitFor(java.util.function.BooleanSupplier condition) {
        // Up to 150 rounds, each advancing the looper 50 ms and sleeping 20 ms of real time, so at
        // most about 3 seconds of wall time and 7.5 seconds of looper time pass before the final
        // assertion fails.
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is set again and polling goes on, so the interrupt is not
                // lost.
                Thread.currentThread().interrupt();
            }
        }
        assertTrue(condition.getAsBoolean());
    }

    private View shownView(View root, int id) {
        // isShown also needs every ancestor to be visible and the view to be attached, not only
        // the view itself.
        waitFor(() -> root.findViewById(id) != null && root.findViewById(id).isShown());
        return root.findViewById(id);
    }

    private Intent startedActivity(Class<?> screen) {
        Intent next;
        // Takes started intents in order and discards those before the match, so a later call only
        // sees activities started after it.
        while ((next = Shadows.shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError(screen.getName() + " not started");
    }

    private MainFragment mainFragment(HomeActivity home) {
        // Returns the first MainFragment among the shell's fragments; a shell without one fails
        // the test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        throw new AssertionError("no home page");
    }

    /** The bottom navigation switches the pager's pages (home, music, back home). */
    @Test
    public void bottomNavSwitchesPages() {
        HomeActivity home = startHome(new Intent());
        assertEquals(0, home.binding.viewPager.getCurrentItem());
        // The music tab maps to pager page 2 and the home tab back to page 0.
        home.binding.bottomNav.setSelectedItemId(R.id.music);
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        home.binding.bottomNav.setSelectedItemId(R.id.home);
        assertEquals(0, home.binding.viewPager.getCurrentItem());
    }

    /** The FAB menu opens, and its notes item starts the create-notes screen. */
    @Test
    public void fabMenuOpensCreateScreen() {
        HomeActivity home = startHome(new Intent());
        // The menu's open state is kept by adManager, which is read straight after the tap.
        home.binding.fab.performClick();
        assertTrue(home.adManager.isMenuOpen());
        home.findViewById(R.id.fab_notes).performClick();
        // The create-notes intent must also carry nav=true.
        Intent next = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals("com.bravalia.qualetec.ui.notes.CreateNotesActivity", next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("nav", false));
    }

    /** replaceFragment pushes a screen into main_container once, on the back stack; the pager is hidden until it is popped. */
    @Test
    public void replaceFragmentPushesIntoMainContainer() {
        HomeActivity home = startHome(new Intent());
        Fragment screen = new Fragment();
        home.replaceFragment(screen, "REPLACE_MODE");
        ShadowLooper.idleMainLooper();
        // A second call while a screen is already shown must leave the back stack at one entry
        // with the first screen still added.
        home.replaceFragment(new Fragment(), "REPLACE_MODE");
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isAdded());
        assertEquals(R.id.main_container, screen.getId());
        assertEquals(1, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(View.INVISIBLE, home.binding.viewPager.getVisibility());
        // Popping the only entry must bring the pager back into view.
        home.getSupportFragmentManager().popBackStackImmediate();
        assertEquals(View.VISIBLE, home.binding.viewPager.getVisibility());
    }

    /** The home page holds one week strip, though it sets the strip up again on resume. */
    @Test
    public void homePageShowsOneWeekStrip() {
        HomeActivity home = startHome(new Intent());
        // The container must hold exactly one child even though resume runs its setup again.
        assertEquals(1, ((android.view.ViewGroup) home.findViewById(R.id.single_week_view_container)).getChildCount());
    }

    /** screenNumber opens its page whether sent as an int (notifications) or a String (splash, language). */
    @Test
    public void screenNumberIntOrStringOpensItsPage() {
        // The int 6 and the string "6" both open page 2, and a non-numeric "x" falls back to the
        // home page 0.
        assertEquals(2, startHome(new Intent().putExtra("screenNumber", 6)).binding.viewPager.getCurrentItem());
        assertEquals(2, startHome(new Intent().putExtra("screenNumber", "6")).binding.viewPager.getCurrentItem());
        assertEquals(0, startHome(new Intent().putExtra("screenNumber", "x")).binding.viewPager.getCurrentItem());
    }

    /** The home page shows the articles served by the backend; "view all" opens the articles screen. */
    @Test
    public void homePageShowsBackendArticlesAndOpensThem() {
        HomeActivity home = startHome(new Intent());
        MainFragment main = mainFragment(home);
        // The home page's article list must already hold at least one item from the backend when
        // the shell has started.
        assertTrue(main.binding.contentInclude.headerView.rvContent.getAdapter().getItemCount() > 0);
        main.binding.contentInclude.headerView.tvViewAllArticles.performClick();
        ShadowLooper.idleMainLooper();
        // Screens are looked up by the tag they were added with, which is their class name.
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(app.articles.ArticleFragment.class.getName()));
        main.requireView().findViewById(R.id.ly_notes).performClick(); // the events/notes/checklist/holidays row
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(com.bravalia.qualetec.ui.notes.NotesFragment.class.getName()));
    }

    /** For a pro user the status categories' section takes its margins and the page still lays out. */
    @Test
    public void proHomePageLaysOutStatusCategories() {
        // Pro status is stored before the shell starts so the home page reads it while laying out;
        // the finally block clears it whether or not the assertions pass.
        com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance(app).setIsProAccount(true);
        try {
            MainFragment main = mainFragment(startHome(new Intent()));
            android.widget.LinearLayout section = main.binding.contentInclude.sectionThree;
            assertTrue(section.getChildCount() > 0);
            assertEquals(40, ((android.view.ViewGroup.MarginLayoutParams) section.getLayoutParams()).topMargin);
        } finally {
            com.bravalia.qualetec.Utilis.PreferenceUtills.getInstance(app).setIsProAccount(false);
        }
    }

    /** The drawer's settings item opens SettingsActivity. */
    @Test
    public void drawerSettingsOpensSettings() {
        HomeActivity home = startHome(new Intent());
        MainFragment main = mainFragment(home);
        // The fragment's menu handler is called directly with the settings item instead of opening
        // the drawer.
        main.onNavigationItemSelected(main.binding.navigationView.getMenu().findItem(R.id.nav_setting));
        assertEquals(SettingsActivity.class.getName(), Shadows.shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** The settings tone switch flips the stored notification-tone flag. */
    @Test
    public void settingsToneSwitchFlips() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The flag is read before the click, so the test holds for either starting value.
        boolean before = PreferenceUtills.getInstance(app).getNotificationToneStatus();
        settings.findViewById(R.id.switch_notification_sound).performClick();
        assertEquals(!before, PreferenceUtills.getInstance(app).getNotificationToneStatus());
    }

    /** Today's receiver posts its notification, which opens the home shell. */
    @Test
    public void todayReceiverPostsNotificationOpeningHome() {
        // Notifications are switched on first, and the receiver is called directly with an empty
        // intent.
        PreferenceUtills.getInstance(app).setNotofication(true);
        new TodayNotificationReceiver().onReceive(app, new Intent());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertFalse(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        // The notification's RemoteViews are applied into a FrameLayout to inflate its real
        // layout, so the image view can be checked for a drawable.
        View shown = Shadows.shadowOf(manager).getAllNotifications().get(0).contentView.apply(app, new android.widget.FrameLayout(app));
        assertNotNull("the notification carries its picture", ((android.widget.ImageView) shown.findViewById(R.id.iv_img)).getDrawable());
        // The shadow of the notification's PendingIntent gives back the intent it wraps.
        Intent opened = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** The launcher today: the expiry check shows a force-update dialog that cannot be passed. */
    @Test
    public void splashShowsForceUpdateAndGoesNowhere() {
        // The launch intent is resolved from the manifest, so this checks which activity the
        // launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // Back on the dialog must not dismiss it.
        dialog.onBackPressed();
        assertTrue("the force-update dialog cannot be cancelled", dialog.isShowing());
        // Back on the splash must neither finish it nor start any other screen.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }

    /** Language selection routes to the home shell and passes the extras on. */
    @Test
    public void languageSelectionRoutesToHomeWithExtras() {
        // screenNumber is sent as the string "5", which the home intent must carry on as the int
        // 5.
        Intent intent = new Intent(app, LanguageSelectionActivity.class)
                .putExtra("screenNumber", "5")
                .putExtra("articleId", "a-17");
        LanguageSelectionActivity activity = Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup().get();

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing extra, or one sent on as a string, fail the assertion.
        assertEquals(5, next.getIntExtra("screenNumber", -1));
        assertEquals("a-17", next.getStringExtra("articleId"));
        assertTrue(activity.isFinishing());
    }

    /** With status=false the picker shows; a chosen language is stored for the next start. */
    @Test
    public void languagePickerPersistsChoice() {
        // status=false makes the activity show the language picker instead of routing straight on.
        Intent intent = new Intent(app, LanguageSelectionActivity.class).putExtra("status", false);
        ActivityController<LanguageSelectionActivity> controller =
                Robolectric.buildActivity(LanguageSelectionActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();
        // The picker is found by the tag it was added under.
        Fragment picker = controller.get().getSupportFragmentManager().findFragmentByTag("language_selection_dialog");
        assertTrue(picker instanceof LanguageSettingFragment);

        ((LanguageSettingFragment) picker).onLanguageSelected("hindi");
        ShadowLooper.idleMainLooper();
        // LocaleHelper also changes the JVM's default locale here, which the @After step restores.
        assertEquals("hindi", LocaleHelper.getPersistedData(app));
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A push message builds a notification that opens the home shell on the screen it names. */
    @Test
    public void pushMessageBuildsNotification() {
        // setupService builds the service and runs its onCreate, as the system would when a
        // message arrives.
        FirebaseNotification service = Robolectric.setupService(FirebaseNotification.class);
        Map<String, String> data = new HashMap<>();
        data.put("screenNumber", "3");
        service.onMessageReceived(new RemoteMessage(data, new RemoteMessage.Notification("Rashifal", "Today's horoscope", null)));

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted for one message.
        assertEquals(1, Shadows.shadowOf(manager).getAllNotifications().size());
        Intent opened = Shadows.shadowOf(Shadows.shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        // The screenNumber "3" from the message data must reach the home intent as the int 3.
        assertEquals(3, opened.getIntExtra("screenNumber", -1));
    }

    /** The connectivity receiver tells its listener whether the device is online. */
    @Test
    public void networkReceiverReportsState() {
        NetworkStateReceiver receiver = new NetworkStateReceiver();
        // calls[0] counts the available callbacks and calls[1] the unavailable ones.
        final int[] calls = new int[2];
        receiver.setListener(new NetworkStateReceiver.NetworkStateListener() {
            @Override
            public void onNetworkAvailable() {
                calls[0]++;
            }

            @Override
            public void onNetworkUnavailable() {
                calls[1]++;
            }
        });
        // The first broadcast comes while the network from setUp is active, so it should report
        // the device as available.
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the second broadcast report the device as
        // unavailable.
        Shadows.shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }

    /** The rate dialog is due only after enough launches. */
    @Test
    public void rateHelperCountsLaunches() {
        // Four launches store the install time and leave the count at 4.
        for (int i = 0; i < 4; i++) {
            RateHelper.trackLaunch(app);
        }
        // 4 launches are fewer than the 5 needed, so the dialog is not due.
        assertFalse(RateHelper.shouldShowRateDialog(app, 0, 5));
        // A fifth launch reaches 5; zero days are required, and elapsed milliseconds divided by
        // 86,400,000 give 0 days, which is ≥ 0.
        RateHelper.trackLaunch(app);
        assertTrue(RateHelper.shouldShowRateDialog(app, 0, 5));
        // The same 5 launches are not enough when 2 days are required, since 0 whole days have
        // passed since the first launch in this test.
        assertFalse(RateHelper.shouldShowRateDialog(app, 2, 5));
    }

    /** With Flags.SHOW_SOCIAL_EVENTS the explore tab opens page 3 (the social events); calendar opens page 1. */
    @Test
    public void exploreAndCalendarTabsOpenTheirPages() {
        // The expected page numbers hold only while the social-events flag is on, so the test
        // first checks that it is.
        assertTrue(Flags.SHOW_SOCIAL_EVENTS);
        HomeActivity home = startHome(new Intent());
        home.binding.bottomNav.setSelectedItemId(R.id.explore);
        ShadowLooper.idleMainLooper();
        assertEquals(3, home.binding.viewPager.getCurrentItem());
        // The adapter's item at page 3 must be the social events listing.
        assertTrue(((HomePagerAdapter) home.binding.viewPager.getAdapter()).getItem(3)
                instanceof com.bravalia.qualetec.socialEvent.eventlisting.ExploreSocialEventsFragment);
        home.binding.bottomNav.setSelectedItemId(R.id.calendar);
        ShadowLooper.idleMainLooper();
        assertEquals(1, home.binding.viewPager.getCurrentItem());
    }

    /** Back on the home page (empty back stack, online) shows the exit promotion and does not finish. */
    @Test
    public void backOnHomeShowsExitPromotion() {
        HomeActivity home = startHome(new Intent());
        // On the home page with nothing on the back stack, back must show the exit dialog instead
        // of finishing.
        home.onBackPressed();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof com.bravalia.qualetec.pramotions.ExitPramotionDialog);
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        // its install link is the store page of the promoted app
        waitFor(() -> dialog.findViewById(R.id.tv_install).hasOnClickListeners());
        // The install link's click listener is set only after the promotion's data arrives, which
        // is why the test waits for it before tapping.
        dialog.findViewById(R.id.tv_install).performClick();
        assertEquals("market://details?id=example.rashifal", Shadows.shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** The daily status categories show once loaded; a tap opens the category's posts. */
    @Test
    public void statusCategoryOpensItsPosts() {
        MainFragment main = mainFragment(startHome(new Intent()));
        // The category image appears only after the categories have loaded, so the test waits
        // until it is shown.
        shownView(main.requireView(), R.id.img_category).performClick();
        assertNotNull(startedActivity(com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity.class)
                .getSerializableExtra("param_category"));
    }

    /** The panchang banner opens the panchang screen; a bottom-nav tab then pops it and shows its page. */
    @Test
    public void panchangBannerOpensPanchang() {
        HomeActivity home = startHome(new Intent());
        // The banner image shows only after loading, so the test waits for it before tapping.
        shownView(mainFragment(home).requireView(), R.id.img).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container)
                instanceof com.bravalia.qualetec.panchang.PanchangamFragment);
        // Tapping a bottom-nav tab while a screen is pushed must empty the back stack and switch
        // the pager to that tab's page.
        home.binding.bottomNav.findViewById(R.id.music).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, home.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(2, home.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, home.binding.viewPager.getVisibility());
    }

    /** The articles, an article category and the Bhakti store each close with their back icon. */
    @Test
    public void articleAndStoreScreensCloseWithBack() {
        HomeActivity home = startHome(new Intent());
        // The category screen needs a dataKey argument and the store needs a serializable "data"
        // list, here empty, or they cannot build their views.
        Fragment category = new app.article.ArticleCategoryFragment();
        Bundle key = new Bundle();
        key.putString("dataKey", "ac1");
        category.setArguments(key);
        Fragment store = new affiliate.store.BakthiStoreFragment();
        Bundle items = new Bundle();
        items.putSerializable("data", new java.util.ArrayList<com.bravalia.qualetec.bakthi_store.data.AffiliateUIModel>());
        store.setArguments(items);
        // Each screen is pushed, its back icon is tapped, and it must no longer be added
        // afterwards.
        for (Fragment screen : new Fragment[]{new app.articles.ArticleFragment(), category, store}) {
            home.replaceFragment(screen, "REPLACE_MODE");
            ShadowLooper.idleMainLooper();
            screen.requireView().findViewById(R.id.iv_back).performClick();
            ShadowLooper.idleMainLooper();
            assertFalse(screen.getClass().getName(), screen.isAdded());
        }
    }

    /** The drawer's contests: a past contest's winners show with the prize of their rank. */
    @Test
    public void pastContestShowsWinnersWithPrizes() {
        HomeActivity home = startHome(new Intent());
        MainFragment main = mainFragment(home);
        // Opens the contests screen through the drawer handler and lets the fragment transaction
        // run.
        main.onNavigationItemSelected(main.binding.navigationView.getMenu().findItem(R.id.nav_contest));
        ShadowLooper.idleMainLooper();
        View contests = home.getSupportFragmentManager().findFragmentById(R.id.main_container).requireView();
        // tv_previous switches to past contests, whose winners button appears after the list
        // loads.
        contests.findViewById(R.id.tv_previous).performClick();
        shownView(contests, R.id.bt_winners).performClick();
        ShadowLooper.idleMainLooper();
        Fragment winners = home.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(winners instanceof app.contest.ui.ContestWinnerFragment);
        String prize = ((android.widget.TextView) shownView(winners.requireView(), R.id.tv_prize_won)).getText().toString();
        // The prize text must begin with the prize_won string and have something after it, the
        // prize for that winner's rank.
        assertTrue(prize, prize.startsWith(app.getString(R.string.prize_won)) && prize.length() > app.getString(R.string.prize_won).length());
    }

    /** A festival's status categories open the category's posts under its id. */
    @Test
    public void festivalStatusCategoryOpensItsPosts() {
        // A festivalId extra makes the shell open that festival's screen in main_container.
        HomeActivity home = startHome(new Intent().putExtra("festivalId", "f4"));
        androidx.recyclerview.widget.RecyclerView grid = home.getSupportFragmentManager()
                .findFragmentById(R.id.main_container).requireView().findViewById(R.id.rv_daily_status);
        // The status grid fills from the backend, so the test waits for its first child.
        waitFor(() -> grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        // The category screen receives the category's id under the screenNumber extra.
        assertEquals("sc1", startedActivity(com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity.class)
                .getStringExtra("screenNumber"));
    }

    /** OneSignal's open handler starts the home shell on the screen named by activityToBeOpened. */
    @Test
    public void oneSignalOpenStartsHomeOnItsScreen() throws Exception {
        // activityToBeOpened 6 must reach the home intent as screenNumber 6, which opens page 2 as
        // in the screenNumber test.
        org.json.JSONObject data = new org.json.JSONObject().put("activityToBeOpened", 6);
        ((com.CalendarApplication) app).notificationOpened(new com.onesignal.OSNotificationOpenedResult(
                new com.onesignal.OSNotification(data), new com.onesignal.OSNotificationAction(null)));
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, opened.getIntExtra("screenNumber", -1));
        assertEquals(2, startHome(opened).binding.viewPager.getCurrentItem());
    }

    /** An app link (handleAssetLink) opens the event it names; a "link" extra opens the shop on its url. */
    @Test
    public void linksOpenTheirScreens() {
        // A VIEW intent whose link has from=eventview and an id must start EventDetailActivity
        // with that id as eventId.
        HomeActivity home = startHome(new Intent(Intent.ACTION_VIEW,
                android.net.Uri.parse("https://example.com/share?from=eventview&id=e-42")));
        Intent next;
        Intent event = null;
        // All started intents are drained and the last event-detail intent is kept.
        while ((next = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(
                    com.bravalia.qualetec.socialEvent.EventDetailActivity.class.getName())) event = next;
        }
        assertNotNull(event);
        assertEquals("e-42", event.getStringExtra("eventId"));

        // A link extra must start a screen whose url extra is that link and whose affiliate flag
        // is true.
        home = startHome(new Intent().putExtra("link", "https://shop.example/item"));
        Intent shop = null;
        while ((next = Shadows.shadowOf(home).getNextStartedActivity()) != null) {
            if ("https://shop.example/item".equals(next.getStringExtra("url"))) shop = next;
        }
        assertNotNull(shop);
        // The affiliate flag is read with a default of false, so an intent without the flag fails.
        assertTrue(shop.getBooleanExtra("affiliate", false));
    }

    /** Login's Google button, "Yes" and the Google stand-in answer register a new user on the backend, who goes on to the profile form. */
    @Test
    public void googleSignInRegistersNewUser() {
        com.bravalia.qualetec.account.login.LoginActivity login = Robolectric.buildActivity(
                com.bravalia.qualetec.account.login.LoginActivity.class).setup().get();
        ((android.widget.CheckBox) login.findViewById(R.id.checkbox)).setChecked(true);
        // The Google tap shows a confirmation dialog, whose tv_allow button then starts the Google
        // sign-in activity for a result.
        login.findViewById(R.id.tvGoogle).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_allow).performClick();
        // The pending start-for-result is taken from the shadow, so its intent can be answered
        // below.
        org.robolectric.shadows.ShadowActivity.IntentForResult google = Shadows.shadowOf(login).getNextStartedActivityForResult();
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", google.intent.getComponent().getClassName());
        // The result handed back carries a GoogleSignInAccount built from the given account as its
        // extra.
        Shadows.shadowOf(login).receiveResult(google.intent, android.app.Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount",
                com.google.android.gms.auth.api.signin.GoogleSignInAccount.fromAccount(new android.accounts.Account("asha@example.org", "com.google"))));
        // The user id is set only after registration on the backend completes, so the test polls
        // for it.
        waitFor(() -> Utils.getUserBeen().getUserId() != null);
        assertEquals("asha@example.org", Utils.getUserBeen().getUserEmail());
        // A newly registered user is sent to the profile form.
        assertEquals(com.bravalia.qualetec.account.profile.createProfile.CreateProfileActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Settings' logout, confirmed, signs out of Google and returns to the home shell. */
    @Test
    public void logoutReturnsHome() {
        // A stored token makes the user count as logged in before settings opens.
        PreferenceUtills.getInstance(app).setToken("t-1");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Logout first asks for confirmation; the positive button of that alert carries the logout
        // out.
        settings.findViewById(R.id.tvLogout).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After the logout the stored login state must be cleared.
        assertFalse(PreferenceUtills.getInstance(app).isLogin());
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    /** A festival banner on the home page opens only that festival's detail (no link is opened after it). */
    @Test
    public void festivalBannerOpensOnlyTheFestival() {
        HomeActivity home = startHome(new Intent());
        MainFragment main = mainFragment(home);
        // The slider binding and its festival page appear only after the banners load.
        waitFor(() -> main.bannerSliderBinding != null && festivalPage(main) >= 0);
        main.bannerSliderBinding.viewPager.setCurrentItem(festivalPage(main), false);
        ShadowLooper.idleMainLooper();
        Fragment festival = ((ui.slider.SliderPagerAdapter) main.bannerSliderBinding.viewPager.getAdapter()).getItem(festivalPage(main));
        while (Shadows.shadowOf(app).getNextStartedActivity() != null) ;
        // Started intents were drained just before, so any intent found after this tap came from
        // it.
        festival.requireView().findViewById(R.id.img).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof app.festival2.FestivalDetailFragment);
        // No activity may start after the tap; the festival screen must be the only thing it
        // opens.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    /**
     * Index of the first slider page whose fragment has the desc argument "festival", or -1 when
     * there is no adapter or no such page.
     */
    private static int festivalPage(MainFragment main) {
        androidx.viewpager.widget.PagerAdapter pages = main.bannerSliderBinding.viewPager.getAdapter();
        // A null adapter ends the loop at once and gives -1.
        for (int i = 0; pages != null && i < pages.getCount(); i++) {
            if ("festival".equals(((ui.slider.SliderPagerAdapter) pages).getItem(i).requireArguments().getString("desc"))) return i;
        }
        return -1;
    }
}
