/*
 * Maps the display name of a calendar day's tithi or festival to a position in one of two
 * drawable-id arrays, so a caller can pick an icon with tithiIcons[tithiIndex(name)] or
 * festivalIcons[festivalIndex(name)]. Each icon has one private static term list, which holds that
 * occasion's name in Latin letters and in several Indian scripts. Each index method tests the name
 * against its lists in a fixed order through Utils.checkVaueContainsInArray. It returns the
 * position of the first list that passes, or the last position of its icon array when none does.
 * The term lists, the order of the checks and the icon arrays must stay aligned position for
 * position.
 */
package com.bravalia.qualetec.calendar;

import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

/**
 * Holds only static state and static methods and is used without an instance. The term arrays are
 * private, so the two index methods are the only readers of them.
 */
public class FestivalMatcher
{
    /**
     * Term list for the first tithi check, which returns 0, the position of ic_amavasya. Because
     * it runs first, a name accepted here never reaches any later list. The Telugu entry begins
     * with a space character, and that space is part of the term passed to the check.
     */
    private static final String[] amavasyaTerms =
            {
                    "অন্বাধান",
                    "amavasya",
                    "અમાસ",
                    "अमावस्या",
                    "ಅಮವಾಸೆ",
                    "അൻവാധാന",
                    "Anvadhan",
                    "Amabasya",
                    "அமாவாசை",
                    " అమావాస్య"
            };

    /**
     * Second tithi check, returning 1 (ic_ashtami), reached only when the amavasya list fails.
     * janmashtamiTerms repeats "অষ্টমী", "अष्टमी" and "ಅಷ್ಟಮಿ", but that list is read only by
     * festivalIndex, so the two never compete inside one method.
     */
    private static final String[] ashtamiTerms =
            {
                    "অষ্টমী",
                    "ashtami",
                    "દુર્ગાષ્ટમી",
                    "अष्टमी",
                    "ಅಷ್ಟಮಿ",
                    "അഷ്ടമി",
                    "అష్టమి"

            };

    /**
     * Third tithi check, returning 2 (ic_chaturthi). tithiIndex lowercases the name before this
     * test; that only changes Latin letters, because the Indian scripts listed here have no case.
     */
    private static final String[] chaturthiTerms =
            {
                    "চতুর্থী",
                    "chaturthi",
                    "ચોથ",
                    "चतुर्थी",
                    "ಚತುರ್ಥಿ",
                    "ചതുർത്ഥി",
                    "చతుర్థి"
            };

    /**
     * Fourth tithi check, returning 3 (ic_ekadashi).
     */
    private static final String[] ekadashiTerms =
            {
                    "একাদশী",
                    "ekadashi",
                    "એકાદશી",
                    "एकादशी",
                    "ಏಕಾದಶಿ",
                    "ഏകാദശി",
                    "ஏகாதசி",
                    "ఏకాదశీ"


            };

    private static final String[] karthigaiTerms =
            {"karthigai",
                    "કાર્તિગાઈ",
                    "कार्तिगाई",
                    "ಕಾರ್ತಿಗೈ",
                    "\u0d24\u0d43\u0d15\u0d4d\u0d15\u0d3e\u0d30\u0d4d\u200d\u0d24\u0d4d\u0d24\u0d3f\u0d15",
                    "கார்த்திகை",
                    "కార్తీగై"
            };
    /**
     * Sixth tithi check, returning 5 (ic_pradosh).
     */
    private static final String[] pradoshTerms =
            {"pradosh",
                    "પ્રદોષ",
                    "प्रदोष",
                    "ಪ್ರದೋಷ",
                    "പ്രദോഷം",
                    "பிரதோசம்",
                    "ప్రదోష్"
            };

    /**
     * Seventh tithi check, returning 6 (ic_purnima). It keeps both the "पूर्णिमा" and "पौर्णिमा"
     * spellings as separate terms, so both go through the check.
     */
    private static final String[] purnimaTerms =
            {"পূর্ণিমা",
                    "purnima",
                    "પૂર્ણિમા",
                    "पूर्णिमा",
                    "ಪೂರ್ಣಿಮಾ",
                    "\u0d2a\u0d57\u0d7c\u0d23\u0d2e\u0d3f",
                    "पौर्णिमा",
                    "பௌர்ணமி",
                    "పూర్ణిమ"

            };

    /**
     * Eighth tithi check, returning 7 (ic_sankranti). pongalTerms repeats most of these script
     * entries, so the same word can pick an icon on both the tithi and the festival path.
     */
    private static final String[] sankrantiTerms =
            {
                    "সংক্রান্তি",
                    "sankranti",
                    "સંક્રાંતિ",
                    "संक्रान्ति",
                    "ಸಂಕ್ರಾಂತಿ",
                    "സംക്രമം",
                    "संक्रांती",
                    "சங்கராந்தி",
                    "సంక్రాంతి"
            };

