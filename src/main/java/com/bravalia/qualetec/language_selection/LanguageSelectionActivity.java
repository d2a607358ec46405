/*
 * Startup screen that uses launch extras, saved preferences and remote config to choose between
 * demanding an app update, showing the language picker and going straight to home or to a
 * deep-linked screen. onCreate wires the picker listener, copies the intent extras into fields and
 * then runs checkLaunchState, which reads those fields. The picker's choice comes back through
 * onLanguageSelected. A normal choice persists the locale, moves on and schedules a one-off widget
 * refresh. A launch whose "fragment" extra is "dorrotec" instead returns the chosen code to the
 * caller as an activity result.
 */
package com.bravalia.qualetec.language_selection;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.action.EmojiRepository;
import com.CalendarApplication;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.RemoteConfigUtil;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.widget_utils.WidgetUpdateWorker;
import com.bravalia.hindicalenders.R;

public class LanguageSelectionActivity extends AppCompatActivity {
    /**
     * Built in initLanguageListener and handed to every picker that showLanguageDialog creates.
     */
    LanguageSettingFragment.LanguageSelectionListener languageListener;
    RemoteConfigUtil.IRemoteConfigCallBack remoteConfigCallback;
    String typeFirst = null;
    String typeSecond = null;
    String link = null;
    String postId;
    String postIdExtra = null;

    String apiName;

    String panchang = null;
    String horoscope;
    String musicShare;

    Data dailyStatus;
    String panchangDeep;
    String panchangShare;
    String articleId;
    String articleIdExtra = null;
    String festivalId;
    String eventId;
    String userId;
    String affiliateLink = null;
    String typeExtra = null;
    boolean hasStatusExtra;
    String appPackage= "com.bravalia.qualetec";
    String masterPackage= "com.bravalia.master2019";

    /**
     * Holds the "fragment" extra; the value "dorrotec" makes the activity return a result instead
     * of navigating.
     */
    String fragmentName;
    String socialEvent;


    /**
     * Routes the base context through LocaleHelper.onAttach before the activity uses it, so
     * resources come from the context that call returns.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase));
    }

    /**
     * Copies each extra into a field, and an absent key leaves that field null. Several fields
     * mirror one key: typeFirst, typeSecond and typeExtra all hold "type"; link and affiliateLink
     * hold "link"; articleId and articleIdExtra hold "articleId"; postId and postIdExtra hold
     * "postId". festivalId and horoscope are each read twice and get the same value both times.
     */
    private void readIntentExtras() {
        link = getIntent().getStringExtra("link");
        typeSecond = getIntent().getStringExtra("type");
        typeFirst = getIntent().getStringExtra("type");
        postId = getIntent().getStringExtra("postId");
        apiName = getIntent().getStringExtra("api");
        musicShare = getIntent().getStringExtra("music_share");

        socialEvent = getIntent().getStringExtra("socail_event");
        horoscope = getIntent().getStringExtra("horoscope");
        // Throws ClassCastException if "daily_status" holds a Serializable of another type, and
        // gives null when the key is absent.
        dailyStatus = (Data) getIntent().getSerializableExtra("daily_status");

        panchangDeep = getIntent().getStringExtra("panchangdeep");
        panchangShare = getIntent().getStringExtra("panchang_share");
        articleId = getIntent().getStringExtra("articleId");
        festivalId = getIntent().getStringExtra("festivalId");
        eventId = getIntent().getStringExtra("eventId");
        userId = getIntent().getStringExtra("userId");
        fragmentName = getIntent().getStringExtra("fragment");

        typeExtra = getIntent().getStringExtra("type");
        postIdExtra = getIntent().getStringExtra("postId");
        panchang = getIntent().getStringExtra("panchang");
        horoscope = getIntent().getStringExtra("horoscope");
        articleIdExtra = getIntent().getStringExtra("articleId");

        festivalId = getIntent().getStringExtra("festivalId");
        articleIdExtra = getIntent().getStringExtra("articleId");
        typeFirst = getIntent().getStringExtra("type");
        typeSecond = getIntent().getStringExtra("type");
        affiliateLink = getIntent().getStringExtra("link");

    }

    /**
     * Both update-dialog buttons end the activity: Update first calls Utils.openUpdate, while
     * Later only finishes, so neither opens another screen from here.
     */
    private void onUpdateConfirmed(DialogInterface dialog, int which) {
        Utils.openUpdate(LanguageSelectionActivity.this);
        finish();
    }

    private void onUpdateDismissed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * With a fragment extra, only "dorrotec" is handled; any other value means the selection is
     * ignored and nothing happens.
     */
    private void onLanguageSelected(String language) {
        Log.e("lang", language);
        if (fragmentName != null) {
            if (fragmentName.equals("dorrotec")) {
                onFragmentSelected(language);
            }
        } else {
            // Without a fragment extra, the selection goes through the full change: the locale is
            // persisted, the next screen opens, caches are cleared and widget work is scheduled.
            changeLanguage(language);
        }
    }

