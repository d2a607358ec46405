/*
 * Groups static view helpers that keep no state of their own. Tithi and festival texts are
 * lowercased and checked against fixed term lists through Utils.checkVaueContainsInArray. The
 * first list that matches picks a type number from Constants, and getFestType tries its festival
 * lists before falling back to getTithyType. Tab, status and slot colours come out as new rounded
 * drawables or as hex strings. Both share methods hand a bitmap to Utils.shareLink with an empty
 * text.
 */
package com.bravalia.qualetec.Utilis;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import java.util.Locale;

/**
 * View helpers: tithi and festival classification for icons, colour codes, tab highlighting and
 * screenshot sharing.
 */
public class UiUtils {

    /**
     * Each term list holds Latin spellings plus spellings in several Indian scripts, so one check
     * works whatever the calendar's language. The Latin entries are lowercase because inputs are
     * lowercased before they are checked.
     */
    private static final String[] ASHTAMI_TERMS = {"ashtami", "अष्टमी", "অষ্টমী", "ಅಷ್ಟಮಿ", "അഷ്ടമി", "అష్టమి"};
    private static final String[] CHATURTHI_TERMS = {"chaturthi", "चतुर्थी", "চতুর্থী", "ચોથ", "ಚತುರ್ಥಿ", "ചതുർത്ഥി", "చతుర్థి"};
    private static final String[] EKADASHI_TERMS = {"ekadashi", "एकादशी", "একাদশী", "એકાદશી", "ಏಕಾದಶಿ", "ഏകാദശി", "ஏகாதசி", "ఏకాదశీ"};
    private static final String[] PRADOSH_TERMS = {"pradosh", "प्रदोष", "પ્રદોષ", "ಪ್ರದೋಷ", "പ്രദോഷം", "பிரதோசம்", "ప్రదోష్"};
    private static final String[] KARTHIGAI_TERMS = {"karthigai", "कार्तिगाई", "કાર્તિગાઈ", "ಕಾರ್ತಿಗೈ", "கார்த்திகை", "కార్తీగై"};
    private static final String[] SASHTI_TERMS = {"sashti", "shashthi", "षष्ठी", "ষষ্ঠী", "ಷಷ್ಠಿ", "ഷഷ്ഠി", "சஷ்டி", "షష్ఠి"};
    private static final String[] SAPTAMI_TERMS = {"saptami", "सप्तमी", "સપ્તમી", "ಸಪ್ತಮಿ", "సప్తమి"};
    private static final String[] SHIVARATRI_TERMS = {"shivaratri", "shivratri", "शिवरात्रि", "শিবরাত্রি", "શિવરાત્રી", "ಶಿವರಾತ್ರಿ", "ശിവരാത്രി", "சிவராத்திரி", "శివరాత్రి"};
    private static final String[] SANKRANTI_TERMS = {"sankranti", "संक्रान्ति", "संक्रांति", "সংক্রান্তি", "સંક્રાંતિ", "ಸಂಕ್ರಾಂತಿ", "സംക്രമം", "சங்கராந்தி", "సంక్రాంతి"};

    /** The tithi type of a tithi name, one of the type numbers in {@link Constants}. */
    public static int getTithyType(String tithi) {
        if (tithi == null) {
            return Constants.NO_TYPE;
        }
        // Locale.ROOT keeps the lowercasing the same on every device language; Indian-script
        // letters have no case and pass through unchanged.
        String name = tithi.toLowerCase(Locale.ROOT);
        // The order of checks decides the type when a name fits more than one list: amavasya,
        // pournima, ekadashi, ashtami, chaturthi, sashti, then saptami.
        if (Utils.checkVaueContainsInArray(name, Constants.ILocalThithisForColorCode.THITHI_AMAVASYA)) {
            return Constants.AMAVASYA;
        }
        if (Utils.checkVaueContainsInArray(name, Constants.ILocalThithisForColorCode.THITHI_POURNIMA)) {
            return Constants.POURNAMI;
        }
        if (Utils.checkVaueContainsInArray(name, EKADASHI_TERMS)) {
            return Constants.Ekadashi;
        }
        if (Utils.checkVaueContainsInArray(name, ASHTAMI_TERMS)) {
            return Constants.ASHTAMI;
        }
        if (Utils.checkVaueContainsInArray(name, CHATURTHI_TERMS)) {
            return Constants.CHATURTHI;
        }
        if (Utils.checkVaueContainsInArray(name, SASHTI_TERMS)) {
            return Constants.SASHTI;
        }
        if (Utils.checkVaueContainsInArray(name, SAPTAMI_TERMS)) {
            return Constants.SAPTAMI;
        }
        return Constants.NO_TYPE;
    }