    /**
     * Ninth tithi check, returning 8 (ic_saptami).
     */
    private static final String[] saptamiTerms =
            {
                    "পূজা",
                    "saptami",
                    "સપ્તમી",
                    "सप्तमी",
                    "ಸಪ್ತಮಿ",
                    "సప్తమి"

            };

    /**
     * Tenth tithi check, returning 9 (ic_sashti).
     */
    private static final String[] sashtiTerms =
            {
                    "sashti",
                    "ષષ્ઠી",
                    "षष्ठी",
                    "ಷಷ್ಠಿ",
                    "ഷഷ്ഠി",
                    "கந்த",
                    "షష్టి"

            };

    /**
     * Eleventh and last tithi list, returning 10 (ic_shivaratri). shivratriTerms holds all seven
     * of these script entries again, for festivalIndex.
     */
    private static final String[] shivaratriTerms =
            {
                    "শিবরাত্রি",
                    "shivaratri",
                    "શિવરાત્રિ",
                    "शिवरात्रि",
                    "ಶಿವರಾತ್ರಿ",
                    "ശിവരാത്രി",
                    "சிவராத்திரி",
                    "శివరాత్రి"

            };
    // festival list
    private static final String[] buddhaPurnimaTerms =
            {
                    "Buddha",
                    "বুদ্ধ পূর্ণিমা",
                    "बुद्ध पौर्णिमा",
                    "ಬುದ್ಧ ಪೂರ್ಣಿಮಾ"
            };

    /**
     * Second festival check, returning 1 (christmas drawable), run only after buddhaPurnimaTerms
     * fails. The festival lists keep capitalised Latin entries because festivalIndex passes the
     * name through without lowercasing it.
     */
    private static final String[] christmasTerms =
            {
                    "Christmas",
                    "கிறிஸ்துமஸ்",
                    "খ্রীষ্টমাস",
                    "ക്രിസ്മസ്",
                    "ચરીસ્ટમસ",
                    "क्रिसमस",
                    "रिसमस",
                    "క్రిస్మస్",
                    "ಕ್ರಿಸ್ಮಸ್"
            };

    /**
     * Third festival check, returning 2, which selects the devi drawable. Besides the Navratri
     * names, it holds Durga Ashtami and Durga festival forms in Latin and Bengali, so those names
     * get the devi icon too. Because this runs before janmashtamiTerms (index 11), a name accepted
     * here never reaches that list.
     */
    private static final String[] navratriTerms =
            {
                    "Navratri",
                    "நவராத்திரி",
                    "നവരാത്രി",
                    "नवरात्रि",
                    "ನವರಾತ್ರಿ",
                    "দুর্গাষ্টমী",
                    "Durgaastami",
                    "Dirga Puja",
                    "দুর্গোৎসব",
                    "দূর্গা অষ্টমী"

            };
    /**
     * Fourth festival check, returning 3 (diwali drawable).
     */
    private static final String[] diwaliTerms =
            {
                    "Diwali",
                    "Deewali",
                    "தீபாவளி",
                    "দীপাবলি",
                    "ദീപാവലി",
                    "દિવાળી",
                    "दीवाली",
                    "दिवाळी",
                    "దీపావళి",
                    "ದೀಪಾವಳಿ"
            };

