/*
 * Static helpers used across the app, with no fields that change. They cover dates read and
 * written in the device zone, UTC or India time; connectivity, package and display checks;
 * language lookups built on the code LocaleHelper stores; the signed-in user kept as JSON in
 * preferences; link, mail and share intents that fall back to the browser or a chooser; asset
 * paths and property-list parsing for the data files; purchase checks; and daily alarms. Helpers
 * that take no context read CalendarApplication.getAppContext(), so the application must be
 * created before they are called.
 */
package com.bravalia.qualetec.Utilis;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import com.CalendarApplication;
import com.android.billingclient.api.Purchase;
import com.bravalia.hindicalenders.R;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.home.HomeActivity;
import com.bravalia.qualetec.receivers.TodayNotificationReceiver;
import com.bravalia.qualetec.receivers.TommorrowNotificationReceiver;
import com.google.firebase.firestore.GeoPoint;
import com.google.gson.Gson;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import app.action.EmojiRepository;
import rating.RateClickListener;
import rating.RateDialogListener;

/**
 * App-wide static helpers: dates and their formats, network and install checks, sharing and link
 * intents, reminders, purchases, the stored user, and the paths of the app's data files.
 */
public class Utils {

    private static final String TAG = "Utils";
    /** Dates as the app's server writes them, in UTC. */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    /** Dates as the holiday and choghadiya data files write them, in UTC. */
    private static final String PLIST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * The zone id used by the India-time formatter and parser; TimeZone.getTimeZone returns GMT
     * for an id it does not know, so a misspelt id would give no error, only shifted times.
     */
    private static final String IST = "Asia/Kolkata";
    /**
     * Preference key for the user's Gson JSON; getUserBeen and setUserBeen both use it, and a
     * changed key would no longer find users stored under the old one.
     */
    private static final String KEY_USER = "profileobj";
    /**
     * Store page prefix; appending a package name gives that app's store link, as getProperUrl,
     * openUpdate and storeLine do.
     */
    private static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";
    private static final String CONTACT_EMAIL = "support@bravalia.example";
    private static final String AMAZON_PACKAGE = "in.amazon.mShop.android.shopping";

    /**
     * Given to askPermission together, both permissions come back in one result with request code
     * 101.
     */
    public static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** Malayalam months in order, from Chingam. */
    private static final String[] MALAYALAM_MONTHS = {"Chingam", "Kanni", "Thulam", "Vrischikam",
            "Dhanu", "Makaram", "Kumbham", "Meenam", "Medam", "Edavam", "Mithunam", "Karkidakam"};

    /** Words of the fasting days that get their own mark in the calendar. */
    private static final String[] FASTING_TITLES = {"ekadashi", "एकादशी", "purnima", "पूर्णिमा",
            "amavasya", "अमावस्या", "pradosh", "प्रदोष", "chaturthi", "चतुर्थी", "shivaratri",
            "shivratri", "शिवरात्रि", "sankranti", "संक्रांति", "ashtami", "अष्टमी", "sashti",
            "षष्ठी", "karthigai"};

    /**
     * Callbacks that takeConfirmation binds to the dialog's positive and negative buttons.
     */
    public interface ConfirmationDialogListner {
        void onclickYes();

        void onclickNo();
    }

    // ---------------------------------------------------------------- network, device, packages

