/*
 * Robolectric tests that start the app's mantra, player, paywall, ad and in-app purchase screens
 * the way the app does, then check what they leave in preferences, the Room databases and
 * PlayerStorage. Before each test, the database singletons are cleared by reflection and the pro
 * and ad-free flags are turned off, so every test starts unpaid with no open database.
 * Asynchronous work is awaited with waitFor, which runs main-looper tasks between short sleeps.
 * Room counts are read on a separate thread through count. Purchase and reward outcomes come from
 * pulling private listeners and callbacks out of the activities by reflection and calling them
 * directly.
 */
package com.bravalia.qualetec.mantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.support.v4.media.session.MediaSessionCompat;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.festival_feature.festivaldetail.music.FestivalMusicControllerFragment;
import com.bravalia.qualetec.festival_feature.festivaldetail.music.MusicListFragment;
import com.bravalia.qualetec.inAppADs.adFree.HoroAdFreeActivity;
import com.bravalia.qualetec.inAppADs.adFree.RemoveAdsActivity;
import com.bravalia.qualetec.pro.ProActivity;
import com.bravalia.qualetec.youtube.YoutubePlayerActivity;
import com.google.android.youtube.player.YouTubePlayerView;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.lanmevo.mantra.data.GodDatabase;
import com.lanmevo.mantra.data.MusicDatabase;
import com.lanmevo.mantra.data.entity.GodModel;
import com.lanmevo.mantra.data.entity.MusicModel;
import com.lanmevo.mantra.musicplayer.MediaControls;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.ItemCountListener;
import app.billing2.AcknowledgeCallback;
import app.billing2.BillingHelper;
import app.billing2.BillingListener;
import app.festival2.FestivalDetailFragment;
import app.feedback.ReviewAdapter;
import backend.BackendServer;
import backend.BackendSettings;
import playback.PlayerStorage;

/**
 * Mantras and music, purchases and ads, each started the way the app starts them. Gods and tracks
 * come from the backend replacement (stubs/backend); the billing library answers unpaid under
 * Robolectric and the ad stand-ins never fill, so only a test's own call sets a purchase or a reward.
 */
@RunWith(RobolectricTestRunner.class)
public class MantraBillingPartTest {