    /**
     * Fifth festival check, returning 4 (dusshera drawable). It also holds "Vijayadashami" and one
     * escaped Bengali term, so those share the same icon.
     */
    private static final String[] dussehraTerms =
            {
                    "Dussehra",
                    "தசரா",
                    "দুঃসাহারা",
                    "ദസറ",
                    "દશેરા",
                    "दशहरा",
                    "दसरा",
                    "దసరా",
                    "ದಸರಾ",
                    "ದಶಹರಾ",
                    "Vijayadashami",
                    "\u09ac\u09bf\u099c\u09af\u09bc\u09be \u09a6\u09b6\u09ae\u09c0"

            };
    /**
     * Sixth festival check, returning 5 (easter drawable). Good Friday names and "Jesus" are
     * listed here as well, so they get the easter icon. Some entries carry doubled or trailing
     * spaces, and those characters are part of the term as passed to the check.
     */
    private static final String[] easterTerms =
            {
                    "Easter",
                    "Good Friday",
                    "ஈஸ்டர்",
                    "ஈஸ்டேர்த்திடே",
                    "ইস্টার",
                    "ঈস্টারটিডি",
                    "ഈസ്റ്റര്",
                    "ഈസ്റ്റർട്ടീടെ",
                    "ईस्टर",
                    "ईस्टर्टाइड",
                    "इस्टर",
                    "इस्तेर्तीदे",
                    "ఈస్టర్",
                    "రాస్తేర్",
                    "ఈస్టర్టిదే",
                    "ಇಸ್ಟರ",
                    "Jesus",
                    "புனித வெள்ளி",
                    "গুড ফ্রাইডে ",
                    "ഗുഡ്  ഫ്രൈഡേ ",
                    "ગુડ  ફ્રીદાય ",
                    "गुड फ्राइडे",
                    "गुड फ्रायडे",
                    "గుడ్  ఫ్రైడే",
                    "\u0c97\u0cc1\u0ca1\u0ccd\u0cab\u0ccd\u0cb0\u0cc6\u0cd6\u0ca1\u0cc6"
            };
    /**
     * Seventh festival check, returning 6 (eid drawable). It is the longest list and gathers
     * several observances, including Islamic New Year, Eid, Muharram, Milad and bakrid forms, all
     * under one icon. Blank lines between entries add no elements.
     */
    private static final String[] ramadanTerms =
            {
                    "Ramadan",
                    "Islamic New Year",
                    "Eid",
                    "Idul",
                    "Muharram",
                    "id-e-Milad",
                    "உம்ராஹ் ",
                    "রামাদান",
                    "റമദാൻ",
                    "રામદાન",
                    "रमजान",
                    "रामदान",
                    "రమదాన్",
                    "ರಮಾದಾನ್",
                    "இஸ்லாமியக்  நியூ  இயர்",
                    "ইসলামিক  নিউ  যার",
                    "ഇസ്ലാമിക  ന്യൂ  ഇയർ ",
                    "ઇસ્લામિક  ન્યૂ  યેર ",
                    "इस्लामिक",
                    "ఇస్లామిక్",
                    "ಇಸ್ಲಾಮಿಕ್",
                    "ஈத்",

                    "முஹம்மது",
                    "ফিস্ট",
                    "মুহাম্মদ",
                    "\u0998\u09dc\u09bf\u09b0  \u0996\u09c1\u09ae\u09cd\u09ae",
                    "ഓഫ്",
                    "ഫാസ്റ്റ്  ഫെയ്സ്റ്",
                    "ફેક્સ્ટ",
                    "મુહમ્મદ",
                    "ઘડીર  ખુમ",
                    "मोहम्मद",
                    "ईद",
                    "ट्रेनचा",
                    "ఈద్",
                    "ట్రెంచ్",
                    "ముహమ్మద్",
                    "ಈದ್",
                    "ঈদুল",
                    "ഇദുല്",
                    "ઇડુલ",
                    "इदुल",
                    "ఇదుల్",
                    "ಬಕ್ರೀದ್",

                    "முஹர்ரம்",
                    "মহরম",
                    "മുഹറം",
                    "મુહરમ",
                    "मुहर्रम",
                    "ముహర్రం",
                    "ಮೋಹರಂ",
                    "ஐடி",
                    "ഐഡി",
                    "આઇડી",
                    "आयडी",
                    "मिलद",
                    "మిలాద్",
                    "bakrid",
                    "रमझान",
                    "മിലാദ്"




            };

    /**
     * Eighth festival check, returning 7 (flag drawable). Republic Day and Independence Day names
     * sit in the same list, so both national days show the flag icon.
     */
    private static final String[] republicDayTerms =
            {
                    "Republic Day",
                    "Independence Day",

                    "குடியரசு தினம்",

                    "প্রজাতন্ত্র দিবস ",

                    "റിപ്പബ്ലിക് ദിനം ",

                    "ગણતંત્ર દિવસ",

                    "गणतन्त्र दिवस",

                    "प्रजासत्ताक दिवस",

                    "రిపబ్లిక్ డే ",

                    "ಗಣರಾಜ್ಯೋತ್ಸವ",

                    "சுதந்திர தினம் ",

                    "স্বাধীনতা দিবস ",

                    "സ്വാതന്ത്യദിനം ",

                    "સ્વતંત્રતા દિવસ",

                    "स्वतन्त्रता दिवस",

                    "स्वातंत्र्यदिन",

                    "స్వాతంత్ర్య దినోత్సవం",

                    "ಸ್ವಾತಂತ್ರ್ಯ ದಿನಾಚರಣೆ"


            };

    /**
     * Ninth festival check, returning 8 (gandhi drawable).
     */
    private static final String[] gandhiBirthdayTerms =
            {
                    "Mahatma Gandhi Birthday",

                    "மகாத்மா காந்தி பிறந்தநாள்",

                    "মহাত্মা গান্ধী জন্মদিনের",

                    "മഹാത്മാ ഗാന്ധി ജന്മദിനം",

                    "મહાત્મા ગાંધી જન્મદિવસ",

                    "गाँधी जयन्ती",

                    "महात्मा गांधी वाढदिवस",
                    "గాంధీ పుట్టినరోజు",
                    "ಗಾಂಧಿ ಜಯಂತಿ"
            };