    public static boolean isOnline(Context context) {
        // A null context counts as offline instead of throwing.
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network means offline.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // The network must declare the internet capability; a network that is connected but lacks
        // it counts as offline.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra package details; a package that is not found throws
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean appInstalledOrNo(String packageName, Context context) {
        // Same check, with the arguments in the other order.
        return isPackageInstalled(context, packageName);
    }

    public static int dpToPx(int dp) {
        // Uses the system display density and rounds to the nearest pixel, so 3 dp at density
        // 2.625 gives 7.875, which becomes 8 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static float getDeviceWidth() {
        // Read from the system resources, not from any activity, so the value does not follow the
        // size of a single window.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    /** Keeps the window out of screenshots and screen recordings. */
    public static void preventCapture(Activity activity) {
        // Passing FLAG_SECURE as both value and mask sets that flag and leaves the window's other
        // flags as they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, the decor view still gives a window token to hide the
            // keyboard from.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void askPermission(String[] permissions, Activity activity) {
        // Permission results arrive with request code 101, so a screen that handles them must
        // match that code.
        ActivityCompat.requestPermissions(activity, permissions, 101);
    }

    public static void scrollToView(View scrollView, View view) {
        // Posted so that it runs after layout, when getTop has its measured value; getTop is
        // relative to the parent, so the view should be a direct child of the scrolled content.
        scrollView.post(() -> scrollView.scrollTo(0, view.getTop()));
    }

    // ---------------------------------------------------------------- user and language

    /** The signed-in user stored by setUserBeen, or an empty user when none is stored. */
    public static UserBeeen getUserBeen() {
        String json = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getStringPreference(KEY_USER);
        // No stored JSON gives an empty user, so callers never get null.
        if (TextUtils.isEmpty(json)) {
            return new UserBeeen();
        }
        UserBeeen user = new Gson().fromJson(json, UserBeeen.class);
        // Gson gives null for the JSON literal null, which also becomes an empty user.
        return user == null ? new UserBeeen() : user;
    }

    public static void setUserBeen(UserBeeen user) {
        // A null user is stored as "", which getUserBeen reads back as an empty user.
        PreferenceUtills.getInstance(CalendarApplication.getAppContext())
                .setStringPreference(KEY_USER, user == null ? "" : new Gson().toJson(user));
    }

    /** Language name (lower case) to its code; the picker stores the code. */
    public static HashMap<String, String> getAllAvailableLanguage() {
        // LinkedHashMap keeps the order of insertion, so iterating the map, as
        // getLanguageForServer does, follows this list; it still satisfies the HashMap return
        // type.
        LinkedHashMap<String, String> languages = new LinkedHashMap<>();
        languages.put("english", "en");
        languages.put("hindi", "hi");
        languages.put("marathi", "mr");
        languages.put("gujarati", "gu");
        languages.put("bengali", "bn");
        languages.put("kannada", "kn");
        languages.put("malayalam", "ml");
        languages.put("tamil", "ta");
        languages.put("telugu", "te");
        return languages;
    }

    /**
     * The chosen language as the servers take it: type 0 the language code ("hi"), type 1 the
     * language name ("hindi").
     */
    public static String getLanguageForServer(int type) {
        String code = LocaleHelper.getPersistedData(CalendarApplication.getAppContext());
        // A lookup from value back to key, so a stored "mr" gives "marathi"; a code missing from
        // the map, or any type other than 1, returns the code unchanged.
        if (type == 1) {
            for (java.util.Map.Entry<String, String> entry : getAllAvailableLanguage().entrySet()) {
                if (entry.getValue().equals(code)) {
                    return entry.getKey();
                }
            }
        }
        return code;
    }

    public static String getLanguageDeafault() {
        // Same as getLanguageForServer(0).
        return LocaleHelper.getPersistedData(CalendarApplication.getAppContext());
    }

    /** Drops the data the repositories hold, so that it is loaded again (after a language change). */
    public static void clearDatafromRepos() {
        EmojiRepository.getInstance().clear();
    }

    // ---------------------------------------------------------------- dates

    private static Locale locale(String language) {
        // A null language falls back to the device locale; otherwise month and day names follow
        // the code, so "hi" gives Hindi names.
        return language == null ? Locale.getDefault() : new Locale(language);
    }

    public static String getStringByCalendar(Calendar calendar, String format) {
        // Uses the device locale and the device time zone.
        return new SimpleDateFormat(format, Locale.getDefault()).format(calendar.getTime());
    }

    /** {@code calendar}'s moment written in UTC, for patterns that end in a literal 'Z'. */
    public static String getStringByCalendarUtc(Calendar calendar, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        // Written in UTC so that the literal 'Z' is true; 15:45 in India (+05:30) comes out as
        // 10:15.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(calendar.getTime());
    }

    public static String getStringByCalendar(Calendar calendar, String format, String language) {
        // The language sets the names; the time zone stays the device's.
        return new SimpleDateFormat(format, locale(language)).format(calendar.getTime());
    }

    public static String getStringeByDate(Date date, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(date);
    }

    public static String getStringeByDate(Date date, String format, String language) {
        return new SimpleDateFormat(format, locale(language)).format(date);
    }

    /** The date in India Standard Time, the time zone of the social events. */
    public static String getStringeByDateIst(Date date, String format) {
        // The English locale keeps digits and names in ASCII, and the India zone moves the day:
        // 2024-03-05T20:00Z is 01:30 on 06 March.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone(IST));
        return formatter.format(date);
    }

    /** The day as shown in the app's titles, for example "05 March 2024", in the chosen language. */
    public static String getCurrentDateString(Calendar calendar) {
        // The locale comes from the persisted language code, so with "hi" the month name is in
        // Hindi.
        return getStringByCalendar(calendar, "dd MMMM yyyy",
                LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
    }

    public static String getCurrentDateString(Calendar calendar, String format, String language) {
        return getStringByCalendar(calendar, format, language);
    }

    /** The current moment in the server's date format. */
    public static String getCurrentDateFormat() {
        // English locale for ASCII digits, and UTC so the trailing 'Z' holds; the result is now,
        // in the server format.
        SimpleDateFormat formatter = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    /** Parses {@code value} with {@code format}; null when it is null or does not match. */
    public static Date getDateByString(String value, String format) {
        // Null in gives null out, instead of the exception parse would throw.
        if (value == null) {
            return null;
        }
        try {
            // A new formatter on each call, because SimpleDateFormat instances are not
            // thread-safe; the text is read in the device time zone.
            return new SimpleDateFormat(format, Locale.ENGLISH).parse(value);
        } catch (ParseException e) {
            Log.e(TAG, "getDateByString: " + e.getMessage());
            return null;
        }
    }

    /**
     * Shared by the server and data-file parsers. The quoted 'Z' is plain text to the pattern, not
     * a zone, so without UTC here "2024-03-05T00:00:00Z" would be read as midnight local time
     * instead of midnight UTC (05:30 on a device in India).
     */
    private static Date parseUtc(String value, String format) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return formatter.parse(value);
        } catch (ParseException e) {
            Log.e(TAG, "parse " + value + ": " + e.getMessage());
            return null;
        }
    }

    /** A server date ("2024-03-05T10:15:30.000Z") as a Date; null when absent or malformed. */
    public static Date getDateAPI(String value) {
        // Server format with milliseconds; a data-file string without ".SSS" does not match and
        // gives null.
        return parseUtc(value, SERVER_DATE_FORMAT);
    }

    public static Date getDateByCalendarNew(String value) {
        // Same parse as getDateAPI.
        return parseUtc(value, SERVER_DATE_FORMAT);
    }

    /** A data-file date ("2024-03-05T00:00:00Z") as a Date. */
    public static Date getDateByCalendar(String value) {
        // The pattern has no milliseconds, so "2024-03-05T10:15:30.000Z" fails where '.' comes
        // instead of 'Z', and the result is null.
        return parseUtc(value, PLIST_DATE_FORMAT);
    }

    public static Date getDateByCalendarForHOlidays(String value) {
        // Same parse as getDateByCalendar.
        return parseUtc(value, PLIST_DATE_FORMAT);
    }

    /** A server date read in India Standard Time. */
    public static Date getDateByStringIst(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.ENGLISH);
        // The same text is read as India wall-clock time, so the Date is 5 h 30 min earlier than
        // getDateAPI gives: "2024-03-05T10:15:30.000Z" becomes 04:45:30 UTC.
        formatter.setTimeZone(TimeZone.getTimeZone(IST));
        try {
            return formatter.parse(value);
        } catch (ParseException e) {
            Log.e(TAG, "getDateByStringIst: " + e.getMessage());
            return null;
        }
    }

    /** Re-formats {@code value} from {@code fromFormat} to {@code toFormat}; "" when it does not parse. */
    public static String getDateStringWithFormat(String fromFormat, String toFormat, String value) {
        // Parsed and formatted in the same device zone, so the wall-clock values are kept:
        // "2024-03-05" from yyyy-MM-dd to dd/MM/yyyy gives "05/03/2024".
        Date date = getDateByString(value, fromFormat);
        return date == null ? "" : new SimpleDateFormat(toFormat, Locale.ENGLISH).format(date);
    }

    public static String getDateDisplay(Date date) {
        // Null gives ""; the month name follows the persisted language.
        return date == null ? "" : new SimpleDateFormat("dd MMM yyyy",
                locale(LocaleHelper.getPersistedData(CalendarApplication.getAppContext()))).format(date);
    }

    public static String getCalendarTitle(Calendar calendar) {
        // Month and year for a calendar's title, named in the persisted language.
        return getStringByCalendar(calendar, "MMMM yyyy",
                LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
    }

    /** Today's weekday name in the chosen language. */
    public static String getCurrentDay() {
        // A new Calendar, so this is always today in the device zone.
        return getStringByCalendar(Calendar.getInstance(), "EEEE",
                LocaleHelper.getPersistedData(CalendarApplication.getAppContext()));
    }

    public static int getCurrentYear(Calendar calendar) {
        return calendar.get(Calendar.YEAR);
    }

    /** Weekday of the first day of the calendar's month, 0 for Sunday to 6 for Saturday. */
    public static int getFirstWeekDayOfMonth(Calendar calendar) {
        // The calendar is cloned so the caller's date does not move.
        Calendar first = (Calendar) calendar.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7; March 2024 begins on a Friday, which is 6, giving
        // 5.
        return first.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /** First day the panchang data covers. */
    public static Calendar getMinCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Months are zero-based, so Calendar.JANUARY is used; the time is midnight in the device
        // zone.
        calendar.set(2021, Calendar.JANUARY, 1, 0, 0, 0);
        return calendar;
    }

    /** Last day the panchang data covers. */
    public static Calendar getMaxCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Set to the last second so the whole of the last day falls within the range.
        calendar.set(2026, Calendar.DECEMBER, 31, 23, 59, 59);
        return calendar;
    }

    /** The Malayalam month named in a day's display text, or "" when it names none. */
    public static String getMonthStartMalayalam(String displayDate) {
        if (displayDate != null) {
            for (String month : MALAYALAM_MONTHS) {
                // Both sides are lower-cased with Locale.ROOT, so case does not matter; the first
                // month in list order wins, so "Kanni 5" gives "Kanni".
                if (displayDate.toLowerCase(Locale.ROOT).contains(month.toLowerCase(Locale.ROOT))) {
                    return month;
                }
            }
        }
        return "";
    }

    /** The Malayalam month after {@code month}. */
    public static String getMonthEndMalayalam(String month) {
        // indexOf needs an exact, case-sensitive name, and an unknown name gives "".
        int index = Arrays.asList(MALAYALAM_MONTHS).indexOf(month);
        // The modulo wraps the year: Karkidakam at index 11 gives (11 + 1) % 12 = 0, which is
        // Chingam.
        return index < 0 ? "" : MALAYALAM_MONTHS[(index + 1) % MALAYALAM_MONTHS.length];
    }

    // ---------------------------------------------------------------- text

    /** True when {@code value} contains any of {@code terms}. */
    public static boolean checkVaueContainsInArray(String value, String[] terms) {
        // A null value or a null list gives false.
        if (value == null || terms == null) {
            return false;
        }
        for (String term : terms) {
            // Empty terms are skipped because every string contains "".
            if (!TextUtils.isEmpty(term) && value.contains(term)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isFastingTitlePresent(String title) {
        // Lower-casing matches Latin spellings whatever their case and leaves Devanagari as it is;
        // the match is a substring, so "Nirjala Ekadashi Vrat" is true.
        return title != null && checkVaueContainsInArray(title.toLowerCase(Locale.ROOT), FASTING_TITLES);
    }

    public static boolean isNumeric(String value) {
        // Without the Unicode flag \d matches only 0 to 9, so "" and "-5" give false, and so do
        // digits from other scripts.
        return value != null && value.matches("\\d+");
    }

    public static String removeHtmlTag(String html) {
        // Null gives ""; tags are dropped, entities decoded and the ends trimmed.
        return html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim();
    }

    /** The holiday categories of the holiday data, in the order the holiday screens show them. */
    public static List<String> getHolidayType() {
        // A new list on each call, so a caller may change it without affecting others.
        return new ArrayList<>(Arrays.asList("Hindu", "Government", "Christian", "Islamic"));
    }

    // ---------------------------------------------------------------- data files

    public static String getDayViewFilePath(int year, int month) {
        // Paths are relative to the assets, and the month is not zero-padded: (2024, 3) gives
        // "data/panchang_2024_3.dat".
        return "data/panchang_" + year + "_" + month + ".dat";
    }

    public static String getHolidayFilePath(int year) {
        return "data/holidays_" + year + ".dat";
    }

    public static String getChogadiaFilePath(int year) {
        return "data/choghadiya_" + year + ".dat";
    }

    public static String getNamakaranFilePath(String year) {
        return "data/namakaran_" + year + ".dat";
    }

    public static String getNumerologyFilePath() {
        return "data/numerology.dat";
    }

    private static boolean assetExists(Context context, String path) {
        // Opening is enough to test for the file; try-with-resources closes the stream, and an
        // absent file throws IOException, which becomes false.
        try (InputStream ignored = context.getAssets().open(path)) {
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The text of one of the app's encoded data files. The files and their decoding are not part
     * of this source tree: for an absent file, and for any file without its decoder, the answer is
     * "", which every caller treats as "no data".
     */
    public static String getDecodedStringFromFile(String path, Context context) {
        if (!assetExists(context, path)) {
            Log.e(TAG, "data file absent: " + path);
        }
        return "";
    }

    /**
     * The entries of a property-list data file: the children of its top dictionary. Null, which
     * the callers treat as "no data", when the file is absent or is not plain XML.
     */
    public static NodeList geNodeList(Context context, String path) {
        try (InputStream stream = context.getAssets().open(path)) {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream);
            // Elements come in document order, so item(0) is the outermost dict; null when the
            // file has none.
            Node dict = document.getElementsByTagName("dict").item(0);
            // The children include whitespace text nodes between the key and value elements, so
            // whoever walks them must skip nodes that are not elements.
            return dict == null ? null : dict.getChildNodes();
        } catch (Exception e) {
            Log.e(TAG, "no data in " + path + ": " + e.getMessage());
            return null;
        }
    }

    // ---------------------------------------------------------------- location

    /** Coordinates of an address or city name; (0, 0) when it cannot be found. */
    public static GeoPoint getLocationFromAddress(String address) {
        try {
            // Asks for at most one match; the lookup is blocking and may use the network, and a
            // null name throws IllegalArgumentException, which is caught.
            List<Address> addresses = new Geocoder(CalendarApplication.getAppContext()).getFromLocationName(address, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return new GeoPoint(addresses.get(0).getLatitude(), addresses.get(0).getLongitude());
            }
        } catch (IOException | IllegalArgumentException e) {
            Log.e(TAG, "getLocationFromAddress: " + e.getMessage());
        }
        // (0, 0) is also a real coordinate, so callers cannot tell a failed lookup from that
        // point.
        return new GeoPoint(0, 0);
    }

    // ---------------------------------------------------------------- intents and links

    /** The home screen opened on screen {@code screenNumber} (1 to 9, as in push notifications). */
    public static Intent getIntent(int screenNumber) {
        // Starting from the application context needs FLAG_ACTIVITY_NEW_TASK; the screen number
        // travels as the extra "screenNumber".
        return new Intent(CalendarApplication.getAppContext(), HomeActivity.class)
                .putExtra("screenNumber", screenNumber)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** A store link for a package name; web links stay as they are. */
    public static String getProperUrl(String value) {
        if (value == null) {
            return "";
        }
        // Values that already carry a web or market scheme stay unchanged; anything else, such as
        // a bare package name, gets the store prefix.
        if (value.startsWith("http://") || value.startsWith("https://") || value.startsWith("market://")) {
            return value;
        }
        return PLAY_STORE_URL + value;
    }

    public static String formattingPromotionAppUrl(String url) {
        // Null gives ""; otherwise only the surrounding spaces are removed.
        return url == null ? "" : url.trim();
    }

    /** The package name out of a promotion's bundle id, which may be a whole store link. */
    public static String formattingPromotionAppBundleId(String bundleId) {
        if (bundleId == null) {
            return "";
        }
        String id = bundleId.trim();
        // For a store link the id is the text after the first "id=", up to any following '&':
        // "...?id=com.foo.bar&hl=en" gives "com.foo.bar". Without "id=", the trimmed value is the
        // id.
        int index = id.indexOf("id=");
        if (index >= 0) {
            id = id.substring(index + 3);
            int end = id.indexOf('&');
            if (end >= 0) {
                id = id.substring(0, end);
            }
        }
        return id;
    }

    private static void startView(Context context, String url) {
        // Null or empty links do nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app opens " + url);
        }
    }

    public static void gotoLink(String url, Activity activity) {
        // Same as gotoLinks; both go through startView.
        startView(activity, url);
    }

    public static void gotoLinks(Activity activity, String url) {
        startView(activity, url);
    }

    /** Opens the app's own store page, to update it. */
    public static void openUpdate(Context context) {
        startView(context, PLAY_STORE_URL + context.getPackageName());
    }

    public static void redirectToInstagram(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // The intent is pinned to the app only when it is installed; otherwise any handler of the
        // link may open it.
        if (isPackageInstalled(activity, "com.instagram.android")) {
            intent.setPackage("com.instagram.android");
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When the pinned app cannot open the link, startView tries again without a package.
            startView(activity, url);
        }
    }

    /** Opens a shop link in the Amazon app when it is installed, else in the browser. */
    public static void redirectToAmazonApp(String url, Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Same pattern as redirectToInstagram, with the shopping app's package.
        if (isPackageInstalled(activity, AMAZON_PACKAGE)) {
            intent.setPackage(AMAZON_PACKAGE);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startView(activity, url);
        }
    }

    private static void sendMail(Activity activity, String to, String subject) {
        // ACTION_SENDTO with a mailto URI lets only mail apps answer; the chooser is titled with
        // the app name.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        try {
            activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no mail app");
        }
    }

    public static void ContactsUs(Activity activity) {
        // Sends to the support address with the app name and " - Feedback" as subject.
        sendMail(activity, CONTACT_EMAIL, activity.getString(R.string.app_name) + " - Feedback");
    }

    public static void joinContastUs(Activity activity, String contestTitle) {
        sendMail(activity, CONTACT_EMAIL, "Join contest: " + contestTitle);
    }

    public static void sendMailToContact(Activity activity, String email) {
        sendMail(activity, email, activity.getString(R.string.app_name));
    }

    // ---------------------------------------------------------------- sharing

    private static Uri saveImage(Context context, Bitmap bitmap) {
        // No bitmap gives no URI, and share then sends text only.
        if (bitmap == null) {
            return null;
        }
        try {
            // Each share writes a new picture to the shared gallery, named with the current
            // milliseconds; a null path or any exception gives null.
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "share_" + System.currentTimeMillis(), null);
            return path == null ? null : Uri.parse(path);
        } catch (Exception e) {
            Log.e(TAG, "saveImage: " + e.getMessage());
            return null;
        }
    }

    private static String packageFor(String platform) {
        if (platform == null) {
            return null;
        }
        // Matched exactly and case-sensitively; any other name, or null, gives null, which leads
        // share to the chooser.
        switch (platform) {
            case "Whatsapp":
                return "com.whatsapp";
            case "Facebook":
                return "com.facebook.katana";
            case "Instagram":
                return "com.instagram.android";
            case "Telegram":
                return "org.telegram.messenger";
            case "ShareChat":
                return "in.mohalla.sharechat";
            case "Koo":
                return "com.koo.app";
            case "Kutumb":
                return "com.kutumb.android";
            default:
                return null;
        }
    }

    /** Sends {@code text} and the optional {@code image} to the platform's app, or to a chooser. */
    private static void share(Activity activity, String text, Bitmap image, String platform) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        Uri uri = saveImage(activity, image);
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        String pkg = packageFor(platform);
        try {
            // The platform's app is targeted only when it is installed; otherwise the user picks
            // from a chooser.
            if (pkg != null && isPackageInstalled(activity, pkg)) {
                intent.setPackage(pkg);
                activity.startActivity(intent);
            } else {
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
            }
        } catch (ActivityNotFoundException e) {
            Log.e(TAG, "no app to share with");
        }
    }

    private static String storeLine(Context context) {
        return PLAY_STORE_URL + context.getPackageName();
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + storeLine(context));
        // The text is the app name, a newline and the app's store link; a context that is not an
        // activity needs NEW_TASK on the chooser.
        Intent chooser = Intent.createChooser(intent, context.getString(R.string.app_name));
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    public static void shareLink(Activity activity, String text, Bitmap image) {
        share(activity, text, image, null);
    }

    public static void shareOnFacebook(Activity activity, String text, Bitmap image) {
        share(activity, text, image, "Facebook");
    }

    public static void shareOnWhatsapp(Activity activity, String title, String text, Bitmap image, int withStoreLink) {
        // A title gets its own line, and only withStoreLink == 1 adds the store link: "Diwali",
        // "Wishes", 1 gives "Diwali\nWishes\n" plus the link.
        String body = (TextUtils.isEmpty(title) ? "" : title + "\n") + text
                + (withStoreLink == 1 ? "\n" + storeLine(activity) : "");
        share(activity, body, image, "Whatsapp");
    }

    public static void shareArticleOnWhatsapp(Activity activity, String title, CharSequence description, Bitmap image, int withStoreLink) {
        // String.valueOf turns a null description into the text "null".
        shareOnWhatsapp(activity, title, String.valueOf(description), image, withStoreLink);
    }

    public static void shareViaWhatsApp(Activity activity, Uri link) {
        // A null link sends empty text.
        share(activity, link == null ? "" : link.toString(), null, "Whatsapp");
    }

    /** Opens WhatsApp with the text for the given day already written. */
    public static void openWhatsAppDeepLink(Activity activity, String text, String date) {
        String body = date + "\n" + text + "\n" + storeLine(activity);
        // Uri.encode keeps newlines and '&' inside the query; without an app for the scheme,
        // startView only logs.
        startView(activity, "whatsapp://send?text=" + Uri.encode(body));
    }

    public static void shareToApps(Activity activity, Bitmap image, String name, String title, String description,
                                   String platform, String language) {
        // The pieces are joined with no separator after the name's line, so title, description and
        // store link run together.
        share(activity, name + "\n" + title + description + storeLine(activity), image, platform);
    }

    public static void shareToAppsFullScreen(Activity activity, Bitmap image, String postId, String platform) {
        share(activity, activity.getString(R.string.app_name) + "\n" + storeLine(activity), image, platform);
    }

    public static void shareToAppsDailyStatus(Activity activity, Bitmap image, String text, String link, String platform,
                                              Data category, String description) {
        // The category name gets its own line when present; a null category or name adds nothing.
        String name = category == null || category.getName() == null ? "" : category.getName() + "\n";
        share(activity, name + (description == null ? "" : description) + text + link + storeLine(activity), image, platform);
    }

    public static void shareToAppsPanchang(Activity activity, Bitmap image, String text, String link, String platform,
                                           String date) {
        // Date, text, link and store link are joined with no separators.
        share(activity, date + text + link + storeLine(activity), image, platform);
    }

    public static void shareToAppsPanchangShare(Activity activity, Bitmap image, String text, String link, String platform,
                                                String date) {
        // Same as shareToAppsPanchang.
        shareToAppsPanchang(activity, image, text, link, platform, date);
    }

    public static void shareToAppsMusic(Activity activity, Bitmap image, String text, String link, String platform) {
        share(activity, text + link + storeLine(activity), image, platform);
    }

    public static void shareToAppsNumerologyShare(String name, Activity activity, Bitmap image, String text, String link,
                                                  String platform) {
        share(activity, name + text + link + storeLine(activity), image, platform);
    }

    /** The screen picture on a white page with a margin, ready to share. */
    public static Bitmap createSingleImageFromMultipleImages(Bitmap image) {
        int margin = 24;
        // The margin is added on every side: a 1080×1920 picture gives 1128×1968, with the picture
        // drawn at (24, 24) on white.
        Bitmap result = Bitmap.createBitmap(image.getWidth() + 2 * margin, image.getHeight() + 2 * margin,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(image, margin, margin, null);
        return result;
    }

    public static Bitmap createSingleMuhurathImageFromMultipleImages(Bitmap image) {
        // Same framing as createSingleImageFromMultipleImages.
        return createSingleImageFromMultipleImages(image);
    }

    // ---------------------------------------------------------------- dialogs

    /** Asks before leaving an edit screen; yes closes it. */
    public static void showExit(Activity activity) {
        // Yes closes the calling activity; no only dismisses the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.exit_without_saving)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> activity.finish())
                .setNegativeButton(android.R.string.no, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public static void takeConfirmation(AlertDialog dialog, String message, ConfirmationDialogListner listener) {
        // The buttons are set again on each call, so one dialog can be reused with new listeners;
        // either button also dismisses the dialog.
        dialog.setMessage(message);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, dialog.getContext().getString(android.R.string.yes),
                (d, which) -> listener.onclickYes());
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, dialog.getContext().getString(android.R.string.no),
                (d, which) -> listener.onclickNo());
        dialog.show();
    }

    /** Asks the user to rate the app; "Rate" hands over to the caller's rating flow. */
    public static void rateLauncher(Activity activity, FragmentManager fragmentManager, RateDialogListener listener) {
        // Both overloads show the same dialog and differ only in which listener method Rate calls.
        showRateDialog(activity, listener::onRateRequested);
    }

    public static void rateLauncher(Activity activity, FragmentManager fragmentManager, RateClickListener listener) {
        showRateDialog(activity, listener::onRateClick);
    }

    private static void showRateDialog(Activity activity, Runnable onRate) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> onRate.run())
                .setNegativeButton(R.string.rate_later, (dialog, which) -> dialog.dismiss())
                .show();
    }

    // ---------------------------------------------------------------- purchases

    /** True when the purchases hold a completed purchase of {@code productId}. */
    public static boolean isInPurchaseList(List<Purchase> purchases, String productId) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // Only PURCHASED counts, so pending purchases do not unlock the product; the id must
            // match one of the purchase's products exactly.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && purchase.getProducts().contains(productId)) {
                return true;
            }
        }
        return false;
    }

    /** True when the subscription purchases hold a completed one. */
    public static boolean isInSubscriptionPurchaseList(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            // Any completed purchase counts, whatever its product.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                return true;
            }
        }
        return false;
    }

    // ---------------------------------------------------------------- reminders

    private static void setDailyAlarm(Class<?> receiver, int requestCode, int hour) {
        Context context = CalendarApplication.getAppContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The request code tells the alarms apart; with FLAG_UPDATE_CURRENT, setting the same code
        // again replaces that alarm instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, new Intent(context, receiver),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // An hour already past today starts tomorrow: at 07:30 an hour of 6 gives 06:00 the next
        // day.
        if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        // Inexact repeating alarms may come late, but they repeat once a day.
        alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /** Today's festivals and panchang, every morning. */
    public static void setAlaramToday() {
        // Request code 100 at 06:00 local time.
        setDailyAlarm(TodayNotificationReceiver.class, 100, 6);
    }

    /** Tomorrow's festivals, every evening. */
    public static void setAlaram() {
        // Request code 101 at 20:00 local time.
        setDailyAlarm(TommorrowNotificationReceiver.class, 101, 20);
    }

    /** Fasting days the user marked, every morning. */
    public static void setFastingDayAlarm() {
        // Same receiver as setAlaramToday, but code 102 makes it a separate alarm, at 05:00.
        setDailyAlarm(TodayNotificationReceiver.class, 102, 5);
    }

    /** Coming holidays, every evening. */
    public static void setHolidaysAlarm() {
        // Code 103 at 19:00, separate from the 20:00 alarm on the same receiver.
        setDailyAlarm(TommorrowNotificationReceiver.class, 103, 19);
    }
}