    /**
     * JUnit builds a new instance for each test method, so this field is read again for every
     * test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The databases are app-wide singletons: each test opens its own in its own files. */
    @Before
    public void freshDatabases() throws Exception {
        // Setting the static "instance" field to null makes the next getDatabase call build a new
        // database instead of handing back the one a previous test opened.
        for (Class<?> c : new Class<?>[]{GodDatabase.class, MusicDatabase.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        // PreferenceUtills and AdPreferences are reached through getInstance, and earlier tests
        // turn these flags on, so both are reset before each test.
        PreferenceUtills.getInstance(app).setIsProAccount(false);
        AdPreferences.getInstance(app).setAdFree(false);
    }

    /**
     * Polls up to 100 times, 50 ms apart, so it waits about 5 seconds at most. Each round idles
     * the main looper so callbacks posted from background work can run and change the condition. A
     * timeout is not reported here; the caller's next assertion fails instead.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One last idle runs any tasks posted after the final check, so views and adapters are up
        // to date before the caller asserts.
        ShadowLooper.idleMainLooper();
    }

    private void useBackend() {
        // Starts the BackendServer and points the app at its address, so the screens' fetches in
        // this test reach it.
        BackendSettings.pointAppAt(app, BackendServer.start());
    }

    /** Utils.isOnline asks the active network for the internet capability. */
    private void goOnline() {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        // Starts with empty capabilities, so the internet capability is the only one present.
        NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(nc).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The shadow connectivity manager now returns these capabilities for the active network,
        // so an online check finds the internet capability.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
    }

    /** Room refuses the main thread, so counts are read from another one. */
    private static int count(androidx.room.RoomDatabase db, String sql) throws InterruptedException {
        // A one-element array lets the lambda write the result. It stays -1 if the query returns
        // no row.
        int[] n = {-1};
        Thread t = new Thread(() -> {
            // try-with-resources closes the cursor even if reading fails. Only the first column of
            // the first row is read.
            try (Cursor c = db.getOpenHelper().getReadableDatabase().query(sql)) {
                if (c.moveToFirst()) n[0] = c.getInt(0);
            }
        });
        t.start();
        // join waits for the query to finish and makes the thread's write to n[0] visible here
        // before it is returned.
        t.join();
        return n[0];
    }

    /** Music tab: the gods of the app's language come from the backend once, and a god opens its mantra screen. */
    @Test
    public void godListLoadsGodsFromBackendOnceAndOpensMantraScreen() throws Exception {
        useBackend();
        // Ad-free users get no ad request (see adFreeUsersSeeNoAds), so no ad dialog appears next
        // to the list.
        AdPreferences.getInstance(app).setAdFree(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GodListFragment fragment = new GodListFragment();
        // commitNow attaches the fragment right away, so its view and load have started before the
        // wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The adapter is created or filled after the backend answers, so both the null check and
        // the item count are polled.
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() >= 2);
        assertEquals(2, fragment.adapter.getItemCount()); // Ganesha and Shiva (EN)

        // the stored gods answer the next query: no second fetch, no duplicate rows
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(2, fragment.adapter.getItemCount());
        // Reads the god table directly, so duplicate rows are caught even if the adapter hid them;
        // two gods stored once gives exactly 2.
        assertEquals(2, count(GodDatabase.Companion.getDatabase(app), "SELECT COUNT(*) FROM god"));

        // Calls the click handler directly with a god whose id is "g1", then checks that the same
        // god travels in the "god" extra of the started intent.
        fragment.onGodClick(0, new GodModel("Ganesha", "EN", "", "g1", "", 1L));
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MantraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("g1", ((GodModel) next.getSerializableExtra("god")).getGod_id());

        // the header's back arrow reaches the fragment's click handler
        fragment.getView().findViewById(R.id.iv_back).performClick();
        // Clicking the header's back arrow finishes the hosting activity.
        assertTrue(host.isFinishing());
    }

    /** Mantra screen: the god's bhajans come from the backend; repeat toggles; download is for pro users only; the header names the god and leads back. */
    @Test
    public void mantraScreenListsBackendBhajansAndSendsUnpaidDownloadToSubscription() throws Exception {
        useBackend();
        goOnline();
        AdPreferences.getInstance(app).setAdFree(true);
        GodModel god = new GodModel("Ganesha", "EN", "", "g1", "", 1L);
        // The god goes in under the same "god" extra key that the god list uses when it opens this
        // screen.
        Intent open = new Intent(app, MantraActivity.class).putExtra("god", god);
        MantraActivity activity = Robolectric.buildActivity(MantraActivity.class, open).setup().get();

        MantraFragment list = null;
        MusicControllerFragment controller = null;
        // Both fragments are found by type among those the activity added. Either one may be
        // missing, which the null checks below report.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MantraFragment) list = (MantraFragment) f;
            if (f instanceof MusicControllerFragment) controller = (MusicControllerFragment) f;
        }
        assertNotNull(list);
        assertNotNull(controller);
        // Copied to a local that is never reassigned, because list changes inside the loop and the
        // lambda below needs an effectively final variable.
        MantraFragment screen = list;
        waitFor(() -> screen.binding.recyclerView.getAdapter() != null && screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertTrue(screen.binding.recyclerView.getAdapter().getItemCount() > 0);
        // Checks that the backend's bhajans were stored in the Music table with this god's id and
        // the "bhajans" category, not just shown on screen.
        assertTrue(count(MusicDatabase.Companion.getDatabase(app),
                "SELECT COUNT(*) FROM Music WHERE god_id = 'g1' AND category = 'bhajans' AND title = 'Ganesh Aarti'") > 0);

        PlayerStorage storage = new PlayerStorage(app);
        // The starting repeat value is read first and the click is expected to flip it, so the
        // test passes whatever value storage starts with.
        boolean repeat = storage.isRepeatOn();
        controller.binding.contentBinding.repeatButton.performClick();
        assertEquals(!repeat, storage.isRepeatOn());

        // The user is unpaid at this point because of the reset before each test. That unpaid
        // state sends download to the subscription screen.
        assertFalse(PreferenceUtills.getInstance(app).IsProAccount());
        screen.onDownload(0);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SubsriptionActivity.class.getName(), next.getComponent().getClassName());
        // An unpaid download queues nothing, so the download queue stays empty.
        assertTrue(screen.getDownloadQueue().isEmpty());

        // the header shows the god's name, and its back arrow leaves the screen
        assertEquals("Ganesha", ((android.widget.TextView) activity.findViewById(R.id.tv_god_name)).getText().toString());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * The player service plays the stored queue, moves on and pauses. Robolectric does not carry
     * TransportControls calls to the session, so the test calls the session's callback, where the
     * notification's actions and the screens' controls arrive.
     */
    @Test
    public void playerServicePlaysNextAndPausesQueue() throws Exception {
        List<MusicModel> queue = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            // Each track is a four-byte file. Its content does not matter because
            // ShadowMediaPlayer only uses the registered MediaInfo.
            File tone = new File(app.getFilesDir(), "tone" + i + ".mp3");
            try (FileOutputStream out = new FileOutputStream(tone)) {
                out.write(new byte[]{0, 1, 2, 3});
            }
            // Registers the path with ShadowMediaPlayer: a duration of 3000 ms and a preparation
            // delay of 0, so preparing finishes with no delay. A path with no registered info
            // would not prepare normally.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
            queue.add(new MusicModel("t-p" + i, "Traditional", "mantras", "EN", "", "Track " + i, "g1", true, tone.getPath(), i));
        }
        PlayerStorage storage = new PlayerStorage(app);
        // Queue and index are saved before the service starts, so it begins with the first of
        // these two tracks.
        storage.saveAudioList(queue);
        storage.saveAudioIndex(0);

        // -1 means no track has been reported yet. The waits below watch for the reported index to
        // reach 0 and then 1.
        AtomicInteger track = new AtomicInteger(-1);
        // Every status the service reports is kept in order, and the last entry is the current
        // one.
        List<MediaPlayerService.PlaybackStatus> states = new ArrayList<>();
        MediaControls controls = new MediaControls() {
            @Override public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus status) { states.add(status); }
            @Override public void onTrackChanged(int index) { track.set(index); }
            @Override public void onProgressChanged(long position, long duration) { }
            @Override public void onMusicSelected(MusicModel musicModel) { }
        };
        ServiceController<MediaPlayerService> controller = Robolectric.buildService(MediaPlayerService.class,
                new Intent(app, MediaPlayerService.class));
        MediaPlayerService service = controller.create().get();
        // The listener is set before startCommand so the first track change and the PLAYING status
        // are recorded.
        service.setPlaybackListener(controls);
        controller.startCommand(0, 1);
        waitFor(() -> track.get() == 0);
        assertEquals(0, track.get());
        assertEquals(MediaPlayerService.PlaybackStatus.PLAYING, states.get(states.size() - 1));

        MediaSessionCompat.Callback session = sessionCallback(service);
        // Skipping moves to index 1, and the new index is also written back to PlayerStorage, as
        // getCurrentIndex shows.
        session.onSkipToNext();
        waitFor(() -> track.get() == 1);
        assertEquals(1, track.get());
        assertEquals(1, storage.getCurrentIndex());

        session.onPause();
        waitFor(() -> states.get(states.size() - 1) == MediaPlayerService.PlaybackStatus.PAUSED);
        assertEquals(MediaPlayerService.PlaybackStatus.PAUSED, states.get(states.size() - 1));
        // Resuming is checked with no wait, so PLAYING has to be reported during the onPlay call
        // itself.
        session.onPlay();
        assertEquals(MediaPlayerService.PlaybackStatus.PLAYING, states.get(states.size() - 1));
        // Destroying the service ends this test's playback before the next test starts.
        controller.destroy();
    }