    /**
     * Tenth festival check, returning 9 (ganesh drawable). Besides Ganesh Chaturthi, it covers
     * Visarjan and Sankashti-style names and the single Kannada word "ವಿನಾಯಕ".
     */
    private static final String[] ganeshChaturthiTerms =
            {

                    "Ganesh Chaturthi",
                    "Ganesh Visarjan",

                    "விநாயகர் சதுர்த்தி",

                    "গণেশ চতুর্থী",

                    "കേരള വിനായക ചതുർത്ഥി",

                    "ગણેશ ચતુર્થી",

                    "સંકષ્ટ ચતુર્થી",

                    "ગણેશ વિસર્જન",

                    "गणेश चतुर्थी",

                    "सकट चौथ",

                    "गणेश विसर्जन",

                    "संकष्टी चतुर्थी",

                    "गणेश जयन्ती",

                    "గణేష్ చతుర్థి",

                    "సంకష్టహర చతుర్థి",

                    "ಗಣೇಶ ಚತುರ್ಥಿ",

                    "ಸಂಕಷ್ಟ ಚತುರ್ಥಿ",

                    "ಗಣೇಶ ವಿಸರ್ಜನ",

                    "ವಿನಾಯಕ"
            };

    /**
     * Eleventh festival check, returning 10 (guru_nanak drawable).
     */
    private static final String[] guruNanakTerms =
            {
                    "Guru Nanak",

                    "গুরু নানক জন্মদিনের",

                    "ગુરૂ નાનક જન્મદિવસ",

                    "गुरू नानक जन्मदिवस",

                    "గురు నానక్ పుట్టినరోజు "

            };

    /**
     * Twelfth festival check, returning 11 (janmashtami drawable). It includes the bare "Ashtami"
     * and plain ashtami words in several scripts. Any name already accepted by an earlier list,
     * such as navratriTerms at 2, stops before reaching it.
     */
    private static final String[] janmashtamiTerms =
            {
                    "Ashtami",
                    "Janmashtami",

                    "Janmastami",

                    "ஜன்மாஷ்டமி",
                    "கோகுலாஷ்டமி",

                    "জন্মাষ্টমী",
                    "অষ্টমী",

                    "\u0d26\u0d41\u0d30\u0d4d\u200d\u0d17\u0d3e\u0d37\u0d4d\u0d1f\u0d2e\u0d3f",

                    "અષ્ટમી",

                    "अष्टमी",

                    "ಅಷ್ಟಮಿ"
            };

    /**
     * Thirteenth festival check, returning 12 (mahaveer drawable).
     */
    private static final String[] mahavirTerms =
            {
                    "Mahavir",

                    "மஹாவீர் ஜெயந்தி ",

                    "મહાવીર જયંતી",

                    "महावीर",

                    "\u0cae\u0cb9\u0cbe\u0cb5\u0cbf\u0cd5\u0cb0"
            };

    /**
     * Fourteenth festival check, returning 13 (onam drawable). The comma after the last entry is
     * legal in a Java array initializer and adds no element.
     */
    private static final String[] onamTerms =
            {
                    "Onam",

                    "ಓಣಮ್",

                    "ओणम",

                    "ഓണം",

                    "ஓணம்",

                    "\u0d24\u0d3f\u0d30\u0d41\u0d35\u0d47\u0d3e\u0d23\u0d02",
            };

    /**
     * Fifteenth festival check, returning 14 (rakshabandhan drawable).
     */
    private static final String[] rakshaBandhanTerms =
            {
                    "Raksha Bandhan",
                    "રક્ષા બંધન",
                    "राखी",
                    "रक्षा बन्धन",
                    "ರಕ್ಷಾ ಬಂಧನ",
                    "Rakhi Bandhan",
                    "রাখিবন্ধন"

            };

    /**
     * Sixteenth festival check, returning 15 (ramnavami drawable).
     */
    private static final String[] ramNavamiTerms =
            {
                    "Shri Rama Navami",
                    "இராம நவமி",
                    "রাম নবমী",
                    "ശ്രീ രാമ നവമി",
                    "રામનવમી",
                    "राम नवमी",
                    "రామ్ నవమి"

            };

