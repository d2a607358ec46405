/*
 * Wraps one SharedPreferences file named "pref" behind a lazily created singleton, with typed
 * getters and setters for app flags, ad unit IDs, backend URLs, tutorial and promotion markers,
 * holiday alarm settings and login state. Every write goes through apply(), so the in-memory value
 * changes at once and the disk write happens in the background. Several check methods compare a
 * stored date string with today. Most expect a yyyy-MM-dd day saved by the matching setter and
 * report whether it is today, while IsAppUpdateDate looks for a gap of six or more days.
 * IsValidDate and IsValidDorrotecDate instead expect a Date.toString-style timestamp and report
 * whether it lies in the future. Ad ID getters fall back to RemoteConfigUtil values when nothing
 * is stored, and the fasting-day list round-trips through Gson JSON.
 */
package com.bravalia.qualetec.Utilis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.bravalia.qualetec.calendar.FastingDaysBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Holds no cached copies of preference values, so every getter reads straight from the
 * SharedPreferences instance and sees a value written with apply() immediately.
 */
public class PreferenceUtills {

  /**
   * File name of the preference store, also passed to the migration in the constructor; renaming
   * it would make getSharedPreferences open a different file and leave existing values unread.
   */
  private static final String NAME = "pref";
  private static final String TAG = "pref_utls";

  /**
   * Single shared instance, created by the first getInstance call and kept for the life of the
   * process.
   */
  private static PreferenceUtills mPrefUtils;
  /**
   * Backing store, placed in device-protected storage on API 24 and above and in normal app
   * storage below that.
   */
  private final SharedPreferences mSharedPref;
  /**
   * The string values of these keys are the names on disk; changing a value makes anything saved
   * under the old name unreachable, even if the constant keeps its identifier.
   */
  private final String KEY_OPEN_AD_ID = "open_ad_id";
  private final String KEY_FULL_SCREEN_AD_ID = "fullscreen_ad_id";
  private final String KEY_REWARD_AD_ID = "reward_ad_id";
  private final String KEY_BANNER_AD_ID = "banner_ad_id";
  private final String KEY_ADAPTIVE_BANNER_AD_ID = "adaptive_banner_ad_id";
  private final String KEY_NATIVE_AD_ID = "native_ad_id";
  private final String KEY_FULL_AD_COUNT = "full_ad_count_key";
  private final String PANCHANG_BASE_URL = "panchang_base_url";
  private final String MAIN_BASE_URL = "main_base_url";
  private final String KEY_AFFILIATE_BASE_URL = "affiliate_base_url";
  private final String KEY_BAKTHI_SHOP_URL = "bakthi_shop_url";
  private final String POPULAR_ITEM_URL = "popular_item_url";
  private final String BACKEND_BILLING_BASE_URL = "backend_billing_url";
  private final String AMAZON_AFFILIATE_KEY = "amazon_affiliate";
  private final String PANCHANG_DATA_2026_NULL = "panchang_data_2026_null";
  private final String BAKTHI_PROMO_SIZE = "bakthi_promo_size";
  private final String BAKTHI_PROMO_INDEX = "bakthi_promo_index";
  private final String AD_PREF = "ad_preference";
  private final String KEY_Date = "date";
  private final String KEY_DORROTEC_Date = "dorrotec_date";
  private final String KEY_pramotion_Date = "pramotion_date";
  private final String KEY_BAKTHI_PROMOTION_DATE = "bakthi_promo_data";
  private final String KEY_AppUpdate_Date = "appupdate_date";
  private final String KEY_menu_pramotion_Date = "menu_pramotion_date";
  private final String KEY_menu_pramotion_Data = "menu_pramotion_data";
  private final String KEY_Notification = "Notification";
  private final String KEY_horo_Notification = "HoroNotification";
  private final String KEY_user_Zodaic_sign = "user_zodaic_sign";
  private final String KEY_First = "First";
  private final String KEY_Dorrotec_Count = "Dorrotec_Count";
  private final String KEY_FIRST_REVIEW = "first_review";
  private final String KEY_Home_First = "Home_first";
  private final String KEY_calendargrid_First = "cal_grid_first";
  private final String KEY_SERVER_DATE = "server_date";
  private final String SKIP = "skip";
  private final String PHONE_LOGIN = "PHONE_LOGIN";
  private final String KEY_exit_pramotion_Date = "exit_pramotion_date";
  private final String KEY_exit_pramotion_Data = "exit_pramotion_data";
  private final String KEY_Rate_Status = "Rate_Status";
  private final String KEY_Playstore_Rate_Status = "playstore_Rate_Status";
  private final String IS_PROFILE = "IS_PROFILE";
  private final String KEY_DORROTEC_PDF_BILLING = "dorrotec_pfd_billing";
  private final String KEY_PRE_BOY = "PRE_BOY";
  private final String KEY_NOTIFICATION_CHECK = "notification_check";
  private final String KEY_NOTIFICATION_PERMISSION = "notification_check_per";
  private final String TOKEN = "token";
  private final String KEY_TUTORIAL_DATE = "tutorial_date";
  private final String KEY_WEATHER_DATE = "weather_date";
  private final String KEY_PRO_ACOUNT = "pro_account";
  private final String KEY_IN_APP_PRO = "inAppPro";
  private final String TUTORIAL_2 = "tutorial_2";
  private final String KEY_QUESTIONAIRE = "Questionaire";
  private final String KEY_QUESTIONAIRE_DATA = "quesionaire_data";
  private final String KEY_PERSONALIZED_DATA = "personalized_data";
  private final String KEY_SOCIAL_EVENT_TUTORIALS = "key_social_event_tut";
  private final String KEY_MONTH_VIEW_TUTORIALS = "key_month_view_tut";
  private final String KEY_ZOOM_VIEW_TUTORIALS = "key_zoom_view_tut";
  private final String KEY_MONTH_VIEW_FROM = "key_month_view_from";
  /**
   * getIsFirstCalendar reads this key with a default of true, but getBooleanData reads it with a
   * default of false, so the two readers disagree until a value is written.
   */
  public static final String IS_CALENDAR_FIRST = "calendar_first";
  public static final String CALENDAR_NO_CLICK = "calendar_no_click";
  // holiday_day_notification
  private final String KEY_AD_PROMO_COUNT = "ad_promo_count";
  /**
   * Holiday alarm switches, one per holiday group, each read with a default of false;
   * KEY_HOL_ALARM_DAYS holds a single shared day count that defaults to 0.
   */
  private final String KEY_NOT_HINDU_HOLIDAYS = "not_hindu_holidays";
  private final String KEY_NOT_CHRISTIAN_HOLIDAYS = "not_crist_holidays";
  private final String KEY_NOT_ISLAMIN_HOLIDAYS = "not_islamic_holidays";
  private final String KEY_NOT_GOVT_HOLIDAYS = "not_govt_holidays";
  private final String KEY_HOL_ALARM_DAYS = "hol_alarm_days";
  // fasting_days_notification
  private final String KEY_FASTING_DAY_LIST = "fasting_day_not_list";