    /**
     * Reads the service's private mediaSession, then the compat session's mImpl field, and asks
     * that implementation for the callback the service registered.
     */
    private static MediaSessionCompat.Callback sessionCallback(MediaPlayerService service) throws Exception {
        Field f = MediaPlayerService.class.getDeclaredField("mediaSession");
        f.setAccessible(true);
        MediaSessionCompat session = (MediaSessionCompat) f.get(service);
        Field impl = MediaSessionCompat.class.getDeclaredField("mImpl");
        impl.setAccessible(true);
        Object i = impl.get(session);
        // The nested MediaSessionImpl interface is looked up by name and its method is made
        // accessible, because the test is in another package and cannot refer to it directly.
        java.lang.reflect.Method get = Class.forName("android.support.v4.media.session.MediaSessionCompat$MediaSessionImpl")
                .getMethod("getCallback");
        get.setAccessible(true);
        return (MediaSessionCompat.Callback) get.invoke(i);
    }

    /** The paywall stays unpaid with the real billing library; only a test-set purchase grants pro. */
    @Test
    public void subscriptionStaysUnpaidUntilTestSetsPurchase() throws Exception {
        useBackend();
        SubsriptionActivity activity = Robolectric.buildActivity(SubsriptionActivity.class).setup().get();
        // About 300 ms of idling lets billing setup and the backend calls respond before the test
        // checks that nothing was granted.
        for (int i = 0; i < 6; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertFalse(PreferenceUtills.getInstance(app).IsProAccount());
        assertFalse(AdPreferences.getInstance(app).isAdFree());
        assertFalse(activity.isFinishing());

        // the plans' reviews are listed with their reviewers
        Field r = SubsriptionActivity.class.getDeclaredField("adapter");
        r.setAccessible(true);
        // The review adapter is a private field of the activity, so it is read by reflection.
        ReviewAdapter reviews = (ReviewAdapter) r.get(activity);
        assertTrue(reviews.getItemCount() > 0);
        // A view holder is created against a new FrameLayout parent and bound by hand, so the
        // first row's reviewer name can be read without a layout pass.
        RecyclerView.ViewHolder first = reviews.onCreateViewHolder(new FrameLayout(activity), 0);
        reviews.onBindViewHolder(first, 0);
        assertEquals("Asha", ((ReviewAdapter.ReviewViewHolder) first).getBinding().tvName.getText().toString());

        Field f = SubsriptionActivity.class.getDeclaredField("acknowledgeListener");
        f.setAccessible(true);
        AcknowledgeCallback acknowledged = (AcknowledgeCallback) f.get(activity);
        // The purchase is built from JSON with purchaseState 0 and an empty signature. Response
        // code 0 below is the billing library's OK code.
        Purchase purchase = new Purchase("{\"orderId\":\"t-o1\",\"productId\":\"premium.monthly\",\"purchaseState\":0,\"purchaseToken\":\"t-tok\"}", "");
        acknowledged.onSuccess(purchase, BillingResult.newBuilder().setResponseCode(0).build());

        // One acknowledged purchase turns on both pro and ad-free, then opens HomeActivity.
        assertTrue(PreferenceUtills.getInstance(app).IsProAccount());
        assertTrue(AdPreferences.getInstance(app).isAdFree());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());

        // opened from Pelrofen with its date, the paid screen returns there
        java.util.Calendar day = java.util.Calendar.getInstance();
        SubsriptionActivity fromPelrofen = Robolectric.buildActivity(SubsriptionActivity.class,
                new Intent(app, SubsriptionActivity.class).putExtra("PelrofenFragment", day)).setup().get();
        ((AcknowledgeCallback) f.get(fromPelrofen)).onSuccess(purchase, BillingResult.newBuilder().setResponseCode(0).build());
        // With a Calendar in the "PelrofenFragment" extra, the screen started after payment gets
        // the same Calendar back in that extra. Calendar.equals compares the time and its
        // settings.
        assertEquals(day, Shadows.shadowOf(fromPelrofen).getNextStartedActivity().getSerializableExtra("PelrofenFragment"));
    }