    /**
     * Seventeenth festival check, returning 16 (sankrantiholiday drawable). "संक्रान्ति" appears
     * twice; a repeated term only costs one more comparison and does not change the result.
     */
    private static final String[] pongalTerms =
            {
                    "Sankranti",
                    "Pongal",
                    "সংক্রান্তি",
                    "സംക്രമം",
                    "સંક્રાંતિ",
                    "संक्रान्ति",
                    "संक्रान्ति",
                    "సంక్రాంతి",
                    "ಸಂಕ್ರಾಂತಿ",
                    "\u0baa\u0bc6\u0bbe\u0b99\u0bcd\u0b95\u0bb2\u0bcd",
                    "പൊങ്കൽ",
                    "पोंगल",
                    "ಪೊಂಗಲ್"
            };
    /**
     * Eighteenth festival check, returning 17 (shiva drawable). It lists both the "Shivaratri" and
     * "Shivratri" spellings.
     */
    private static final String[] shivratriTerms =
            {
                    "Shivaratri",
                    "Shivratri",
                    "ಶಿವರಾತ್ರಿ",
                    "శివరాత్రి",
                    "शिवरात्रि",
                    "શિવરાત્રિ",
                    "ശിവരാത്രി",
                    "শিবরাত্রি",
                    "சிவராத்திரி"

            };

    /**
     * Nineteenth festival check, returning 18 (ugadi drawable). Vishu and a Tamil new-year phrase
     * are grouped here, so they share the ugadi icon.
     */
    private static final String[] ugadiTerms =
            {
                    "Yugadi",
                    "உகாதி",
                    "ఉగాది",
                    "ಯುಗಾದಿ",
                    "Vishu",
                    "വിഷു",
                    "தெலுங்கு புத்தாண்டு"

            };

    /**
     * Twentieth festival check, returning 19 (ambedkar drawable). The escaped Bengali entry is one
     * string with a comma inside it, so the check sees it as a single term.
     */
    private static final String[] ambedkarTerms =
            {
                    "Ambedkar",
                    "\u09a1 \u0986\u09ae\u09cd\u09ac\u09c7\u09a6\u0995\u09b0 \u099c\u09af\u09bc\u09a8\u09cd\u09a4\u09c0, \u09ac\u09be\u0982\u09b2\u09be \u09a8\u09ac\u09ac\u09b0\u09cd\u09b7",
                    "അംബേദ്കർ",
                    "આંબેડકર",
                    "अंबेडकर",
                    "అంబేద్కర్",
                    "ಅಂಬೇಡ್ಕರ್"
            };
    /**
     * Twenty-first festival check, returning 20 (karwa drawable).
     */
    private static final String[] karwaTerms =
            {
                    "Karwa",
                    "કરવા ચૌથ",
                    "करवा चौथ",
                    "ಕರ್ವಾ ಚೌಥ್"

            };

    /**
     * Twenty-second festival check, returning 21 (akshaya_tritiya drawable).
     */
    private static final String[] akshayaTritiyaTerms =
            {
                    "Akshaya Tritiya",

                    "\u0985\u0995\u09cd\u09b7\u09af\u09bc \u09a4\u09c3\u09a4\u09c0\u09af\u09bc\u09be",

                    "અખા ત્રીજ",

                    "अक्षय तृतीया",

                    "ಅಕ್ಷಯ ತೃತೀಯಾ",

                    "అక్షయ తృతీయ",

                    "அட்சய திருதியை",

                    "അക്ഷയ ത്രിതിയ"

            };

    /**
     * Twenty-third festival check, returning 22 (bank_holiday drawable).
     */
    private static final String[] bankHolidayTerms =
            {
                    "Bank Holiday",
                    "ব্যাংক ছুটির দিন",
                    "બેંક રજા",
                    "बैंक",
                    "बँक सुट्टी",
                    "ಬ್ಯಾಂಕ್ ರಜೆ",
                    "బ్యాంకు",
                    "வங்கி விடுமுறை",
                    "ബാങ്ക് അവധി"

            };

    /**
     * Twenty-fourth festival check, returning 23 (chandra_grahan drawable).
     */
    private static final String[] chandraGrahanTerms =
            {
                    "Chandra Grahan",
                    "চন্দ্রগ্রহণ",
                    "ચંદ્ર ગ્રહણ",
                    "चन्द्र ग्रहण",
                    "ಚಂದ್ರ ಗ್ರಹಣ",
                    "ചന്ദ്ര ഗ്രഹണം"

            };
    /**
     * Twenty-fifth festival check, returning 24 (gauri_pooja drawable).
     */
    private static final String[] gauriPujaTerms =
            {
                    "Gauri Puja",
                    "गौरी पूजा",
                    "ಗೌರಿ ಪೂಜಾ"

            };
    /**
     * Twenty-sixth festival check, returning 25 (holi drawable). The Dolijatra entry is a single
     * string that contains curly quotation marks and a comma, so it counts as one term, not two.
     */
    private static final String[] holiTerms =
            {
                    "Holi",
                    "হোলি ",
                    "હોળી",
                    "होली",
                    "ಹೋಳಿ",
                    "హోలీ",
                    "Dolijatra\u201d, \u201cদলিজাত্রা",
                    "Holika Dahan",
                    "હોલિકા દહન",
                    "होलिका दहन"
            };

