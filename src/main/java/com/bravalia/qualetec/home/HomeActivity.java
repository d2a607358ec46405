/*
 * Hosts the app's main screen: a bottom navigation bar switches ViewPager pages, while detail
 * screens are pushed as fragments into main_container on the back stack. Notification extras, deep
 * links, reward and interstitial ads, a bound music service and a rotating exit promotion all
 * route through here. The tab state is shared by selectedTab and previousTab. Playback state is
 * shared by serviceBound and playerService, and several counters live in preferences. onCreate
 * must build the binding, remote config and reward helper before handleIntentExtras runs. Screen
 * numbers and asset links are handled two seconds later, or immediately after onNewIntent.
 */
package com.bravalia.qualetec.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.CalendarApplication;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.bravalia.qualetec.BharathCalendarShop;
import com.bravalia.qualetec.ThankyouActivity;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.profile.ProfileViewActivity;
import com.bravalia.qualetec.account.profile.createProfile.CreateProfileViewModel;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.calendar.CalendarFragment;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.dailyshare.ui.CategoryDetailsPageActivity;
import com.bravalia.qualetec.dailyshare.ui.FullScreenImageViewActivity;
import com.bravalia.qualetec.dorrotec.ui.dashboard.DorrotecDashBoardActivity;
import com.bravalia.qualetec.network.workmanager.WorkManagerSetNotification;
import com.bravalia.qualetec.network.workmanager.WorkMangerCommonUtils;
import com.bravalia.qualetec.panchang.PanchangamFragment;
import com.bravalia.qualetec.panchangshare.PanchangShare;
import com.bravalia.qualetec.pramotions.ExitAppFeatuteBeen;
import com.bravalia.qualetec.pramotions.ExitPramotionDialog;
import com.bravalia.qualetec.pramotions.PromotionDialog;
import com.bravalia.qualetec.socialEvent.EventDetailActivity;
import com.bravalia.qualetec.subsription.SubsriptionActivity;
import com.bravalia.qualetec.widget_utils.GridWidgetUpdateWorker;
import com.bravalia.hindicalenders.R;
import com.lanmevo.mantra.data.entity.MusicModel;
import com.lanmevo.mantra.musicplayer.MediaControls;
import com.lanmevo.mantra.musicplayer.MediaPlayerService;
import com.lanmevo.mantra.musicplayer.PlayerViewModel;

import app.action.FabMenuController;
import app.action.SignInActivity;
import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.ItemCountListener;
import app.affiliate.AffiliateViewModel;
import app.affiliate.ResponseListener;
import app.article.ui.ArticleDetailFragment;
import app.pelrofen.PelrofenFragment;
import app.contest.ui.ParticipantsFragment;
import app.databinding.DialogButtonBinding;
import app.databinding.MainActivityBinding;
import app.festival2.FestivalDetailFragment;
import holidays.HolidayFragment2;
import horoscope.HoroscopeFragment;
import brirolix.ShubMuhuruthFragment;
import playback.MusicPlayerHost;
import playback.PlayerStorage;
import rating.RateDialogListener;
import rating.RateHelper;
import prouser.ProUserRequest;
import app.storage.AesCipher;
import app.storage.AppPreferences;
import app.storage.Flags;

import java.util.Calendar;
import java.util.List;

/**
 * Reward ads are requested with a type of 0 or 1, and their outcome comes back through
 * onIndexChanged on success or onStatusUpdate on failure. The music service reports track,
 * progress and status changes through the overrides that forward to musicManager.
 */