    /** What the ad SDK does with a shown rewarded ad: closes it, having reported a reward or not. */
    private static final class ShownRewardedAd extends RewardedAd {
        /**
         * Controls whether show reports a reward before closing.
         */
        private final boolean earned;

        ShownRewardedAd(boolean earned) {
            this.earned = earned;
        }

        @Override
        public void show(Activity activity, OnUserEarnedRewardListener listener) {
            // The reward is reported before the dismiss callback, so it has already arrived when
            // the close is handled.
            if (earned) listener.onUserEarnedReward(new RewardItem() {
                @Override public int getAmount() { return 1; }
                @Override public String getType() { return "unlock"; }
            });
            // Dismissal goes through the ad's full-screen content callback, the same path a real
            // close takes.
            getFullScreenContentCallback().onAdDismissedFullScreenContent();
        }
    }

    /** A rewarded ad grants its unlock only when the SDK reports the reward. */
    @Test
    public void rewardedAdGrantsOnlyAReportedReward() throws Exception {
        goOnline();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = new AdManager(activity);
        // Every listener call is logged as a string with its type, so both which calls happened
        // and how many are checked.
        List<String> calls = new ArrayList<>();
        ItemCountListener listener = new ItemCountListener() {
            @Override public void onStatusUpdate(String status, int type) { calls.add("none:" + type); }
            @Override public void onIndexChanged(int type) { calls.add("unlock:" + type); }
        };

        // Type 1 is passed here. Since the request never fills, the listener gets a single
        // onStatusUpdate with that type, logged as "none:1".
        ads.requestRewardAd(activity, listener, 1); // the SDK stand-in never fills
        waitFor(() -> !calls.isEmpty());
        assertEquals(Collections.singletonList("none:1"), calls);

        calls.clear();
        ads.setRewardedAd(new ShownRewardedAd(false)); // closed before the reward
        // showRewardAd takes no type, yet the result is still "none:1", so the manager keeps the
        // type from the earlier requestRewardAd.
        ads.showRewardAd(activity, listener);
        assertEquals(Collections.singletonList("none:1"), calls);

        calls.clear();
        ads.setRewardedAd(new ShownRewardedAd(true));
        // With a reward reported, the listener gets only onIndexChanged for type 1, and no "none"
        // entry follows the dismissal.
        ads.showRewardAd(activity, listener);
        assertEquals(Collections.singletonList("unlock:1"), calls);
    }