  private final String KEY_NOTIFICATION_TONE = "key_notification_tone_status";
  /**
   * Per-group day counts, each read with a default of 0.
   */
  private final String DAYS_HINDU_HOLIDAYS = "days_hindu_hol";
  private final String DAYS_CHRISTIAN_HOLIDAYS = "days_christ_hol";
  private final String DAYS_ISLAMIC_HOLIDAYS = "days_islamic_hol";
  private final String DAYS_GOVT_HOLIDAYS = "days_govt_hoidays";

  /**
   * These public keys have no dedicated accessors, so callers reach them through getBooleanData
   * and setBooleanData, which default to false.
   */
  public static final String SYNC_HOLIDAY = "prefSyncHolidays";
  public static final String SYNC_NOTES = "prefSyncNotes";
  public static final String SYNC_CHECKLIST = "prefSyncCheckList";
  public static final String SYNC_EVENTS = "prefSyncEvents";
  public static final String SYNC_NOTIFICATION = "prefNotification";
  public static final String GOOGLE_CALENDER_DATA = "prefClearGoogleCalendar";

  public static final String ABOUT_RASHI_KEY = "about_rashi";

  public static final String ABOUT_YOU_PAYEMENT_KEY = "aboutyoupayement";
  /**
   * Profile IDs read back as -1 when nothing has been stored.
   */
  private static final String KEY_FEMALE_PROFILE_ID = "female_profile_id";
  private static final String KEY_MALE_PROFILE_ID = "male_profile_id";

  /**
   * Serves both as the preference key and as the fallback value in getAPIAuthKey, so a read before
   * setAPIAuthKey returns this same string.
   */
  private static final String AUTH_KEY = "YOUR_API_AUTH_KEY";

  /**
   * On API 24 (N) and above, opens the preferences in device-protected storage, which is readable
   * before the user unlocks the device, after first moving any existing "pref" file there from
   * normal storage.
   */
  private PreferenceUtills(Context context) {
    Context deviceContext = context;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      deviceContext = context.createDeviceProtectedStorageContext();
      // moveSharedPreferencesFrom returns false when the move fails. The code only logs that and
      // still opens the device-protected file, which may then lack the values left behind in
      // normal storage.
      if (!deviceContext.moveSharedPreferencesFrom(context, NAME)) {
        Log.w("TAG", "Failed to migrate shared preferences.");
      }
    }