public class HomeActivity extends SignInActivity
        implements ItemCountListener,
        BottomNavigationView.OnNavigationItemSelectedListener,
        MusicPlayerHost, MediaControls, AdManager.DismissCallback {
    /**
     * Set by setContentView in onCreate. Nearly every method reads it, so none of them may run
     * before onCreate has assigned it.
     */
    MainActivityBinding binding;
    /**
     * Overwritten by every replaceFragment call, so it only ever holds the most recent
     * transaction.
     */
    FragmentTransaction fragmentTransaction;
    HomePagerAdapter pagerAdapter;
    ExitPramotionDialog exitPromotionDialog;
    /**
     * True only between onServiceConnected and stopMusicService or onServiceDisconnected.
     * playAudio uses it to choose between starting the service and broadcasting to the running
     * one.
     */
    Boolean serviceBound = false;
    PlayerStorage playlistHelper = null;
    PlayerViewModel musicManager = null;
    /**
     * Forwarded as the "api" extra when a postId extra opens the full-screen image view.
     */
    String apiSource = "api";
    AffiliateViewModel viewModel = null;
    MediaPlayerService playerService = null;
    private RemoteConfigUtil remoteConfig;
    /**
     * Used both as the extra key and as the value it must hold for handleIntentExtras to show the
     * rate launcher.
     */
    String subscriptionExtraKey = "Subscription";
    /**
     * Bound to this activity and its binding in initViews. Navigation taps and back presses call
     * clickMainFab whenever frameLayout is visible.
     */
    FabMenuController adManager = new FabMenuController();
    AdManager interstitialAd2 = null;
    /**
     * Cycles from 0 to 6 and back to 0 in loadFullAdOrPromotion when no promotion is due. Nothing
     * else in this class reads it.
     */
    int fullAdCycle = 0;
    /**
     * Counts showFullAd calls. It goes back to 0 once it reaches the count stored in preferences
     * and the user is not ad-free.
     */
    int fullAdCounter = 0;
    /**
     * Indexes bottom menu items, not pager pages. Menu item 0 is home, 1 calendar, 3 music and 4
     * explore. Pager pages are 0 home, 1 calendar, 2 music and 3 events.
     */
    int selectedTab = 0;
    /**
     * Set to selectedTab just before a tab change, so restoreSelectedTab can undo a tap that ends
     * up opening another screen.
     */
    int previousTab = 0;

    public HomeActivity() {
    }



    /**
     * Reached from the explore item when social events are off. previousTab already holds the tab
     * that was active before the tap.
     */
    public void openDorrotec() {
        // When the remote Dorrotec status is off, access is gated locally. Ad-free users get the
        // dashboard; a valid Dorrotec date sends the user to the subscription screen; otherwise,
        // when online, the reward dialog is shown. When the status is on, only pro accounts get
        // in.
        if (!this.remoteConfig.getDorrotecStatus()) {
            if (AdPreferences.getInstance(CalendarApplication.getAppInstance()).isAdFree()) {
                startActivity(new Intent(this, DorrotecDashBoardActivity.class));
            } else if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).IsValidDorrotecDate()) {
                startActivity(new Intent(this, SubsriptionActivity.class));
                this.restoreSelectedTab();
            } else if (Utils.isOnline(getApplicationContext())) {
                this.showDorrotecRewardDialog();
            } else {
                this.restoreSelectedTab();
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_net_des), Toast.LENGTH_LONG).show();
            }
        } else if (!Utils.isOnline(this)) {
            this.restoreSelectedTab();
            Toast.makeText(getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        } else if (!PreferenceUtills.getInstance(this).IsProAccount()) {
            Analytics.getInstance().logClick(0, "fa_dorrotec_pro_popup_open", "main_screen");
            startActivity(new Intent(this, SubsriptionActivity.class));
            this.restoreSelectedTab();
        } else {
            startActivity(new Intent(this, DorrotecDashBoardActivity.class));
        }

        // Runs on every path, including after opening Dorrotec successfully. The bottom bar
        // therefore always goes back to the tab checked before the Dorrotec tap.
        this.restoreSelectedTab();
    }

    /**
     * The fragment's class name serves as both tag and back-stack name, so only one instance per
     * class sits in main_container. When one exists, the stack is popped back to it and the new
     * instance, with its arguments, is dropped. Any mode other than "ONLY_PUSH_MODE" records the
     * add on the back stack, which lets back presses and popBackStackFully remove it and fires the
     * listener in initViews. commitAllowingStateLoss lets calls from delayed runnables and ad
     * callbacks commit even after state has been saved.
     */
    public void replaceFragment(Fragment fragment, String str) {
        this.fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        String name = fragment.getClass().getName();

        if (this.getSupportFragmentManager().findFragmentByTag(name) == null) {
            Log.e("fragmentname", "if : " + fragment.getClass().getName());
            this.fragmentTransaction.add(R.id.main_container, fragment, name);
            if (!str.equals("ONLY_PUSH_MODE")) {
                Log.e("!ONLY_PUSH_MODE", "in");
                this.fragmentTransaction.addToBackStack(name);
            }
            this.fragmentTransaction.setTransition(4097);
            this.fragmentTransaction.commitAllowingStateLoss();
        } else {
            Log.e("fragmentname", "goBackToFragment : " + fragment.getClass().getName());
            this.goBackToFragment(fragment);
        }
    }

    @Override
    public void togglePlayback() {
        // The status comes from the shared PlayerViewModel. PAUSED resumes play, and every other
        // status pauses, so the service must already be bound for playerService to be set.
        if (this.musicManager.getPlaybackStatus().getValue() == MediaPlayerService.PlaybackStatus.PAUSED) {
            this.playerService.play();
        } else {
            this.playerService.pause();
        }
    }

    @Override
    public void onTrackChanged(int i) {
        this.musicManager.onTrackChanged(i);
    }

    @Override
    public void onProgressChanged(long j, long j2) {
        this.musicManager.onProgressChanged(j, j2);
    }

    @Override
    public void onPlaylistLoaded(List<MusicModel> list) {
        // Keeps the list in memory and also persists it through PlayerStorage, the same store that
        // playAudio writes the chosen index to.
        this.musicList = list;
        this.playlistHelper.saveAudioList(list);
    }

    @Override
    public void playPrevious() {
        this.playerService.skipToPrevious();
    }

    public void showHelpDialog() {
        new HelpDialog(this);
    }

    /**
     * Multiplies before dividing so integer arithmetic keeps precision. With i = 25 and a duration
     * of 200000, 25 * 200000 / 100 gives 50000, whereas dividing 25 by 100 first would give 0.
     */
    public void seekToPercent(int i) {
        long j = i * this.playerService.getDuration() / 100L;
        this.playerService.seekTo(j);
    }


    @Override
    public void onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus playbackStatus) {
        this.musicManager.onPlaybackStatusChanged(playbackStatus);
    }

    @Override
    public void playAudio(int i) {
        // When the service is not yet bound, the index is stored and the view model is set to
        // PLAYING and the new track before the service even starts, so the UI reflects the choice
        // at once. The service is then started in the foreground and bound, and serviceConnection
        // sets playerService when the bind completes.
        if (!this.serviceBound) {
            this.playlistHelper.saveAudioIndex(i);
            this.musicManager.onPlaybackStatusChanged(MediaPlayerService.PlaybackStatus.PLAYING);
            this.musicManager.onTrackChanged(i);
            Intent intent = new Intent(this, MediaPlayerService.class);
            ContextCompat.startForegroundService(this, intent);
            this.bindService(intent, this.serviceConnection, BIND_AUTO_CREATE);
        } else {
            (new PlayerStorage(this)).saveAudioIndex(i);
            this.musicManager.onTrackChanged(i);
            this.sendBroadcast(new Intent("com.lanmevo.mantra.musicplayer.PlayNewAudio"));
        }
    }

    @Override
    public void playNext() {
        this.playerService.skipToNext();
    }

    /**
     * Does nothing for ad-free users. While online and with the promotion date invalid, it counts
     * qualifying calls in promoCounter. Calls one to four raise it from 0 to 4, and the fifth
     * shows PromotionDialog. The counter stays at 4 after that, so each later qualifying call
     * shows the dialog again. It is called from onResume on the home page, from a home tab tap and
     * from back presses that return to home.
     */
    public void loadFullAdOrPromotion() {
        Log.e("loadFullADorPramotion","in");
        Log.e("loadFullADorPramotion"," : "+fullAdCycle);
        if (!AdPreferences.getInstance(this).isAdFree()) {
            if (Utils.isOnline(this) && !PreferenceUtills.getInstance(this).IsValidPramotionDate()) {
                if (promoCounter == 4) {
                    new PromotionDialog(this);
                } else {
                    this.promoCounter++;
                }
            } else {
                this.fullAdCycle = this.fullAdCycle == 6 ? 0 : this.fullAdCycle + 1;
            }
        }

    }

    @Override
    public void onMusicSelected(MusicModel musicModel) {
        this.musicManager.onMusicSelected(musicModel);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passing null discards any saved state, so the system restores no fragments and the pager
        // starts fresh on every creation.
        super.onCreate(null);
        // Set before setContentView so the layout inflates with AppTheme.
        this.setTheme(R.style.AppTheme);

        binding = DataBindingUtil.setContentView(this, R.layout.home_activity);
        binding.bottomNav.setItemIconTintList(null);

        this.interstitialAd2 = new AdManager(this);
        // Puts the bar in its starting look, with home selected and the other slots unselected,
        // before initViews may move the pager to the calendar.
        refreshBottomNavIcons();

        // initViews must run before handleIntentExtras because it creates remoteConfig and
        // progressDialog2. showHoroscopeRewardDialog reads the first and the reward path shows the
        // second.
        initViews();
        initCallbacks();

        this.musicManager = PlayerViewModel.Companion.getInstance();
        this.viewModel = new ViewModelProvider(this).get(AffiliateViewModel.class);
        this.loadAffiliateConfig();
        this.playlistHelper = new PlayerStorage(this);
        AdManager.Companion.initialize(this);

        // Must exist before handleIntentExtras, because a "horoscope" extra can lead straight to
        // requestRewardAd on this helper.
        rewardAdHelper = new AdManager(this);

        handleIntentExtras();
        scheduleWidgetUpdate();
        if (this.interstitialAd2 != null) {
            this.interstitialAd2.onInterstitialSkipped(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (rewardAdHelper != null) {
            rewardAdHelper.release();
        }
        permissionCallback = null;
        exitCallback = null;
        rateCallback = null;
        if (handler != null) {
            handler.removeCallbacks(delayedRunnable);
            delayedRunnable = null;
            handler = null;
        }
        // Stops and unbinds the music service only if it is bound, so playback ends with this
        // activity.
        stopMusicService();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The bound flag is saved, but onRestoreInstanceState starts unbound because onDestroy has
        // already unbound and stopped the service. playerService
        // itself is not saved and is only set again by onServiceConnected.
        outState.putBoolean("ServiceState", this.serviceBound);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        this.serviceBound = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The rate dialog needs the IsRateStatus flag and RateHelper's launch check to both pass.
        // The flag is then cleared, so this path shows the dialog at most once until the flag is
        // set again elsewhere. Background sync is started on every onStart regardless.
        RateHelper.trackLaunch(this);
        if (PreferenceUtills.getInstance(this).IsRateStatus() && RateHelper.shouldShowRateDialog(this, 2, 5)) {
            Utils.rateLauncher(this, this.getSupportFragmentManager(), this.rateCallback);
            PreferenceUtills.getInstance(this).setIsRateStatus(Boolean.FALSE);
        }
        this.startBackgroundSync();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Ads and promotions are only considered when the pager is on the home page, not while
        // another tab is showing.
        if (this.binding.viewPager.getCurrentItem() == 0) {
            loadFullAdOrPromotion();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("homepause", "in");
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);

        // checkPermissionsWithListener comes from the superclass and receives a click handler that
        // is bound to this request code.
        boolean granted = checkPermissionsWithListener(strArr, iArr, (dlg1, w1) -> onPermissionDialogClick(i, dlg1, w1));
        // 1012 is the code used by the calendar request in permissionCallback, and 1001 the
        // notification check. A calendar denial, like any other code, falls to the last branch and
        // sets the no-click flag, so openCalendarTab stops prompting.
        if (i == 1012 && granted) {
            PreferenceUtills.getInstance(this).setCalendarPermissionNoClick(false);
            Analytics.getInstance().logClick(R.id.calendar, "Calendar", "main_screen_calendar_click");
            this.showCalendarTab();
        } else if (i == 1001 && granted) {
            PreferenceUtills.getInstance(this).setpermissionNotificationCheck(true);
            // Alarms are set up only after notification permission is granted, and
            // setupFirstRunAlarms itself runs its body just once per install.
            this.setupFirstRunAlarms();
        } else if (i == 1001) {
            PreferenceUtills.getInstance(this).setpermissionNotificationCheck(false);
        } else {
            PreferenceUtills.getInstance(this).setCalendarPermissionNoClick(true);
        }
    }

    /**
     * For every code except 1001, a dialog click dismisses the dialog and still opens the calendar
     * page. A click for 1001 does nothing here.
     */
    private void onPermissionDialogClick(int requestCode, DialogInterface dialogInterface, int which) {
        if (requestCode != 1001) {
            if (dialogInterface != null) {
                dialogInterface.dismiss();
            }
            Analytics.getInstance().logClick(R.id.calendar, "Calendar", "main_screen_calendar_click");
            showCalendarTab();
        }
    }

    public void stopMusicService() {
        if (this.serviceBound) {
            // stopSelf comes before the unbind, so the service is told to end rather than only
            // being released by this activity.
            this.playerService.stopSelf();
            this.unbindService(this.serviceConnection);
            this.serviceBound = false;
        }
    }

    /**
     * All three listeners are stored in fields and set to null in onDestroy. permissionCallback's
     * onAllow asks for both calendar permissions with code 1012, and onRequestPermissionsResult
     * handles the answer. onDeny records the refusal and still shows the calendar page.
     */
    private void initCallbacks() {
        this.permissionCallback = new ExitPromotionDialog.ExitPromotionListener() {
            @Override
            public void onAllow() {
                Analytics.getInstance().logClick(0, "fa_calendar_permission_access", "cal_permission_dailog");
                HomeActivity.this.requestPermissions( HomeActivity.this.calendarPermissions, 1012);
            }

            @Override
            public void onDeny() {
                PreferenceUtills.getInstance(HomeActivity.this).setCalendarPermissionNoClick(true);
                Analytics.getInstance().logClick(0, "fa_calendar_permission_no", "cal_permission_dailog");
                HomeActivity.this.showCalendarTab();
            }
        };

        // Exit confirms go to the thank-you screen. If the promotion fails, the plain exit dialog
        // is shown, and an install click opens the package link.
        this.exitCallback = new ExitPramotionDialog.failBack() {
            @Override
            public void OnExitClick() {
                HomeActivity.this.exitApp();
            }

            @Override
            public void OnExitPramotionFail() {
                HomeActivity.this.showExitDialogAsync();
            }

            @Override
            public void onClickInstall(String pkg) {
                Analytics.getInstance().logClick(0, "fa_app_exit_install_app", "exit_promotion_dailog");
                Utils.gotoLink(Utils.getProperUrl(pkg), HomeActivity.this);
            }
        };
        this.rateCallback = () -> HomeActivity.this.handleRateOrReview();
    }

    /**
     * The in-app review flow is used only on the first rate click, and every later click opens the
     * store listing. The store click flag is recorded in both cases.
     */
    private void handleRateOrReview() {
        PreferenceUtills.getInstance(this).playstoreRateClick(true);
        if (PreferenceUtills.getInstance(this).isFirstReview()) {
            this.startReviewFlow();
            PreferenceUtills.getInstance(this).setIsFirstReview(false);
        } else {
            this.openPlayStore();
        }
        this.onReviewFlowDone();
    }



    private void onReviewFlowDone() {
    }

    /**
     * Types 1 to 3 match the exit promotion types. Type 1 goes to pager page 2, type 2 pushes the
     * Panchangam fragment and type 3 goes to page 1. Only the pager moves, and the bottom bar's
     * checked item and icons stay as they were.
     */
    private void onExitFeatureAccept(int type, BottomSheetDialog dlg, View v) {
        if (type == 1) {
            binding.viewPager.setCurrentItem(2);
        } else if (type == 2) {
            replaceFragment(new PanchangamFragment(), "REPLACE_MODE");
        } else if (type == 3) {
            binding.viewPager.setCurrentItem(1);
        }
        dlg.dismiss();
    }

    /**
     * The title view acts as an exit action: it opens the yes/no exit dialog and closes the sheet.
     */
    private void onExitFeatureExit(BottomSheetDialog dlg, View v) {
        showExitDialogAsync();
        dlg.dismiss();
    }

    private static void dismissSheet(BottomSheetDialog dlg, View v) {
        dlg.dismiss();
    }

    private static void onReviewTaskResult(com.google.android.gms.tasks.Task task) {
    }

    private void onExitConfirmed(DialogInterface d, int w) {
        exitApp();
    }

    private static void cancelDialog(DialogInterface d, int w) {
        d.cancel();
    }

    private void onHoroscopeAdConfirmed(DialogInterface d, int w) {
        d.dismiss();
        Analytics.getInstance().logClick(0, "fa_horoscope_ad_play_confirm", "horoscope_reward_dailog");
        showHoroscopeRewardAd();
    }

    private static void onHoroscopeAdDeclined(DialogInterface d, int w) {
        Analytics.getInstance().logClick(0, "fa_horoscope_ad_no_click", "horoscope_reward_dailog");
        d.dismiss();
    }

    private void onDorrotecAdConfirmed(DialogInterface d, int w) {
        d.dismiss();
        showDorrotecRewardAd();
        Analytics.getInstance().logClick(0, "fa_dorrotec_ad_play_confirm", "dorrotec_reward_dailog");
    }

    private void onDorrotecAdDeclined(DialogInterface d, int w) {
        d.dismiss();
        Analytics.getInstance().logClick(0, "fa_dorrotec_ad_no_click", "dorrotec_reward_dailog");
        restoreSelectedTab();
    }

    /**
     * Two steps chained through task listeners. observeTask requests the review info, and
     * launchReviewFlow shows the flow only if that request succeeded. A failed request ends
     * silently, and onReviewTaskResult ignores the final result.
     */
    private void startReviewFlow() {
        this.observeTask(com.google.android.play.core.review.ReviewManagerFactory.create(this));
    }

    private void launchReviewFlow(com.google.android.play.core.review.ReviewManager flow, com.google.android.gms.tasks.Task task) {
        if (task.isSuccessful()) {
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            flow.launchReviewFlow(this, reviewInfo).addOnCompleteListener(task2 -> HomeActivity.onReviewTaskResult(task2));
        }
    }

    private void observeTask(com.google.android.play.core.review.ReviewManager flow) {
        flow.requestReviewFlow().addOnCompleteListener(task -> HomeActivity.this.launchReviewFlow(flow, task));
    }

    private void showRateLauncher() {
        Utils.rateLauncher(this, this.getSupportFragmentManager(), this.rateCallback);
    }

    @Override
    public void onIndexChanged(int state) {
        // After onDestroy sets handler to null, the dismissal happens at once instead of after the
        // 100 ms post.
        if (this.handler != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeActivity.this.dismissProgress();
                }
            }, 100L);
        } else {
            dismissProgress();
        }
        // State 0 is the horoscope reward and state 1 the Dorrotec reward, matching the type passed
        // to requestRewardAd. Each reward unlocks its feature for one day from now.
        if (state == 0) {
            // The expiry is one day ahead of the moment the reward was earned, stored as the
            // Date.toString() text of that time.
            Calendar todayValueExpire = Calendar.getInstance();
            todayValueExpire.add(Calendar.DAY_OF_MONTH, 1);
            PreferenceUtills.getInstance(this).setValidDate(todayValueExpire.getTime().toString());
            // Horoscope opens as a pushed fragment, while Dorrotec below opens as a separate
            // activity.
            this.replaceFragment(new HoroscopeFragment(), "REPLACE_MODE");
            this.onFragmentPushed();

        } else if (state == 1) {
            Calendar todayValueExpire = Calendar.getInstance();
            todayValueExpire.add(Calendar.DAY_OF_MONTH, 1);
            PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setValidDorrotecDate(todayValueExpire.getTime().toString());
            int count = PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).getDorrotecCount();
            // Counts how many Dorrotec rewards have been earned.
            PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).setDorrotecCount(count + 1);
            startActivity(new Intent(this, DorrotecDashBoardActivity.class));
        }
    }

    /**
     * Repeats the calendar branch of onNavigationItemSelected for intent-driven navigation, but it
     * does not check menu item 1. openCalendarTab may show the permission dialog instead of the
     * page, yet selectedTab is set to 1 either way. currentTitle is only a scratch value reused
     * for each title.
     */
    private void selectCalendarTab() {
        Analytics.getInstance().logClick(0, "fa_bottomsheet_calendar_click", "main_screen");
        binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar_selected);
        this.currentTitle = selectedTabTitle(1);
        binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
        this.currentTitle = unselectedTabTitle(0);
        binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
        this.currentTitle = unselectedTabTitle(3);
        binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);

        // With social events off, slot 4 holds Dorrotec and uses title index 5. Title index 4 is
        // only for the events entry.
        if (!Flags.SHOW_SOCIAL_EVENTS) {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
            this.currentTitle = unselectedTabTitle(5);
        } else {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
            this.currentTitle = unselectedTabTitle(4);
        }
        binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);

        this.openCalendarTab();
        selectedTab = 1;
    }

    /**
     * Music is menu item 3 but pager page 2, because menu item 2 is a disabled slot that has no
     * page. The item is not marked checked here, and previousTab is left unchanged.
     */
    private void selectMusicTab() {
        binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab_selected);
        this.currentTitle = selectedTabTitle(3);
        binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
        this.currentTitle = unselectedTabTitle(0);
        binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
        this.currentTitle = unselectedTabTitle(1);
        binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

        if (!Flags.SHOW_SOCIAL_EVENTS) {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
            this.currentTitle = unselectedTabTitle(5);
        } else {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
            this.currentTitle = unselectedTabTitle(4);
        }
        binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);
        binding.viewPager.setCurrentItem(2);
        this.selectedTab = 3;
    }

    /**
     * The progress dialog stays up until onIndexChanged or onStatusUpdate dismisses it.
     */
    private void showHoroscopeRewardAd() {
        showProgress();
        rewardAdHelper.requestRewardAd(this, this, 0);
    }

    /**
     * Type 1 marks a Dorrotec reward in the callbacks.
     */
    private void showDorrotecRewardAd() {
        showProgress();
        rewardAdHelper.requestRewardAd(this, this, 1);
    }


    /**
     * Type 0 here matches the horoscope request and type 1 the Dorrotec request. The progress
     * dialog is dismissed in the same way as in onIndexChanged.
     */
    @Override
    public void onStatusUpdate(String message, int adType) {
        if (this.handler != null) {
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeActivity.this.dismissProgress();
                }
            }, 100L);
        } else {
            dismissProgress();
        }
        // A failed reward ad still opens the content, horoscope for type 0 and the Dorrotec
        // dashboard for type 1, and shows a failure toast.
        if (adType == 0) {
            Analytics.getInstance().logClick(0, "fa_horoscope_ad_play_failed", "horoscope_reward_dailog");
            this.replaceFragment(new HoroscopeFragment(), "REPLACE_MODE");
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.reward_fail), Toast.LENGTH_SHORT).show();
        } else if (adType == 1) {
            Analytics.getInstance().logClick(0, "fa_dorrotec_ad_play_failed", "dorrotec_reward_dailog");
            this.startActivity(new Intent(this, DorrotecDashBoardActivity.class));
            Toast.makeText(this.getApplicationContext(), this.getString(R.string.reward_fail), Toast.LENGTH_SHORT).show();
            this.restoreSelectedTab();
        }
    }

    @Override
    public void dismiss() {
        Log.d("add dismiss", "add dismiss");
    }




    /**
     * Only moves the checked mark and the tab indexes; icons and titles are left as they were. It
     * is used by screen numbers 5 and 6.
     */
    public void selectTabAndRemember(int tabIndex) {
        this.previousTab = this.selectedTab;
        this.binding.bottomNav.getMenu().getItem(tabIndex).setChecked(true);
        this.selectedTab = tabIndex;
    }

    /**
     * Checks menu item previousTab without touching icons or titles. Calling it more than once in
     * a row has the same result as calling it once.
     */
    public void restoreSelectedTab() {
        this.selectedTab = this.previousTab;
        this.binding.bottomNav.getMenu().getItem(this.previousTab).setChecked(true);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context passes through LocaleHelper.onAttach before the activity uses it, so
        // every getString here, including the tab titles, reads from the context it returns.
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Clears every pushed fragment first, so a tab tap always lands on a bare pager page.
        this.popBackStackFully();
        this.resetPendingFlag();

        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            adManager.clickMainFab();
        }


        // previousTab is overwritten before the switch. Any later restoreSelectedTab, such as from
        // openDorrotec, returns to the tab that was active before this tap.
        this.previousTab = this.selectedTab;
        // Taps on tabs 0, 3 and 4 always run their case, so re-tapping home counts toward the full
        // ad again. For any other previous tab, re-tapping the same item does nothing. For
        // example, with previousTab 1, tapping calendar matches item 1's id and skips the
        // permission prompt.
        if (this.previousTab == 0 || this.previousTab == 3 || this.previousTab == 4 || item.getItemId() != this.binding.bottomNav.getMenu().getItem(this.previousTab).getItemId()) {
            switch (item.getItemId()) {
                case R.id.calendar:
                    Analytics.getInstance().logClick(0, "fa_bottomsheet_calendar_click", "main_screen");
                    item.setIcon(R.drawable.ic_new_calendar_selected);
                    this.currentTitle = selectedTabTitle(1);
                    item.setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
                    this.currentTitle = unselectedTabTitle(0);
                    binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
                    this.currentTitle = unselectedTabTitle(3);
                    binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);

                    if (!Flags.SHOW_SOCIAL_EVENTS) {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
                        this.currentTitle = unselectedTabTitle(5);
                    } else {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
                        this.currentTitle = unselectedTabTitle(4);
                    }
                    binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);

                    // openCalendarTab may show the permission dialog instead of the page.
                    // selectedTab still becomes 1, and the page switch then comes from the dialog
                    // callbacks.
                    this.openCalendarTab();
                    this.selectedTab = 1;
                    break;

                case R.id.explore:
                    if (!Flags.SHOW_SOCIAL_EVENTS) {
                        item.setIcon(R.drawable.ic_new_dorrotec_selected);
                        // openDorrotec restores the previous tab itself, so selectedTab is not set
                        // on this path. The icon and title updates still run after it returns.
                        this.openDorrotec();
                        this.currentTitle = selectedTabTitle(5);
                        item.setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
                        this.currentTitle = unselectedTabTitle(0);
                        binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
                        this.currentTitle = unselectedTabTitle(1);
                        binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
                        this.currentTitle = unselectedTabTitle(3);
                        binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);
                    } else {
                        this.binding.viewPager.setCurrentItem(3);

                        this.selectedTab = 4;
                        item.setIcon(R.drawable.ic_new_social_events_menu_selected);
                        this.currentTitle = selectedTabTitle(4);
                        item.setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
                        this.currentTitle = unselectedTabTitle(0);
                        binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
                        this.currentTitle = unselectedTabTitle(1);
                        binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

                        binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
                        this.currentTitle = unselectedTabTitle(3);
                        binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);
                        binding.viewPager.setCurrentItem(3);
                        this.selectedTab = 4;
                    }
                    break;

                case R.id.home:
                    // showFullAd runs before the page change, and it is not called from the music
                    // or calendar cases.
                    showFullAd();
                    Analytics.getInstance().logClick(0, "fa_bottomsheet_home_click", "main_screen");
                    binding.viewPager.setCurrentItem(0);
                    item.setIcon(R.drawable.ic_new_home_selected);
                    this.currentTitle = selectedTabTitle(0);
                    item.setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
                    this.currentTitle = unselectedTabTitle(1);
                    binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
                    this.currentTitle = unselectedTabTitle(3);
                    binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);

                    if (!Flags.SHOW_SOCIAL_EVENTS) {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
                        this.currentTitle = unselectedTabTitle(5);
                    } else {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
                        this.currentTitle = unselectedTabTitle(4);
                    }
                    binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);
                    this.selectedTab = 0;
                    loadFullAdOrPromotion();
                    break;

                case R.id.music:
                    Analytics.getInstance().logClick(0, "fa_bottomsheet_music_click", "main_screen");
                    item.setIcon(R.drawable.ic_new_music_tab_selected);
                    this.currentTitle = selectedTabTitle(3);
                    item.setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home);
                    this.currentTitle = unselectedTabTitle(0);
                    binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

                    binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
                    this.currentTitle = unselectedTabTitle(1);
                    binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

                    if (!Flags.SHOW_SOCIAL_EVENTS) {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
                        this.currentTitle = unselectedTabTitle(5);
                    } else {
                        binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
                        this.currentTitle = unselectedTabTitle(4);
                    }
                    binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);
                    this.binding.viewPager.setCurrentItem(2);
                    this.selectedTab = 3;
                    break;

                default:
                    break;
            }
        }
        // Returning true on every path lets the view treat each tap as handled, including those
        // the guard above filtered out.
        return true;
    }

    /**
     * Cleared by resetPendingFlag on every tab tap and when the back stack empties during a back
     * press. No method in this class sets it to true.
     */
    private boolean pendingNavFlag = false;

    private void resetPendingFlag() {
        if (this.pendingNavFlag) {
            this.pendingNavFlag = false;
        }
    }

    /**
     * Gives the starting look: home is selected, calendar and music are unselected, and slot 4
     * shows Dorrotec or events depending on Flags.SHOW_SOCIAL_EVENTS.
     */
    private void refreshBottomNavIcons() {
        binding.bottomNav.getMenu().getItem(0).setIcon(R.drawable.ic_new_home_selected);
        this.currentTitle = selectedTabTitle(0);
        binding.bottomNav.getMenu().getItem(0).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(1).setIcon(R.drawable.ic_new_calendar);
        this.currentTitle = unselectedTabTitle(1);
        binding.bottomNav.getMenu().getItem(1).setTitle(this.currentTitle);

        binding.bottomNav.getMenu().getItem(3).setIcon(R.drawable.ic_new_music_tab);
        this.currentTitle = unselectedTabTitle(3);
        binding.bottomNav.getMenu().getItem(3).setTitle(this.currentTitle);

        if (!Flags.SHOW_SOCIAL_EVENTS) {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_dorrotec);
            this.currentTitle = unselectedTabTitle(5);
        } else {
            binding.bottomNav.getMenu().getItem(4).setIcon(R.drawable.ic_new_social_events_menu);
            this.currentTitle = unselectedTabTitle(4);
        }
        binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);
    }

    /**
     * Guarded by IsFirst, which is cleared at the end, so the four alarms and the install date (as
     * yyyy-MM-dd) are written once per install.
     */
    private void setupFirstRunAlarms() {
        if (PreferenceUtills.getInstance(this).IsFirst()) {
            Log.e("application", "in alaram");
            Utils.setAlaram();
            Utils.setAlaramToday();
            Utils.setHolidaysAlarm();
            Utils.setFastingDayAlarm();
            PreferenceUtills.getInstance(this).setStringPreference("instalDate", Utils.getStringByCalendar(Calendar.getInstance(), "yyyy-MM-dd"));
            PreferenceUtills.getInstance(this).setIsFirst(false);
        }
    }

    /**
     * Pops one entry at a time and recurses until the fragment on top of main_container has the
     * target's class, or until nothing is left to pop. For example, with Holiday, Horoscope and
     * Panchangam pushed in that order and Holiday as the target, Panchangam and Horoscope are
     * popped and the recursion stops.
     */
    public void goBackToFragment(Fragment fragment) {
        Fragment topFragment = this.getSupportFragmentManager().findFragmentById(R.id.main_container);

        if (topFragment != null && !fragment.getClass().getName().equals(topFragment.getClass().getName())
                && this.getSupportFragmentManager().popBackStackImmediate()) {
            this.goBackToFragment(fragment);
        }
    }

    /**
     * Called after several pushes as a hook, and its body does nothing.
     */
    public void onFragmentPushed() {

    }

    /**
     * Null until initViews has run.
     */
    public RemoteConfigUtil getRemoteConfig() {
        return this.remoteConfig;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        Log.d("zwcad", "start point on New intent");
        // setIntent replaces the stored intent, so every getIntent() call in the handlers reads
        // the new one. Posting defers them until onNewIntent has returned. Unlike onCreate, the
        // screen-number and asset-link handlers run here without the two-second delay.
        this.setIntent(intent);
        this.handler.post(() -> {
            HomeActivity.this.handleIntentExtras();
            HomeActivity.this.onDelayedStart();
        });
    }

    /**
     * Each extra is checked on its own, so an intent carrying several of them triggers several
     * actions in this order. Later fragment pushes land on top of earlier ones. The serializable
     * date extras are cast to Calendar and, apart from PelrofenFragment, are passed on under the
     * same key they arrived with.
     */
    private void handleIntentExtras() {
        String subscriptionExtra = this.getIntent().getStringExtra(this.subscriptionExtraKey);
        if (subscriptionExtra != null && subscriptionExtra.equals(this.subscriptionExtraKey)) {
            this.showRateLauncher();
        }

        // The same "type" extra is read twice, and each comparison is independent.
        subscriptionExtra = this.getIntent().getStringExtra("type");

        if (subscriptionExtra != null && subscriptionExtra.equals("upcomingHoliday")) {
            this.replaceFragment(new HolidayFragment2(1), "REPLACE_MODE");
            this.onFragmentPushed();
        }

        subscriptionExtra = this.getIntent().getStringExtra("type");
        if (subscriptionExtra != null && subscriptionExtra.equals("upcomingFestival")) {
            this.replaceFragment(new HolidayFragment2(2), "REPLACE_MODE");
            this.onFragmentPushed();
        }


        // A "link" extra needs a connection. When the package named in the check is not installed,
        // the URL opens in BharathCalendarShop with the affiliate flag set; otherwise
        // Utils.redirectToAmazonApp handles it.
        subscriptionExtra = this.getIntent().getStringExtra("link");
        if (subscriptionExtra != null) {
            if (Utils.isOnline(this)) {
                if (!Utils.isPackageInstalled(this, "in.amazon.mShop.android.shopping") && !Utils.isPackageInstalled(this, "in.amazon.mShop.android.shopping")) {
                    Intent amazonIntent = new Intent(this, BharathCalendarShop.class);
                    amazonIntent.putExtra("affiliate", true);
                    amazonIntent.putExtra("url", subscriptionExtra);
                    this.startActivity(amazonIntent);
                } else {
                    Utils.redirectToAmazonApp(subscriptionExtra, this);
                }
            } else {
                Toast.makeText(this, this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        Calendar pelrofenCalendar = (Calendar) this.getIntent().getSerializableExtra("PelrofenFragment");
        if (pelrofenCalendar != null) {
            this.showRateLauncher();
            Bundle pelrofenBundle = new Bundle();
            Fragment pelrofenFragment = new PelrofenFragment();
            pelrofenBundle.putSerializable("PelrofenFragment", pelrofenCalendar);
            pelrofenFragment.setArguments(pelrofenBundle);
            this.replaceFragment(pelrofenFragment, "REPLACE_MODE");
        }

        Calendar shubCalendar = (Calendar) this.getIntent().getSerializableExtra("CalendarFragment");
        if (shubCalendar != null) {
            this.showRateLauncher();
            // This extra only switches to the calendar tab. Its Calendar value is not passed on.
            this.selectCalendarTab();
        }

        shubCalendar = (Calendar) this.getIntent().getSerializableExtra("PanchangFragment");
        if (shubCalendar != null) {
            this.showRateLauncher();
            Bundle shubBundle = new Bundle();
            Fragment shubFragment = new PanchangamFragment();
            shubBundle.putSerializable("PanchangFragment", shubCalendar);
            shubFragment.setArguments(shubBundle);
            this.replaceFragment(shubFragment, "REPLACE_MODE");
        }

        shubCalendar = (Calendar) this.getIntent().getSerializableExtra("ShubFragment");
        if (shubCalendar != null) {
            this.showRateLauncher();
            Bundle shubBundle = new Bundle();
            Fragment shubFragment = new ShubMuhuruthFragment();
            shubBundle.putSerializable("ShubFragment", shubCalendar);
            shubFragment.setArguments(shubBundle);
            this.replaceFragment(shubFragment, "REPLACE_MODE");
        }

        shubCalendar = (Calendar) this.getIntent().getSerializableExtra("HolidayFragment");
        if (shubCalendar != null) {
            this.showRateLauncher();
            Bundle shubBundle = new Bundle();
            Fragment shubFragment = new HolidayFragment2(2);
            shubBundle.putSerializable("HolidayFragment", shubCalendar);
            shubFragment.setArguments(shubBundle);
            this.replaceFragment(shubFragment, "REPLACE_MODE");
        }

        shubCalendar = (Calendar) this.getIntent().getSerializableExtra("FestivalFragment");
        if (shubCalendar != null) {
            this.showRateLauncher();
            Bundle shubBundle = new Bundle();
            Fragment shubFragment = new HolidayFragment2(2);
            shubBundle.putSerializable("FestivalFragment", shubCalendar);
            shubFragment.setArguments(shubBundle);
            this.replaceFragment(shubFragment, "REPLACE_MODE");
        }

        // Only the presence of this extra matters. Its value is ignored.
        if ((subscriptionExtra = this.getIntent().getStringExtra("music_share")) != null) {
            this.selectMusicTab();
        }

        this.getIntent().getExtras();
        String postId = this.getIntent().getStringExtra("postId");
        // An offline device drops a postId with no toast, unlike the other network extras.
        if (postId != null) {
            String api = this.apiSource;
            if (Utils.isOnline(this)) {
                Intent postIntent = new Intent(this, FullScreenImageViewActivity.class);
                postIntent.putExtra("postId", postId);
                if (api != null) {
                    postIntent.putExtra("api", api);
                }

                this.startActivity(postIntent);
            }
        }

        if ((subscriptionExtra = this.getIntent().getStringExtra("socail_event")) != null) {
            if (Utils.isOnline(this)) {
                Intent eventIntent = new Intent(this, EventDetailActivity.class);
                eventIntent.putExtra("eventId", subscriptionExtra);
                this.startActivity(eventIntent);
            } else {
                Toast.makeText(this, this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        if (this.getIntent().getStringExtra("horoscope") != null) {
            if (Utils.isOnline(this)) {
                this.showHoroscope();
            } else {
                Toast.makeText(this, this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        Data data = (Data) this.getIntent().getSerializableExtra("daily_status");
        // Needs both the Data object and its id. The id, name and language go to the category page
        // as string extras.
        if (data != null && data.get_id() != null) {
            if (Utils.isOnline(this)) {
                Intent intent1 = new Intent(this, CategoryDetailsPageActivity.class);
                Bundle bundle1 = new Bundle();
                bundle1.putString("screenNumber", data.get_id());
                bundle1.putString("name", data.getName());
                bundle1.putString("language", data.getLanguage());
                intent1.putExtras(bundle1);
                this.startActivity(intent1);
            } else {
                Toast.makeText(this, this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        // Both "panchang_share" and "panchang" open PanchangShare, and both pass their value under
        // the "panchang_share" key.
        if ((subscriptionExtra = this.getIntent().getStringExtra("panchang_share")) != null) {
            Intent shareIntent = new Intent(this, PanchangShare.class);
            shareIntent.putExtra("panchang_share", subscriptionExtra);
            this.startActivity(shareIntent);
        }

        if ((subscriptionExtra = this.getIntent().getStringExtra("panchang")) != null) {
            Intent shareIntent = new Intent(this, PanchangShare.class);
            shareIntent.putExtra("panchang_share", subscriptionExtra);
            this.startActivity(shareIntent);
        }

        // The deep-link Panchangam push has no connectivity check, and its value is passed under
        // the key "panchang".
        if ((subscriptionExtra = this.getIntent().getStringExtra("panchangdeep")) != null) {
            Bundle shubBundle = new Bundle();
            Fragment shubFragment = new PanchangamFragment();
            shubBundle.putString("panchang", subscriptionExtra);
            shubFragment.setArguments(shubBundle);
            this.replaceFragment(shubFragment, "REPLACE_MODE");
        }

        // The article, festival, event and user extras check connectivity against the application
        // context and show their offline toast through it.
        if ((subscriptionExtra = this.getIntent().getStringExtra("articleId")) != null) {
            if (Utils.isOnline(CalendarApplication.getAppInstance())) {
                Bundle shubBundle = new Bundle();
                Fragment shubFragment = new ArticleDetailFragment();
                shubBundle.putString("dataKey", subscriptionExtra);
                shubFragment.setArguments(shubBundle);
                this.replaceFragment(shubFragment, "REPLACE_MODE");
            } else {
                Toast.makeText(CalendarApplication.getAppInstance(), this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        if ((subscriptionExtra = this.getIntent().getStringExtra("festivalId")) != null) {
            if (Utils.isOnline(CalendarApplication.getAppInstance())) {
                Bundle shubBundle = new Bundle();
                Fragment shubFragment = new FestivalDetailFragment();
                shubBundle.putString("dataKey", subscriptionExtra);
                shubFragment.setArguments(shubBundle);
                this.replaceFragment(shubFragment, "REPLACE_MODE");
            } else {
                Toast.makeText(CalendarApplication.getAppInstance(), this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        if ((subscriptionExtra = this.getIntent().getStringExtra("eventId")) != null) {
            if (Utils.isOnline(CalendarApplication.getAppInstance())) {
                this.startActivity((new Intent(this, EventDetailActivity.class)).putExtra("eventId", subscriptionExtra));
            } else {
                Toast.makeText(CalendarApplication.getAppInstance(), this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

        if ((subscriptionExtra = this.getIntent().getStringExtra("userId")) != null) {
            if (Utils.isOnline(CalendarApplication.getAppInstance())) {
                this.startActivity((new Intent(this, ProfileViewActivity.class)).putExtra("userID", subscriptionExtra));
            } else {
                Toast.makeText(CalendarApplication.getAppInstance(), this.getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Relies on initViews having created progressDialog2.
     */
    private void dismissProgress() {
        if (progressDialog2.isShowing()) {
            progressDialog2.dismiss();
        }

    }

    /**
     * Does nothing if the dialog is missing, already showing, or the activity is finishing, so
     * overlapping reward requests show a single dialog.
     */
    public void showProgress() {
        ProgressDialog dialog = this.progressDialog2;
        if (dialog != null && !dialog.isShowing() && !this.isFinishing()) {
            this.progressDialog2.show();
        }
    }

    /**
     * The sheet content comes from the promotion bean. The accept button runs the type-specific
     * action, the title opens the exit dialog and the left icon only closes the sheet.
     */
    private void showExitFeatureSheet(ExitAppFeatuteBeen featureData, final int exitType) {
        BottomSheetDialog sheetDialog = new BottomSheetDialog(this);
        DialogButtonBinding dialogBinding = (DialogButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.exit_bottom_features_pramote, null, false);

        dialogBinding.rightIcon.setImageDrawable(featureData.getIcon());
        dialogBinding.subtitleView.setText(featureData.getDescription());
        dialogBinding.actionButton.setText(featureData.getAccept_button());

        dialogBinding.actionButton.setOnClickListener(v -> onExitFeatureAccept(exitType, sheetDialog, v));

        dialogBinding.titleView.setOnClickListener(v -> onExitFeatureExit(sheetDialog, v));

        dialogBinding.leftIcon.setOnClickListener(v -> dismissSheet(sheetDialog, v));

        sheetDialog.setContentView(dialogBinding.getRoot());
        sheetDialog.show();
    }

    private void showCalendarTab() {
        this.binding.viewPager.setCurrentItem(1);
    }

    private void showExitDialogAsync() {
        // runOnUiThread runs the dialog at once when already on the main thread and posts it
        // otherwise. The exit promotion's failure callback goes through this method.
        runOnUiThread(() -> {
            HomeActivity.this.showExitDialog();
        });
    }

    private void openPlayStore() {
        try {
            // The market URI is tried first. When no activity can handle it, the web store URL for
            // the same package is opened instead.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getApplication().getPackageName()));
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + this.getApplication().getPackageName())));
        }

    }

    /**
     * Binding sets playerService and registers this activity as the playback listener, so service
     * events reach musicManager through the overrides above. Disconnection only clears the flag
     * and leaves the playerService reference in place.
     */
    ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            MediaPlayerService.LocalBinder binder = (MediaPlayerService.LocalBinder) iBinder;
            playerService = binder.getService();
            serviceBound = true;
            playerService.setPlaybackListener(HomeActivity.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            serviceBound = false;
        }
    };


    /**
     * Priority order: close the floating menu, then pop a pushed fragment, then return a non-home
     * page to home, and only then enter the exit flow.
     */
    @Override
    public void onBackPressed() {
        Log.e("backcount", String.valueOf(this.getSupportFragmentManager().getBackStackEntryCount()));
        if (binding.frameLayout.getVisibility() == View.VISIBLE) {
            adManager.clickMainFab();
        } else if (this.getSupportFragmentManager().getBackStackEntryCount() != 0) {

            this.getSupportFragmentManager().popBackStack();
            if (this.getSupportFragmentManager().getBackStackEntryCount() == 0) {
                if (this.binding.viewPager.getCurrentItem() == 0) {
                    loadFullAdOrPromotion();
                }
                this.resetPendingFlag();
            }
        } else if (this.binding.viewPager.getCurrentItem() > 0) {
            showFullAd();
            this.binding.viewPager.setCurrentItem(0);
            // setSelectedItemId goes through onNavigationItemSelected, and previousTab 0 always
            // passes that method's guard.
            this.binding.bottomNav.setSelectedItemId(R.id.home);
            loadFullAdOrPromotion();
        } else {
            // The preference "app_exit_pramotion" rotates the exit screens. At 0, an online,
            // non-ad-free user gets ExitPramotionDialog, while everyone else gets the plain exit
            // dialog, and the value becomes 1. Values 1 to 3 show a feature sheet. For example,
            // starting from 0, successive exits show the dialog, then sheets 1, 2 and 3, then the
            // dialog again.
            int pramotionType = 0;
            if (Utils.isOnline(this) && !AdPreferences.getInstance(this).isAdFree()) {
                pramotionType = PreferenceUtills.getInstance(this).getIntData("app_exit_pramotion", 0);
                Analytics.getInstance().logClick(0, "fa_app_exit_dialogue", "exit_promotion_dailog");
                if (pramotionType == 0) {
                    this.exitPromotionDialog = new ExitPramotionDialog(this, this.exitCallback);

                    PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", pramotionType + 1);
                    return;
                }

                this.showExitPromotion(pramotionType);
            } else {
                pramotionType = PreferenceUtills.getInstance(this).getIntData("app_exit_pramotion", 0);
                if (pramotionType == 0) {
                    this.showExitDialogAsync();
                    PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", pramotionType + 1);
                    return;
                }

                this.showExitPromotion(pramotionType);
            }
        }
    }

    // Shows the exit feature sheet and advances the rotation index (1..3, then back to 0)
    private void showExitPromotion(int promoType) {
        ExitAppFeatuteBeen bean = ExitAppFeatuteBeen.getExitFeeatureBeen(promoType, this);
        this.showExitFeatureSheet(bean, promoType);
        // Setting -1 makes the stored value wrap to 0 after type 3.
        if (promoType == 3) {
            promoType = -1;
        }

        PreferenceUtills.getInstance(this).setIntData("app_exit_pramotion", promoType + 1);
    }

    /**
     * The dialog cannot be cancelled, so only Yes (the thank-you screen and finish) or No (close
     * the dialog) dismisses it.
     */
    private void showExitDialog() {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setMessage(this.getString(R.string.exit_msg)).setCancelable(false).setPositiveButton(this.getString(R.string.lbl_yes), (d, w) -> {
            HomeActivity.this.onExitConfirmed(d, w);
        }).setNegativeButton(this.getString(R.string.lbl_no), (d, w) -> HomeActivity.cancelDialog(d, w));

        Dialog alertDialog = builder.create();
        if (!this.isFinishing()) {
            alertDialog.show();
        }

    }

    public void showHoroscope() {
        // Either ad-free flag skips the reward ad and opens horoscope directly. Otherwise, being
        // online leads to the reward dialog, and being offline shows only a toast.
        if (!AdPreferences.getInstance(this).isAdFree() && !AdPreferences.getInstance(this).isHoroAdFree()) {
            if (Utils.isOnline(this.getApplicationContext())) {
                this.showHoroscopeRewardDialog();
            } else {
                Toast.makeText(this.getApplicationContext(), this.getResources().getString(R.string.no_net_des), Toast.LENGTH_LONG).show();
            }
        } else {
            Analytics.getInstance().logClick(0, "fa_today_horoscope_before_ad_click", "main_screen");
            this.replaceFragment(new HoroscopeFragment(), "REPLACE_MODE");
            this.onFragmentPushed();
        }

    }

    /**
     * On the first call ever, the first-calendar flag is cleared and the page is shown without any
     * permission check. On later calls, if the user has not declined, the API level is 23 or
     * higher and either calendar permission check returns nonzero, the permission dialog is shown
     * and the method returns. The page then opens from onDeny or from the permission result.
     */
    public void openCalendarTab() {
        if (!PreferenceUtills.getInstance(this).getIsFirstCalendar()) {
            if (!PreferenceUtills.getInstance(this).getCalendarPermissionNoClick()
                    && Build.VERSION.SDK_INT >= 23
                    && (ContextCompat.checkSelfPermission(this, this.calendarPermissions[0]) != 0
                    || ContextCompat.checkSelfPermission(this, this.calendarPermissions[1]) != 0)) {
                new ExitPromotionDialog(this, this.permissionCallback).setCancelable(false);
                return;
            }

            Analytics.getInstance().logClick(R.id.calendar, "Calendar", "main_screen_calendar_click");
        } else {
            Analytics.getInstance().logClick(R.id.calendar, "Calendar", "main_screen_calendar_click");
            PreferenceUtills.getInstance(this).setIsFirstCalendar(false);
        }

        this.showCalendarTab();
    }

    public void showHoroscopeRewardDialog() {
        // When the remote flag is off, horoscope opens without an ad.
        if (this.remoteConfig.isHororewardDailog()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(this.getResources().getString(R.string.horoscope));
            String message = this.getResources().getString(R.string.rewardMessage);
            builder.setMessage(message).setPositiveButton(this.getResources().getString(R.string.yes), (d, w) -> HomeActivity.this.onHoroscopeAdConfirmed(d, w)).setNegativeButton(this.getResources().getString(R.string.no), (d, w) -> HomeActivity.onHoroscopeAdDeclined(d, w));
            AlertDialog dialog = builder.create();
            if (!this.isFinishing()) {
                dialog.show();
            }

            // The button colors are set after show(), because an AlertDialog only creates its
            // buttons once shown.
            dialog.getButton(-2).setTextColor(-16777216);
            dialog.getButton(-1).setTextColor(-16777216);
        } else {
            this.replaceFragment(new HoroscopeFragment(), "REPLACE_MODE");
        }

    }

    public void onNoOp() {
    }

    /**
     * Pops synchronously one entry at a time and recurses until the count reaches 0. Three pushed
     * fragments take three pops, and main_container is empty before a tab switch continues.
     */
    public void popBackStackFully() {
        Log.e("goToHomeFragments", String.valueOf(this.getSupportFragmentManager().getBackStackEntryCount()));
        if (this.getSupportFragmentManager().getBackStackEntryCount() > 0
                && this.getSupportFragmentManager().popBackStackImmediate()) {
            this.popBackStackFully();
        }

    }

    public void showDorrotecRewardDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(this.getResources().getString(R.string.dorrotec));
        String rewardMessage = this.getResources().getString(R.string.rewardMessageDorrotec);
        builder.setMessage(rewardMessage).setPositiveButton(this.getResources().getString(R.string.lbl_yes), (d, w) -> HomeActivity.this.onDorrotecAdConfirmed(d, w)).setNegativeButton(this.getResources().getString(R.string.lbl_no), (d, w) -> HomeActivity.this.onDorrotecAdDeclined(d, w));
        // Not cancellable, so the user must pick Yes, which plays the ad, or No, which restores
        // the previous tab.
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        if (!this.isFinishing()) {
            alertDialog.show();
        }

        alertDialog.getButton(-2).setTextColor(-16777216);
    }

    private final String FRAGMENT_TAG_SHUB = "ShubFragment";
    private final String FRAGMENT_TAG_HOLIDAY = "HolidayFragment";
    private final String FRAGMENT_TAG_FESTIVAL = "FestivalFragment";
    private final String FRAGMENT_TAG_CALENDAR = "CalendarFragment";
    private final String FRAGMENT_TAG_PANCHANG = "PanchangFragment";
    private final String FRAGMENT_TAG_PELROFEN = "PelrofenFragment";

    /**
     * With a stored count of 3, the first two calls do nothing and the third shows the
     * interstitial and resets the counter to 0. For ad-free users the counter still rises but is
     * never reset here.
     */
    public void showFullAd() {
        this.fullAdCounter++;
        if (this.fullAdCounter == PreferenceUtills.getInstance(this).getFullAdCount() && !AdPreferences.getInstance(this).isAdFree()) {
            this.fullAdCounter = 0;
            if (this.interstitialAd2 != null) {
                this.interstitialAd2.showInterstitialWithDialog(this, new AdManager.DismissCallback() {
                    @Override
                    public void dismiss() {
                    }
                });
            }
        }
    }

    /**
     * Kept so onDestroy can remove the two-second start callback.
     */
    Runnable delayedRunnable;

    private void onDelayedStart() {
        handleScreenNumberExtra();
        handleAssetLink();
    }

    AdManager rewardAdHelper;
    ProgressDialog progressDialog2;
    List<MusicModel> musicList;

    /**
     * Created with the activity on the main thread, so posted work runs on the UI thread.
     * onDestroy sets it to null.
     */
    Handler handler = new Handler();
    ExitPramotionDialog.failBack exitCallback;
    RateDialogListener rateCallback;
    ExitPromotionDialog.ExitPromotionListener permissionCallback;
    /**
     * The order matters: openCalendarTab checks index 0 and index 1 separately.
     */
    String[] calendarPermissions = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
    };
    /**
     * Counts qualifying loadFullAdOrPromotion calls and is never reset within this activity.
     */
    int promoCounter = 0;
    /**
     * Scratch value that each tab update overwrites before applying it to a menu item.
     */
    SpannableString currentTitle = null;

    private void initViews() {
        this.progressDialog2 = new ProgressDialog(this);
        this.progressDialog2.setMessage(this.getString(R.string.loading));
        this.progressDialog2.setCancelable(false);

        if (!Flags.SHOW_SOCIAL_EVENTS) {
            binding.bottomNav.getMenu().getItem(4).setIcon(ContextCompat.getDrawable(this, R.drawable.ic_new_dorrotec));
            this.currentTitle = unselectedTabTitle(5);
            binding.bottomNav.getMenu().getItem(4).setTitle(this.currentTitle);
        }

        // Runs only for a logged-in pro account. If the stored user is not yet marked VIP, the
        // mark is saved locally and sent to the server once.
        if (PreferenceUtills.getInstance(CalendarApplication.getAppInstance()).isLogin() && PreferenceUtills.getInstance(this).IsProAccount()) {
            UserBeeen userBeen = new UserBeeen();
            userBeen = Utils.getUserBeen();
            if (!userBeen.getVipUser()) {
                userBeen.setVipUser(true);
                Utils.setUserBeen(userBeen);
                ProUserRequest user = new ProUserRequest();
                user.setUserId(userBeen.getUserId());
                user.setVipUser(true);
                (new ViewModelProvider(this)).get(CreateProfileViewModel.class).setProUser(user);
            }
        }

        remoteConfig = new RemoteConfigUtil();
        remoteConfig.fechAndactivate(this);
        Utils.preventCapture(this);
        adManager.bind(this, this.binding);
        // Only when the remote server flag is enabled are base URLs and ad unit ids stored in
        // preferences, for other screens to read. Server type 1 selects one URL set, and any other
        // value selects the second.
        if (Flags.USE_REMOTE_SERVER_CONFIG) {
            String panchangBase;
            String mainUrl;
            if (remoteConfig.getServerType() == 1) {
                PreferenceUtills.getInstance(this).setAffiliateBaseUrl("https://shop.appserver.example:5200/");
                PreferenceUtills.getInstance(this).setBakthiShopUrl("https://shop.storefront.example/");
                PreferenceUtills.getInstance(this).setPopularItemUrl("https://shop.appserver.example:5200/");
                PreferenceUtills.getInstance(this).setBackendBillingUrl(panchangBase = "https://debug.appserver.example:3004/api/");
                mainUrl = "https://debug.appserver.example:3004";
                PreferenceUtills.getInstance(this).setMainBaseUrl(mainUrl);
            } else {
                PreferenceUtills.getInstance(this).setAffiliateBaseUrl("https://api.appserver.example:5200/");
                PreferenceUtills.getInstance(this).setBakthiShopUrl("https://buy.storefront.example/");
                PreferenceUtills.getInstance(this).setPopularItemUrl("https://api.appserver.example:5200/");
                PreferenceUtills.getInstance(this).setBackendBillingUrl(panchangBase = "https://api.appserver.example:3004/api/");
                mainUrl = "https://api.appserver.example:3004";
                PreferenceUtills.getInstance(this).setMainBaseUrl(mainUrl);
            }

            PreferenceUtills.getInstance(this).setPanchangBaseUrl(panchangBase);
            AppPreferences.getInstance(this).setMainBaseUrl(mainUrl);
            // Ad testing type 1 stores the test ad ids. Any other value stores the production ids,
            // and the reward id comes from the Dorrotec reward id.
            if (remoteConfig.getAdTestingType() == 1) {
                PreferenceUtills.getInstance(this).setOpenAdId(remoteConfig.getTest_OPEN_AD_ID());
                PreferenceUtills.getInstance(this).setFullAdId(remoteConfig.getTest_FULL_AD_ID());
                PreferenceUtills.getInstance(this).setRewardAdId(remoteConfig.getTest_REWARD_AD_ID());
                PreferenceUtills.getInstance(this).setNativeAdId(remoteConfig.getTest_NATIVE_AD_ID());
                PreferenceUtills.getInstance(this).setBannerAdId(remoteConfig.getTest_BANNER_AD_ID());
                PreferenceUtills.getInstance(this).setAdaptiveBannerAdId(remoteConfig.getTest_ADAPTIVE_BANNER_AD_ID());
            } else {
                PreferenceUtills.getInstance(this).setOpenAdId(remoteConfig.getGOOGLE_OPEN_AD_ID());
                PreferenceUtills.getInstance(this).setFullAdId(remoteConfig.getGOOGLE_FULL_AD_ID());
                PreferenceUtills.getInstance(this).setRewardAdId(remoteConfig.getGOOGLE_DORROTEC_REWARD_AD_ID());
                PreferenceUtills.getInstance(this).setNativeAdId(remoteConfig.getGOOGLE_NATIVE_AD_ID());
                PreferenceUtills.getInstance(this).setBannerAdId(remoteConfig.getGOOGLE_BANNER_AD_ID());
                PreferenceUtills.getInstance(this).setAdaptiveBannerAdId(remoteConfig.getGOOGLE_ADAPTIVE_BANNER_AD_ID());
            }
        }

        this.binding.bottomNav.setBackground(null);
        // Menu item 2 is a placeholder that cannot be selected, which is why menu indexes after it
        // run one ahead of the pager pages.
        this.binding.bottomNav.getMenu().getItem(2).setEnabled(false);
        com.google.android.material.shape.MaterialShapeDrawable background = (com.google.android.material.shape.MaterialShapeDrawable) this.binding.bottomAppBar.getBackground();
        background.setShapeAppearanceModel((background.getShapeAppearanceModel()).toBuilder().setAllCorners(0, 20.0F).build());
        this.binding.bottomNav.setOnNavigationItemSelectedListener(this);
        // A limit of 5 keeps every pager page alive, so switching tabs does not rebuild pages.
        this.binding.viewPager.setOffscreenPageLimit(5);
        // main_container covers the pager with an opaque background while a fragment is loaded into it.
        this.getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            boolean loaded = this.getSupportFragmentManager().getBackStackEntryCount() > 0;
            this.binding.fragmentContainer.setBackgroundColor(loaded ? android.graphics.Color.WHITE : android.graphics.Color.TRANSPARENT);
            this.binding.viewPager.setVisibility(loaded ? View.INVISIBLE : View.VISIBLE);
        });
        this.pagerAdapter = new HomePagerAdapter(this.getSupportFragmentManager(), remoteConfig.getLandingCalendarGrid());
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        // Registered only while the month-view tutorial is unseen. It finds the page fragment
        // through the pager adapter's "android:switcher:<id>:<position>" tag, and only calls into
        // it when that fragment is a CalendarFragment.
        if (!PreferenceUtills.getInstance(this).getMonthViewTutorials()) {
            this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int page) {
                }

                @Override
                public void onPageSelected(int page) {
                    String tag = "android:switcher:" + HomeActivity.this.binding.viewPager.getId() + ":" + page;
                    Fragment fragment = HomeActivity.this.getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment instanceof CalendarFragment) {
                        ((CalendarFragment) fragment).setupCalendarView();
                    }
                }
            });
        }

        // When the remote flag asks for a calendar landing page, the pager is moved to page 1 and
        // menu item 1 is checked. The icons stay as refreshBottomNavIcons left them.
        if (remoteConfig.getLandingCalendarGrid()) {
            binding.viewPager.setCurrentItem(0);
            showCalendarTab();
            this.binding.bottomNav.getMenu().getItem(1).setChecked(true);
        }

        // Screen-number extras and deep links are handled once the UI has settled
        this.handler.postDelayed(this.delayedRunnable = () -> HomeActivity.this.onDelayedStart(), 2000L);
        AppPreferences.getInstance(this).setApiKey(AesCipher.decrypt(remoteConfig.getAPI_AUTH_KEY()));
    }

    /**
     * A new one-time request is queued on every onCreate. The tag lets other code find or cancel
     * these requests.
     */
    private void scheduleWidgetUpdate() {
        androidx.work.Data.Builder widgetBuilder = new androidx.work.Data.Builder();
        widgetBuilder.putBoolean("update_widget", true);

        OneTimeWorkRequest widgetRequest = (new OneTimeWorkRequest.Builder(GridWidgetUpdateWorker.class))
                .addTag("grid_widget_update")
                .setInputData(widgetBuilder.build())
                .build();

        WorkManager.getInstance(CalendarApplication.getAppInstance()).enqueue(widgetRequest);
    }

    /**
     * Every caller passes 0, 1, 3, 4 or 5. Index 4 is the events title and 5 the Dorrotec title,
     * both shown in menu slot 4. The span covers the whole title.
     */
    private SpannableString selectedTabTitle(int index) {
        String baseTitle = null;

        if (index == 0) {
            baseTitle = this.getString(R.string.home);
        } else if (index == 1) {
            baseTitle = this.getString(R.string.calendar);
        } else if (index == 4) {
            baseTitle = this.getString(R.string.event);
        } else if (index == 3) {
            baseTitle = this.getString(R.string.music);
        } else if (index == 5) {
            baseTitle = this.getString(R.string.dorrotec);
        }

        SpannableString spannableString = new SpannableString(baseTitle);
        ForegroundColorSpan selectedSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.secondary_black));
        spannableString.setSpan(selectedSpan, 0, spannableString.length(), 0);
        return spannableString;
    }

    /**
     * The same mapping as selectedTabTitle, using the unchecked color.
     */
    private SpannableString unselectedTabTitle(int index) {
        String baseTitle = null;

        if (index == 0) {
            baseTitle = this.getString(R.string.home);
        } else if (index == 1) {
            baseTitle = this.getString(R.string.calendar);
        } else if (index == 4) {
            baseTitle = this.getString(R.string.event);
        } else if (index == 3) {
            baseTitle = this.getString(R.string.music);
        } else if (index == 5) {
            baseTitle = this.getString(R.string.dorrotec);
        }

        SpannableString spannableString = new SpannableString(baseTitle);
        ForegroundColorSpan textColor = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.bottom_navigation_unchecked));
        spannableString.setSpan(textColor, 0, spannableString.length(), 0);
        return spannableString;
    }

    private void loadAffiliateConfig() {
        // Runs only online. A failure changes nothing, and a success stores the flag for other
        // screens.
        if (Utils.isOnline(this)) {
            this.viewModel.loadAffiliateStatus(new ResponseListener() {
                @Override
                public void onFailure(String error) {
                }

                @Override
                public void onSuccess(boolean response) {
                    PreferenceUtills.getInstance(HomeActivity.this).setAmazonAffiliate(response);
                }
            });
        }

    }

    private void finishToThankYou() {
        // Finishing after the start removes the home screen from the task, so back from the
        // thank-you screen does not return here.
        this.startActivity(new Intent(this, ThankyouActivity.class));
        this.finish();
    }

    private void exitApp() {
        Analytics.getInstance().logClick(0, "fa_app_exit_confirm", "exit_promotion_dailog");
        this.finishToThankYou();
    }

    private void startBackgroundSync() {
        // Runs on every onStart, and also sets the "prefClearGoogleCalendar" flag each time.
        WorkMangerCommonUtils.startSyncData(CalendarApplication.getAppInstance());
        WorkManagerSetNotification.Companion.startManager(CalendarApplication.getAppInstance());
        PreferenceUtills.getInstance(this).setBooleanData("prefClearGoogleCalendar", true);
    }

    private void handleScreenNumberExtra() {
        if (this.getIntent().getExtras() != null) {
            Fragment fragment;
            // A missing "screenNumber" reads as 0 and falls to default, doing nothing. Value 7 is
            // not mapped. Cases 5 and 6 switch pages and update the checked tab instead of pushing
            // a fragment.
            // Senders put "screenNumber" as an int (notifications) or as a numeric String (splash,
            // language selection); both are read here.
            Object screenExtra = this.getIntent().getExtras().get("screenNumber");
            // For example, the String "3" matches the digit pattern and pushes HoroscopeFragment
            // directly, without the reward gating in showHoroscope. A value such as "3a" or a
            // missing key becomes 0 and does nothing.
            int screenNumber = screenExtra instanceof Integer ? (Integer) screenExtra
                    : screenExtra instanceof String && ((String) screenExtra).matches("\\d+") ? Integer.parseInt((String) screenExtra) : 0;
            switch (screenNumber) {
                case 1:
                    fragment = new HolidayFragment2(2);
                    break;
                case 2:
                    fragment = new HolidayFragment2(1);
                    break;
                case 3:
                    fragment = new HoroscopeFragment();
                    break;
                case 4:
                    fragment = new PanchangamFragment();
                    break;
                case 5:
                    this.openCalendarTab();
                    this.selectTabAndRemember(1);
                    return;
                case 6:
                    this.binding.viewPager.setCurrentItem(2);
                    this.selectTabAndRemember(2);
                    return;
                case 8:
                    fragment = new ShubMuhuruthFragment();
                    break;
                default:
                    return;
            }
            this.replaceFragment(fragment, "REPLACE_MODE");
        }
    }

    /**
     * Reads the "from" query parameter of the intent's data URI. Three values are recognised, and
     * any other value or a missing parameter does nothing. Contest links need an id and a
     * connection. Event and profile links need only their id.
     */
    private void handleAssetLink() {
        String logTag = "assetlink: ";
        Log.e("assetlink: ", "in");
        Uri linkData = this.getIntent().getData();
        if (linkData != null) {
            Log.e("assetlink: ", "notnull");
            String from;
            if ((from = linkData.getQueryParameter("from")) != null) {
                Log.e("assetlinkis: ", from + "");
                switch (from) {
                    case "from contest": {
                        String idValue = linkData.getQueryParameter("id");
                        String userID = linkData.getQueryParameter("pid");
                        String contestTitle = linkData.getQueryParameter("title");
                        // The contest fragment gets id, title and pid as string arguments. title
                        // and pid may be null.
                        if (idValue != null && Utils.isOnline(this)) {
                            Bundle contestBundle = new Bundle();
                            Fragment contestFragment = new ParticipantsFragment();
                            contestBundle.putString("id", idValue);
                            contestBundle.putString("title", contestTitle);
                            contestBundle.putString("pid", userID);
                            contestFragment.setArguments(contestBundle);
                            this.replaceFragment(contestFragment, "REPLACE_MODE");
                        }
                        break;
                    }
                    case "eventview": {
                        String eventId = linkData.getQueryParameter("id");
                        Log.e(logTag, "from event");
                        logTag = "assetlink: event id :  ";
                        if (eventId != null) {
                            Log.e(logTag, eventId);
                            Intent eventIntent = (new Intent(this, EventDetailActivity.class)).putExtra("eventId", eventId);
                            this.startActivity(eventIntent);
                        } else {
                            Log.e(logTag, "null");
                        }
                        break;
                    }
                    case "profileview": {
                        Log.e(logTag, "from profileview");
                        String profileId = linkData.getQueryParameter("id");
                        if (profileId != null) {
                            Log.e("assetlink: user id :  ", profileId);
                            Intent profileIntent = (new Intent(this, ProfileViewActivity.class)).putExtra("userID", profileId);
                            this.startActivity(profileIntent);
                        } else {
                            Log.e("assetlink: user id :  ", "null");
                        }
                        break;
                    }
                }
            }
        } else {
            Log.e(logTag, "null");
        }

    }
}
