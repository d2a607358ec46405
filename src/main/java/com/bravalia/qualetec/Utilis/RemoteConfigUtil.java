/*
 * Wraps Firebase Remote Config as a lazily created shared instance that reads app switches, ad
 * settings and links. The constructor configures fetching and loads bundled defaults, and a
 * fechAndactivate overload pulls and activates server values. The getters read whatever values are
 * active at call time, falling back to R.xml.remote_config_defaults before any activation. Several
 * ad-unit getters return fixed strings instead of reading a key.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.util.Log;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.bravalia.hindicalenders.R;

public class RemoteConfigUtil {
    /**
     * Created by the first getInstance call and reused for every later call.
     */
    private static RemoteConfigUtil remoteConfigUtil;
    /**
     * Remote Config parameter keys. A getter whose key is missing from both the server and the
     * defaults gets the library's static default: false, 0 or an empty string.
     */
    String AD_TESTING_TYPE = "ad_switch_testing";
    String BACKEND_SERVER_TYPE = "server_switch";
    String AD_PRIORITY = "ad_priority";
    String API_AUTH_KEY = "api_key";
    String BANNER_ENABLED = "banner_enabled";
    String HOROREWARD_DAILOG_ENABLED = "horo_reward_dailog_enabled";
    String DORROTEC_PURCHASE = "dorrotec_purchase";
    String FESTIVAL_SALE = "offers";
    String MUSIC_ENABLED = "music_enabled";
    String DAILYSTATUS_ENABLED = "daily_status_enabled";
    String WEATHER_ENABLED = "weather_enabled";
    String TOMMORROW_HORO_ENABLED = "tommorrow_horo_enabled";
    String IS_IN_APP_POPUP = "upsale_popup";
    String APP_UPDATE_STATUS = "app_update_status";
    String APP_UPDATE_TYPE = "app_update_type";
    String APP_CURRENT_VERSION = "app_current_version";
    String MORE_APP_LINK = "more_apps_link";
    String CONTEST_STATUS = "contest_status";
    String ADS_POPUP_ENABLE_DISABLE = "ads_popup_enable_disable";
    String GOOGLE_ADS_ID = "google_ads_id";
    String GOOGLE_BANNER_AD_ID = "google_banner_id";
    String GOOGLE_FULL_AD_ID = "google_full_ad_id";
    String GOOGLE_NATIVE_AD_ID = "google_native_ad_id";
    String GOOGLE_HORO_REWARD_AD_ID = "google_horo_reward_ad_id";
    String GOOGLE_DORROTEC_REWARD_AD_ID = "google_dorrotec_reward_ad_id";
    String FACEBOOK_BANNER_AD_ID = "facebook_banner_ad_id";
    String FACEBOOK_FULL_AD_ID = "facebook_full_ad_id";
    String DAILY_STATUS_DESIGN = "daily_status_design";
    String LAUNCH_CALENDAR_GRID_FIRST = "launch_grid";
    String DORROTEC_PDF_DISCOUNT_KEY = "dorrotec_pdf_download_discount";
    String AMAZON_AFFILIATE_KEY = "affliate_query";


    FirebaseRemoteConfig mFirebaseRemoteConfig;


    /**
     * A minimum fetch interval of 0 lets every fetchAndActivate call reach the server rather than
     * reuse an earlier fetch. Both settings calls run asynchronously.
     */
    public RemoteConfigUtil() {
        Log.e("RemoteConfigUtil","in");
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().
                setMinimumFetchIntervalInSeconds(0)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

    }

    /**
     * Creates the single instance on the first call. FirebaseRemoteConfig.getInstance requires
     * Firebase to be initialized by then.
     */
    public static RemoteConfigUtil getInstance() {
        if (remoteConfigUtil != null) {
            return remoteConfigUtil;
        } else {
            remoteConfigUtil = new RemoteConfigUtil();
            return remoteConfigUtil;
        }
    }

    /**
     * The result is only logged. The listener is tied to the activity and removed when that
     * activity stops, so a fetch that ends later is not logged, although its values are still
     * activated.
     */
    public void fechAndactivate(Activity activity) {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
            String remote_config_result = "";
            if (task.isSuccessful()) {
                remote_config_result = "Config params remote_config_updated: success";
            } else {
                remote_config_result = "Config params remote_config_updated: error";
            }
            Log.e("Config_remote", remote_config_result);
        });

    }

    /**
     * Performs the same fetch but reports the outcome to the callback. Because the listener is
     * activity-scoped, neither callback method runs if the activity stops before the task
     * completes.
     */
    public void fechAndactivate(Activity activity, IRemoteConfigCallBack remoteConfigCallBack) {
        mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(activity, task -> {
            // If task is successful
            if (task.isSuccessful()) {
                remoteConfigCallBack.remote_config_updated();

            }
            // If task fails
            else {
                Log.e("Config_remote", "Config params remote_config_updated: error");
                remoteConfigCallBack.remote_config_failed();

            }
        });


    }


    public boolean getContestStatus() {
        return mFirebaseRemoteConfig.getBoolean(CONTEST_STATUS);
    }



    public int getServerType() {
        // getLong is narrowed to int, so small switch values such as 0, 1 or 2 pass through
        // unchanged.
        return (int) mFirebaseRemoteConfig.getLong(BACKEND_SERVER_TYPE);
    }

    /**
     * Returns a constant string instead of reading Remote Config, as do the full-screen, native
     * and reward ad getters below.
     */
    public String getGOOGLE_OPEN_AD_ID() {
        return "YOUR_APP_OPEN_AD_UNIT_ID";
    }

    public int getAdTestingType() {
        return (int) mFirebaseRemoteConfig.getLong(AD_TESTING_TYPE);
    }

    public boolean getAdpopupEnableDisable() {
        return mFirebaseRemoteConfig.getBoolean(ADS_POPUP_ENABLE_DISABLE);
    }

    public String getGOOGLE_BANNER_AD_ID() {
        return "YOUR_BANNER_AD_UNIT_ID";
    }

    public String getGOOGLE_FULL_AD_ID() {
        return "YOUR_INTERSTITIAL_AD_UNIT_ID";
    }

    /**
     * This adaptive banner id is read from the GOOGLE_BANNER_AD_ID key, while
     * getGOOGLE_BANNER_AD_ID returns a constant string.
     */
    public String getGOOGLE_ADAPTIVE_BANNER_AD_ID() {
        return mFirebaseRemoteConfig.
                getString(GOOGLE_BANNER_AD_ID);
    }

    public String getGOOGLE_NATIVE_AD_ID() {
        return "YOUR_NATIVE_AD_UNIT_ID";
    }

    public String getGOOGLE_HORO_REWARD_AD_ID() {
        return "YOUR_REWARDED_AD_UNIT_ID";
    }

    public String getGOOGLE_DORROTEC_REWARD_AD_ID() {
        return "YOUR_REWARDED_AD_UNIT_ID";
    }

    public String getGOOGLE_ADS_ID() {
        return mFirebaseRemoteConfig.getString(GOOGLE_ADS_ID);
    }

    public String getFACEBOOK_FULL_AD_ID() {
        return mFirebaseRemoteConfig.
                getString(FACEBOOK_FULL_AD_ID);
    }

    public String getFACEBOOK_BANNER_AD_ID() {
        return mFirebaseRemoteConfig.
                getString(FACEBOOK_BANNER_AD_ID);
    }

    public String getFACEBOOK_NATIVE_AD_ID() {
        return "";
    }

    public boolean getMusicStatus() {
        return mFirebaseRemoteConfig.getBoolean(MUSIC_ENABLED);
    }

    public boolean getDailystatusStatus() {
        return mFirebaseRemoteConfig.getBoolean(DAILYSTATUS_ENABLED);
    }

    public boolean getWeatherStatus() {
        return mFirebaseRemoteConfig.getBoolean(WEATHER_ENABLED);
    }


    public boolean getDorrotecStatus() {
        return mFirebaseRemoteConfig.getBoolean(DORROTEC_PURCHASE);
    }

    public boolean getDailyStatusDesign() {
        return mFirebaseRemoteConfig.getBoolean(DAILY_STATUS_DESIGN);
    }


    public boolean getBannerStatus() {
        return mFirebaseRemoteConfig.getBoolean(BANNER_ENABLED);
    }

    public boolean getLandingCalendarGrid() {
        return mFirebaseRemoteConfig.getBoolean(LAUNCH_CALENDAR_GRID_FIRST);
    }

    public boolean isHororewardDailog() {
        return mFirebaseRemoteConfig.getBoolean(HOROREWARD_DAILOG_ENABLED);
    }

    /**
     * Reads the "offers" key through FESTIVAL_SALE.
     */
    public boolean getDiscountStatus() {
        return mFirebaseRemoteConfig.getBoolean(FESTIVAL_SALE);
    }

    public boolean getDorrotecPDFDiscountStatus() {
        return mFirebaseRemoteConfig.getBoolean(DORROTEC_PDF_DISCOUNT_KEY);
    }

    public String getAPI_AUTH_KEY() {
        return mFirebaseRemoteConfig.getString(API_AUTH_KEY);
    }

    public int getAdPriority() {
        // Narrowed from long to int like the other numeric switches.
        return (int) mFirebaseRemoteConfig.getLong(AD_PRIORITY);
    }

    public boolean grtTommorrowHoroStatus() {
        return mFirebaseRemoteConfig.getBoolean(TOMMORROW_HORO_ENABLED);
    }

    public boolean getInAppPopupStatus() {
        return mFirebaseRemoteConfig.getBoolean(IS_IN_APP_POPUP);
    }

    public boolean getAppUpdateStatus() {
        return mFirebaseRemoteConfig.getBoolean(APP_UPDATE_STATUS);
    }

    public int getAppUpdateType() {
        return (int) mFirebaseRemoteConfig.getLong(APP_UPDATE_TYPE);
    }

    public int getAppCurrentVersion() {
        // Read as a double and truncated toward zero, so 12.7 becomes 12.
        return (int) mFirebaseRemoteConfig.getDouble(APP_CURRENT_VERSION);
    }

    public String getMoreAppLink() {
        return mFirebaseRemoteConfig.getString(MORE_APP_LINK);
    }

    public boolean getAmazonAffiliate(){
        return mFirebaseRemoteConfig.getBoolean(AMAZON_AFFILIATE_KEY);
    }



    /**
     * Receives the outcome of the two-argument fechAndactivate, with one method called per
     * completed fetch while the activity is started.
     */
    public interface IRemoteConfigCallBack {

        void remote_config_updated();

        void remote_config_failed();

    }

    public String getTest_OPEN_AD_ID() {
        // The test getters return the literal value directly.
        return "ca-app-pub-3940256099942544/9257395921";
    }

    public String getTest_BANNER_AD_ID() {
        // These test getters return the ad unit string itself, not a remote config value.
        return "ca-app-pub-3940256099942544/6300978111";
    }

    public String getTest_ADAPTIVE_BANNER_AD_ID() {
        return "ca-app-pub-3940256099942544/9214589741";
    }

    public String getTest_FULL_AD_ID() {
        return "ca-app-pub-3940256099942544/1033173712";
    }

    public String getTest_NATIVE_AD_ID() {
        return "ca-app-pub-3940256099942544/2247696110";
    }

    public String getTest_REWARD_AD_ID() {
        return "ca-app-pub-3940256099942544/5354046379";
    }


}