    /**
     * Twenty-seventh festival check, returning 26 (lakshmi drawable).
     */
    private static final String[] lakshmiTerms =
            {
                    "Lakshmi",
                    "লক্ষ্মী পূজা",
                    "લક્ષ્મી પૂજા",
                    "लक्ष्मी पूजा",
                    "ಲಕ್ಷ್ಮಿ ಪೂಜಾ",
                    "\u0bb2\u0b95\u0bcd\u0bb7\u0bcd\u0bae\u0bbf \u0baa\u0bc2\u0b9c\u0bc8"
            };

    /**
     * Twenty-eighth festival check, returning 27 (maha_navami drawable). It runs well after
     * navratriTerms, so only names that list rejects can land here.
     */
    private static final String[] mahaNavamiTerms =
            {
                    "Maha Navami",
                    "মহানবমী",
                    "મહા નવમી",
                    "महा नवमी",
                    "ಮಹಾ ನವಮಿ",
                    "మహానవమి",
                    "മഹാനവമി"
            };

    /**
     * Twenty-ninth festival check, returning 28 (mahalaya drawable).
     */
    private static final String[] mahalayaTerms =
            {
                    "Mahalaya",
                    "\u09ae\u09b9\u09be\u09b2\u09df\u09be",
                    "महालया",
                    "ಮಹಾಲಯ",
                    "மகாளய"
            };

    /**
     * Thirtieth festival check, returning 29 (maharshi_valmiki drawable). It holds "Maharishi" as
     * a term of its own next to the valmiki names.
     */
    private static final String[] valmikiTerms =
            {
                    "Maharishi",
                    "valmiki",
                    "वाल्मीकि",
                    "ವಾಲ್ಮೀಕಿ"
            };

    /**
     * Thirty-first festival check, returning 30 (nagara_panchami drawable).
     */
    private static final String[] nagPanchamiTerms =
            {
                    "Nagara panchami",
                    "Nag Panchami",
                    "নাগ পঞ্চমী",
                    "નાગ પાંચમ",
                    "नाग पञ्चमी",
                    "ನಾಗರ ಪಂಚಮಿ",
                    "నాగ పంచమి"
            };

    /**
     * Thirty-second festival check, returning 31 (narak_chaturdashi drawable). It includes a
     * Bengali entry.
     */
    private static final String[] narakChaturdashiTerms =
            {
                    "Narak Chaturdashi",
                    "नरक चतुर्दशी",
                    "ನರಕ ಚತುರ್ದಶಿ",
                    "কালি পূজার"
            };

    /**
     * Thirty-third festival check, returning 32 (saraswati_puja drawable). Vasant Panchami names
     * share this list and therefore this icon.
     */
    private static final String[] saraswatiTerms =
            {
                    "Saraswati",
                    "সরস্বতী পূজা",
                    "સરસ્વતી",
                    "सरस्वती",
                    "ಸರಸ್ವತಿ",
                    "சரசுவதி",

                    "Vasant Panchami",
                    "বসন্ত পঞ্চমী",
                    "વસંત પંચમી",
                    "वसन्त पञ्चमी",
                    "ವಸಂತ ಪಂಚಮಿ"
            };

    /**
     * Thirty-fourth festival check, returning 33 (surya_grahan drawable).
     */
    private static final String[] suryaGrahanTerms =
            {
                    "Surya Grahan",
                    "সূর্যগ্রহণ",
                    "સૂર્ય ગ્રહણ",
                    "सूर्य ग्रहण",
                    "ಸೂರ್ಯ ಗ್ರಹಣ",
                    "സൂര്യ ഗ്രഹണം"
            };

    /**
     * Thirty-fifth festival check, returning 34 (gurugobind drawable). Its only entry is all lower
     * case, and festivalIndex does not lowercase the name, so the term is compared exactly as
     * written.
     */
    private static final String[] guruGobindTerms =
            {

                    "guru gobind",

            };


    /**
     * Thirty-sixth festival check, returning 35 (narayana_guru drawable).
     */
    private static final String[] narayanaGuruTerms =
            {

                    "നാരായണ ഗുരു",
                    "narayana guru",
                    "Narayanana"

            };

    /**
     * Thirty-seventh festival check, returning 36, which selects the nethaji drawable.
     */
    private static final String[] subhasChandraBoseTerms =
            {

                    "সুভাষ চন্দ্র ঘোষের",
                    "subhas chandra Bose"
            };

    /**
     * Thirty-eighth festival check, returning 37 (vivekananda drawable).
     */
    private static final String[] vivekanandaTerms =
            {

                    "স্বামী বিবেকানন্দ",
                    "Vivekananda"

            };