    /**
     * Example: with "status" absent (so true), IsHomeFirst true, updates enabled, update type 0
     * and a remote version of 25030700, 25030601 is lower, so the blocking update dialog shows. If
     * the remote value is 25030601 or less, openNextScreen runs instead. With "status" set to
     * false, the method skips to the else branch and shows the language picker.
     */
    private void checkLaunchState() {
        Log.e("process1", "in");
        RemoteConfigUtil remoteConfigUtil = RemoteConfigUtil.getInstance();
        remoteConfigUtil.fechAndactivate(LanguageSelectionActivity.this);
        // Defaults to true when the extra is absent. openNextScreen reads the same field later, so
        // this assignment must happen before any path reaches it.
        hasStatusExtra = getIntent().getBooleanExtra("status", true);

        if (hasStatusExtra && !PreferenceUtills.getInstance(LanguageSelectionActivity.this).IsHomeFirst()) {
            Log.e("process2", "in");

            if (remoteConfigUtil.getAppUpdateStatus()) {
                // Only update type 0 is compared with the version; any other type moves on without
                // a prompt.
                if (remoteConfigUtil.getAppUpdateType() == 0 ) {
                    Log.e("process3", "in");
                    int currentVersionCode = 25030601;
                    if (currentVersionCode < remoteConfigUtil.getAppCurrentVersion()) {
                        Log.e("process4", "in");
                        // Because the dialog is not cancelable, back presses and outside taps
                        // leave it open, and the user must press Update or Later.
                        new AlertDialog.Builder(LanguageSelectionActivity.this)
                                .setMessage(getString(R.string.app_update_info))
                                .setPositiveButton(getString(R.string.update), (dialog, which) -> onUpdateConfirmed(dialog, which))
                                .setNegativeButton(getString(R.string.later), (dialog, which) -> onUpdateDismissed(dialog, which))
                                .setCancelable(false).create().show();
                    } else {
                        Log.e("process5", "in");
                        openNextScreen();
                    }
                } else {
                    Log.e("process6", "in");
                    openNextScreen();
                }
            } else {
                Log.e("process6", "in");
                openNextScreen();
            }

        } else {
            Log.e("process7", "in");

            if (appPackage.equalsIgnoreCase("com.bravalia.hindicalenders") ||
                    masterPackage.equalsIgnoreCase("com.bravalia.hindicalenders")) {
                Log.e("process8", "in");
                showLanguageDialog();
            } else {
                Log.e("process9", "in");

                // An explicit "status" of false always reopens the picker on this path.
                if (!hasStatusExtra) {
                    Log.e("process11", "in");
                    showLanguageDialog();
                    PreferenceUtills.getInstance(LanguageSelectionActivity.this).setIsHomeFirst(Boolean.FALSE);
                }else{
                    Log.e("process10", "in");
                    openNextScreen();
                }
            }
        }
        // This runs on every path, including after the update dialog is shown, so later launches
        // with "status" true take the update-check branch.
        PreferenceUtills.getInstance(LanguageSelectionActivity.this).setIsHomeFirst(Boolean.FALSE);
    }