    /** The fasting-day type named in a festival text, one of the type numbers in {@link Constants}. */
    public static int getFestType(String festivals) {
        if (festivals == null) {
            return Constants.NO_TYPE;
        }
        String name = festivals.toLowerCase(Locale.ROOT);
        // Festival lists are tried before the tithi lists, so a text naming both a shivaratri and
        // a tithi gets SHIVARATRI.
        if (Utils.checkVaueContainsInArray(name, SHIVARATRI_TERMS)) {
            return Constants.SHIVARATRI;
        }
        if (Utils.checkVaueContainsInArray(name, PRADOSH_TERMS)) {
            return Constants.PRADOSH;
        }
        if (Utils.checkVaueContainsInArray(name, KARTHIGAI_TERMS)) {
            return Constants.KARTHIGAI;
        }
        if (Utils.checkVaueContainsInArray(name, SANKRANTI_TERMS)) {
            return Constants.SANKRANTI;
        }
        // No festival term matched, so the same text is classified as a tithi.
        return getTithyType(festivals);
    }

    /** Replaces the digits of Indian scripts and Arabic-Indic digits in {@code text} by 0-9. */
    public static String changeLocalToEnglishNumber(String text) {
        // Null gives an empty string, so callers never receive null.
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Character.isDigit accepts decimal digits of any Unicode script and Character.digit
            // gives their value, so a Devanagari five is written as '5'. Letters and punctuation
            // are copied unchanged.
            int digit = Character.isDigit(c) ? Character.digit(c, 10) : -1;
            builder.append(digit >= 0 ? (char) ('0' + digit) : c);
        }
        return builder.toString();
    }

    /** Colour of a choghadiya slot: green for good slots, blue for Char, red for the bad ones. */
    public static String getChogaColorCode(String type) {
        // A null type becomes an empty name, which matches nothing and so gets red.
        String name = type == null ? "" : type.toLowerCase(Locale.ROOT);
        // Good slots are tested first, so a name holding both a good term and "char" is green.
        if (name.contains("amrit") || name.contains("shubh") || name.contains("labh")
                || name.contains("अमृत") || name.contains("शुभ") || name.contains("लाभ")) {
            return "#2E7D32";
        }
        if (name.contains("char") || name.contains("चर") || name.contains("चल")) {
            return "#1565C0";
        }
        return "#C62828";
    }

    /** Marks {@code selected} as the chosen tab and the {@code others} as not chosen. */
    public static void highlateDrawble(View selected, View... others) {
        // Each call builds new drawables, so no two views share a background object.
        selected.setBackground(roundedBackground(Color.parseColor("#FF6F00")));
        if (selected instanceof TextView) {
            ((TextView) selected).setTextColor(Color.WHITE);
        }
        // With no others passed, only the selected view changes.
        for (View other : others) {
            other.setBackground(roundedBackground(Color.TRANSPARENT));
            if (other instanceof TextView) {
                ((TextView) other).setTextColor(Color.parseColor("#FF6F00"));
            }
        }
    }

    /** Colours a participant's status label: green attending, amber maybe, grey otherwise. */
    public static void setEventStatusBg(String status, TextView view) {
        view.setBackground(roundedBackground(statusColor(status)));
        view.setTextColor(Color.WHITE);
    }

    public static void setEventStatusLayoutBg(String status, View layout) {
        layout.setBackground(roundedBackground(statusColor(status)));
    }

    /**
     * Calling equalsIgnoreCase on the constant accepts a null status; null or any other text gives
     * grey.
     */
    private static int statusColor(String status) {
        if ("attending".equalsIgnoreCase(status)) {
            return Color.parseColor("#2E7D32");
        }
        if ("may be attending".equalsIgnoreCase(status)) {
            return Color.parseColor("#F9A825");
        }
        return Color.parseColor("#757575");
    }

    private static GradientDrawable roundedBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The radius is in pixels, so the rounding looks smaller on denser screens.
        drawable.setCornerRadius(24);
        drawable.setColor(color);
        return drawable;
    }

    /** Shares a picture of what the activity shows. */
    public static void takeScreenShotDisplayAndShare(Activity activity) {
        View root = activity.getWindow().getDecorView().getRootView();
        // A window not yet laid out has zero size, and Bitmap.createBitmap rejects a zero width or
        // height, so nothing is shared then.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // ARGB_8888 takes four bytes a pixel, so a 1080 by 2340 window needs about 10 MB.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Utils.shareLink(activity, "", bitmap);
    }

    /** Shares the muhurath picture made from the screen's content. */
    public static void takeScreenShotDisplayAndShareMuhurath(Activity activity, Bitmap bitmap) {
        // The bitmap is passed on exactly as the caller built it.
        Utils.shareLink(activity, "", bitmap);
    }
}