    /** Ad-free users get no ad request; others get the loading dialog of one. */
    @Test
    public void adFreeUsersSeeNoAds() throws Exception {
        goOnline();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = new AdManager(activity);

        AdPreferences.getInstance(app).setAdFree(true);
        ads.loadInterstitialAfterDialog(activity, null);
        // No dialog is shown for an ad-free user.
        assertEquals(0, ShadowDialog.getShownDialogs().size());

        AdPreferences.getInstance(app).setAdFree(false);
        ads.loadInterstitialAfterDialog(activity, null);
        // ShadowDialog keeps every dialog shown during the test, so a count of 1 means only the
        // second, non-ad-free call showed one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }

    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns null until the parent is added. After that, only a child whose view exists is
        // returned, so callers never reach into a child before its views are built.
        if (!parent.isAdded()) return null;
        for (Fragment f : parent.getChildFragmentManager().getFragments())
            if (type.isInstance(f) && f.getView() != null) return type.cast(f);
        return null;
    }

    /** Festival detail (as the app opens it in HomeActivity): its music list comes from the backend, and a track click plays it through the player host. */
    @Test
    public void festivalMusicTrackClickPlaysThroughPlayerHost() throws Exception {
        useBackend();
        goOnline();
        AdPreferences.getInstance(app).setAdFree(true);
        // WorkManager is set up for tests before HomeActivity is built.
        androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(app);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        FestivalDetailFragment detail = new FestivalDetailFragment();
        Bundle args = new Bundle();
        // "dataKey" selects festival "f1", and its music list is then fetched from the backend.
        args.putString("dataKey", "f1");
        detail.setArguments(args);
        home.replaceFragment(detail, "REPLACE_MODE");
        // Returns the music RecyclerView only once the child list exists, has a view, and its
        // adapter has at least one row. Until then it returns null so waitFor keeps polling.
        Supplier<RecyclerView> rows = () -> {
            MusicListFragment l = child(detail, MusicListFragment.class);
            RecyclerView rv = l == null ? null : l.getView().findViewById(R.id.rv_music_list);
            return rv != null && rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0 ? rv : null;
        };
        // Also waits for a bound view holder at position 0, because the click below needs the
        // row's itemView.
        waitFor(() -> rows.get() != null && rows.get().findViewHolderForAdapterPosition(0) != null);
        RecyclerView list = rows.get();
        assertNotNull(list);
        assertEquals(1, list.getAdapter().getItemCount()); // the EN bhajan "Ganesh Aarti"
        assertNotNull(child(detail, FestivalMusicControllerFragment.class));

        // The click stores the one-track playlist at index 0, starts MediaPlayerService, and shows
        // the host's music controller frame.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PlayerStorage storage = new PlayerStorage(app);
        assertEquals(0, storage.getCurrentIndex());
        assertEquals("Ganesh Aarti", storage.getPlaylist().get(0).getTitle());
        Intent started = Shadows.shadowOf(home).getNextStartedService();
        assertNotNull(started);
        assertEquals(MediaPlayerService.class.getName(), started.getComponent().getClassName());
        assertEquals(android.view.View.VISIBLE, home.findViewById(R.id.musicFrame_layout_music_controller).getVisibility());
    }