    /**
     * Moves on to home, or for dorrotec reopens the picker so the choice can be returned as a
     * result.
     */
    private void openNextScreen() {
        Log.e("lang", "reload");
        // This reset happens before the dorrotec check, so a dorrotec launch with "status" false
        // also clears these caches.
        if (!hasStatusExtra) {
            PreferenceUtills.getInstance(this).setValidDailyHoroDate(null);
            PreferenceUtills.getInstance(this).setValidMonthlyHoroDate(null);
            PreferenceUtills.getInstance(this).setValidYearlyHoroDate(null);
            EmojiRepository.getInstance().clear();
        }
        if (fragmentName != null && fragmentName.equals("dorrotec")) {
            showLanguageDialog();
        } else {
            Intent intent = new Intent(this, HomeActivity.class);

            // Deep-link forwarding needs extras to be present and "status" to be true; otherwise
            // the plain HomeActivity intent is used.
            if (getIntent().getExtras() != null && hasStatusExtra) {
                Log.e("notificationextra", "in");

                String screen = getIntent().getExtras().getString("screenNumber");
                if (screen != null) {
                    Log.e("notificationextra", screen);
                    // Utils.getIntent picks the target screen, and a non-numeric screenNumber
                    // makes parseInt throw NumberFormatException here.
                    intent = Utils.getIntent(Integer.parseInt(screen));
                    if (link != null) {
                        intent.putExtra("link", link);
                    }

                    // A later putExtra with the same key overwrites the earlier one, but both type
                    // fields come from the same extra, so the value sent is unchanged.
                    if (typeSecond != null) {
                        intent.putExtra("type", typeSecond);
                    }
                    if (typeFirst != null) {
                        intent.putExtra("type", typeFirst);
                    }
                    if (postId != null) {
                        intent.putExtra("postId", postId);
                    }
                    if (socialEvent != null) {
                        intent.putExtra("socail_event", socialEvent);
                    }
                    if (horoscope != null) {
                        intent.putExtra("horoscope", horoscope);
                    }
                    if (dailyStatus != null) {
                        intent.putExtra("daily_status", dailyStatus);
                    }
                    if (panchangDeep != null) {
                        intent.putExtra("panchangdeep", panchangDeep);
                    }
                    if (panchangShare != null) {
                        intent.putExtra("panchang_share", panchangShare);
                    }
                    if (musicShare != null) {
                        intent.putExtra("music_share", musicShare);
                    }

                    if (articleId != null) {
                        intent.putExtra("articleId", articleId);
                    }
                    if (festivalId != null) {
                        intent.putExtra("festivalId", festivalId);
                    }
                    if (eventId != null) {
                        intent.putExtra("eventId", eventId);
                    }
                    if (userId != null) {
                        intent.putExtra("userId", userId);
                    }

                    // Each recognised type re-puts "type", its matching id and screenNumber "28"
                    // over the values copied above. Example: type "article", articleId "42" and
                    // screenNumber "5" open the screen that Utils.getIntent(5) returns, carrying
                    // type "article", articleId "42" and screenNumber "28".
                    if (typeExtra != null && typeExtra.equals("trendingStatus")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("postId", postIdExtra);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("panchang")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("panchang", panchang);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("horoscope")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("horoscope", horoscope);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("article")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("articleId", articleIdExtra);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("todayFestival")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("festivalId", festivalId);
                        intent.putExtra("screenNumber", "28");
                    }
                    if (typeExtra != null && typeExtra.equals("todayHoliday")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("articleId", articleIdExtra);
                        intent.putExtra("screenNumber", "28");
                    }

                    // "type" is written twice here from the same extra, so it keeps typeExtra's
                    // value.
                    if (typeExtra != null && typeExtra.equals("upcomingHoliday")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("type", typeFirst);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("upcomingFestival")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("type", typeSecond);
                        intent.putExtra("screenNumber", "28");
                    }

                    if (typeExtra != null && typeExtra.equals("affilaite")) {
                        intent.putExtra("type", typeExtra);
                        intent.putExtra("link", affiliateLink);
                        intent.putExtra("screenNumber", "28");
                    }
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            // Finishing removes this screen, so pressing back on the next screen does not return
            // here.
            finish();
        }
    }

    /**
     * Sends the chosen code under the "fragment" key, with RESULT_OK, back to the activity that
     * started this one for a result.
     */
    private void returnFragmentResult(String language) {
        Intent intent = new Intent();
        intent.putExtra("fragment", language);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initLanguageListener() {
        languageListener=this::onLanguageSelected;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the activity's window and views are created
        // with it.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        // The listener must exist before any picker is built, and the extras must be read before
        // checkLaunchState consults fragmentName and the forwarding fields.
        initLanguageListener();
        readIntentExtras();
        checkLaunchState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        languageListener = null;
        remoteConfigCallback = null;
    }

    public void onFragmentSelected(String fragmentName) {
        returnFragmentResult(fragmentName);
    }

    /**
     * Example: code "english" logs the event "fa_language_english". fragmentName is null whenever
     * this runs, so openNextScreen takes the home branch. It starts the next activity and calls
     * finish, but finish does not return early, so clearing the repositories and scheduling the
     * widget update still run afterwards.
     */
    public void changeLanguage(String language) {
        Analytics.getInstance().logClick(1, "fa_language_" + language,
                "language_selection");
        Log.e("lang", "changeLanguage");
        LocaleHelper.persist(this, language);
        openNextScreen();
        Utils.clearDatafromRepos();
        scheduleWidgetUpdate();
    }

    /**
     * The work is unique under the name "widget_update" with the KEEP policy, so if work with that
     * name is still pending or running, this request is dropped rather than queued. The
     * application context is used so the request does not depend on this activity.
     */
    private void scheduleWidgetUpdate() {
        androidx.work.Data.Builder inputDataBuilder = new androidx.work.Data.Builder();
        inputDataBuilder.putBoolean("update_widget", true);
        OneTimeWorkRequest widgetUpdateRequest = new OneTimeWorkRequest.Builder(WidgetUpdateWorker.class).addTag("widget_update").setInputData(inputDataBuilder.build()).build();
        WorkManager.getInstance(CalendarApplication.getAppContext()).enqueueUniqueWork("widget_update", ExistingWorkPolicy.KEEP, widgetUpdateRequest);
    }

    /**
     * Removes any earlier picker with the same tag before adding a new one, so at most one is
     * attached. show commits the transaction; when the activity is finishing, nothing is
     * committed, and that includes the removal.
     */
    public void showLanguageDialog() {
        FragmentTransaction fts = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("language_selection_dialog");
        if (prev != null) {
            fts.remove(prev);
        }
        fts.addToBackStack(null);

        DialogFragment dialogFrag = LanguageSettingFragment.newInstance(languageListener);
        if (!isFinishing()) {
            dialogFrag.show(fts, "language_selection_dialog");
        }
    }

}
