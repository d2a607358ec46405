/*
 * Shows the settings screen and keeps its switches and labels in step with values stored through
 * PreferenceUtills. onCreate binds the layout, points each clickable row at the shared onClick,
 * starts a remote-config fetch, then fills labels and switches from stored state, and onResume
 * refreshes the zodiac label and horoscope switch. On Android 13 and later, turning on festival or
 * horoscope notifications first goes through a POST_NOTIFICATIONS request. The switch that started
 * the request is remembered in pendingNotificationKey, and the result handler either finishes the
 * toggle or unchecks that switch. The screen also drives the calendar-permission prompt, logout,
 * rating through in-app review or the Play Store, and outbound links.
 */
package com.bravalia.qualetec.settings;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.Constants;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.home.ExitPromotionDialog;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.horoscope.RashiListActivity;
import com.bravalia.qualetec.language_selection.LanguageSelectionActivity;
import com.bravalia.hindicalenders.R;

import app.action.SignInActivity;

import app.databinding.SettingsBinding;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import com.google.android.gms.tasks.Task;

import rating.RateDialogListener;

/**
 * Acts as the single click listener for every settings row, as the remote-config callback and as
 * the rating-dialog listener, so all three kinds of event arrive on this one activity instance.
 */
public class SettingsActivity extends SignInActivity implements View.OnClickListener,
        RemoteConfigUtil.IRemoteConfigCallBack, RateDialogListener {
    SettingsBinding binding;
    String[] rashiNames;
    /**
     * Created only when the stored calendar "no click" flag is true, which is also the only case
     * in which the calendar-permission row stays visible and can be tapped.
     */
    ExitPromotionDialog.ExitPromotionListener calendarPermissionListener;
    private RemoteConfigUtil remoteConfig;
    /**
     * Set to "festival_notification" or "Horoscope_notification" just before a permission request
     * and read again when the result or rationale answer arrives. It is null until the first such
     * request and again after the activity is recreated, so the permission-result handlers
     * compare against it null-safely.
     */
    private String pendingNotificationKey = null;
    /**
     * Index 0 is the read permission and index 1 the write permission, and
     * requestCalendarPermission checks them by those indexes.
     */
    String calendarPermissions[] = {
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};


    private void showLogoutDialog() {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
        builder1.setTitle(getResources().getString(R.string.logout));
        builder1.setMessage(getResources().getString(R.string.logout_confirm));
        builder1.setPositiveButton(getResources().getString(R.string.yes),
                (dialog, id) -> onLogoutConfirmed(dialog, id));
        builder1.setNegativeButton(getResources().getString(R.string.no),
                (dialog, id) -> onLogoutCancelled(dialog, id));
        AlertDialog dialog = builder1.create();
        // Showing a dialog for an activity that is already finishing has no window to attach to,
        // so the show is skipped in that case.
        if (!isFinishing()) {
            dialog.show();
        }
        // The buttons are looked up after show() because an AlertDialog creates its button views
        // only once it has been shown.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void fetchRemoteConfig() {
        // The instance is assigned even when offline, so later reads such as the More Apps link
        // still have an object to call; only the fetch needs the network.
        remoteConfig = RemoteConfigUtil.getInstance();
        if (Utils.isOnline(SettingsActivity.this)) {
            remoteConfig.fechAndactivate(this, this);
        }
    }

    private void goToHome() {
        Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);
        // CLEAR_TASK together with NEW_TASK wipes the whole back stack and makes HomeActivity the
        // new root, and finish() removes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void onLogoutConfirmed(DialogInterface dialog, int which) {
        Analytics.getInstance().logClick(0, "fa_logout_successful", "settings_activity");
        dialog.dismiss();
        // The dialog is dismissed before logging out because logoutUser may leave this activity on
        // the way to HomeActivity.
        logoutUser();
    }

    private static void onLogoutCancelled(DialogInterface dialog, int which) {
        Analytics.getInstance().logClick(0, "fa_logout_no_clicked", "settings_activity");
        dialog.dismiss();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private static void ignoreTaskResult(Task task) {
    }

    /**
     * Request code 1001 marks notification-permission requests, and onRequestPermissionsResult
     * matches on it.
     */
    private void requestNotificationPermission(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(SettingsActivity.this,
                new String[]{Manifest.permission.POST_NOTIFICATIONS},
                1001);
    }

    private void onNotificationPermissionDenied(DialogInterface dialog, int which) {
        // Choosing Cancel in the rationale dialog counts as a denial, so the permission record is
        // cleared and the switch that started the request is turned back off.
        PreferenceUtills.getInstance(this).setpermissionNotificationCheck(false);
        if (pendingNotificationKey.equals("festival_notification")) {
            binding.switchFestival.setChecked(false);
        } else if (pendingNotificationKey.equals("Horoscope_notification")) {
            binding.switchHoro.setChecked(false);
        }
    }

    private void requestReviewFlow() {

        ReviewManager reviewFlow = ReviewManagerFactory.create(this);
        awaitReviewRequest(reviewFlow);
    }

    private void awaitReviewRequest(ReviewManager reviewFlow) {
        // The review info is obtained asynchronously, and the review flow is launched only from
        // its completion listener.
        reviewFlow.requestReviewFlow().addOnCompleteListener((result) -> launchReviewFlow(reviewFlow, result));
    }

    private void launchReviewFlow(ReviewManager flow, Task result) {
        // When the request fails nothing is launched and no error is shown.
        if (result.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) result.getResult();
            flow.launchReviewFlow(this, reviewInfo).addOnCompleteListener(SettingsActivity::ignoreTaskResult);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the stored locale before the activity inflates any
        // resources, so the strings on this screen use the chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_changeRashi) {
            Analytics.getInstance().logClick(0, "fa_settings_save_rashi_click", "settings_activity");
            startActivity(new Intent(SettingsActivity.this, RashiListActivity.class));
        } else if (view.getId() == R.id.tv_changelamguage) {
            Analytics.getInstance().logClick(0, "fa_settings_language_Selection_clicked", "settings_activity");
            startActivity(new Intent(SettingsActivity.this, LanguageSelectionActivity.class).putExtra("status", false));
        } else if (view.getId() == R.id.tv_leagal) {
            Uri uri = Uri.parse(getString(R.string.privacy_url));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        } else if (view.getId() == R.id.switch_notification_sound) {
            // The switch flips its own checked state on click, so this branch only mirrors that
            // change by inverting the stored tone flag.
            if (PreferenceUtills.getInstance(this).getNotificationToneStatus()) {
                PreferenceUtills.getInstance(this).setNotificationToneStatus(false);
            } else {
                PreferenceUtills.getInstance(this).setNotificationToneStatus(true);
            }
        } else if (view.getId() == R.id.switch_festival) {
            // Below Android 13 no runtime permission is needed, so the stored festival flag is
            // flipped at once; the analytics event reflects the value before the flip.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!(PreferenceUtills.getInstance(getApplicationContext()).IsNatification())) {
                    Analytics.getInstance().logClick(0, "fa_festival_notification_on_clicked", "settings_activity");
                } else {
                    Analytics.getInstance().logClick(0, "fa_festival_notification_off_clicked", "settings_activity");
                }
                PreferenceUtills.getInstance(getApplicationContext()).setNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsNatification());
            } else {
                // On Android 13 and later, the toggle happens here only once a granted permission
                // has been recorded; otherwise the switch is remembered and the permission path
                // takes over.
                if (PreferenceUtills.getInstance(this).getPermissionNotificationCheck()) {
                    if (!(PreferenceUtills.getInstance(getApplicationContext()).IsNatification())) {
                        Analytics.getInstance().logClick(0, "fa_festival_notification_on_clicked", "settings_activity");
                    } else {
                        Analytics.getInstance().logClick(0, "fa_festival_notification_off_clicked", "settings_activity");
                    }
                    PreferenceUtills.getInstance(getApplicationContext()).setNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsNatification());
                } else {
                    pendingNotificationKey = "festival_notification";
                    // If the permission turns out to be granted already,
                    // ensureNotificationPermission only records that fact, so the stored festival
                    // flag is not flipped on this click.
                    ensureNotificationPermission();
                }
            }
        } else if (view.getId() == R.id.switch_horo) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!PreferenceUtills.getInstance(this).getPermissionNotificationCheck()) {
                    pendingNotificationKey = "Horoscope_notification";
                    ensureNotificationPermission();
                    // Returns early so that the toggle below runs only after a granted permission
                    // has been recorded.
                    return;
                }
                // The flag is flipped when horoscope notifications are on or a sign other than 20
                // is stored. For example, off with sign 3 turns it on, while off with sign 20
                // opens the sign list in "change" mode instead.
                if (PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification() || PreferenceUtills.getInstance(getApplicationContext()).getUserZodaicSign() != 20) {
                    PreferenceUtills.getInstance(getApplicationContext()).setHoroNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification());
                } else {
                    startActivity(new Intent(SettingsActivity.this, RashiListActivity.class).putExtra("type", "change"));
                }
            } else {
                // Same rule as the Android 13 branch, only without the permission step.
                if (PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification() || PreferenceUtills.getInstance(getApplicationContext()).getUserZodaicSign() != 20) {
                    PreferenceUtills.getInstance(getApplicationContext()).setHoroNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification());
                } else {
                    startActivity(new Intent(SettingsActivity.this, RashiListActivity.class).putExtra("type", "change"));
                }
            }
        } else if (view.getId() == R.id.tvFb) {
            Analytics.getInstance().logClick(view.getId(), "fa_menu_like_facebook_page", "settings_activity");
            // The page link is always read from the "hi" entry of the map, whatever language the
            // user has chosen.
            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.I_FB_LINKS.get("hi")));
            startActivity(browserIntent);
        } else if (view.getId() == R.id.tvMoreApps) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(remoteConfig.getMoreAppLink()));
            startActivity(i);
            Analytics.getInstance().logClick(view.getId(), "fa_menu_moreapps", "settings_activity");
        } else if (view.getId() == R.id.tvRate) {
            // Two events are logged for one rate tap, both under the id R.id.rate rather than the
            // tapped view's id.
            Analytics.getInstance().logClick(R.id.rate, "fa_rate_menu_click", "settings_activity");
            Analytics.getInstance().logClick(R.id.rate, "fa_total_rate_click", "settings_activity");
            // Passes this activity as the RateDialogListener, so any rating request comes back
            // through onRateRequested.
            Utils.rateLauncher(this, getSupportFragmentManager(), this);
        } else if (view.getId() == R.id.tvFeedback) {
            Analytics.getInstance().logClick(view.getId(), "fa_menu_feedback", "settings_activity");
            Utils.ContactsUs(SettingsActivity.this);
        } else if (view.getId() == R.id.tvLogout) {
            showLogoutDialog();
        } else if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_calendar_permission) {
            // This row is clickable only while it is visible, which init allows only after the
            // listener has been created.
            requestCalendarPermission();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and the sync methods run, because each of them writes
        // to its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        init();
        fetchRemoteConfig();
        updateRashiLabel();
        updateLanguageLabel();
        syncHoroscopeSwitch();
        syncFestivalSwitch();
        syncNotificationToneSwitch();
        showAppVersion();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The inherited check's boolean result decides every branch below; the dialog it may show
        // is simply dismissed when the user responds.
        boolean allPermissionsGranted = checkPermissionsWithListener(permissions, grantResults,
                (dialog, which) -> dismissDialog(dialog, which));

        // A denied calendar request records the "no click" flag, so the calendar-permission row is
        // shown again the next time this screen opens.
        if (requestCode == 1012 && (!allPermissionsGranted)) {
            PreferenceUtills.getInstance(SettingsActivity.this).setCalendarPermissionNoClick(true);
        } else if (requestCode == 1001 && allPermissionsGranted) {
            enableNotificationSetting();
        } else if (requestCode == 1001 && !allPermissionsGranted) {
            if ("festival_notification".equals(pendingNotificationKey)) {
                binding.switchFestival.setChecked(false);
            } else if ("Horoscope_notification".equals(pendingNotificationKey)) {
                binding.switchHoro.setChecked(false);
            }
            // The switch is unchecked before the record is cleared, and the stored festival or
            // horoscope flag is left untouched.
            PreferenceUtills.getInstance(this).setpermissionNotificationCheck(false);
        } else {
            // Any other outcome, including a granted calendar request, clears the "no click" flag
            // and closes this screen.
            PreferenceUtills.getInstance(SettingsActivity.this).setCalendarPermissionNoClick(false);
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored sign and horoscope flag each time the screen comes back to the
        // foreground, since this screen sends the user to RashiListActivity to make those choices.
        updateRashiLabel();
        syncHoroscopeSwitch();
    }


    @Override
    public void onRateRequested() {
        // The first rating request uses the in-app review flow and is then marked as used; every
        // later request opens the Play Store listing instead.
        if (PreferenceUtills.getInstance(this).isFirstReview()) {
            requestReviewFlow();
            PreferenceUtills.getInstance(this).setIsFirstReview(false);
        } else {
            openPlayStore();
        }
        // The rate-click record is set on both paths, whether or not the user actually submits a
        // review.
        PreferenceUtills.getInstance(SettingsActivity.this).playstoreRateClick(true);
    }

    private void showNotificationRationale() {
        new android.app.AlertDialog.Builder(this)
                .setTitle(getString(R.string.notification_permission))
                .setMessage(getString(R.string.notication_description))
                .setPositiveButton(getString(R.string.yes), (dialog, which) -> requestNotificationPermission(dialog, which))
                .setNegativeButton(getString(R.string.cancel), (dialog, which) -> onNotificationPermissionDenied(dialog, which))

                .show();
    }

    private void init() {
        // Loaded before updateRashiLabel runs, since that method indexes into this array.
        rashiNames = getResources().getStringArray(R.array.rashi);

        // The calendar-permission row stays visible only after a recorded denial, and only in that
        // case is the dialog listener built.
        if (!PreferenceUtills.getInstance(SettingsActivity.this).getCalendarPermissionNoClick()) {
            binding.tvCalendarPermission.setVisibility(View.GONE);
        } else {
            createCalendarPermissionListener();
        }
        binding.tvChangeRashi.setOnClickListener(this);
        binding.tvChangelamguage.setOnClickListener(this);
        binding.tvLeagal.setOnClickListener(this);
        binding.switchFestival.setOnClickListener(this);
        binding.switchNotificationSound.setOnClickListener(this);
        binding.switchHoro.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.tvCalendarPermission.setOnClickListener(this);
        binding.tvLogout.setOnClickListener(this);
        binding.tvFb.setOnClickListener(this);
        binding.tvMoreApps.setOnClickListener(this);
        binding.tvRate.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
        // The logout row is made visible only for a logged-in user; it is never hidden here.
        if (PreferenceUtills.getInstance(SettingsActivity.this).isLogin()) {
            binding.tvLogout.setVisibility(View.VISIBLE);
        }
    }

    private void enableNotificationSetting() {
        // Records the granted permission first, then completes the toggle that the pending switch
        // started before the permission request.
        PreferenceUtills.getInstance(SettingsActivity.this).setpermissionNotificationCheck(true);
        if ("festival_notification".equals(pendingNotificationKey)) {
            binding.switchFestival.setChecked(true);
            if (!(PreferenceUtills.getInstance(getApplicationContext()).IsNatification())) {
                Analytics.getInstance().logClick(0, "fa_festival_notification_on_clicked", "settings_activity");
            } else {
                Analytics.getInstance().logClick(0, "fa_festival_notification_off_clicked", "settings_activity");
            }
            // Flips the stored festival flag rather than setting it, with the same before-the-flip
            // analytics used in onClick.
            PreferenceUtills.getInstance(getApplicationContext()).setNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsNatification());
        } else if ("Horoscope_notification".equals(pendingNotificationKey)) {
            binding.switchHoro.setChecked(true);
            // Horoscope follows the onClick rule: with notifications off and sign 20 stored, the
            // sign list opens; otherwise the stored horoscope flag is flipped.
            if (!(PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification()) && (PreferenceUtills.getInstance(getApplicationContext()).getUserZodaicSign() == 20)) {
                startActivity(new Intent(SettingsActivity.this, RashiListActivity.class).putExtra("type", "change"));
            } else {
                PreferenceUtills.getInstance(getApplicationContext()).setHoroNotofication(!PreferenceUtills.getInstance(getApplicationContext()).IsHoroNatification());
            }

        }
    }


    public void logoutUser() {
        // When offline, only a toast is shown, and the token, user data and screen are all left as
        // they are.
        if (Utils.isOnline(this)) {
            AppSession.y();
            // The session call comes first, then the stored token is emptied and the in-memory
            // user is replaced with a fresh UserBeeen before the application is told about the
            // logout.
            PreferenceUtills.getInstance(SettingsActivity.this).setToken("");
            Utils.setUserBeen(new UserBeeen());
            CalendarApplication.getAppInstance().onLogout(SettingsActivity.this);
            binding.tvLogout.setVisibility(View.GONE);
            // Leaves this screen by clearing the back stack, so it cannot be reached again with
            // the Back button after logging out.
            goToHome();
        } else {
            Toast.makeText(SettingsActivity.this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    private void openPlayStore() {
        try {
            // The market: scheme opens the Play Store app; if no installed app handles it, the
            // ActivityNotFoundException is caught and the web listing is opened instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getApplication().getPackageName())));

        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));

        }

    }

    private void syncFestivalSwitch() {
        // Below Android 13, or once a granted permission has been recorded, the switch shows the
        // stored flag. Otherwise the stored festival flag is forced to false, so the switch never
        // shows on without a recorded permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || PreferenceUtills.getInstance(SettingsActivity.this).getPermissionNotificationCheck()) {
            binding.switchFestival.setChecked(PreferenceUtills.getInstance(this).IsNatification());
        } else {
            PreferenceUtills.getInstance(this).setNotofication(false);
            binding.switchFestival.setChecked(false);
        }
    }

    private void syncHoroscopeSwitch() {
        binding.switchHoro.setChecked(PreferenceUtills.getInstance(this).IsHoroNatification());
    }

    private void updateLanguageLabel() {
        // Shows the persisted language value in brackets after the label text.
        binding.tvChangelamguage.setText(getString(R.string.set_langauge) + " ( " + LocaleHelper.getPersistedData(this) + " )");
    }

    private void createCalendarPermissionListener() {
        calendarPermissionListener = new ExitPromotionDialog.ExitPromotionListener() {
            @Override
            public void onDeny() {
                // Denying keeps the "no click" flag set, so the calendar-permission row remains on
                // the screen.
                PreferenceUtills.getInstance(SettingsActivity.this).setCalendarPermissionNoClick(true);
                Analytics.getInstance().logClick(0, "fa_calendar_permission_no", "settings_activity");

            }

            @Override
            public void onAllow() {
                PreferenceUtills.getInstance(SettingsActivity.this).setCalendarPermissionNoClick(false);
                Analytics.getInstance().logClick(0, "fa_calendar_permission_access", "settings_activity");
                // Request code 1012 marks calendar requests in onRequestPermissionsResult, and the
                // flag is cleared before the result comes back.
                SettingsActivity.this.requestPermissions(calendarPermissions, 1012);
            }
        };
    }

    private void syncNotificationToneSwitch() {
        binding.switchNotificationSound.setChecked(PreferenceUtills.getInstance(this).getNotificationToneStatus());
    }

    private void updateRashiLabel() {
        // Values below 12 index the rashi array, so a stored 3 shows rashiNames[3], while 20 or
        // any larger value shows the "none" string.
        String rashiName = PreferenceUtills.getInstance(this).getUserZodaicSign() < 12
                ? rashiNames[PreferenceUtills.getInstance(this).getUserZodaicSign()]
                : getString(R.string.none);
        binding.tvChangeRashi.setText(getString(R.string.set_rashi) + " ( " + rashiName + " )");
    }

    private void showAppVersion() {
        binding.tvVersion.setText("25.03.06");
    }

    private void ensureNotificationPermission() {
        // When the permission is already held, it is only recorded; the caller's toggle is not
        // completed here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == (PackageManager.PERMISSION_GRANTED)) {
            PreferenceUtills.getInstance(this).setpermissionNotificationCheck(true);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the system reports that an explanation should be shown, the app's own dialog
                // asks first; otherwise the system prompt is requested directly with code 1001.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    showNotificationRationale();
                } else {
                    ActivityCompat.requestPermissions(SettingsActivity.this,
                            new String[]{Manifest.permission.POST_NOTIFICATIONS},
                            1001);
                }
            }
        }
    }

    @Override
    public void remote_config_updated() {

    }

    @Override
    public void remote_config_failed() {

    }

    public void requestCalendarPermission() {

        // The dialog is shown if either calendar permission is missing. It is built here; its
        // constructor shows it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (!(ContextCompat.checkSelfPermission(SettingsActivity.this, calendarPermissions[0]) == (PackageManager.PERMISSION_GRANTED)) || !(ContextCompat.checkSelfPermission(SettingsActivity.this, calendarPermissions[1]) == (PackageManager.PERMISSION_GRANTED)))) {
            ExitPromotionDialog permissionDialog = new ExitPromotionDialog(SettingsActivity.this, calendarPermissionListener);
            permissionDialog.setCancelable(false);
        } else {
            // With both calendar permissions held, or below Android 6, nothing remains to ask, so
            // the row is hidden.
            binding.tvCalendarPermission.setVisibility(View.GONE);
        }
    }
}