    /**
     * Thirty-ninth festival check, returning 38 (may_day drawable). The list holds both "కార్మిక"
     * and "కార్మిక దినం" as separate terms.
     */
    private static final String[] mayDayTerms =
            {

                    "May Day",
                    "মে দিবস",
                    "मई दिवस",
                    "ಕಾರ್ಮಿಕರ",
                    "కార్మిక",
                    "മെയ് ദിനം",
                    "மே தினம்",
                    "కార్మిక దినం"

            };
    /**
     * Fortieth festival check, returning 39 (tagore drawable).
     */
    private static final String[] tagoreTerms =
            {

                    "Tagore",
                    "ঠাকুরের"


            };

    /**
     * Last festival list, returning 40 (shivaji drawable). A name that fails all forty-one lists
     * falls through to 41.
     */
    private static final String[] shivajiTerms =
            {

                    "Shivaji",
                    "शिवाजी"

            };

    // returnes the index in the icons array to show
    public static int tithiIndex(String name)
    {
        // priority for tithi conditions is important
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), amavasyaTerms))
            return 0;
        // Each step lowercases the name again, which gives the same string every time. A null name
        // has already thrown NullPointerException at the first toLowerCase() call, before any list
        // is tested.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), ashtamiTerms))
            return 1;
        // Reached only when neither the amavasya nor the ashtami list accepted the name.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), chaturthiTerms))
            return 2;
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), ekadashiTerms))
            return 3;
        // Index 4 must stay at the same position in tithiIcons as ic_karthigai. Changing either
        // side alone shows the wrong icon.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), karthigaiTerms))
            return 4;
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), pradoshTerms))
            return 5;
        // A name accepted by an earlier list never gets 6, even if purnimaTerms would accept it
        // too.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), purnimaTerms))
            return 6;
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), sankrantiTerms))
            return 7;
        // Like every check here, it returns as soon as the helper reports true; later lists are
        // not consulted.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), saptamiTerms))
            return 8;
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), sashtiTerms))
            return 9;
        // Last named tithi check. Worked example: a name that all eleven lists reject returns 11,
        // and tithiIcons[11] is R.drawable.ic_fasting, the twelfth and last entry.
        if (Utils.checkVaueContainsInArray(name.toLowerCase(), shivaratriTerms))
            return 10;
