package com.bravalia.qualetec.mantra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.lanmevo.mantra.data.GodDatabase;
import com.lanmevo.mantra.data.MusicDatabase;
import com.lanmevo.mantra.data.entity.GodModel;
import com.lanmevo.mantra.data.entity.MusicModel;
import com.lanmevo.mantra.musicplayer.MediaControls;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.ItemCountListener;
import app.billing2.AcknowledgeCallback;
import playback.PlayerStorage;

/**
 * Mantras and music, purchases and ads, each started the way the app starts them. The billing
 * library answers unpaid under Robolectric and the ad stand-ins never fill, so only a test's own
 * call sets a purchase.
 */
@RunWith(RobolectricTestRunner.class)
public class MantraBillingPartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Room refuses the main thread, so the rows are written from another one. */
    private static void offMain(Runnable write) throws InterruptedException {
        Thread t = new Thread(write);
        t.start();
        t.join();
    }

    private String language() {
        return com.bravalia.qualetec.Utilis.Utils.getLanguageForServer(0).toUpperCase(java.util.Locale.ROOT);
    }

    /** Music tab: gods stored locally fill the grid, and a god opens the mantra screen with it. */
    @Test
    public void godListShowsStoredGodsAndOpensMantraScreen() throws Exception {
        AdPreferences.getInstance(app).setAdFree(true);
        String lang = language();
        offMain(() -> GodDatabase.Companion.getDatabase(app).godDao().insertAll(Arrays.asList(
                new GodModel("Hanuman", lang, "", "t-g1", "", 0L),
                new GodModel("Durga", lang, "", "t-g2", "", 0L))));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GodListFragment fragment = new GodListFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        waitFor(() -> fragment.adapter != null && fragment.adapter.getItemCount() >= 2);
        assertTrue(fragment.adapter.getItemCount() >= 2);

        GodModel god = new GodModel("Hanuman", lang, "", "t-g1", "", 1L);
        fragment.onGodClick(0, god);
        Intent next = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(MantraActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("t-g1", ((GodModel) next.getSerializableExtra("god")).getGod_id());
    }

    /** Mantra screen: a god's stored bhajans are listed; download is for pro users only. */
    @Test
    public void mantraScreenListsTracksAndSendsUnpaidDownloadToSubscription() throws Exception {
        String lang = language();
        offMain(() -> MusicDatabase.Companion.getDatabase(app).musicDao().insertAndReturnIds(Arrays.asList(
                new MusicModel("t-m1", "Traditional", "bhajans", lang, "http://127.0.0.1/none.mp3", "Aarti", "t-g9", false, null, 0L))));
        PreferenceUtills.getInstance(app).setIsProAccount(false);
        GodModel god = new GodModel("Ganesha", lang, "", "t-g9", "", 9L);
        Intent open = new Intent(app, MantraActivity.class).putExtra("god", god);
        MantraActivity activity = Robolectric.buildActivity(MantraActivity.class, open).setup().get();

        MantraFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MantraFragment) fragment = (MantraFragment) f;
        }
        assertNotNull(fragment);
        MantraFragment list = fragment;
        waitFor(() -> list.binding.recyclerView.getAdapter() != null && list.binding.recyclerView.getAdapter().getItemCount() > 0);
        assertEquals(1, list.binding.recyclerView.getAdapter().getItemCount());

        assertFalse(PreferenceUtills.getInstance(app).IsProAccount());
        list.onDownload(0);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SubsriptionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(list.getDownloadQueue().isEmpty());
    }

    /** The player service plays the stored queue; its notification actions move and pause it. */
    @Test
    public void playerServicePlaysQueueAndFollowsNotificationActions() throws Exception {
        List<MusicModel> queue = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            File tone = new File(app.getFilesDir(), "tone" + i + ".mp3");
            try (FileOutputStream out = new FileOutputStream(tone)) {
                out.write(new byte[]{0, 1, 2, 3});
            }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
            queue.add(new MusicModel("t-p" + i, "Traditional", "mantras", "EN", "", "Track " + i, "t-g1", true, tone.getPath(), i));
        }
        PlayerStorage storage = new PlayerStorage(app);
        storage.saveAudioList(queue);
        storage.saveAudioIndex(0);

        AtomicInteger track = new AtomicInteger(-1);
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
        service.setPlaybackListener(controls);
        controller.startCommand(0, 1);
        waitFor(() -> track.get() == 0);
        assertEquals(0, track.get());
        assertEquals(MediaPlayerService.PlaybackStatus.PLAYING, states.get(states.size() - 1));

        controller.withIntent(new Intent(app, MediaPlayerService.class).setAction("com.lanmevo.mantra.musicplayer.ACTION_NEXT"))
                .startCommand(0, 2);
        waitFor(() -> track.get() == 1);
        assertEquals(1, track.get());
        assertEquals(1, storage.getCurrentIndex());

        controller.withIntent(new Intent(app, MediaPlayerService.class).setAction("com.lanmevo.mantra.musicplayer.ACTION_PAUSE"))
                .startCommand(0, 3);
        waitFor(() -> states.get(states.size() - 1) == MediaPlayerService.PlaybackStatus.PAUSED);
        assertEquals(MediaPlayerService.PlaybackStatus.PAUSED, states.get(states.size() - 1));
        controller.destroy();
    }

    /** The paywall stays unpaid with the real billing library; only a test-set purchase grants pro. */
    @Test
    public void subscriptionStaysUnpaidUntilTestSetsPurchase() throws Exception {
        PreferenceUtills.getInstance(app).setIsProAccount(false);
        AdPreferences.getInstance(app).setAdFree(false);
        SubsriptionActivity activity = Robolectric.buildActivity(SubsriptionActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertFalse(PreferenceUtills.getInstance(app).IsProAccount());
        assertFalse(AdPreferences.getInstance(app).isAdFree());
        assertFalse(activity.isFinishing());

        Field f = SubsriptionActivity.class.getDeclaredField("acknowledgeListener");
        f.setAccessible(true);
        AcknowledgeCallback acknowledged = (AcknowledgeCallback) f.get(activity);
        Purchase purchase = new Purchase("{\"orderId\":\"t-o1\",\"productId\":\"premium.monthly\",\"purchaseState\":0,\"purchaseToken\":\"t-tok\"}", "");
        acknowledged.onSuccess(purchase, BillingResult.newBuilder().setResponseCode(0).build());

        assertTrue(PreferenceUtills.getInstance(app).IsProAccount());
        assertTrue(AdPreferences.getInstance(app).isAdFree());
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A rewarded ad that never fills grants no unlock; ad-free users get no native ad at all. */
    @Test
    public void adsNeverPayOutAndSkipAdFreeUsers() throws Exception {
        AdPreferences.getInstance(app).setAdFree(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager ads = new AdManager(activity);
        List<String> calls = new ArrayList<>();
        ads.requestRewardAd(activity, new ItemCountListener() {
            @Override public void onStatusUpdate(String status, int count) { calls.add("failed:" + count); }
            @Override public void onIndexChanged(int index) { calls.add("rewarded:" + index); }
        }, 0);
        waitFor(() -> !calls.isEmpty());
        assertEquals(Arrays.asList("failed:0"), calls);

        AdPreferences.getInstance(app).setAdFree(true);
        LinearLayout slot = new LinearLayout(activity);
        ads.loadGoogleNative(slot, activity, "Panchang");
        ShadowLooper.idleMainLooper();
        assertEquals(0, slot.getChildCount());
    }
}
