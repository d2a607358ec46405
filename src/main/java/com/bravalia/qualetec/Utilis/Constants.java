package com.bravalia.qualetec.Utilis;

import com.bravalia.hindicalenders.R;

import java.util.HashMap;

/**
 * App-wide constants: tithi and festival type numbers (as returned by UiUtils.getTithyType and
 * UiUtils.getFestType), rashi order, language names and outside links.
 */
public class Constants {

    // Tithi / fasting-day types, shared by UiUtils.getTithyType and UiUtils.getFestType.
    public static final int AMAVASYA = 1;
    public static final int POURNAMI = 2;
    public static final int Ekadashi = 3;
    public static final int ASHTAMI = 4;
    public static final int CHATURTHI = 5;
    public static final int PRADOSH = 6;
    public static final int KARTHIGAI = 7;
    public static final int SASHTI = 8;
    public static final int SAPTAMI = 9;
    public static final int SHIVARATRI = 10;
    /**
     * The classifiers return NO_TYPE when nothing matches, including for null text. Callers
     * compare these numbers as plain ints, so every type must keep a distinct value.
     */
    public static final int NO_TYPE = 11;
    public static final int SANKRANTI = 12;

    /** Key for the map search API, which no service here serves. */
    private static final String MAP_API_KEY = "YOUR_MAP_API_KEY";

    public static String getMap_Api_Key() {
        return MAP_API_KEY;
    }

    /** The twelve rashis in the order of the rashi string array and the stored zodiac index. */
    public enum Rashi {
        Mesha, Vrishabha, Mithuna, Karkataka, Simha, Kanya, Thula, Vrishchika, Dhanu, Makara, Kumba, Meena;

        /**
         * Runs from 0 for Mesha to 11 for Meena, following the declaration order. Reordering the
         * constants changes every stored zodiac index and every rashiDrawables lookup.
         */
        public int value() {
            return ordinal();
        }
    }

    public static class horoscope {
        /** One icon per rashi, indexed like {@link Rashi}. */
        public static final int[] rashiDrawables = {
                R.drawable.ic_rashi_mesha, R.drawable.ic_rashi_vrishabha, R.drawable.ic_rashi_mithuna,
                R.drawable.ic_rashi_karkataka, R.drawable.ic_rashi_simha, R.drawable.ic_rashi_kanya,
                R.drawable.ic_rashi_thula, R.drawable.ic_rashi_vrishchika, R.drawable.ic_rashi_dhanu,
                R.drawable.ic_rashi_makara, R.drawable.ic_rashi_kumba, R.drawable.ic_rashi_meena
        };
    }

    /** Words that name the two moon tithis in the languages the panchang data comes in. */
    public interface ILocalThithisForColorCode {
        /**
         * These are matched as substrings of lower-cased text in UiUtils.getTithyType, so the
         * Latin entries must stay lower case. The other scripts have no case.
         */
        String[] THITHI_AMAVASYA = {"amavasya", "amavasai", "amabasya", "अमावस्या", "অমাবস্যা", "અમાસ",
                "ಅಮವಾಸೆ", "അമാവാസി", "அமாவாசை", "అమావాస్య"};
        String[] THITHI_POURNIMA = {"purnima", "pournami", "pournima", "पूर्णिमा", "पौर्णिमा", "পূর্ণিমা",
                "પૂર્ણિમા", "ಪೂರ್ಣಿಮಾ", "പൗർണമി", "பௌர்ணமி", "పూర్ణిమ"};
    }

    /** Choghadiya slot kinds, as named in the choghadiya data. */
    public interface IPelrofenType {
        String AMRIT = "Amrit";
        String SHUBH = "Shubh";
        String LABH = "Labh";
        String CHAR = "Char";
        String ROG = "Rog";
        String KAAL = "Kaal";
        String UDVEG = "Udveg";
    }

    /** Language code to the language's own name, shown in the language picker. */
    public static final HashMap<String, String> I_LANGUAGE_TRASNLATION = new HashMap<>();
    /** Language code to the app's Facebook page. */
    public static final HashMap<String, String> I_FB_LINKS = new HashMap<>();

    static {
        // The keys are the same codes that Utils.getAllAvailableLanguage maps to and that
        // LocaleHelper stores.
        I_LANGUAGE_TRASNLATION.put("en", "English");
        I_LANGUAGE_TRASNLATION.put("hi", "हिन्दी");
        I_LANGUAGE_TRASNLATION.put("mr", "मराठी");
        I_LANGUAGE_TRASNLATION.put("gu", "ગુજરાતી");
        I_LANGUAGE_TRASNLATION.put("bn", "বাংলা");
        I_LANGUAGE_TRASNLATION.put("kn", "ಕನ್ನಡ");
        I_LANGUAGE_TRASNLATION.put("ml", "മലയാളം");
        I_LANGUAGE_TRASNLATION.put("ta", "தமிழ்");
        I_LANGUAGE_TRASNLATION.put("te", "తెలుగు");

        // Only "en" and "hi" have a page. get returns null for any other language code.
        I_FB_LINKS.put("en", "https://www.facebook.com/bravalia.calendar");
        I_FB_LINKS.put("hi", "https://www.facebook.com/bravalia.hindicalendar");
    }
}