// default
        return 11;

    }

    // returnes the index in the icons array to show
    public static int festivalIndex(String name)
    {
        // The festival path passes name unchanged, with no lowercasing, so a null name goes
        // straight into Utils.checkVaueContainsInArray.
        if (Utils.checkVaueContainsInArray(name, buddhaPurnimaTerms))
            return 0;
        if (Utils.checkVaueContainsInArray(name, christmasTerms))
            return 1;
        // The first list to accept the name decides the result. Swapping this check with a later
        // one changes the icon for any name that two lists accept.
        if (Utils.checkVaueContainsInArray(name, navratriTerms))
            return 2;
        if (Utils.checkVaueContainsInArray(name, diwaliTerms))
            return 3;
        if (Utils.checkVaueContainsInArray(name, dussehraTerms))
            return 4;
        if (Utils.checkVaueContainsInArray(name, easterTerms))
            return 5;
        // Index 6 lines up with R.drawable.eid in festivalIcons, so every observance in
        // ramadanTerms shows that image.
        if (Utils.checkVaueContainsInArray(name, ramadanTerms))
            return 6;
        if (Utils.checkVaueContainsInArray(name, republicDayTerms))
            return 7;
        if (Utils.checkVaueContainsInArray(name, gandhiBirthdayTerms))
            return 8;
        if (Utils.checkVaueContainsInArray(name, ganeshChaturthiTerms))
            return 9;
        if (Utils.checkVaueContainsInArray(name, guruNanakTerms))
            return 10;
        // It comes after navratriTerms (2), so Bengali names accepted there never return 11.
        if (Utils.checkVaueContainsInArray(name, janmashtamiTerms))
            return 11;
        if (Utils.checkVaueContainsInArray(name, mahavirTerms))
            return 12;
        if (Utils.checkVaueContainsInArray(name, onamTerms))
            return 13;
        if (Utils.checkVaueContainsInArray(name, rakshaBandhanTerms))
            return 14;
        if (Utils.checkVaueContainsInArray(name, ramNavamiTerms))
            return 15;
        // Returns 16, the position of R.drawable.sankrantiholiday, for names accepted by
        // pongalTerms, including the Latin "Sankranti".
        if (Utils.checkVaueContainsInArray(name, pongalTerms))
            return 16;
        if (Utils.checkVaueContainsInArray(name, shivratriTerms))
            return 17;
        if (Utils.checkVaueContainsInArray(name, ugadiTerms))
            return 18;
        if (Utils.checkVaueContainsInArray(name, ambedkarTerms))
            return 19;
        if (Utils.checkVaueContainsInArray(name, karwaTerms))
            return 20;
        if (Utils.checkVaueContainsInArray(name, akshayaTritiyaTerms))
            return 21;
        // The numbers run one per list with no gaps. This keeps each return value equal to its
        // list's position among the checks and to its drawable's slot in festivalIcons.
        if (Utils.checkVaueContainsInArray(name, bankHolidayTerms))
            return 22;
        if (Utils.checkVaueContainsInArray(name, chandraGrahanTerms))
            return 23;
        if (Utils.checkVaueContainsInArray(name, gauriPujaTerms))
            return 24;
        if (Utils.checkVaueContainsInArray(name, holiTerms))
            return 25;
        if (Utils.checkVaueContainsInArray(name, lakshmiTerms))
            return 26;
        if (Utils.checkVaueContainsInArray(name, mahaNavamiTerms))
            return 27;
        if (Utils.checkVaueContainsInArray(name, mahalayaTerms))
            return 28;
        // Returns 29, which lines up with R.drawable.maharshi_valmiki.
        if (Utils.checkVaueContainsInArray(name, valmikiTerms))
            return 29;
        if (Utils.checkVaueContainsInArray(name, nagPanchamiTerms))
            return 30;
        if (Utils.checkVaueContainsInArray(name, narakChaturdashiTerms))
            return 31;
        if (Utils.checkVaueContainsInArray(name, saraswatiTerms))
            return 32;
        if (Utils.checkVaueContainsInArray(name, suryaGrahanTerms))
            return 33;
        if (Utils.checkVaueContainsInArray(name, guruGobindTerms))
            return 34;
        if (Utils.checkVaueContainsInArray(name, narayanaGuruTerms))
            return 35;
        // Returns 36, which lines up with R.drawable.nethaji.
        if (Utils.checkVaueContainsInArray(name, subhasChandraBoseTerms))
            return 36;
        if (Utils.checkVaueContainsInArray(name, vivekanandaTerms))
            return 37;
        if (Utils.checkVaueContainsInArray(name, mayDayTerms))
            return 38;
        if (Utils.checkVaueContainsInArray(name, tagoreTerms))
            return 39;
        // Last named festival check. Worked example: a name rejected by every list returns 41, and
        // festivalIcons[41] is R.drawable.ic_holidays_black, the final entry.
        if (Utils.checkVaueContainsInArray(name, shivajiTerms))
            return 40;

// default
        return 41;

    }

    // drawable ids, indexed by the values returned above
    public static int[] tithiIcons =
            {
                    R.drawable.ic_amavasya,
                    R.drawable.ic_ashtami,
                    R.drawable.ic_chaturthi,
                    R.drawable.ic_ekadashi,
                    R.drawable.ic_karthigai,
                    R.drawable.ic_pradosh,
                    R.drawable.ic_purnima,
                    R.drawable.ic_sankranti,
                    R.drawable.ic_saptami,
                    R.drawable.ic_sashti,
                    R.drawable.ic_shivaratri,
                    R.drawable.ic_fasting
            };


    /**
     * Has 42 entries for festivalIndex results 0 through 41; for example, result 16 selects
     * sankrantiholiday. Like tithiIcons, the array is public, static and not final, so its slots
     * can be reassigned from outside. Its order alone ties each drawable to a term list. Adding a
     * festival means adding a list and a check with the next number, raising the fallback value by
     * one, and inserting the drawable just before ic_holidays_black.
     */
    public static int[] festivalIcons =
            {
                    R.drawable.buddha,
                    R.drawable.christmas,
                    R.drawable.devi,
                    R.drawable.diwali,
                    R.drawable.dusshera,
                    R.drawable.easter,
                    R.drawable.eid,
                    R.drawable.flag,
                    R.drawable.gandhi,
                    R.drawable.ganesh,
                    R.drawable.guru_nanak,
                    R.drawable.janmashtami,
                    R.drawable.mahaveer,
                    R.drawable.onam,
                    R.drawable.rakshabandhan,
                    R.drawable.ramnavami,
                    R.drawable.sankrantiholiday,
                    R.drawable.shiva,
                    R.drawable.ugadi,
                    R.drawable.ambedkar,
                    R.drawable.karwa,
                    R.drawable.akshaya_tritiya,
                    R.drawable.bank_holiday,
                    R.drawable.chandra_grahan,
                    R.drawable.gauri_pooja,
                    R.drawable.holi,
                    R.drawable.lakshmi,
                    R.drawable.maha_navami,
                    R.drawable.mahalaya,
                    R.drawable.maharshi_valmiki,
                    R.drawable.nagara_panchami,
                    R.drawable.narak_chaturdashi,
                    R.drawable.saraswati_puja,
                    R.drawable.surya_grahan,
                    R.drawable.gurugobind,
                    R.drawable.narayana_guru,
                    R.drawable.nethaji,
                    R.drawable.vivekananda,
                    R.drawable.may_day,
                    R.drawable.tagore,
                    R.drawable.shivaji,
                    R.drawable.ic_holidays_black
            };

}
