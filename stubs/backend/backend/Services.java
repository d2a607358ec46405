/*
 * Plain stand-ins (test-side, stubs/backend) for the third-party computing services the app calls:
 * the astrology API (birth chart, dosha, suggestion, numerology and match reports, time zone,
 * place lookup, horoscope PDF), the horoscope (rashi) API, the panchang server paths, the weather
 * forecast and the places search. Each answer is computed from the request's parameters with
 * low-precision formulas (mean planetary motion on circular orbits, Lahiri ayanamsha, NOAA sunrise);
 * served by BackendServer under /astro/v1/, /rashi/, /panchang/, /weather/v1/ and /maps/api/.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.*;

final class Services {

    private Services() {
    }

    static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    static final String[] SIGN_HI = {"MESH", "VRISHABH", "MITHUN", "KARK", "SINGH", "KANYA", "TULA", "VRISHCHIK", "DHANU", "MAKAR", "KUMBH", "MEEN"};
    static final String[] PLANETS = {"Sun", "Moon", "Mars", "Mercury", "Jupiter", "Venus", "Saturn", "Rahu", "Ketu"};
    static final int[] SIGN_LORD = {2, 5, 3, 1, 0, 3, 5, 2, 4, 6, 6, 4};
    static final String[] NAKSHATRAS = {"Ashwini", "Bharani", "Krittika", "Rohini", "Mrigashira", "Ardra", "Punarvasu", "Pushya", "Ashlesha",
            "Magha", "Purva Phalguni", "Uttara Phalguni", "Hasta", "Chitra", "Swati", "Vishakha", "Anuradha", "Jyeshtha", "Mula",
            "Purva Ashadha", "Uttara Ashadha", "Shravana", "Dhanishta", "Shatabhisha", "Purva Bhadrapada", "Uttara Bhadrapada", "Revati"};
    static final int[] NAK_LORD = {8, 5, 0, 1, 2, 7, 4, 6, 3};
    static final String GANA = "DMRMDMDDRRMMDRDRDRRMMDRRMMD";
    static final String[] GANA_NAME = {"Deva", "Manushya", "Rakshasa"};
    static final String[] YONI = {"Horse", "Elephant", "Sheep", "Serpent", "Serpent", "Dog", "Cat", "Sheep", "Cat", "Rat", "Rat", "Cow", "Buffalo",
            "Tiger", "Buffalo", "Tiger", "Deer", "Deer", "Dog", "Monkey", "Mongoose", "Monkey", "Lion", "Horse", "Lion", "Cow", "Elephant"};
    static final String[] YONI_ENEMY = {"Horse-Buffalo", "Elephant-Lion", "Sheep-Monkey", "Serpent-Mongoose", "Dog-Deer", "Cat-Rat", "Cow-Tiger"};
    static final int[] NADI = {0, 1, 2, 2, 1, 0};
    static final String[] NADI_NAME = {"Adi", "Madhya", "Antya"};
    static final String[] VARNA = {"Shudra", "Vaishya", "Kshatriya", "Brahmin"};
    static final int[] SIGN_VARNA = {2, 1, 0, 3, 2, 1, 0, 3, 2, 1, 0, 3};
    static final String[] VASHYA = {"Chatushpad", "Chatushpad", "Manav", "Jalchar", "Vanchar", "Manav", "Manav", "Keet", "Manav", "Chatushpad", "Manav", "Jalchar"};
    static final String[] TATVA = {"Fire", "Earth", "Air", "Water"};
    static final String[] TITHI = {"Pratipada", "Dwitiya", "Tritiya", "Chaturthi", "Panchami", "Shashthi", "Saptami", "Ashtami", "Navami",
            "Dashami", "Ekadashi", "Dwadashi", "Trayodashi", "Chaturdashi"};
    static final String[] YOGA = {"Vishkambha", "Priti", "Ayushman", "Saubhagya", "Shobhana", "Atiganda", "Sukarma", "Dhriti", "Shula", "Ganda",
            "Vriddhi", "Dhruva", "Vyaghata", "Harshana", "Vajra", "Siddhi", "Vyatipata", "Variyana", "Parigha", "Shiva", "Siddha", "Sadhya",
            "Shubha", "Shukla", "Brahma", "Indra", "Vaidhriti"};
    static final String[] KARANA = {"Bava", "Balava", "Kaulava", "Taitila", "Garaja", "Vanija", "Vishti"};
    static final String SYLLABLES = "Chu Che Cho La|Li Lu Le Lo|A I U E|O Va Vi Vu|Ve Vo Ka Ki|Ku Gha Ng Chha|Ke Ko Ha Hi|Hu He Ho Da|Di Du De Do|"
            + "Ma Mi Mu Me|Mo Ta Ti Tu|Te Ta Pa Pi|Pu Sha Na Tha|Pe Po Ra Ri|Ru Re Ro Ta|Ti Tu Te To|Na Ni Nu Ne|No Ya Yi Yu|Ye Yo Bha Bhi|"
            + "Bhu Dha Pha Dha|Be Bo Ja Ji|Ju Je Jo Gha|Ga Gi Gu Ge|Go Sa Si Su|Se So Da Di|Du Tha Jha Na|De Do Cha Chi";
    // friendship of the seven planets: 2 friend, 1 neutral, 0 enemy (row: planet, column: other)
    static final String[] FRIEND = {"2220121", "2212111", "2201210", "2021101", "2220102", "0012122", "0002122"};

    // ------------------------------------------------------------------ astronomy

    static double norm(double a) {
        a %= 360;
        return a < 0 ? a + 360 : a;
    }

    static double sin(double deg) {
        return Math.sin(Math.toRadians(deg));
    }

    static double cos(double deg) {
        return Math.cos(Math.toRadians(deg));
    }

    /** Days since J2000.0 of a UT moment. */
    static double days(int y, int m, int d, double hourUt) {
        return LocalDate.of(y, m, d).toEpochDay() - 10957.5 + hourUt / 24.0;
    }

    static double ayanamsha(double d) {
        return 23.853 + 0.0139688 * d / 365.25;
    }

    static double sunTropical(double d) {
        double g = 357.529 + 0.98560028 * d;
        return norm(280.466 + 0.98564736 * d + 1.915 * sin(g) + 0.020 * sin(2 * g));
    }

    static double moonTropical(double d) {
        double l = 218.316 + 13.176396 * d, mm = 134.963 + 13.064993 * d, dd = 297.850 + 12.190749 * d, ms = 357.529 + 0.98560028 * d;
        return norm(l + 6.289 * sin(mm) + 1.274 * sin(2 * dd - mm) + 0.658 * sin(2 * dd) + 0.214 * sin(2 * mm) - 0.186 * sin(ms));
    }

    static final double[][] ORBITS = {{252.251, 4.0923344, 0.387}, {181.980, 1.6021302, 0.723}, {355.433, 0.5240208, 1.524},
            {34.351, 0.0830853, 5.203}, {50.078, 0.0334442, 9.537}};

    /** Sidereal longitudes of Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu. */
    static double[] planets(double d) {
        double ay = ayanamsha(d), sun = sunTropical(d), earth = sun + 180;
        double[] out = new double[9];
        out[0] = norm(sun - ay);
        out[1] = norm(moonTropical(d) - ay);
        int[] slot = {3, 5, 2, 4, 6};
        for (int i = 0; i < 5; i++) {
            double l = ORBITS[i][0] + ORBITS[i][1] * d, a = ORBITS[i][2];
            double x = a * cos(l) - cos(earth), y = a * sin(l) - sin(earth);
            out[slot[i]] = norm(Math.toDegrees(Math.atan2(y, x)) - ay);
        }
        out[7] = norm(125.045 - 0.0529538 * d - ay);
        out[8] = norm(out[7] + 180);
        return out;
    }

    static double ascendant(double d, double lat, double lon) {
        double ramc = norm(280.46061837 + 360.98564736629 * d + lon), e = 23.4393;
        double asc = Math.toDegrees(Math.atan2(cos(ramc), -(sin(ramc) * cos(e) + Math.tan(Math.toRadians(lat)) * sin(e))));
        return norm(asc - ayanamsha(d));
    }

    /** Sunrise and sunset (local hours) at a place for a day, NOAA approximation. */
    static double[] sunTimes(LocalDate day, double lat, double lon, double tz) {
        double n = day.getDayOfYear(), gamma = 2 * Math.PI / 365 * (n - 1);
        double eq = 229.18 * (0.000075 + 0.001868 * Math.cos(gamma) - 0.032077 * Math.sin(gamma) - 0.014615 * Math.cos(2 * gamma) - 0.040849 * Math.sin(2 * gamma));
        double decl = 0.006918 - 0.399912 * Math.cos(gamma) + 0.070257 * Math.sin(gamma) - 0.006758 * Math.cos(2 * gamma) + 0.000907 * Math.sin(2 * gamma);
        double la = Math.toRadians(lat);
        double c = Math.cos(Math.toRadians(90.833)) / (Math.cos(la) * Math.cos(decl)) - Math.tan(la) * Math.tan(decl);
        double ha = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, c))));
        double noon = 720 - 4 * lon - eq + tz * 60;
        return new double[]{(noon - 4 * ha) / 60, (noon + 4 * ha) / 60};
    }

    static String hm(double h) {
        h = ((h % 24) + 24) % 24;
        int mins = (int) Math.round(h * 60) % 1440;
        return String.format(Locale.US, "%02d:%02d", mins / 60, mins % 60);
    }

    static String span(double a, double b) {
        return hm(a) + " to " + hm(b);
    }

    // ------------------------------------------------------------------ birth chart

    /** One birth chart from a request's fields (prefix "" or "m_" / "f_"). */
    static final class Chart {
        int y, mo, da, h, mi;
        double lat, lon, tz, d, asc;
        double[] p;
        String name, gender;

        Chart(Req r, String pre) {
            y = (int) r.d(pre + "year", 2000);
            mo = (int) r.d(pre + "month", 1);
            da = (int) r.d(pre + "day", 1);
            h = (int) r.d(pre + "hour", 12);
            // The chart calls send min, lat, lon and tzone; the PDF call sends minute, latitude,
            // longitude and timezone.
            mi = (int) r.d(pre + "min", r.d(pre + "minute", 0));
            lat = r.d(pre + "lat", r.d(pre + "latitude", 23.18));
            lon = r.d(pre + "lon", r.d(pre + "longitude", 75.78));
            tz = r.d(pre + "tzone", r.d(pre + "timezone", tz(lat, lon)));
            name = r.q(pre + "name");
            gender = r.q(pre + "gender");
            d = days(y, mo, da, h + mi / 60.0 - tz);
            p = planets(d);
            asc = ascendant(d, lat, lon);
        }

        int sign(int planet) {
            return (int) (p[planet] / 30);
        }

        int ascSign() {
            return (int) (asc / 30);
        }

        int moonSign() {
            return sign(1);
        }

        int nak() {
            return (int) (p[1] / (360 / 27.0));
        }

        int pada() {
            return (int) ((p[1] % (360 / 27.0)) / (360 / 108.0)) + 1;
        }

        int house(int planet, int fromSign) {
            return (sign(planet) - fromSign + 12) % 12 + 1;
        }

        int tithi() {
            return (int) (norm(p[1] - p[0]) / 12);
        }

        LocalDate date() {
            return LocalDate.of(y, mo, da);
        }
    }

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static Object astrology(Req r, String api) {
        switch (api) {
            case "timezone_with_dst": return o("timezone", String.valueOf(tz(r.d("latitude", 0), r.d("longitude", 0))), "status", true);
            case "geo_details": return places(r.q("place"), (int) r.d("maxRows", 5));
            case "general_ascendant_report": return ascReport(new Chart(r, ""));
            case "sadhesati_current_status": return sadhesatiNow(new Chart(r, ""));
            case "sadhesati_life_details": return sadhesatiLife(new Chart(r, ""));
            case "sadhesati_remedies": return sadhesatiRemedies(new Chart(r, ""));
            case "pitra_dosha_report": return pitra(new Chart(r, ""));
            case "papasamyam_details": return papasamyam(new Chart(r, ""));
            case "kalsarpa_details": return kalsarpa(new Chart(r, ""));
            case "basic_gem_suggestion": return gems(new Chart(r, ""));
            case "rudraksha_suggestion": return rudraksha(new Chart(r, ""));
            case "puja_suggestion": return puja(new Chart(r, ""));
            case "numero_table": return numero(r);
            case "manglik": return manglik(new Chart(r, ""));
            case "basic_horoscope_pdf": return pdf(new Chart(r, ""), r);
            case "partner_report": return partner(r);
            default:
        }
        if (!api.startsWith("match_")) return null;
        Chart m = new Chart(r, "m_"), f = new Chart(r, "f_");
        switch (api) {
            case "match_birth_details": return o("male_astro_details", birth(m), "female_astro_details", birth(f));
            case "match_astro_details": return o("male_astro_details", astroDetails(m), "female_astro_details", astroDetails(f));
            case "match_ashtakoot_points": return ashtakoot(m, f);
            case "match_dashakoot_points": return dashakoot(m, f);
            case "match_obstructions": {
                boolean v = vedha(m.nak(), f.nak());
                return o("is_present", v, "vedha_report", v ? NAKSHATRAS[m.nak()] + " and " + NAKSHATRAS[f.nak()] + " obstruct each other (vedha)."
                        : "No vedha between " + NAKSHATRAS[m.nak()] + " and " + NAKSHATRAS[f.nak()] + ".");
            }
            case "match_manglik_report": return matchManglik(m, f);
            case "match_percentage": {
                double pts = ashtakoot(m, f).getAsJsonObject("total").get("received_points").getAsDouble();
                double pc = Math.round(pts / 36 * 1000) / 10.0;
                return o("match_percentage", pc, "match_report", conclusion(pts));
            }
            case "match_making_detailed_report": {
                JsonObject a = ashtakoot(m, f);
                return o("ashtakoota", a, "manglik", matchManglik(m, f), "rajju_dosha", o("status", rajju(m.nak()) == rajju(f.nak())),
                        "vedha_dosha", o("status", vedha(m.nak(), f.nak())),
                        "conclusion", o("match_report", conclusion(a.getAsJsonObject("total").get("received_points").getAsDouble())));
            }
            case "match_making_report":
            case "match_simple_report": {
                double pts = ashtakoot(m, f).getAsJsonObject("total").get("received_points").getAsDouble();
                double mp = manglikPercent(m), fp = manglikPercent(f);
                return o("ashtakoota", o("received_points", pts, "status", pts >= 18),
                        "manglik", o("status", (mp > 0) == (fp > 0), "male_percentage", mp, "female_percentage", fp),
                        "rajju_dosha", o("status", rajju(m.nak()) == rajju(f.nak())), "vedha_dosha", o("status", vedha(m.nak(), f.nak())),
                        "conclusion", o("match_report", conclusion(pts)));
            }
            default: return null;
        }
    }

    static JsonObject birth(Chart c) {
        double[] st = sunTimes(c.date(), c.lat, c.lon, c.tz);
        return o("year", c.y, "month", c.mo, "day", c.da, "hour", c.h, "minute", c.mi, "latitude", c.lat, "longitude", c.lon,
                "timezone", c.tz, "gender", c.gender, "sunrise", hm(st[0]), "sunset", hm(st[1]), "ayanamsha", Math.round(ayanamsha(c.d) * 1e4) / 1e4);
    }

    static JsonObject astroDetails(Chart c) {
        int s = c.moonSign(), n = c.nak(), t = c.tithi();
        double yoga = norm(c.p[0] + c.p[1]) / (360 / 27.0);
        int paya = c.house(1, c.ascSign());
        return o("ascendant", SIGNS[c.ascSign()], "varna", VARNA[SIGN_VARNA[s]], "vashya", VASHYA[s], "yoni", YONI[n],
                "gan", GANA_NAME["DMR".indexOf(GANA.charAt(n))], "nadi", NADI_NAME[NADI[n % 6]], "SignLord", PLANETS[SIGN_LORD[s]],
                "sign", SIGNS[s], "Naksahtra", NAKSHATRAS[n], "NaksahtraLord", PLANETS[NAK_LORD[n % 9]], "Charan", c.pada(),
                "Yog", YOGA[(int) yoga % 27], "Karan", KARANA[Math.max(0, (int) (norm(c.p[1] - c.p[0]) / 6) - 1) % 7],
                "Tithi", (t < 15 ? "Shukla " : "Krishna ") + tithiName(t), "yunja", n < 9 ? "Purva" : n < 18 ? "Madhya" : "Antya",
                "tatva", TATVA[s % 4], "name_alphabet", SYLLABLES.split("\\|")[n].split(" ")[c.pada() - 1],
                "paya", "1 6 11".contains(String.valueOf(paya)) ? "Gold" : "2 5 9".contains(String.valueOf(paya)) ? "Silver"
                        : "3 7 10".contains(String.valueOf(paya)) ? "Copper" : "Iron");
    }

    static String tithiName(int t) {
        return t == 14 ? "Purnima" : t == 29 ? "Amavasya" : TITHI[t % 15];
    }

    static int friend(int a, int b) {
        return FRIEND[a].charAt(b) - '0';
    }

    static JsonObject koot(String desc, String male, String female, double got, double total) {
        return o("description", desc, "male_koot_attribute", male, "female_koot_attribute", female, "received_points", got, "total_points", total);
    }

    static boolean badTara(int from, int to) {
        int r = ((to - from + 27) % 27 + 1) % 9;
        return r == 3 || r == 5 || r == 7;
    }

    static int yoniPoints(int mn, int fn) {
        String a = YONI[mn], b = YONI[fn];
        if (a.equals(b)) return 4;
        for (String e : YONI_ENEMY) if (e.equals(a + "-" + b) || e.equals(b + "-" + a)) return 0;
        return 2;
    }

    static double maitri(int ms, int fs) {
        int a = SIGN_LORD[ms], b = SIGN_LORD[fs];
        if (a == b) return 5;
        int x = friend(a, b) + friend(b, a), lo = Math.min(friend(a, b), friend(b, a));
        return x == 4 ? 5 : x == 3 ? 4 : lo == 1 ? 3 : x == 2 ? 1 : x == 1 ? 0.5 : 0;
    }

    static int ganaPoints(int mn, int fn) {
        char a = GANA.charAt(mn), b = GANA.charAt(fn);
        if (a == b) return 6;
        String p = "" + a + b;
        return p.equals("DM") || p.equals("MD") ? 5 : p.equals("DR") || p.equals("RD") ? 1 : 0;
    }

    static boolean badBhakut(int ms, int fs) {
        int dist = (fs - ms + 12) % 12 + 1;
        return dist == 2 || dist == 12 || dist == 5 || dist == 9 || dist == 6 || dist == 8;
    }

    static JsonObject ashtakoot(Chart m, Chart f) {
        int ms = m.moonSign(), fs = f.moonSign(), mn = m.nak(), fn = f.nak();
        double varna = SIGN_VARNA[ms] >= SIGN_VARNA[fs] ? 1 : 0;
        double vashya = VASHYA[ms].equals(VASHYA[fs]) ? 2 : VASHYA[ms].equals("Manav") || VASHYA[fs].equals("Manav") ? 1 : 0;
        double tara = 3 - (badTara(mn, fn) ? 1.5 : 0) - (badTara(fn, mn) ? 1.5 : 0);
        double yoni = yoniPoints(mn, fn), maitri = maitri(ms, fs), gan = ganaPoints(mn, fn);
        double bhakut = badBhakut(ms, fs) ? 0 : 7, nadi = NADI[mn % 6] == NADI[fn % 6] ? 0 : 8;
        double total = varna + vashya + tara + yoni + maitri + gan + bhakut + nadi;
        JsonObject o = new JsonObject();
        o.add("varna", koot("Natural refinement / work", VARNA[SIGN_VARNA[ms]], VARNA[SIGN_VARNA[fs]], varna, 1));
        o.add("vashya", koot("Innate giving / attraction towards each other", VASHYA[ms], VASHYA[fs], vashya, 2));
        o.add("tara", koot("Comfort - prosperity - health", NAKSHATRAS[mn], NAKSHATRAS[fn], tara, 3));
        o.add("yoni", koot("Intimate physical", YONI[mn], YONI[fn], yoni, 4));
        o.add("maitri", koot("Friendship", PLANETS[SIGN_LORD[ms]], PLANETS[SIGN_LORD[fs]], maitri, 5));
        o.add("gan", koot("Temperament", GANA_NAME["DMR".indexOf(GANA.charAt(mn))], GANA_NAME["DMR".indexOf(GANA.charAt(fn))], gan, 6));
        o.add("bhakut", koot("Constructive choices / society and family", SIGNS[ms], SIGNS[fs], bhakut, 7));
        o.add("nadi", koot("Progeny / excess", NADI_NAME[NADI[mn % 6]], NADI_NAME[NADI[fn % 6]], nadi, 8));
        o.add("total", o("minimum_required", 18.0, "received_points", total, "total_points", 36.0,
                "minimum", "18", "total", "36", "recieved", String.valueOf(total)));
        o.add("conclusion", o("status", total >= 18, "report", conclusion(total)));
        return o;
    }

    static String conclusion(double pts) {
        return "The couple scores " + pts + " of 36 guna points: " + (pts >= 28 ? "an excellent match."
                : pts >= 18 ? "a good match, recommended." : "below the 18 points needed; the match is not recommended.");
    }

    static int rajju(int n) {
        int[] seq = {0, 1, 2, 3, 4, 3, 2, 1, 0};
        return seq[n % 9];
    }

    static boolean vedha(int a, int b) {
        int[][] pairs = {{0, 17}, {1, 16}, {2, 15}, {3, 14}, {5, 21}, {6, 20}, {7, 19}, {8, 18}, {9, 26}, {10, 25}, {11, 24}, {12, 23}, {4, 13}, {13, 22}, {4, 22}};
        for (int[] p : pairs) if ((p[0] == a && p[1] == b) || (p[0] == b && p[1] == a)) return true;
        return false;
    }

    static JsonObject dashakoot(Chart m, Chart f) {
        int ms = m.moonSign(), fs = f.moonSign(), mn = m.nak(), fn = f.nak(), cnt = (mn - fn + 27) % 27 + 1;
        int dina = (cnt % 9) % 2 == 0 ? 3 : 0, gana = ganaPoints(mn, fn) >= 5 ? 4 : ganaPoints(mn, fn) > 0 ? 2 : 0;
        int mahendra = cnt % 3 == 1 && cnt > 1 ? 5 : 0, sthree = cnt > 13 ? 3 : 0, yoni = yoniPoints(mn, fn);
        int rashi = badBhakut(ms, fs) ? 0 : 7, vasya = VASHYA[ms].equals(VASHYA[fs]) ? 2 : 0;
        int rajju = rajju(mn) == rajju(fn) ? 0 : 5, vedha = vedha(mn, fn) ? 0 : 2;
        double lord = maitri(ms, fs);
        String mk = NAKSHATRAS[mn], fk = NAKSHATRAS[fn];
        JsonObject o = new JsonObject();
        o.add("dina", koot("Health and longevity", mk, fk, dina, 3));
        o.add("gana", koot("Temperament", GANA_NAME["DMR".indexOf(GANA.charAt(mn))], GANA_NAME["DMR".indexOf(GANA.charAt(fn))], gana, 4));
        o.add("mahendra", koot("Well-being and progeny", mk, fk, mahendra, 5));
        o.add("sthree", koot("Prosperity", mk, fk, sthree, 3));
        o.add("yoni", koot("Physical compatibility", YONI[mn], YONI[fn], yoni, 4));
        o.add("rashi", koot("Family welfare", SIGNS[ms], SIGNS[fs], rashi, 7));
        o.add("rasiathi", koot("Friendship of sign lords", PLANETS[SIGN_LORD[ms]], PLANETS[SIGN_LORD[fs]], lord, 5));
        o.add("vasya", koot("Mutual attraction", VASHYA[ms], VASHYA[fs], vasya, 2));
        o.add("rajju", koot("Longevity of the husband", mk, fk, rajju, 5));
        o.add("vedha", koot("Obstruction", mk, fk, vedha, 2));
        double total = dina + gana + mahendra + sthree + yoni + rashi + lord + vasya + rajju + vedha;
        o.add("total", o("minimum_required", 18.0, "received_points", total, "total_points", 40.0,
                "minimum", "18", "total", "40", "recieved", String.valueOf(total)));
        return o;
    }

    // ------------------------------------------------------------------ doshas and reports

    static double manglikPercent(Chart c) {
        double pc = 0;
        String bad = ",1,2,4,7,8,12,";
        if (bad.contains("," + c.house(2, c.ascSign()) + ",")) pc += 50;
        if (bad.contains("," + c.house(2, c.moonSign()) + ",")) pc += 25;
        if (bad.contains("," + c.house(2, c.sign(5)) + ",")) pc += 25;
        return pc;
    }

    static JsonObject manglik(Chart c) {
        String bad = ",1,2,4,7,8,12,";
        List<String> byHouse = new ArrayList<>(), byAspect = new ArrayList<>();
        String[] from = {"ascendant", "moon", "venus"};
        int[] ref = {c.ascSign(), c.moonSign(), c.sign(5)};
        for (int i = 0; i < 3; i++) {
            int hs = c.house(2, ref[i]);
            if (bad.contains("," + hs + ",")) byHouse.add("Mars is in house " + hs + " from the " + from[i] + ".");
            for (int asp : new int[]{4, 7, 8}) {
                int target = (c.sign(2) + asp - 1) % 12;
                if (target == ref[i] && from[i].equals("ascendant")) byAspect.add("Mars aspects the ascendant (" + asp + "th aspect).");
            }
        }
        double pc = manglikPercent(c);
        boolean cancelled = c.sign(2) == 0 || c.sign(2) == 7 || c.sign(2) == 9;
        double after = cancelled ? pc / 2 : pc;
        JsonObject o = new JsonObject();
        o.add("manglik_present_rule", o("based_on_aspect", byAspect, "based_on_house", byHouse));
        o.add("manglik_cancel_rule", GSON.toJsonTree(cancelled ? List.of("Mars is in its own or exalted sign " + SIGNS[c.sign(2)] + ".") : List.of()));
        o.addProperty("is_mars_manglik_cancelled", cancelled);
        o.addProperty("is_present", pc > 0);
        o.addProperty("percentage_manglik_present", pc);
        o.addProperty("percentage_manglik_after_cancellation", after);
        o.addProperty("manglik_status", after == 0 ? "NOT_MANGLIK" : after >= 50 ? "MANGLIK" : "PARTIAL_MANGLIK");
        o.addProperty("manglik_report", after == 0 ? "Mars does not make this chart manglik."
                : "Mars in " + SIGNS[c.sign(2)] + " gives a manglik effect of " + after + "%.");
        return o;
    }

    static JsonObject matchManglik(Chart m, Chart f) {
        JsonObject a = manglik(m), b = manglik(f);
        boolean ma = a.get("percentage_manglik_after_cancellation").getAsDouble() > 0;
        boolean fa = b.get("percentage_manglik_after_cancellation").getAsDouble() > 0;
        return o("male", a, "female", b, "conclusion", o("match", ma == fa, "report", ma == fa
                ? "Both charts agree on manglik dosha; the match is fine on this count."
                : (ma ? "The boy" : "The girl") + " is manglik and the other is not; remedies are advised."));
    }

    static int phase(int saturnSign, int moonSign) {
        int diff = (saturnSign - moonSign + 12) % 12;
        return diff == 11 ? 1 : diff == 0 ? 2 : diff == 1 ? 3 : diff == 3 || diff == 7 ? 4 : 0;
    }

    static final String[] PHASE = {"None", "Rising", "Peak", "Setting", "Dhaiya"};
    static final String SADHESATI = "Sadhesati is the seven and a half years in which Saturn passes through the twelfth, first and second signs from the natal Moon.";

    static JsonObject sadhesatiNow(Chart c) {
        LocalDate today = LocalDate.now();
        double d = days(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 0);
        double[] now = planets(d), next = planets(d + 1);
        int sat = (int) (now[6] / 30), ph = phase(sat, c.moonSign());
        return o("consideration_date", today.toString(), "is_saturn_retrograde", next[6] < now[6] && now[6] - next[6] < 1,
                "moon_sign", SIGNS[c.moonSign()], "saturn_sign", SIGNS[sat], "is_undergoing_sadhesati", ph >= 1 && ph <= 3 ? "YES" : "NO",
                "sadhesati_status", ph >= 1 && ph <= 3, "what_is_sadhesati", SADHESATI + " Current phase: " + PHASE[ph] + ".");
    }

    static JsonArray sadhesatiLife(Chart c) {
        JsonArray out = new JsonArray();
        int last = -1;
        for (double d = c.d; d < c.d + 365.25 * 90; d += 5) {
            double[] p = planets(d);
            int sat = (int) (p[6] / 30), ph = phase(sat, c.moonSign());
            if (ph == last) continue;
            if (last != -1) {
                LocalDate when = LocalDate.ofEpochDay((long) (d + 10957.5));
                boolean retro = planets(d + 1)[6] < p[6] && p[6] - planets(d + 1)[6] < 1;
                String type = ph == 0 ? PHASE[last] + " ends" : PHASE[ph] + " starts";
                out.add(o("moon_sign", SIGNS[c.moonSign()], "saturn_sign", SIGNS[sat], "is_saturn_retrograde", retro, "type", type,
                        "date", when.toString(), "millisecond", when.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(),
                        "summary", "Saturn enters " + SIGNS[sat] + ": " + type + "."));
            }
            last = ph;
        }
        return out;
    }

    static JsonObject sadhesatiRemedies(Chart c) {
        JsonObject now = sadhesatiNow(c);
        List<String> rem = new ArrayList<>(List.of("Recite the Shani stotra on Saturdays.", "Offer mustard oil at a Shani temple on Saturdays."));
        if (now.get("sadhesati_status").getAsBoolean()) rem.add("Saturn is now in " + now.get("saturn_sign").getAsString()
                + " over your Moon in " + SIGNS[c.moonSign()] + ": chant 'Om Sham Shanaishcharaya Namah' 108 times daily.");
        return o("remedies", rem, "what_is_sadhesati", SADHESATI);
    }

    static JsonObject pitra(Chart c) {
        List<String> rules = new ArrayList<>();
        int asc = c.ascSign();
        if (c.sign(0) == c.sign(7)) rules.add("Sun is conjunct Rahu in " + SIGNS[c.sign(0)] + ".");
        if (c.sign(0) == c.sign(6)) rules.add("Sun is conjunct Saturn in " + SIGNS[c.sign(0)] + ".");
        if (c.house(7, asc) == 9) rules.add("Rahu is in the ninth house.");
        if (c.house(0, asc) == 9 && (c.sign(6) == c.sign(0) || c.sign(2) == c.sign(0))) rules.add("Sun in the ninth house is afflicted by a malefic.");
        boolean present = !rules.isEmpty();
        return o("what_is_pitri_dosha", "Pitri dosha is a karmic debt of the ancestors shown by afflictions of the Sun and the ninth house.",
                "is_pitri_dosha_present", present, "rules_matched", rules,
                "conclusion", present ? "Pitri dosha is present (" + rules.size() + " rule(s) matched)." : "Pitri dosha is not present in this chart.",
                "remedies", present ? List.of("Perform shraddha on Amavasya.", "Offer water to the Sun every morning.") : List.of(),
                "effects", present ? List.of("Delays in important work.", "Disharmony in the family.") : List.of());
    }

    static JsonObject papasamyam(Chart c) {
        int[] malefics = {2, 6, 0, 7};
        int[] refs = {c.ascSign(), c.moonSign(), c.sign(5)};
        String[] keys = {"ascendant", "moon", "venus"};
        JsonObject o = new JsonObject();
        double all = 0;
        for (int i = 0; i < 3; i++) {
            JsonArray doshas = new JsonArray();
            double total = 0;
            for (int pl : malefics) {
                int hs = c.house(pl, refs[i]);
                if (",1,2,4,7,8,12,".contains("," + hs + ",")) {
                    double u = (pl == 2 ? 1 : pl == 6 ? 0.75 : 0.5) * (hs == 7 || hs == 8 ? 1 : 0.5);
                    doshas.add(o("planet", PLANETS[pl], "position", hs, "doshaUnits", u));
                    total += u;
                }
            }
            o.add(keys[i], o("dosha", doshas, "total", total));
            all += total;
        }
        o.addProperty("total_papa", all);
        return o;
    }

    static final String[] KALSARPA = {"Anant", "Kulik", "Vasuki", "Shankhpal", "Padma", "Mahapadma", "Takshak", "Karkotak", "Shankhchur", "Ghatak", "Vishdhar", "Sheshnag"};

    static JsonObject kalsarpa(Chart c) {
        double rahu = c.p[7];
        boolean side1 = true, side2 = true;
        for (int i = 0; i < 7; i++) {
            double rel = norm(c.p[i] - rahu);
            if (rel > 180) side1 = false;
            else side2 = false;
        }
        boolean present = side1 || side2;
        int hs = c.house(7, c.ascSign());
        return o("present", present, "type", present ? (side1 ? "Descending" : "Ascending") : null,
                "one_line", present ? "All planets lie between Rahu and Ketu." : "Planets lie on both sides of the Rahu-Ketu axis.",
                "name", present ? KALSARPA[hs - 1] : null,
                "report", o("house_id", hs, "report", present ? KALSARPA[hs - 1] + " kalsarpa yoga with Rahu in house " + hs + "."
                        : "No kalsarpa yoga; Rahu is in house " + hs + "."));
    }

    static final String[][] GEMS = {
            {"Ruby", "Red Garnet", "Ring", "Gold", "Sunday", "Surya", "3-6"}, {"Pearl", "Moonstone", "Little", "Silver", "Monday", "Chandra", "2-4"},
            {"Red Coral", "Carnelian", "Ring", "Gold and copper", "Tuesday", "Mangal", "6-9"}, {"Emerald", "Peridot", "Little", "Gold", "Wednesday", "Budh", "3-6"},
            {"Yellow Sapphire", "Citrine", "Index", "Gold", "Thursday", "Guru", "3-5"}, {"Diamond", "White Sapphire", "Middle", "Platinum", "Friday", "Shukra", "0.5-1"},
            {"Blue Sapphire", "Amethyst", "Middle", "Silver", "Saturday", "Shani", "4-7"}};

    static JsonObject gem(int planet) {
        String[] g = GEMS[planet];
        return o("name", g[0], "semi_gem", g[1], "wear_finger", g[2], "wear_metal", g[3], "wear_day", g[4], "gem_deity", g[5], "weight_caret", g[6]);
    }

    static JsonObject gems(Chart c) {
        int a = c.ascSign();
        return o("LIFE", gem(SIGN_LORD[a]), "BENEFIC", gem(SIGN_LORD[(a + 4) % 12]), "LUCKY", gem(SIGN_LORD[(a + 8) % 12]));
    }

    static JsonObject rudraksha(Chart c) {
        int[] mukhi = {3, 6, 4, 2, 12, 4, 6, 3, 5, 7, 7, 5};
        int n = mukhi[c.moonSign()];
        return o("name", n + " Mukhi Rudraksha", "img_url", "/files/rudraksha-" + n + ".png",
                "detail", "The " + n + " mukhi rudraksha is ruled by " + PLANETS[SIGN_LORD[c.moonSign()]] + ", lord of your Moon sign " + SIGNS[c.moonSign()] + ".",
                "recommend", "Wear the " + n + " mukhi rudraksha on a " + GEMS[SIGN_LORD[c.moonSign()]][4] + " after a short puja.");
    }

    static JsonObject puja(Chart c) {
        JsonArray l = new JsonArray();
        double mp = manglikPercent(c);
        boolean sade = sadhesatiNow(c).get("sadhesati_status").getAsBoolean(), kal = kalsarpa(c).get("present").getAsBoolean();
        boolean pit = pitra(c).get("is_pitri_dosha_present").getAsBoolean();
        l.add(o("status", mp > 0, "priority", mp >= 50 ? 1 : 3, "title", "Mangal Dosh Puja", "puja_id", "mangal",
                "summary", "For Mars in a manglik house (" + mp + "%).", "one_line", mp > 0 ? "Recommended" : "Not needed"));
        l.add(o("status", sade, "priority", sade ? 1 : 4, "title", "Shani Puja", "puja_id", "shani",
                "summary", "For Saturn's transit over the natal Moon.", "one_line", sade ? "Recommended" : "Not needed"));
        l.add(o("status", kal, "priority", kal ? 2 : 5, "title", "Kaal Sarp Dosh Puja", "puja_id", "kalsarp",
                "summary", "For all planets hemmed between Rahu and Ketu.", "one_line", kal ? "Recommended" : "Not needed"));
        l.add(o("status", pit, "priority", pit ? 2 : 5, "title", "Pitra Dosh Puja", "puja_id", "pitra",
                "summary", "For afflictions of the Sun and the ninth house.", "one_line", pit ? "Recommended" : "Not needed"));
        int lord = SIGN_LORD[c.ascSign()];
        l.add(o("status", true, "priority", 3, "title", GEMS[lord][5] + " Puja", "puja_id", PLANETS[lord].toLowerCase(Locale.ROOT),
                "summary", "Worship of the lord of your ascendant " + SIGNS[c.ascSign()] + ".", "one_line", "Good for all"));
        return o("summary", "Pujas ranked for a chart with " + SIGNS[c.ascSign()] + " ascendant and Moon in " + SIGNS[c.moonSign()] + ".", "suggestions", l);
    }

    static JsonObject ascReport(Chart c) {
        int a = c.ascSign();
        return o("asc_report", o("ascendant", SIGNS[a], "report", "With " + SIGNS[a] + " rising, a " + TATVA[a % 4].toLowerCase(Locale.ROOT)
                + " sign ruled by " + PLANETS[SIGN_LORD[a]] + ", you meet the world in a " + (a % 3 == 0 ? "bold and enterprising"
                : a % 3 == 1 ? "steady and patient" : "flexible and curious") + " way. The Moon in " + SIGNS[c.moonSign()]
                + " colours your feelings, and " + NAKSHATRAS[c.nak()] + " is your birth star."));
    }

    static final String[][] NUMERO = {
            {"Sun", "Golden, orange", "Sunday", "Surya", "Om Suryaya Namah", "Gold", "Ruby", "Garnet", "1, 2, 9", "3, 5", "8"},
            {"Moon", "White, cream", "Monday", "Shiva", "Om Chandraya Namah", "Silver", "Pearl", "Moonstone", "1, 2", "3, 4, 5", "8, 9"},
            {"Jupiter", "Yellow", "Thursday", "Vishnu", "Om Gurave Namah", "Gold", "Yellow Sapphire", "Citrine", "1, 2, 3, 9", "4, 7", "5, 6"},
            {"Rahu", "Blue, grey", "Saturday", "Durga", "Om Rahave Namah", "Lead", "Hessonite", "Agate", "1, 5, 6", "4, 8", "2, 9"},
            {"Mercury", "Green", "Wednesday", "Ganesha", "Om Budhaya Namah", "Bronze", "Emerald", "Peridot", "1, 4, 5, 6", "3, 7", "2"},
            {"Venus", "White, pink", "Friday", "Lakshmi", "Om Shukraya Namah", "Silver", "Diamond", "Opal", "3, 5, 6, 9", "1, 2, 8", "4"},
            {"Ketu", "Light green", "Monday", "Ganesha", "Om Ketave Namah", "Mixed metal", "Cat's eye", "Tiger's eye", "1, 2, 4", "5, 6", "8, 9"},
            {"Saturn", "Black, dark blue", "Saturday", "Hanuman", "Om Shanaye Namah", "Iron", "Blue Sapphire", "Amethyst", "3, 5, 6, 8", "4, 7", "1, 2"},
            {"Mars", "Red", "Tuesday", "Hanuman", "Om Mangalaya Namah", "Copper", "Red Coral", "Carnelian", "1, 2, 3, 9", "5, 7", "4, 8"}};

    static int root(long n) {
        while (n > 9) {
            long s = 0;
            for (char ch : Long.toString(n).toCharArray()) s += ch - '0';
            n = s;
        }
        return (int) Math.max(n, 1);
    }

    static JsonObject numero(Req r) {
        int y = (int) r.d("year", 2000), m = (int) r.d("month", 1), d = (int) r.d("day", 1);
        String name = r.q("name") == null ? "" : r.q("name");
        int[] chaldean = {1, 2, 3, 4, 5, 8, 3, 5, 1, 1, 2, 3, 4, 5, 7, 8, 1, 2, 3, 4, 6, 6, 6, 5, 1, 7};
        int sum = 0;
        for (char ch : name.toUpperCase(Locale.ROOT).toCharArray()) if (ch >= 'A' && ch <= 'Z') sum += chaldean[ch - 'A'];
        int radical = root(d), destiny = root(Long.parseLong(String.format(Locale.US, "%02d%02d%04d", d, m, y))), nameNo = root(sum);
        String[] t = NUMERO[radical - 1];
        return o("name", name, "date", String.format(Locale.US, "%02d-%02d-%04d", d, m, y), "destiny_number", destiny, "radical_number", radical,
                "name_number", nameNo, "radical_ruler", t[0], "fav_color", t[1], "fav_day", t[2], "fav_god", t[3], "fav_mantra", t[4],
                "fav_metal", t[5], "fav_stone", t[6], "fav_substone", t[7], "friendly_num", t[8], "neutral_num", t[9], "evil_num", t[10],
                "radical_num", String.valueOf(radical));
    }

    static int sunSign(int month, int day) {
        int[] start = {21, 20, 21, 21, 22, 22, 23, 23, 23, 23, 22, 22};
        int s = (month + 8) % 12;
        return day >= start[(month + 9) % 12] ? (s + 1) % 12 : s;
    }

    static JsonObject partner(Req r) {
        int a = sunSign((int) r.d("m_month", 1), (int) r.d("m_day", 1)), b = sunSign((int) r.d("f_month", 1), (int) r.d("f_day", 1));
        String name = r.q("match_name") == null ? "your partner" : r.q("match_name");
        boolean harmony = a % 4 == b % 4 || (a % 4 + b % 4) % 2 == 0;
        return o("male_report", "As a " + SIGNS[a] + " (" + TATVA[a % 4] + "), you bring " + (a % 2 == 0 ? "energy and initiative." : "steadiness and care."),
                "female_report", name + ", a " + SIGNS[b] + " (" + TATVA[b % 4] + "), brings " + (b % 2 == 0 ? "drive and warmth." : "patience and depth."),
                "report", SIGNS[a] + " and " + SIGNS[b] + (harmony ? " share compatible elements: the bond comes easily." : " have different elements: the bond grows with understanding."));
    }

    /** A one-page PDF with the chart's main data, kept with the uploads and linked by URL. */
    static JsonObject pdf(Chart c, Req r) {
        String text = "Basic horoscope " + c.da + "-" + c.mo + "-" + c.y + " " + c.h + ":" + c.mi + " at " + r.q("place")
                + " (" + c.lat + ", " + c.lon + ", UTC+" + c.tz + ") Ascendant " + SIGNS[c.ascSign()]
                + " Moon " + SIGNS[c.moonSign()] + " Nakshatra " + NAKSHATRAS[c.nak()];
        String stream = "BT /F1 12 Tf 40 780 Td (" + text.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] off = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            off[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int x : off) sb.append(String.format(Locale.US, "%010d 00000 n \n", x));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        String id = newId("pdf");
        uploads.put(id, sb.toString().getBytes(StandardCharsets.ISO_8859_1));
        uploadTypes.put(id, "application/pdf");
        return o("status", true, "pdf_url", base() + "/files/up/" + id);
    }

    // ------------------------------------------------------------------ places, weather

    static JsonObject places(String input, int max) {
        JsonArray c = new JsonArray();
        String q = input == null ? "" : input.toLowerCase(Locale.ROOT).trim();
        for (JsonObject p : list("places")) {
            String n = s(p, "name").toLowerCase(Locale.ROOT);
            if (q.isEmpty() || !(n.contains(q) || q.contains(n) || s(p, "address").toLowerCase(Locale.ROOT).contains(q)) || c.size() >= max) continue;
            double lat = p.get("lat").getAsDouble(), lng = p.get("lng").getAsDouble();
            c.add(o("formatted_address", s(p, "address"), "name", s(p, "name"),
                    "geometry", o("location", o("lat", lat, "lng", lng), "viewport", o("northeast", o("lat", lat + 0.2, "lng", lng + 0.2),
                            "southwest", o("lat", lat - 0.2, "lng", lng - 0.2))), "timeZone", s(p, "tz")));
        }
        return o("candidates", c, "status", c.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** Time zone of the nearest known place within 1000 km, else the nearest half hour of the longitude. */
    static double tz(double lat, double lng) {
        for (JsonObject p : list("places"))
            if (Social.km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble()) < 1000) return p.get("tz").getAsDouble();
        return Math.round(lng / 7.5) / 2.0;
    }

    /**
     * Temperatures come only from latitude, day of year and hour, unlike the public weather
     * service, which reports measured and forecast values, so the same place and hour on the same
     * date always give the same reading here.
     */
    static double temp(double lat, LocalDate day, int hour) {
        double season = Math.cos(2 * Math.PI * (day.getDayOfYear() - 200) / 365.0) * Math.signum(lat == 0 ? 1 : lat);
        double t = 30 - 0.45 * Math.max(0, Math.abs(lat) - 15) + 8 * season * Math.min(1, Math.abs(lat) / 25) + 5 * Math.sin(2 * Math.PI * (hour - 9) / 24.0);
        return Math.round(t * 10) / 10.0;
    }

    static JsonObject condition(double lat, LocalDate day, int hour) {
        boolean monsoon = lat > 5 && lat < 32 && day.getMonthValue() >= 6 && day.getMonthValue() <= 9;
        boolean night = hour < 6 || hour >= 19;
        String text = monsoon ? (hour % 3 == 0 ? "Moderate rain" : "Light rain") : night ? "Clear" : hour > 14 ? "Partly cloudy" : "Sunny";
        int code = monsoon ? (hour % 3 == 0 ? 302 : 296) : night ? 113 : hour > 14 ? 116 : 113;
        return o("text", text, "icon", "/files/weather/64x64/" + (night ? "night/" : "day/") + code + ".png");
    }

    static Object weather(Req r) {
        // Only a "lat,lng" pair is read from q, and a place name or postcode gets the 400 error
        // with code 1006; the public weather service also accepts names and postcodes in q.
        String[] q = (r.q("q") == null ? "" : r.q("q")).split(",");
        double lat, lng;
        try {
            lat = Double.parseDouble(q[0].trim());
            lng = Double.parseDouble(q[1].trim());
        } catch (Exception e) {
            return new Status(400, o("error", o("code", 1006, "message", "No location found matching parameter 'q'")));
        }
        JsonObject near = null;
        double best = Double.MAX_VALUE;
        for (JsonObject p : list("places")) {
            double k = Social.km(lat, lng, p.get("lat").getAsDouble(), p.get("lng").getAsDouble());
            if (k < best) {
                best = k;
                near = p;
            }
        }
        String[] addr = s(near, "address").split(", ");
        double tz = tz(lat, lng);
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).plusMinutes((long) (tz * 60));
        JsonArray daysOut = new JsonArray();
        int n = (int) Math.max(1, Math.min(14, r.d("days", 1)));
        for (int i = 0; i < n; i++) {
            LocalDate day = now.toLocalDate().plusDays(i);
            long epoch = day.atStartOfDay().toEpochSecond(ZoneOffset.ofTotalSeconds((int) (tz * 3600)));
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                hours.add(o("time_epoch", epoch + h * 3600L, "time", day + String.format(Locale.US, " %02d:00", h), "temp_c", temp(lat, day, h),
                        "condition", condition(lat, day, h), "wind_kph", Math.round((8 + 6 * Math.abs(Math.sin(h + day.getDayOfYear()))) * 10) / 10.0,
                        "wind_degree", (day.getDayOfYear() * 7 + h * 15) % 360, "humidity", (int) (45 + 35 * (lat > 5 && lat < 32
                                && day.getMonthValue() >= 6 && day.getMonthValue() <= 9 ? 1 : 0.3) - Math.sin(2 * Math.PI * (h - 9) / 24.0) * 10)));
            }
            daysOut.add(o("date", day.toString(), "date_epoch", day.atStartOfDay().toEpochSecond(ZoneOffset.UTC), "hour", hours));
        }
        return o("location", o("name", addr[0], "region", addr.length > 2 ? addr[1] : "", "country", addr[addr.length - 1], "lat", lat, "lon", lng),
                "current", o("temp_c", temp(lat, now.toLocalDate(), now.getHour()), "condition", condition(lat, now.toLocalDate(), now.getHour())),
                "forecast", o("forecastday", daysOut));
    }

    // ------------------------------------------------------------------ horoscope

    static int rashi(String name) {
        if (name == null) return 0;
        String n = name.toUpperCase(Locale.ROOT);
        for (int i = 0; i < 12; i++) if (n.startsWith(SIGNS[i].toUpperCase(Locale.ROOT).substring(0, 3)) || n.equals(SIGN_HI[i])) return i;
        for (int i = 0; i < 12; i++) if (n.contains(SIGN_HI[i])) return i;
        return Math.abs(n.hashCode()) % 12;
    }

    static final String[] HOUSE_TEXT = {"a fresh start and confidence", "money matters and family talks", "short trips and messages",
            "home and comfort", "creativity and children", "health routines and work", "partnerships", "hidden matters and research",
            "luck and long journeys", "career and standing", "friends and gains", "rest, spending and reflection"};
    static final String[] COLOURS = {"Red", "White", "Green", "Silver", "Orange", "Emerald", "Pink", "Maroon", "Yellow", "Blue", "Grey", "Sea green"};

    /** Daily (Moon), monthly (Sun) or yearly (Jupiter) transit over the asked sign, for the asked day
     *  ("day" dd-MM-yyyy), month ("month" MMM-yy) or year. */
    static JsonObject horoscope(Req r) {
        String sign = r.q("rashi") == null ? "ARIES" : r.q("rashi").toUpperCase(Locale.ROOT);
        int idx = rashi(sign);
        LocalDate today = LocalDate.now();
        int planet;
        String date;
        try {
            if (r.has("year")) {
                planet = 4;
                today = LocalDate.of(Integer.parseInt(r.q("year").trim()), 7, 1);
                date = String.valueOf(today.getYear());
            } else if (r.has("month")) {
                planet = 0;
                java.time.YearMonth ym = java.time.YearMonth.parse(r.q("month").trim(), DateTimeFormatter.ofPattern("MMM-yy", Locale.US));
                today = ym.atDay(15);
                date = ym.getMonth().getDisplayName(TextStyle.FULL, Locale.US) + " " + ym.getYear();
            } else {
                planet = 1;
                LocalDate d = day(r.q("day"));
                today = d == null ? today : d;
                date = today.toString();
            }
        } catch (Exception e) {
            return o("Date", "");
        }
        double[] p = planets(days(today.getYear(), today.getMonthValue(), today.getDayOfMonth(), 6));
        int house = ((int) (p[planet] / 30) - idx + 12) % 12;
        String who = PLANETS[planet];
        JsonObject body = o("Prediction", who + " moves through your " + (house + 1) + ordinal(house + 1) + " house: a time for " + HOUSE_TEXT[house] + ".",
                "Monetary Gains", house == 1 || house == 10 ? "Gains are likely; keep accounts clear." : "Spend with care and save steadily.",
                "Love Life", house == 6 || house == 4 ? "Warm moments with your partner." : "Patience brings harmony at home.",
                "Health", house == 5 || house == 11 ? "Rest well and keep to a routine." : "Energy is good; stay active.",
                "Lucky Numbers", (idx + 1) + ", " + ((today.getDayOfMonth() + idx) % 9 + 1), "Lucky Colour", COLOURS[(idx + house) % 12]);
        JsonObject o = new JsonObject();
        o.addProperty("Date", date);
        o.add(sign, body);
        return o;
    }

    static String ordinal(int n) {
        return n == 1 ? "st" : n == 2 ? "nd" : n == 3 ? "rd" : "th";
    }

    // ------------------------------------------------------------------ panchang

    static final double REF_LAT = 23.18, REF_LON = 75.78, REF_TZ = 5.5; // Ujjain, the panchang's traditional meridian

    static Object panchang(Req r, String api) {
        switch (api) {
            case "daily": {
                LocalDate d = day(r.q("date"));
                return d == null ? new Status(400, msg(false, "date dd/MM/yy expected")) : panchangDay(d);
            }
            case "monthly": {
                int y = (int) r.d("year", LocalDate.now().getYear());
                int m = java.time.Month.valueOf(String.valueOf(r.q("month")).toUpperCase(Locale.ROOT)).getValue();
                JsonObject o = new JsonObject();
                for (LocalDate d = LocalDate.of(y, m, 1); d.getMonthValue() == m; d = d.plusDays(1)) {
                    JsonArray a = new JsonArray();
                    a.add(panchangDay(d));
                    o.add(d.format(DateTimeFormatter.ofPattern("dd MMMM yyyy EEEE", Locale.US)), a);
                }
                return o;
            }
            case "holiday": {
                int y = (int) r.d("year", LocalDate.now().getYear());
                JsonObject o = new JsonObject();
                for (String type : new String[]{"Hindu", "Islamic", "Christian", "Government"}) {
                    JsonArray months = new JsonArray();
                    for (int m = 1; m <= 12; m++) {
                        JsonArray l = new JsonArray();
                        for (JsonObject h : list("holidays")) {
                            LocalDate d = day(s(h, "date"));
                            if (type.equals(s(h, "type")) && d.getYear() == y && d.getMonthValue() == m)
                                l.add(o("date", d.format(DateTimeFormatter.ofPattern("EEE MMM dd yyyy", Locale.US)), "title", s(h, "title")));
                        }
                        months.add(l);
                    }
                    o.add(type, months);
                }
                return o;
            }
            default: return null;
        }
    }

    static JsonArray one(String v) {
        JsonArray a = new JsonArray();
        a.add(v);
        return a;
    }

    /** One day's panchang at sunrise in Ujjain. */
    static JsonObject panchangDay(LocalDate date) {
        double[] st = sunTimes(date, REF_LAT, REF_LON, REF_TZ);
        double rise = st[0], set = st[1], len = set - rise, nextRise = sunTimes(date.plusDays(1), REF_LAT, REF_LON, REF_TZ)[0] + 24;
        double d = days(date.getYear(), date.getMonthValue(), date.getDayOfMonth(), rise - REF_TZ);
        double[] p = planets(d);
        int t = (int) (norm(p[1] - p[0]) / 12), nak = (int) (p[1] / (360 / 27.0)), sunNak = (int) (p[0] / (360 / 27.0));
        int yoga = (int) (norm(p[0] + p[1]) / (360 / 27.0)) % 27, k = (int) (norm(p[1] - p[0]) / 6);
        String karana = k == 0 ? "Kimstughna" : k >= 57 ? new String[]{"Shakuni", "Chatushpada", "Naga"}[k - 57] : KARANA[(k - 1) % 7];
        // tithi end: time for the Moon to gain the rest of its 12 degrees (about 12.19 deg/day relative)
        double tithiEnd = rise + (12 - norm(p[1] - p[0]) % 12) / 12.19 * 24;
        // Like the tithi end above, the nakshatra end assumes a constant mean lunar speed, here
        // 13.18 degrees a day. The Moon's real daily motion varies by a few degrees a day, so
        // these end times can differ from those of a panchang computed from true positions by
        // hours.
        double nakEnd = rise + ((360 / 27.0) - p[1] % (360 / 27.0)) / 13.18 * 24;
        DayOfWeek wd = date.getDayOfWeek();
        int w = wd.getValue() % 7; // Sunday 0
        int[] rahu = {8, 2, 7, 5, 6, 4, 3}, yama = {5, 4, 3, 2, 1, 7, 6}, guli = {7, 6, 5, 4, 3, 2, 1};
        double part = len / 8;
        double jd = d + 2451545.0;
        JsonObject o = new JsonObject();
        o.addProperty("date", date.format(DateTimeFormatter.ofPattern("dd/MM/yy")));
        o.addProperty("location", "Ujjain, India");
        o.add("local_date", one(date.toString()));
        o.add("Weekday", one(wd.getDisplayName(TextStyle.FULL, Locale.US)));
        o.add("Sunrise", one(hm(rise)));
        o.add("Sunset", one(hm(set)));
        // Moonrise and moonset are sunrise and sunset shifted by the Moon's elongation, as a share
        // of 24.8 hours, rather than computed from the Moon's own declination at the place. They
        // can therefore be off from the real times by an hour or more. For example, at full moon
        // (elongation 180) moonrise comes out as sunrise plus 12.4 hours.
        o.add("Moonrise", one(hm(rise + (norm(p[1] - p[0]) / 360) * 24.8)));
        o.add("Moonset", one(hm(set + (norm(p[1] - p[0]) / 360) * 24.8)));
        o.add("Dinamana", one(hm(len)));
        o.add("Ratrimana", one(hm(nextRise - set)));
        o.add("Madhyahna", one(hm(rise + len / 2)));
        // The app finds purnima and amavasya days by the lower-case names in the tithi text.
        o.add("Tithi", one((t < 15 ? "Shukla " : "Krishna ") + tithiName(t).toLowerCase(Locale.ROOT) + " upto " + hm(tithiEnd)));
        o.add("Paksha", one(t < 15 ? "Shukla Paksha" : "Krishna Paksha"));
        o.add("Nakshatra", one(NAKSHATRAS[nak] + " upto " + hm(nakEnd)));
        o.add("Nakshatra Pada", one(NAKSHATRAS[nak] + " " + ((int) ((p[1] % (360 / 27.0)) / (360 / 108.0)) + 1)));
        o.add("Yoga", one(YOGA[yoga]));
        o.add("Karana", one(karana));
        o.add("Moonsign", one(SIGNS[(int) (p[1] / 30)]));
        o.add("Sunsign", one(SIGNS[(int) (p[0] / 30)]));
        o.add("Surya Nakshatra", one(NAKSHATRAS[sunNak]));
        o.add("Surya Pada", one(NAKSHATRAS[sunNak] + " " + ((int) ((p[0] % (360 / 27.0)) / (360 / 108.0)) + 1)));
        o.add("Rahu Kalam", one(span(rise + (rahu[w] - 1) * part, rise + rahu[w] * part)));
        o.add("Yamaganda", one(span(rise + (yama[w] - 1) * part, rise + yama[w] * part)));
        o.add("Gulikai Kalam", one(span(rise + (guli[w] - 1) * part, rise + guli[w] * part)));
        o.add("Abhijit", one(w == 3 ? "None" : span(rise + len / 2 - len / 30, rise + len / 2 + len / 30)));
        o.add("Vijaya Muhurta", one(span(rise + len * 10 / 15, rise + len * 11 / 15)));
        o.add("Godhuli Muhurta", one(span(set - 0.2, set + 0.2)));
        o.add("Brahma Muhurta", one(span(rise - 1.6, rise - 0.8)));
        o.add("Pratah Sandhya", one(span(rise - 1.2, rise)));
        o.add("Sayahna Sandhya", one(span(set, set + 1.2)));
        o.add("Nishita Muhurta", one(span((set + nextRise) / 2 - 0.4, (set + nextRise) / 2 + 0.4)));
        o.add("Dur Muhurtam", one(span(rise + len * 8 / 15, rise + len * 9 / 15)));
        String[] chog = {"Udveg", "Char", "Labh", "Amrit", "Kaal", "Shubh", "Rog"};
        int[] firstChog = {0, 3, 6, 2, 5, 1, 4};
        JsonArray choga = new JsonArray();
        for (int i = 0; i < 8; i++) choga.add(chog[(firstChog[w] + i * 5) % 7] + " " + span(rise + i * part, rise + (i + 1) * part));
        o.add("choga", choga);
        o.add("Julian Day", one(String.format(Locale.US, "%.1f", Math.floor(jd + 0.5))));
        o.add("Julian Date", one(String.format(Locale.US, "%.4f", jd)));
        o.add("Modified Julian Day", one(String.valueOf((long) Math.floor(jd - 2400000.5))));
        o.add("Rata Die", one(String.valueOf(date.toEpochDay() + 719163)));
        o.add("Kali Ahargana", one(String.valueOf((long) Math.floor(jd - 588465.5))));
        o.add("Kaliyuga", one(String.valueOf(date.getYear() + 3101)));
        o.add("Shaka Samvat", one(String.valueOf(date.getYear() - 78)));
        o.add("Vikram Samvat", one(String.valueOf(date.getYear() + 57)));
        o.add("Gujarati Samvat", one(String.valueOf(date.getYear() + 56)));
        o.add("Lahiri Ayanamsha", one(String.format(Locale.US, "%.4f", ayanamsha(d))));
        String[] ritu = {"Vasanta", "Grishma", "Varsha", "Sharad", "Hemanta", "Shishira"};
        o.add("Drik Ritu", one(ritu[(int) (norm(sunTropical(d) + 30) / 60) % 6]));
        o.add("Vedic Ritu", one(ritu[(int) (norm(p[0] + 30) / 60) % 6]));
        o.add("Drik Ayana", one(sunTropical(d) >= 90 && sunTropical(d) < 270 ? "Dakshinayana" : "Uttarayana"));
        o.add("Vedic Ayana", one(p[0] >= 90 && p[0] < 270 ? "Dakshinayana" : "Uttarayana"));
        String[] masa = {"Chaitra", "Vaishakha", "Jyeshtha", "Ashadha", "Shravana", "Bhadrapada", "Ashwin", "Kartika", "Margashirsha", "Pausha", "Magha", "Phalguna"};
        double newMoonSun = norm(p[0] - norm(p[1] - p[0]));
        JsonArray chandramasa = new JsonArray();   // the amanta month, then the purnimanta month
        chandramasa.add(masa[((int) (newMoonSun / 30) + 1) % 12] + " (Amanta)");
        chandramasa.add(masa[((int) (newMoonSun / 30) + (t < 15 ? 1 : 2)) % 12] + " (Purnimanta)");
        o.add("Chandramasa", chandramasa);
        String[] shool = {"West", "East", "North", "North", "South", "West", "East"};
        o.add("Disha Shool", one(shool[w]));
        o.add("Ganda Moola", one(nak == 0 || nak == 8 || nak == 9 || nak == 17 || nak == 18 || nak == 26 ? "Yes" : "None"));
        o.add("National Civil Date", one(nationalDate(date)));
        JsonArray fest = new JsonArray(), hol = new JsonArray();
        for (JsonObject f : list("festivals")) if (date.equals(day(s(f, "startDate"))) && "en".equals(s(f, "language"))) fest.add(s(f, "name"));
        for (JsonObject h : list("holidays")) if (date.equals(day(s(h, "date")))) hol.add(s(h, "title"));
        if (t == 10 || t == 25) fest.add("Ekadashi");
        if (t == 14) fest.add("Purnima");
        if (t == 29) fest.add("Amavasya");
        if (fest.isEmpty()) fest.add("NA");
        if (hol.isEmpty()) hol.add("NA");
        o.add("festivals", fest);
        o.add("holidays_list", hol);
        String[] vasa = {"East", "South", "West", "North"};
        o.add("Chandra Vasa", one(vasa[(int) (p[1] / 30) % 4]));
        int ms = (int) (p[1] / 30);
        o.add("Bhadravasa", one(ms == 3 || ms == 4 || ms == 10 || ms == 11 ? "Prithvi" : ms <= 2 || ms == 7 ? "Swarga" : "Patala"));
        o.add("Bhadra", one("Vishti".equals(karana) ? "Bhadra upto " + hm(rise + (6 - norm(p[1] - p[0]) % 6) / 12.19 * 24) : "None"));
        int agni = (t + 1 + w + 1 + 1) % 4;
        o.add("Agnivasa", one(agni == 1 ? "Akasha" : agni == 2 ? "Patala" : "Prithvi"));
        o.add("Panchaka", new JsonArray());
        // what these low-precision formulas do not compute is sent as the app's "NA"
        for (String key : new String[]{"Anandadi Yoga", "Amrit Kalam", "Tamil Yoga", "PanchakaRahitaMuhurtafortheday", "UdayaLagnaMuhurtafortheday",
                "Homahuti", "Rahu Vasa", "ravi yoga", "sarvartha siddhi yoga", "varjyam", "National Nirayana Date"}) o.add(key, one("NA"));
        for (String key : new String[]{"Tarabalam", "Chandrabalam", "lagna", "Vivah", "GrihaPravesh", "Vehicle", "Property"}) o.add(key, new JsonArray());
        return o;
    }

    static String nationalDate(LocalDate d) {
        String[] m = {"Chaitra", "Vaishakha", "Jyaishtha", "Ashadha", "Shravana", "Bhadra", "Ashvin", "Kartika", "Agrahayana", "Pausha", "Magha", "Phalguna"};
        LocalDate start = LocalDate.of(d.getYear(), 3, d.isLeapYear() ? 21 : 22);
        int year = d.getYear() - 78;
        if (d.isBefore(start)) {
            start = LocalDate.of(d.getYear() - 1, 3, LocalDate.of(d.getYear() - 1, 1, 1).isLeapYear() ? 21 : 22);
            year--;
        }
        long n = d.toEpochDay() - start.toEpochDay();
        int[] len = {start.isLeapYear() ? 31 : 30, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 30};
        int i = 0;
        while (n >= len[i]) n -= len[i++];
        return m[i] + " " + (n + 1) + ", " + year;
    }
}