    /** The YouTube screen loads and plays the video id it was opened with. */
    @Test
    public void youtubePlayerPlaysVideoId() throws Exception {
        Intent open = new Intent(app, YoutubePlayerActivity.class).putExtra("videoId", "t-vid42");
        YoutubePlayerActivity activity = Robolectric.buildActivity(YoutubePlayerActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        YouTubePlayerView view = activity.findViewById(R.id.you_tube_player_view);
        assertEquals("t-vid42", view.getVideoId());
        // The player view keeps its playing state in a private "playing" field, read here by
        // reflection.
        assertTrue((Boolean) field(view, YouTubePlayerView.class, "playing"));
    }

    /**
     * Pro, remove-ads and horoscope ad-free: each starts unpaid, its buy starts the billing flow and
     * stays unpaid (the library confirms nothing); the test's own confirmed purchase grants only its product.
     */
    @Test
    public void inAppProductsGrantOnlyTheirOwnProduct() throws Exception {
        goOnline();
        PreferenceUtills prefs = PreferenceUtills.getInstance(app);
        AdPreferences ads = AdPreferences.getInstance(app);
        // The reset before each test covers only pro and ad-free, so the horoscope flag is turned
        // off here.
        ads.setHoroAdFree(false);
        BillingResult ok = BillingResult.newBuilder().setResponseCode(0).build();

        // remove ads: the buy asks billing for "ads.remove"; a purchase the library cannot confirm grants nothing
        RemoveAdsActivity remove = Robolectric.buildActivity(RemoveAdsActivity.class).setup().get();
        assertFalse(ads.isAdFree());
        // Tapping buy creates the activity's billing helper for this screen's product key and
        // starts the billing flow.
        remove.findViewById(R.id.bt_removeAD).performClick();
        ShadowLooper.idleMainLooper();
        BillingHelper helper = field(remove, RemoveAdsActivity.class, "billingHelper");
        assertEquals("ads.remove", field(helper, BillingHelper.class, "productKey"));
        Purchase adsRemove = new Purchase("{\"orderId\":\"t-o2\",\"productId\":\"ads.remove\",\"purchaseState\":0,\"purchaseToken\":\"t-tok2\"}", "");
        BillingListener listener = field(remove, RemoveAdsActivity.class, "purchaseListener");
        // A purchases result on its own grants nothing. Only the acknowledge callback below turns
        // on ad-free.
        listener.onPurchasesResult(ok, Collections.singletonList(adsRemove));
        ShadowLooper.idleMainLooper();
        assertFalse(ads.isAdFree());
        AcknowledgeCallback confirmed = field(remove, RemoveAdsActivity.class, "acknowledgeCallback");
        confirmed.onSuccess(adsRemove, ok);
        assertTrue(ads.isAdFree());
        assertFalse(ads.isHoroAdFree());
        assertFalse(prefs.IsProAccount());
        // After the acknowledged purchase, the remove-ads screen finishes itself.
        assertTrue(remove.isFinishing());

        // horoscope ad-free
        ads.setAdFree(false);
        // Ad-free was turned back off just before this, so the later check shows that the
        // horoscope purchase grants only the horoscope flag.
        HoroAdFreeActivity horo = Robolectric.buildActivity(HoroAdFreeActivity.class).setup().get();
        horo.findViewById(R.id.bt_removeAD).performClick();
        ShadowLooper.idleMainLooper();
        helper = field(horo, HoroAdFreeActivity.class, "billingHelper");
        assertEquals("horoscope_ads.remove", field(helper, BillingHelper.class, "productKey"));
        assertFalse(ads.isHoroAdFree());
        Purchase horoRemove = new Purchase("{\"orderId\":\"t-o3\",\"productId\":\"horoscope_ads.remove\",\"purchaseState\":0,\"purchaseToken\":\"t-tok3\"}", "");
        confirmed = field(horo, HoroAdFreeActivity.class, "acknowledgeCallback");
        confirmed.onSuccess(horoRemove, ok);
        assertTrue(ads.isHoroAdFree());
        assertFalse(ads.isAdFree());
        assertFalse(prefs.IsProAccount());

        // pro: the listener launches the flow for the product found; unconfirmed stays unpaid
        ads.setHoroAdFree(false);
        ProActivity pro = Robolectric.buildActivity(ProActivity.class).setup().get();
        BillingListener proListener = field(pro, ProActivity.class, "billingListener");
        // Delivering product details for "pro" makes the listener launch the purchase flow for
        // that product. Under Robolectric, that grants nothing.
        proListener.onSkuDetailsResult(ok, Collections.singletonList(
                new SkuDetails("{\"productId\":\"pro\",\"type\":\"inapp\",\"price\":\"1\"}")));
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.IsProAccount());
        Purchase proPurchase = new Purchase("{\"orderId\":\"t-o4\",\"productId\":\"pro\",\"purchaseState\":0,\"purchaseToken\":\"t-tok4\"}", "");
        proListener.onPurchasesResult(ok, Collections.singletonList(proPurchase));
        ShadowLooper.idleMainLooper();
        assertFalse(prefs.IsProAccount());
        // In ProActivity the acknowledge callback lives in the field named purchaseListener, while
        // in RemoveAdsActivity that name holds a BillingListener, so field names are not shared
        // between these screens.
        AcknowledgeCallback proConfirmed = field(pro, ProActivity.class, "purchaseListener");
        proConfirmed.onSuccess(proPurchase, ok);
        assertTrue(prefs.IsProAccount());
        // Acknowledging pro also turns on ad-free, but not horoscope ad-free, and then opens
        // HomeActivity.
        assertTrue(ads.isAdFree()); // pro includes ad-free
        assertFalse(ads.isHoroAdFree());
        assertEquals(HomeActivity.class.getName(), Shadows.shadowOf(pro).getNextStartedActivity().getComponent().getClassName());
    }
}