    // MODE_PRIVATE restricts the file to this app.
    mSharedPref = deviceContext.getSharedPreferences(NAME, Context.MODE_PRIVATE);
  }

  /**
   * Only the context from the first call is used to build the store; later calls return the
   * existing instance and ignore their argument.
   */
  public static PreferenceUtills getInstance(Context context) {
    if (mPrefUtils == null) {
      mPrefUtils = new PreferenceUtills(context);
    }
    return mPrefUtils;
  }

  /**
   * Returns true when no update date is stored. Otherwise it returns true when the stored
   * yyyy-MM-dd day is at least six whole days from today in either direction, since
   * datesDifference takes the absolute gap. Example: a day stored six days before today gives a
   * gap of 6 and true, and five days before gives 5 and false. An unparseable value returns false.
   */
  public boolean IsAppUpdateDate() {
    if (mSharedPref.getString(KEY_AppUpdate_Date, null) == null) {
      LogUtil.debug(TAG, "null promotion date");
      return true;
    }
    SimpleDateFormat simpleDateFormat =
        new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    try {
      // Formatting and then parsing today drops the time of day, so both dates sit at local
      // midnight and the gap counts whole days.
      Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
      // The default argument is never reached, because the null check above has already returned
      // for a missing value.
      Date exitPromotiondate =
          simpleDateFormat.parse(
              mSharedPref.getString(KEY_AppUpdate_Date, new Date().toString()));
      LogUtil.debug(TAG, " promotion date  : " + exitPromotiondate);
      LogUtil.debug(TAG, " promotion today date  :" + todaydate);
      boolean isValidPromotionDate =
          (exitPromotiondate != null && todaydate != null)
              ? (6 <= datesDifference(exitPromotiondate, todaydate))
              : false;
      return isValidPromotionDate;
    } catch (ParseException exception) {
      LogUtil.debug(TAG, "exception parsing promotion date");
    }
    return false;
  }



  /**
   * Reads true until setIsCalendarGridFirst stores a value.
   */
  public boolean IsCalendarGridFirst() {
    return mSharedPref.getBoolean(KEY_calendargrid_First, true);
  }

  /**
   * Like the other first-run flags, this reads true on a fresh install and stays true until
   * setIsFirst(false) is called.
   */
  public boolean IsFirst() {
    return mSharedPref.getBoolean(KEY_First, true);
  }

  public boolean IsHomeFirst() {
    return mSharedPref.getBoolean(KEY_Home_First, true);
  }
  public boolean IsHoroNatification() {

    return mSharedPref.getBoolean(KEY_horo_Notification, false);
  }
  /**
   * General notifications default to on, while the horoscope flag read just above defaults to off.
   */
  public boolean IsNatification() {
    return mSharedPref.getBoolean(KEY_Notification, true);
  }

  public boolean IsProAccount() {
    return mSharedPref.getBoolean(KEY_PRO_ACOUNT, false);
  }

  /**
   * Defaults to true until setIsRateStatus stores a value; the separate Play Store flag read by
   * IsplaystoreRateClick defaults to false.
   */
  public boolean IsRateStatus() {

    return mSharedPref.getBoolean(KEY_Rate_Status, true);
  }

  /**
   * Same-day check: true only when the stored yyyy-MM-dd string names today's local date, as
   * written by setValidPromotionDateForBakthiStore. A missing value or a parse failure gives
   * false.
   */
  public boolean IsValidBakhtiPromotionDate() {
    if (mSharedPref.getString(KEY_BAKTHI_PROMOTION_DATE, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        // parse(String) reads only the leading yyyy-MM-dd part, so trailing text after the day is
        // ignored rather than rejected.
        Date exitPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_BAKTHI_PROMOTION_DATE, new Date().toString()));
        LogUtil.debug(TAG, " promotion date  : " + exitPromotiondate);
        LogUtil.debug(TAG, " promotion today date  :" + todaydate);
        // Date.equals compares milliseconds, which matches days here because both sides were
        // parsed from the same day-only pattern and sit at local midnight.
        return todaydate != null ? todaydate.equals(exitPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception parsing promotion date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "null promotion date");
      return false;
    }
  }

  /**
   * True when the timestamp stored under KEY_Date, cut to the minute, is later than the current
   * time cut to the minute. A parse failure falls through to true. The stored text must match "E
   * MMM dd HH:mm:ss Z yyyy", the layout that Date.toString produces.
   */
  public boolean IsValidDate() {

    boolean isValid = true;
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
    // Throws ParseException
    try {
      // With nothing stored, the default is the current time. Because calendar_today is read
      // afterwards, its minute can never be earlier, so a missing value reads as not in the future
      // and gives false.
      String dd = mSharedPref.getString(KEY_Date, calendar.getTime() + "");
      LogUtil.debug("pref util", dd);
      Date dateObj = formatter.parse(dd);
      calendar.setTime(Objects.requireNonNull(dateObj));
      Calendar calendar_today = Calendar.getInstance();

      // Zeroing seconds and milliseconds on both sides makes the test minute-grained. Example: a
      // stored 10:15:40 against a current 10:15:05 becomes 10:15:00 on both sides and gives false.
      calendar.set(Calendar.SECOND, 0000);
      calendar_today.set(Calendar.SECOND, 0000);
      calendar.set(Calendar.MILLISECOND, 0000);
      calendar_today.set(Calendar.MILLISECOND, 0000);

      if (calendar.getTimeInMillis() > calendar_today.getTimeInMillis()) {
        return true;
      } else {
        return false;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      Log.e("isValid", Objects.requireNonNull(e.getLocalizedMessage()));
    }
    return isValid;
  }

  /**
   * Same same-day rule as IsValidBakhtiPromotionDate, applied to the exit promotion day written by
   * setValidExitPramotionDate.
   */
  public boolean IsValidExitPramotionDate() {
    if (mSharedPref.getString(KEY_exit_pramotion_Date, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date exitPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_exit_pramotion_Date, new Date().toString()));
        LogUtil.debug(TAG, " exit promotion date  : " + exitPromotiondate);
        LogUtil.debug(TAG, " exit today date  :" + todaydate);
        return todaydate != null ? todaydate.equals(exitPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception parsing exit promotion date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "exit promotion date null");
      return false;
    }
  }

  /**
   * Uses the same time rule as IsValidDate on the dorrotec date. It also requires the stored
   * dorrotec count to be exactly 2, so a count of 0, 1 or 3 gives false even when the date is in
   * the future. A parse failure returns true.
   */
  public boolean IsValidDorrotecDate() {

    boolean isValid = true;
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat formatter = new SimpleDateFormat("E MMM dd HH:mm:ss Z yyyy", Locale.ENGLISH);
    // Throws ParseException
    try {
      // A missing dorrotec date falls back to the current time, which after minute truncation is
      // not in the future, so the method returns false.
      String dd = mSharedPref.getString(KEY_DORROTEC_Date, calendar.getTime() + "");
      LogUtil.debug("pref util", dd);
      Date dateObj = formatter.parse(dd);
      calendar.setTime(Objects.requireNonNull(dateObj));
      Calendar calendar_today = Calendar.getInstance();

      calendar.set(Calendar.SECOND, 0000);
      calendar_today.set(Calendar.SECOND, 0000);
      calendar.set(Calendar.MILLISECOND, 0000);
      calendar_today.set(Calendar.MILLISECOND, 0000);

      if (calendar.getTimeInMillis() > calendar_today.getTimeInMillis()) {
        // The count is read only after the date test passes, so a past or current-minute date
        // returns false whatever the count is.
        if (mSharedPref.getInt(KEY_Dorrotec_Count, 0) == 2) {
          return true;
        } else {
          return false;
        }

      } else {
        return false;
      }
    } catch (ParseException e) {
      e.printStackTrace();
      Log.e("isValid", Objects.requireNonNull(e.getLocalizedMessage()));
    }
    return isValid;
  }

  /**
   * Same same-day rule, applied to the menu promotion day written by setValidmenuPramotionDate.
   */
  public boolean IsValidMenuPramotionDate() {
    if (mSharedPref.getString(KEY_menu_pramotion_Date, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date menuPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_menu_pramotion_Date, new Date().toString()));
        LogUtil.debug(TAG, " menu promotion date  : " + menuPromotiondate);
        LogUtil.debug(TAG, " menu promotion today date  :" + todaydate);
        return todaydate != null ? todaydate.equals(menuPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception parsing menu promotion date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "menu promotion date null");
      return false;
    }
  }

  /**
   * Same same-day rule, applied to the promotion day written by setValidPramotionDate.
   */
  public boolean IsValidPramotionDate() {
    if (mSharedPref.getString(KEY_pramotion_Date, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date pramotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_pramotion_Date, new Date().toString()));
        LogUtil.debug(TAG, " promotion date  : " + pramotiondate);
        LogUtil.debug(TAG, " promotion today date  :" + todaydate);
        return todaydate != null ? todaydate.equals(pramotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception parsing promotion date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "null promotion date");
      return false;
    }
  }

  /**
   * Same same-day rule for the tutorial day written by setTutorialDate; unlike the promotion
   * checks, it logs nothing on success.
   */
  public boolean IsValidTutorialDate() {
    if (mSharedPref.getString(KEY_TUTORIAL_DATE, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date menuPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_TUTORIAL_DATE, new Date().toString()));
        return todaydate != null ? todaydate.equals(menuPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception tutorial date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "menu promotion date null");
      return false;
    }
  }

  /**
   * Same same-day rule for the weather day written by setWeatherDate.
   */
  public boolean IsValidWeatherDate() {
    if (mSharedPref.getString(KEY_WEATHER_DATE, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date menuPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(KEY_WEATHER_DATE, new Date().toString()));
        return todaydate != null ? todaydate.equals(menuPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception tutorial date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "IsValidWeatherDate null");
      return false;
    }
  }

  /**
   * Generic form of the same-day check for any key, such as one written with setValidDate(data,
   * key) or by the horoscope date setters. The stored value must begin with a yyyy-MM-dd day, or
   * the check returns false.
   */
  public boolean IsValidate(String key) {
    if (mSharedPref.getString(key, null) != null) {
      SimpleDateFormat simpleDateFormat =
          new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
      try {
        Date todaydate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
        Date menuPromotiondate =
            simpleDateFormat.parse(
                mSharedPref.getString(key, new Date().toString()));
        return todaydate != null ? todaydate.equals(menuPromotiondate) : false;
      } catch (ParseException exception) {
        LogUtil.debug(TAG, "exception tutorial date");
        return false;
      }
    } else {
      LogUtil.debug(TAG, "IsValidWeatherDate null");
      return false;
    }
  }

  /**
   * Reads false until playstoreRateClick stores a value.
   */
  public boolean IsplaystoreRateClick() {

    return mSharedPref.getBoolean(KEY_Playstore_Rate_Status, false);
  }

  /**
   * Resets only the four data sync flags; SYNC_NOTIFICATION and GOOGLE_CALENDER_DATA keep their
   * values.
   */
  public void clearSyncData() {
    setBooleanData(SYNC_HOLIDAY, false);
    setBooleanData(SYNC_NOTES, false);
    setBooleanData(SYNC_CHECKLIST, false);
    setBooleanData(SYNC_EVENTS, false);
  }

  /**
   * Returns the absolute gap in whole days, rounded down by TimeUnit.DAYS.convert, so argument
   * order does not matter. Example: 6 days 23 hours gives 6. With local-midnight inputs, a span
   * that crosses a daylight-saving change is an hour short or long, and six days less one hour
   * rounds down to 5.
   */
  public long datesDifference(Date earlierDate, Date laterDate) {
    long difference = Math.abs(laterDate.getTime() - earlierDate.getTime());
    long seconds = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
    Log.e("datesDifference", "" + seconds);
    return seconds;
  }

  public String getAPIAuthKey() {
    return mSharedPref.getString(AUTH_KEY, AUTH_KEY);
  }

  public boolean getAboutProfilePayment() {
    return mSharedPref.getBoolean(ABOUT_YOU_PAYEMENT_KEY, false);
  }

  public boolean getAboutRashiPayment() {
    return mSharedPref.getBoolean(ABOUT_RASHI_KEY, false);
  }

  /**
   * Returns 1 until setAdPriority stores another value.
   */
  public int getAdPriority() {
    Log.d("addPriority", String.valueOf(mSharedPref.getInt(AD_PREF, 1)));
    return mSharedPref.getInt(AD_PREF, 1);
  }

  /**
   * The RemoteConfigUtil fallback is evaluated on every call, even when an ID is stored, because
   * Java evaluates the default argument before getString runs.
   */
  public String getAdaptiveBannerAdId() {
    return mSharedPref.getString(
        KEY_ADAPTIVE_BANNER_AD_ID,
        RemoteConfigUtil.getInstance().getGOOGLE_ADAPTIVE_BANNER_AD_ID());
  }

  /**
   * Returns the built-in default until setAffiliateBaseUrl stores a URL; getPopularItemUrl shares
   * the same default.
   */
  public String getAffiliateBaseUrl() {
    return mSharedPref.getString(KEY_AFFILIATE_BASE_URL, "https://api.backend.example:5200/");
  }

  public boolean getAmazonAffiliate() {
    return mSharedPref.getBoolean(AMAZON_AFFILIATE_KEY, true);
  }

  /**
   * Shares its default with getPancangBaseUrl until setBackendBillingUrl stores another URL.
   */
  public String getBackendBillingUrl() {
    return mSharedPref.getString(BACKEND_BILLING_BASE_URL, "https://api.backend.example:3004/api/");
  }

  /**
   * The promotion size and the shown index are stored separately, and nothing here keeps the index
   * below the size.
   */
  public int getBakthiPromotionSize() {
    return mSharedPref.getInt(BAKTHI_PROMO_SIZE, 0);
  }

  public String getBakthiShopUrl() {
    return mSharedPref.getString(KEY_BAKTHI_SHOP_URL, "https://shop.example/");
  }

  /**
   * Same fallback rule as getAdaptiveBannerAdId, using the banner ID from RemoteConfigUtil.
   */
  public String getBannerAdId() {
    return mSharedPref.getString(
        KEY_BANNER_AD_ID, RemoteConfigUtil.getInstance().getGOOGLE_BANNER_AD_ID());
  }

  /**
   * Generic boolean reader that defaults to false; a dedicated getter for the same key may use a
   * different default.
   */
  public boolean getBooleanData(String key) {
    return mSharedPref.getBoolean(key, false);
  }

  public boolean getCalendarPermissionNoClick() {
    return mSharedPref.getBoolean(CALENDAR_NO_CLICK, false);
  }

  public boolean getChristianHolidaysAlarm() {
    return mSharedPref.getBoolean(KEY_NOT_CHRISTIAN_HOLIDAYS, false);
  }

  // christian_holidays
  public int getDaysChristianHolidays() {
    return mSharedPref.getInt(DAYS_CHRISTIAN_HOLIDAYS,0);
  }

  public int getDaysGovtHolidays() {
    return mSharedPref.getInt(DAYS_GOVT_HOLIDAYS,0);
  }

  // hindu_holidays
  public int getDaysHinduHolidays() {
    return mSharedPref.getInt(DAYS_HINDU_HOLIDAYS,0);
  }
  // islamic_holidays
  public int getDaysIslamicHolidays() {

    return mSharedPref.getInt(DAYS_ISLAMIC_HOLIDAYS,0);
  }

  public String getExitPromotionData() {
    return mSharedPref.getString(KEY_exit_pramotion_Data, null);
  }

  /**
   * Returns a new empty list when nothing is stored. Otherwise Gson rebuilds the list from the
   * JSON written by saveFastingDayNotificationList. The anonymous TypeToken subclass carries
   * List<FastingDaysBean> at runtime, so Gson builds FastingDaysBean elements rather than generic
   * maps.
   */
  public List<FastingDaysBean> getFastingDayNotificationList() {
    String list = mSharedPref.getString(KEY_FASTING_DAY_LIST, "");
    if (list.isEmpty()) {
      return new ArrayList<>() ;
    }else{
      Gson gson = new Gson();

      return gson.fromJson(list, new TypeToken<List<FastingDaysBean>>() {}.getType());
    }



  }

  /**
   * -1 marks that no female profile ID has been stored; getMaleProfileId uses the same default.
   */
  public int getFealeProfileId() {
    return mSharedPref.getInt(KEY_FEMALE_PROFILE_ID, -1);
  }

  public boolean getFromMainToCalendar() {
    return mSharedPref.getBoolean(KEY_MONTH_VIEW_FROM, false);
  }

  /**
   * Defaults to 8 until setFullAdCount stores another count.
   */
  public int getFullAdCount() {
    return mSharedPref.getInt(KEY_FULL_AD_COUNT, 8);
  }

  /**
   * Same fallback rule as getAdaptiveBannerAdId, using the full-screen ID from RemoteConfigUtil.
   */
  public String getFullAdId() {
    return mSharedPref.getString(
        KEY_FULL_SCREEN_AD_ID, RemoteConfigUtil.getInstance().getGOOGLE_FULL_AD_ID());
  }

  public boolean getGovtHolidaysAlarm() {
    return mSharedPref.getBoolean(KEY_NOT_GOVT_HOLIDAYS, false);
  }

  public boolean getHinduHolidaysAlarm() {
    return mSharedPref.getBoolean(KEY_NOT_HINDU_HOLIDAYS, false);
  }

  /**
   * A single day count shared by all holiday groups, 0 until setHolidayAlarmDays stores one.
   */
  public int getHolidayAlarmDays() {
    return mSharedPref.getInt(KEY_HOL_ALARM_DAYS, 0);
  }

  /**
   * Generic int reader; the caller supplies the default.
   */
  public int getIntData(String key, int defValue) {
    return mSharedPref.getInt(key, defValue);
  }

  public boolean getIsFirstCalendar() {
    return mSharedPref.getBoolean(IS_CALENDAR_FIRST, true);
  }

  public boolean getIslamicHolidaysAlarm() {
    return mSharedPref.getBoolean(KEY_NOT_ISLAMIN_HOLIDAYS, false);
  }

  public int getDorrotecCount() {
    return mSharedPref.getInt(KEY_Dorrotec_Count, 0);
  }

  /**
   * Generic long reader that returns 0 for a missing key.
   */
  public long getLongData(String key) {
    return mSharedPref.getLong(key, 0);
  }

  /**
   * Unlike the panchang and billing defaults, this default has no trailing path.
   */
  public String getMAIN_BASE_URL() {
    return mSharedPref.getString(MAIN_BASE_URL, "https://api.backend.example:3004");
  }

  public int getMaleProfileId() {
    return mSharedPref.getInt(KEY_MALE_PROFILE_ID, -1);
  }

  public String getMenuPromotionData() {
    return mSharedPref.getString(KEY_menu_pramotion_Data, null);
  }

  public boolean getMonthViewTutorials() {
    return mSharedPref.getBoolean(KEY_MONTH_VIEW_TUTORIALS, false);
  }

  /**
   * Same fallback rule as getAdaptiveBannerAdId, using the native ID from RemoteConfigUtil.
   */
  public String getNativeAdId() {
    return mSharedPref.getString(
        KEY_NATIVE_AD_ID, RemoteConfigUtil.getInstance().getGOOGLE_NATIVE_AD_ID());
  }

  public boolean getNotificationCheck() {
    return mSharedPref.getBoolean(KEY_NOTIFICATION_CHECK, false);
  }

  /**
   * Returned boxed, but never null, since getBoolean yields a primitive that is then boxed.
   */
  public Boolean getNotificationToneStatus() {
    return mSharedPref.getBoolean(KEY_NOTIFICATION_TONE, false);
  }

  /**
   * Same fallback rule as getAdaptiveBannerAdId, using the app-open ID from RemoteConfigUtil.
   */
  public String getOpenAdId() {
    return mSharedPref.getString(KEY_OPEN_AD_ID, RemoteConfigUtil.getInstance().getGOOGLE_OPEN_AD_ID());
  }

  public String getPancangBaseUrl() {
    return mSharedPref.getString(PANCHANG_BASE_URL, "https://api.backend.example:3004/api/");
  }

  public boolean getPanchangDataNull() {
    return mSharedPref.getBoolean(PANCHANG_DATA_2026_NULL, false);
  }

  public boolean getPermissionNotificationCheck() {
    return mSharedPref.getBoolean(KEY_NOTIFICATION_PERMISSION, false);
  }

  public String getPersonalData() {
    return mSharedPref.getString(KEY_PERSONALIZED_DATA, null);
  }

  public String getPopularItemUrl() {
    return mSharedPref.getString(POPULAR_ITEM_URL, "https://api.backend.example:5200/");
  }

  public boolean getProfile() {
    return mSharedPref.getBoolean(IS_PROFILE, false);
  }

  /**
   * Defaults to 1 until setPromoDesignCount stores another count.
   */
  public int getPromoDesignCount() {
    return mSharedPref.getInt(KEY_AD_PROMO_COUNT, 1);
  }

  /**
   * Falls back to the dorrotec reward ID from RemoteConfigUtil when no reward ID is stored.
   */
  public String getRewardAdId() {
    return mSharedPref.getString(
        KEY_REWARD_AD_ID, RemoteConfigUtil.getInstance().getGOOGLE_DORROTEC_REWARD_AD_ID());
  }

  /**
   * Epoch milliseconds stored by setServerDate, or 0 when no parse has succeeded yet.
   */
  public long getServerdate() {
    return mSharedPref.getLong(KEY_SERVER_DATE, 0);
  }

  /**
   * Starts at 0 and changes only through shownBakthiPromotionIndex.
   */
  public int getShownBakthiPromotionIndex() {
    return mSharedPref.getInt(BAKTHI_PROMO_INDEX, 0);
  }

  public boolean getSocialEventTutorials() {
    return mSharedPref.getBoolean(KEY_SOCIAL_EVENT_TUTORIALS, false);
  }

  /**
   * Generic string reader that returns null for a missing key.
   */
  public String getStringPreference(String key) {
    return mSharedPref.getString(key, null);
  }

  /**
   * Returns an empty string rather than null when no token is stored, which keeps isLogin false on
   * a fresh install.
   */
  public String getToken() {
    return mSharedPref.getString(TOKEN, "");
  }

  /**
   * Per-key counter that reads 0 when absent; this class offers no increment, only read and
   * overwrite through setUserEngagementCount.
   */
  public int getUserEngageMentCount(String key) {

    return mSharedPref.getInt(key, 0);
  }

  public int getUserZodaicSign() {
    return mSharedPref.getInt(KEY_user_Zodaic_sign, 20);
  }

  public boolean getZoomViewTutorials() {
    return mSharedPref.getBoolean(KEY_ZOOM_VIEW_TUTORIALS, false);
  }

  public boolean isBillingFromDorrotecPDF() {
    return mSharedPref.getBoolean(KEY_DORROTEC_PDF_BILLING, false);
  }

  /**
   * Returned boxed, and reads true until setIsFirstReview stores a value.
   */
  public Boolean isFirstReview() {
    return mSharedPref.getBoolean(KEY_FIRST_REVIEW, true);
  }

  public boolean isInAppPro() {
    return mSharedPref.getBoolean(KEY_IN_APP_PRO, false);
  }

  /**
   * Logged in means a non-empty stored token. TextUtils.isEmpty treats null and "" alike, so
   * storing either reads as logged out.
   */
  public boolean isLogin() {
    return !TextUtils.isEmpty(getToken());
  }

  public boolean isPDFPreBuy() {
    return mSharedPref.getBoolean(KEY_PRE_BOY, false);
  }

  public boolean isPhoneLogin() {
    return mSharedPref.getBoolean(PHONE_LOGIN, false);
  }

  public boolean isQuestionaireDone() {
    return mSharedPref.getBoolean(KEY_QUESTIONAIRE, false);
  }

  public boolean isSkip() {
    return mSharedPref.getBoolean(SKIP, false);
  }

  public boolean isTutorial2Done() {
    return mSharedPref.getBoolean(TUTORIAL_2, false);
  }

  /**
   * Writes the flag that IsplaystoreRateClick reads back.
   */
  public void playstoreRateClick(boolean isDondt) {
    mSharedPref.edit().putBoolean(KEY_Playstore_Rate_Status, isDondt).apply();
  }

  /**
   * Serializes the whole list and replaces the previous JSON. An empty list is stored as "[]",
   * which getFastingDayNotificationList parses back to an empty list.
   */
  public void saveFastingDayNotificationList(List<FastingDaysBean> list) {
    Gson gson = new Gson();
    String json = gson.toJson(list);
    mSharedPref.edit().putString(KEY_FASTING_DAY_LIST, json).apply();
  }

  /**
   * Overwrites the value that getAPIAuthKey otherwise falls back to.
   */
  public void setAPIAuthKey(String apiKey) {
    mSharedPref.edit().putString(AUTH_KEY, apiKey).apply();
  }

  public void setAboutProfilePayment(boolean about) {
    mSharedPref.edit().putBoolean(ABOUT_YOU_PAYEMENT_KEY, about).apply();
  }

  public void setAboutRashiPayment(boolean rashi) {
    mSharedPref.edit().putBoolean(ABOUT_RASHI_KEY, rashi).apply();
  }

  public void setAdPriority(int priority) {
    Log.d("addPriority", String.valueOf(priority));
    mSharedPref.edit().putInt(AD_PREF, priority).apply();
  }

  public void setAdaptiveBannerAdId(String adaptiveBannerAdId) {
    mSharedPref.edit().putString(KEY_ADAPTIVE_BANNER_AD_ID, adaptiveBannerAdId).apply();
  }

  public void setAffiliateBaseUrl(String url) {
    mSharedPref.edit().putString(KEY_AFFILIATE_BASE_URL, url).apply();
  }

  public void setAmazonAffiliate(boolean enable) {
    mSharedPref.edit().putBoolean(AMAZON_AFFILIATE_KEY, enable).apply();
  }

  public void setBackendBillingUrl(String url) {
    mSharedPref.edit().putString(BACKEND_BILLING_BASE_URL, url).apply();
  }

  public void setBakthiShopUrl(String url) {
    mSharedPref.edit().putString(KEY_BAKTHI_SHOP_URL, url).apply();
  }

  public void setBannerAdId(String bannerAdId) {
    mSharedPref.edit().putString(KEY_BANNER_AD_ID, bannerAdId).apply();
  }

  public void setBillingFromDorrotecPDF(boolean flag) {
    mSharedPref.edit().putBoolean(KEY_DORROTEC_PDF_BILLING, flag).apply();
  }

  /**
   * Generic boolean writer, also used by clearSyncData and by callers holding the public key
   * constants.
   */
  public void setBooleanData(String key, boolean data) {
    mSharedPref.edit().putBoolean(key, data).apply();
  }

  public void setCalendarPermissionNoClick(boolean click) {
    mSharedPref.edit().putBoolean(CALENDAR_NO_CLICK, click).apply();
  }

  public void setChristianHolidaysAlarm(boolean isAlarm) {
    mSharedPref.edit().putBoolean(KEY_NOT_CHRISTIAN_HOLIDAYS, isAlarm).apply();
  }

  public void setDaysChristianHolidays(int days) {
    mSharedPref.edit().putInt(DAYS_CHRISTIAN_HOLIDAYS, days).apply();
  }

  public void setDaysGovtHolidays(int days) {
    mSharedPref.edit().putInt(DAYS_GOVT_HOLIDAYS, days).apply();
  }

  public void setDaysHinduHolidays(int days) {
    mSharedPref.edit().putInt(DAYS_HINDU_HOLIDAYS, days).apply();
  }

  public void setDaysIslamicHolidays(int days) {
    mSharedPref.edit().putInt(DAYS_ISLAMIC_HOLIDAYS, days).apply();
  }

  public void setExitPromotionData(String exitdata) {
    mSharedPref.edit().putString(KEY_exit_pramotion_Data, exitdata).apply();
  }

  public void setFemaleProfileId(int id) {
    mSharedPref.edit().putInt(KEY_FEMALE_PROFILE_ID, id).apply();
  }

  public void setFromMainToCalendar(boolean screen) {
    mSharedPref.edit().putBoolean(KEY_MONTH_VIEW_FROM, screen).apply();
  }

  public void setFullAdCount(int count) {
    mSharedPref.edit().putInt(KEY_FULL_AD_COUNT, count).apply();
  }

  public void setFullAdId(String fullAdId) {
    mSharedPref.edit().putString(KEY_FULL_SCREEN_AD_ID, fullAdId).apply();
  }

  public void setGovtHolidaysAlarm(boolean isAlarm) {
    mSharedPref.edit().putBoolean(KEY_NOT_GOVT_HOLIDAYS, isAlarm).apply();
  }

  public void setHinduHolidaysAlarm(boolean isAlarm) {
    mSharedPref.edit().putBoolean(KEY_NOT_HINDU_HOLIDAYS, isAlarm).apply();
  }

  /**
   * The one day count shared by every holiday group's alarm.
   */
  public void setHolidayAlarmDays(int day) {
    mSharedPref.edit().putInt(KEY_HOL_ALARM_DAYS, day).apply();
  }

  /**
   * A null Boolean throws NullPointerException when it is unboxed for putBoolean; the same holds
   * for the other setters that take Boolean.
   */
  public void setHoroNotofication(Boolean status) {
    mSharedPref.edit().putBoolean(KEY_horo_Notification, status).apply();
  }

  /**
   * Generic int writer paired with getIntData.
   */
  public void setIntData(String key, int data) {
    mSharedPref.edit().putInt(key, data).apply();
  }

  public void setIsCalendarGridFirst(Boolean isfirst) {
    mSharedPref.edit().putBoolean(KEY_calendargrid_First, isfirst).apply();
  }

  public void setIsFirst(Boolean isfirst) {
    mSharedPref.edit().putBoolean(KEY_First, isfirst).apply();
  }

  public void setIsFirstCalendar(boolean first) {
    mSharedPref.edit().putBoolean(IS_CALENDAR_FIRST, first).apply();
  }

  public void setIsFirstReview(Boolean isfirst) {
    mSharedPref.edit().putBoolean(KEY_FIRST_REVIEW, isfirst).apply();
  }

  public void setIsHomeFirst(Boolean isfirst) {
    mSharedPref.edit().putBoolean(KEY_Home_First, isfirst).apply();
  }

  public void setIsInAppPro(boolean isfirst) {
    mSharedPref.edit().putBoolean(KEY_IN_APP_PRO, isfirst).apply();
  }

  public void setIsProAccount(Boolean isproAccount) {
    mSharedPref.edit().putBoolean(KEY_PRO_ACOUNT, isproAccount).apply();
  }

  public void setIsQuestionaireDone(Boolean isdone) {
    mSharedPref.edit().putBoolean(KEY_QUESTIONAIRE, isdone).apply();
  }

  public void setIsRateStatus(Boolean status) {
    mSharedPref.edit().putBoolean(KEY_Rate_Status, status).apply();
  }

  public void setIslamicHolidaysAlarm(boolean isAlarm) {
    mSharedPref.edit().putBoolean(KEY_NOT_ISLAMIN_HOLIDAYS, isAlarm).apply();
  }

  /**
   * IsValidDorrotecDate only passes when this count is exactly 2.
   */
  public void setDorrotecCount(int dorrotec_count) {
    mSharedPref.edit().putInt(KEY_Dorrotec_Count, dorrotec_count).apply();
  }

  /**
   * Generic long writer paired with getLongData, which returns 0 for a missing key.
   */
  public void setLongData(String key, long data) {
    mSharedPref.edit().putLong(key, data).apply();
  }

  public void setMainBaseUrl(String url) {
    mSharedPref.edit().putString(MAIN_BASE_URL, url).apply();
  }

  public void setMaleProfileId(int id) {
    mSharedPref.edit().putInt(KEY_MALE_PROFILE_ID, id).apply();
  }

  public void setMenuPromotionData(String promotiondata) {
    mSharedPref.edit().putString(KEY_menu_pramotion_Data, promotiondata).apply();
  }

  public void setMontViewTutorial(boolean screen) {
    mSharedPref.edit().putBoolean(KEY_MONTH_VIEW_TUTORIALS, screen).apply();
  }

  public void setNativeAdId(String nativeAdId) {
    mSharedPref.edit().putString(KEY_NATIVE_AD_ID, nativeAdId).apply();
  }

  public void setNotificationCheck(boolean isNotification) {
    mSharedPref.edit().putBoolean(KEY_NOTIFICATION_CHECK, isNotification).apply();
  }

  public void setNotificationToneStatus(Boolean status) {
    mSharedPref.edit().putBoolean(KEY_NOTIFICATION_TONE, status).apply();
  }

  public void setNotofication(Boolean status) {
    mSharedPref.edit().putBoolean(KEY_Notification, status).apply();
  }

  public void setOpenAdId(String openAdId) {
    mSharedPref.edit().putString(KEY_OPEN_AD_ID, openAdId).apply();
  }

  public void setPDFPreBuy(boolean isBuy) {
    mSharedPref.edit().putBoolean(KEY_PRE_BOY, isBuy).apply();
  }

  public void setPanchangBaseUrl(String url) {
    mSharedPref.edit().putString(PANCHANG_BASE_URL, url).apply();
  }

  public void setPanchangDataNull(Boolean isNull) {
    mSharedPref.edit().putBoolean(PANCHANG_DATA_2026_NULL, isNull).apply();
  }

  public void setPersonalData(String data) {
    mSharedPref.edit().putString(KEY_PERSONALIZED_DATA, data).apply();
  }

  public void setPhoneLogin(boolean type) {
    mSharedPref.edit().putBoolean(PHONE_LOGIN, type).apply();
  }

  public void setPopularItemUrl(String url) {
    mSharedPref.edit().putString(POPULAR_ITEM_URL, url).apply();
  }

  public void setPrfile(boolean type) {
    mSharedPref.edit().putBoolean(IS_PROFILE, type).apply();
  }

  public void setPromoDesignCount(int count) {
    mSharedPref.edit().putInt(KEY_AD_PROMO_COUNT, count).apply();
  }

  public void setQuestionaireData(String data) {
    mSharedPref.edit().putString(KEY_QUESTIONAIRE_DATA, data).apply();
  }

  public void setRewardAdId(String rewardAdId) {
    mSharedPref.edit().putString(KEY_REWARD_AD_ID, rewardAdId).apply();
  }

  /**
   * Expects an HTTP-style date in the "EEE, dd MMM yyyy HH:mm:ss z" layout and stores it as epoch
   * milliseconds. If parsing fails, the stack trace is printed and nothing is written, so the
   * previous server date stays in place.
   */
  public void setServerDate(String date) {
    Date dateObj = null;
    SimpleDateFormat formatter =
        new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH);
    try {
      dateObj = formatter.parse(date);
    } catch (ParseException e) {
      e.printStackTrace();
    }
    if (dateObj != null) {
      mSharedPref.edit().putLong(KEY_SERVER_DATE, dateObj.getTime()).apply();
    }
  }

  public void setSizeBakthiPromotion(int size) {
    mSharedPref.edit().putInt(BAKTHI_PROMO_SIZE, size).apply();
  }

  public void setSkip(boolean skip) {
    mSharedPref.edit().putBoolean(SKIP, skip).apply();
  }

  public void setSocialEventTutorials(boolean screen) {
    mSharedPref.edit().putBoolean(KEY_SOCIAL_EVENT_TUTORIALS, screen).apply();
  }

  /**
   * Generic string writer paired with getStringPreference.
   */
  public void setStringPreference(String key, String value) {
    mSharedPref.edit().putString(key, value).apply();
  }

  public void setToken(String token) {
    mSharedPref.edit().putString(TOKEN, token).apply();
  }

  public void setTutorial2Done(Boolean isdone) {
    mSharedPref.edit().putBoolean(TUTORIAL_2, isdone).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidTutorialDate to recognise today.
   */
  public void setTutorialDate(String data11) {
    mSharedPref.edit().putString(KEY_TUTORIAL_DATE, data11).apply();
  }

  /**
   * Overwrites the counter for the key and logs the new value at error level.
   */
  public void setUserEngagementCount(String key, int ids) {
    Log.e("setUserEngagementCount", ids + "");
    mSharedPref.edit().putInt(key, ids).apply();
  }

  public void setUserZodaicSign(int sign) {
    mSharedPref.edit().putInt(KEY_user_Zodaic_sign, sign).apply();
  }

  /**
   * Stored under a literal key with no constant. If the value is a yyyy-MM-dd day,
   * IsValidate("horoDaily_Date") checks it with the same-day rule.
   */
  public void setValidDailyHoroDate(String data) {
    mSharedPref.edit().putString("horoDaily_Date", data).apply();
  }

  /**
   * The value must parse with "E MMM dd HH:mm:ss Z yyyy", as Date.toString output does, for
   * IsValidDate to read it. Any other text sends that check into its parse-failure branch, which
   * returns true.
   */
  public void setValidDate(String data) {
    mSharedPref.edit().putString(KEY_Date, data).apply();
  }

  /**
   * Writes any key. Values later checked by IsValidate must be yyyy-MM-dd days rather than the
   * timestamp layout used by the one-argument form.
   */
  public void setValidDate(String data, String key) {
    mSharedPref.edit().putString(key, data).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidExitPramotionDate to match today.
   */
  public void setValidExitPramotionDate(String data) {
    mSharedPref.edit().putString(KEY_exit_pramotion_Date, data).apply();
  }

  /**
   * The same format rule as setValidDate applies, because IsValidDorrotecDate parses this value
   * with that pattern.
   */
  public void setValidDorrotecDate(String data) {
    mSharedPref.edit().putString(KEY_DORROTEC_Date, data).apply();
  }

  /**
   * Literal key, as with the daily horoscope date; it can be checked through IsValidate.
   */
  public void setValidMonthlyHoroDate(String data) {
    mSharedPref.edit().putString("horoMonthly_Date", data).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidPramotionDate to match today.
   */
  public void setValidPramotionDate(String data) {
    mSharedPref.edit().putString(KEY_pramotion_Date, data).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidBakhtiPromotionDate to match today.
   */
  public void setValidPromotionDateForBakthiStore(String data) {
    mSharedPref.edit().putString(KEY_BAKTHI_PROMOTION_DATE, data).apply();
  }

  /**
   * Literal key, as with the daily horoscope date; it can be checked through IsValidate.
   */
  public void setValidYearlyHoroDate(String data) {
    mSharedPref.edit().putString("horoYearly_Date", data).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidMenuPramotionDate to match today.
   */
  public void setValidmenuPramotionDate(String data) {
    mSharedPref.edit().putString(KEY_menu_pramotion_Date, data).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day for IsValidWeatherDate to match today.
   */
  public void setWeatherDate(String data11) {
    mSharedPref.edit().putString(KEY_WEATHER_DATE, data11).apply();
  }

  public void setZoomViewTutorial(boolean screen) {
    mSharedPref.edit().putBoolean(KEY_ZOOM_VIEW_TUTORIALS, screen).apply();
  }

  /**
   * The value must be a yyyy-MM-dd day; IsAppUpdateDate measures its six-day gap from it, and any
   * stored non-null value stops that method's first-time true.
   */
  public void setappUpdateDate(String appupdateDate) {
    mSharedPref.edit().putString(KEY_AppUpdate_Date, appupdateDate).apply();
  }

  public void setpermissionNotificationCheck(boolean isNotification) {
    mSharedPref.edit().putBoolean(KEY_NOTIFICATION_PERMISSION, isNotification).apply();
  }

  /**
   * Stores the index read back by getShownBakthiPromotionIndex, with no check against the stored
   * promotion size.
   */
  public void shownBakthiPromotionIndex(int index) {
    mSharedPref.edit().putInt(BAKTHI_PROMO_INDEX, index).apply();
  }

}
