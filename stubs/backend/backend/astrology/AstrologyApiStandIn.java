/* Stand-in for the third-party astrology API (json.astrologyapi.com), which cannot be reached from
 * the tests: a small local HTTP server that answers the form-encoded POSTs the birth-chart screens
 * send, with values worked out from the birth details in each request. */
package backend.astrology;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class AstrologyApiStandIn {

    private static final String[] SIGNS = {"Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo",
            "Libra", "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    private static final String[] LORDS = {"Mars", "Venus", "Mercury", "Moon", "Sun", "Mercury",
            "Venus", "Mars", "Jupiter", "Saturn", "Saturn", "Jupiter"};
    private static final String[] STONES = {"Ruby", "Pearl", "Yellow Sapphire", "Hessonite", "Emerald",
            "Diamond", "Cat's Eye", "Blue Sapphire", "Red Coral"};
    private static final String[] PLANETS = {"Sun", "Moon", "Jupiter", "Rahu", "Mercury", "Venus",
            "Ketu", "Saturn", "Mars"};

    private final HttpServer server;
    private final Gson gson = new Gson();
    /** Requests answered, by path. */
    public final Map<String, AtomicInteger> calls = new HashMap<>();

    public AstrologyApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v1/", this::handle);
        server.start();
    }

    /** The base address to put in DorrotecNetworkConstants.BASE_URL. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/v1/";
    }

    public int callCount(String path) {
        AtomicInteger n = calls.get(path);
        return n == null ? 0 : n.get();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/v1/".length());
        calls.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
        if (path.startsWith("pdf/")) {
            byte[] pdf = ("%PDF-1.4\n% birth chart of " + path.substring(4) + "\n%%EOF\n").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/pdf");
            exchange.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(pdf);
            }
            return;
        }
        Map<String, String> form = parseForm(read(exchange.getRequestBody()));
        Object answer = answer(path, form);
        byte[] body = (answer == null ? "{\"error\":\"unknown endpoint\"}" : gson.toJson(answer))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String path, Map<String, String> f) {
        switch (path) {
            case "timezone_with_dst": {
                double lon = number(f.get("longitude"), 82.5);
                return map("timezone", String.valueOf(Math.round(lon / 7.5) / 2.0), "status", true);
            }
            case "general_ascendant_report": {
                String asc = SIGNS[ascendant(f, "")];
                return map("asc_report", map("ascendant", asc,
                        "report", asc + " rising: the chart is ruled by " + LORDS[ascendant(f, "")] + "."));
            }
            case "numero_table":
                return numeroTable(f);
            case "kalsarpa_details": {
                boolean present = (integer(f, "day") + integer(f, "hour")) % 3 == 0;
                return map("present", present, "type", present ? "Anant" : "", "one_line",
                        present ? "Kalsarpa dosha is present." : "Kalsarpa dosha is not present.",
                        "name", present ? "Anant" : "", "report", map("house_id", 1, "report", ""));
            }
            case "manglik": {
                double percent = ((integer(f, "day") * 7 + integer(f, "month") * 3) % 100);
                return map("manglik_present_rule", map("based_on_aspect", new ArrayList<>(),
                        "based_on_house", percent > 50 ? List.of("Mars in house " + (1 + integer(f, "day") % 12)) : new ArrayList<>()),
                        "manglik_report", percent > 50 ? "You are manglik." : "You are not manglik.",
                        "manglik_status", percent > 50 ? "MANGLIK" : "NOT_MANGLIK",
                        "percentage_manglik_present", percent, "percentage_manglik_after_cancellation", percent / 2,
                        "is_mars_manglik_cancelled", false, "is_present", percent > 50);
            }
            case "pitra_dosha_report": {
                boolean present = integer(f, "year") % 2 == 1;
                return map("what_is_pitri_dosha", "Pitri dosha comes from the Sun or Moon joined by Rahu or Ketu.",
                        "is_pitri_dosha_present", present, "rules_matched", present ? List.of("Sun with Rahu") : new ArrayList<>(),
                        "conclusion", present ? "Pitri dosha is present." : "Pitri dosha is not present.",
                        "remedies", present ? List.of("Offer water to the Sun every morning.") : new ArrayList<>(),
                        "effects", present ? List.of("Delays in important work.") : new ArrayList<>());
            }
            case "sadhesati_current_status": {
                String moon = SIGNS[moonSign(f, "")];
                String saturn = SIGNS[10];
                boolean on = Math.abs(moonSign(f, "") - 10) <= 1;
                return map("consideration_date", "today", "is_saturn_retrograde", false, "moon_sign", moon,
                        "saturn_sign", saturn, "is_undergoing_sadhesati", on ? "YES" : "NO", "sadhesati_status", on,
                        "what_is_sadhesati", "Sadhesati is the seven and a half years Saturn spends near the Moon sign.");
            }
            case "sadhesati_life_details": {
                List<Object> periods = new ArrayList<>();
                int year = integer(f, "year");
                for (int i = 0; i < 3; i++) {
                    periods.add(map("moon_sign", SIGNS[moonSign(f, "")], "saturn_sign", SIGNS[(moonSign(f, "") + 11 + i) % 12],
                            "is_saturn_retrograde", false, "type", i == 0 ? "RISING" : i == 1 ? "PEAK" : "SETTING",
                            "date", (year + 20 + i * 3) + "-01-01", "millisecond", 0L, "summary", "Phase " + (i + 1)));
                }
                return periods;
            }
            case "puja_suggestion":
                return map("summary", "Pujas for " + SIGNS[moonSign(f, "")] + " moon.", "suggestions", List.of(
                        map("status", true, "priority", 1, "title", LORDS[moonSign(f, "")] + " Puja", "puja_id", "p" + moonSign(f, ""),
                                "summary", "Worship of " + LORDS[moonSign(f, "")] + ".", "one_line", "Recommended")));
            case "basic_gem_suggestion": {
                int radical = root(integer(f, "day"));
                return map("LIFE", gem(STONES[(radical - 1) % 9]), "BENEFIC", gem(STONES[radical % 9]),
                        "LUCKY", gem(STONES[(radical + 1) % 9]));
            }
            case "rudraksha_suggestion": {
                int mukhi = 1 + root(integer(f, "day") + integer(f, "month"));
                return map("detail", mukhi + " mukhi rudraksha", "img_url", "", "name", mukhi + " Mukhi",
                        "recommend", "Wear the " + mukhi + " mukhi rudraksha on Monday.");
            }
            case "sadhesati_remedies":
                return map("remedies", List.of("Light a sesame oil lamp on Saturday."), "what_is_sadhesati",
                        "Sadhesati is the seven and a half years Saturn spends near the Moon sign.");
            case "papasamyam_details": {
                Map<String, Object> block = map("dosha", List.of(map("planet", PLANETS[integer(f, "day") % 9],
                        "position", 1 + integer(f, "hour") % 12, "doshaUnits", (double) (integer(f, "min") % 4))),
                        "total", (float) (integer(f, "min") % 4));
                return map("ascendant", block, "moon", block, "venus", block, "total_papa", 3.0 * (integer(f, "min") % 4));
            }
            case "match_birth_details":
                return map("male_astro_details", birth(f, "m_", "male"), "female_astro_details", birth(f, "f_", "female"));
            case "match_astro_details":
                return map("male_astro_details", astro(f, "m_"), "female_astro_details", astro(f, "f_"));
            case "match_ashtakoot_points":
                return ashtakoot(f);
            case "match_dashakoot_points": {
                int points = points(f) * 36 / 36;
                Map<String, Object> koot = koot(points % 4, 4);
                return map("dina", koot, "gana", koot, "mahendra", koot, "sthree", koot, "yoni", koot, "rashi", koot,
                        "rasiathi", koot, "vasya", koot, "rajju", koot, "vedha", koot,
                        "total", map("minimum_required", 18.0, "received_points", (double) points, "total_points", 36.0));
            }
            case "match_obstructions":
                return map("is_present", points(f) < 18, "vedha_report", points(f) < 18 ? "Vedha is present." : "No vedha.");
            case "match_percentage":
                return map("match_percentage", points(f) * 100.0 / 36, "match_report", "Matched " + points(f) + " of 36 points.");
            case "match_making_report":
            case "match_simple_report":
                return map("ashtakoota", map("received_points", (double) points(f), "status", points(f) >= 18),
                        "manglik", map("status", false, "male_percentage", 10.0, "female_percentage", 12.0),
                        "rajju_dosha", map("status", false), "vedha_dosha", map("status", points(f) < 18),
                        "conclusion", map("match_report", points(f) >= 18 ? "A good match." : "Not a good match."));
            case "match_making_detailed_report":
                return map("ashtakoota", ashtakoot(f), "rajju_dosha", map("status", false), "vedha_dosha", map("status", points(f) < 18),
                        "conclusion", map("match_report", points(f) >= 18 ? "A good match." : "Not a good match."));
            case "match_manglik_report":
                return map("male", map("is_present", false, "manglik_report", "Not manglik."),
                        "female", map("is_present", false, "manglik_report", "Not manglik."),
                        "conclusion", map("match", true, "report", "Both are not manglik."));
            case "partner_report":
                return map("male_report", "He is " + SIGNS[moonSign(f, "m_")] + " moon.", "female_report",
                        "She is " + SIGNS[moonSign(f, "f_")] + " moon.", "report", "Matched " + points(f) + " of 36 points.");
            case "basic_horoscope_pdf": {
                String name = f.getOrDefault("name", "chart").replaceAll("[^A-Za-z0-9]", "_");
                return map("status", true, "pdf_url", baseUrl() + "pdf/" + name + ".pdf");
            }
            default:
                return null;
        }
    }

    private Map<String, Object> numeroTable(Map<String, String> f) {
        int day = integer(f, "day"), month = integer(f, "month"), year = integer(f, "year");
        int radical = root(day);
        int destiny = root(digits(day) + digits(month) + digits(year));
        int nameNumber = root(nameSum(f.getOrDefault("name", "")));
        return map("name", f.getOrDefault("name", ""), "date", day + "-" + month + "-" + year,
                "destiny_number", destiny, "radical_number", radical, "name_number", nameNumber,
                "evil_num", String.valueOf(root(radical + 4)), "fav_color", "Yellow", "fav_day", "Thursday",
                "fav_god", "Vishnu", "fav_mantra", "Om Namo Narayanaya", "fav_metal", "Gold",
                "fav_stone", STONES[(radical - 1) % 9], "fav_substone", STONES[radical % 9],
                "friendly_num", root(radical + 2) + "," + root(radical + 6), "neutral_num", String.valueOf(root(radical + 3)),
                "radical_num", String.valueOf(radical), "radical_ruler", PLANETS[(radical - 1) % 9]);
    }

    private Map<String, Object> ashtakoot(Map<String, String> f) {
        int p = points(f);
        Map<String, Object> koots = new LinkedHashMap<>();
        int[] max = {1, 2, 3, 4, 5, 6, 7, 8};
        String[] names = {"varna", "vashya", "tara", "yoni", "maitri", "gan", "bhakut", "nadi"};
        int left = p;
        for (int i = 0; i < names.length; i++) {
            int got = Math.min(max[i], left);
            left -= got;
            koots.put(names[i], koot(got, max[i]));
        }
        koots.put("total", map("minimum_required", 18.0, "received_points", (double) p, "total_points", 36.0));
        koots.put("conclusion", map("report", p >= 18 ? "A good match." : "Not a good match.", "status", p >= 18));
        return koots;
    }

    private Map<String, Object> koot(double got, double max) {
        return map("description", "Koot", "female_koot_attribute", "", "male_koot_attribute", "",
                "received_points", got, "total_points", max);
    }

    private Map<String, Object> birth(Map<String, String> f, String p, String gender) {
        return map("year", integer(f, p + "year"), "month", integer(f, p + "month"), "day", integer(f, p + "day"),
                "hour", integer(f, p + "hour"), "minute", integer(f, p + "min"),
                "latitude", number(f.get(p + "lat"), 0), "longitude", number(f.get(p + "lon"), 0),
                "timezone", 5.5, "gender", gender, "sunrise", "6:00:00", "sunset", "18:00:00", "ayanamsha", 24.1);
    }

    private Map<String, Object> astro(Map<String, String> f, String p) {
        int moon = moonSign(f, p);
        return map("ascendant", SIGNS[ascendant(f, p)], "sign", SIGNS[moon], "SignLord", LORDS[moon],
                "varna", "Vaishya", "vashya", "Manav", "yoni", "Ashwa", "gan", "Dev", "nadi", "Adi",
                "Naksahtra", "Ashwini", "NaksahtraLord", "Ketu", "Charan", 1 + integer(f, p + "day") % 4,
                "Yog", "Vishkumbha", "Karan", "Bava", "Tithi", "Pratipada", "yunja", "Poorva", "tatva", "Fire",
                "name_alphabet", "Chu", "paya", "Gold");
    }

    /** Guna points of a couple, from how far apart their moon signs fall. */
    private int points(Map<String, String> f) {
        int distance = Math.abs(moonSign(f, "m_") - moonSign(f, "f_"));
        return 36 - distance * 3;
    }

    private int moonSign(Map<String, String> f, String p) {
        int dayOfYear = (integer(f, p + "month") - 1) * 30 + integer(f, p + "day");
        return Math.floorMod((dayOfYear + integer(f, p + "year")) / 30, 12);
    }

    private int ascendant(Map<String, String> f, String p) {
        int sun = Math.floorMod(((integer(f, p + "month") - 1) * 30 + integer(f, p + "day")) / 30 + 9, 12);
        return Math.floorMod(sun + integer(f, p + "hour") / 2, 12);
    }

    private static Map<String, Object> gem(String name) {
        return map("gem_deity", "", "name", name, "semi_gem", "", "wear_day", "Thursday",
                "wear_finger", "Index", "wear_metal", "Gold", "weight_caret", "3");
    }

    private static int digits(int n) {
        int s = 0;
        for (n = Math.abs(n); n > 0; n /= 10) s += n % 10;
        return s;
    }

    private static int root(int n) {
        if (n <= 0) return 9;
        return 1 + (n - 1) % 9;
    }

    private static int nameSum(String name) {
        String chaldean = "123458123458123456712345718";
        int s = 0;
        for (char c : name.toUpperCase().toCharArray()) {
            if (c >= 'A' && c <= 'Z') s += chaldean.charAt(c - 'A') - '0';
        }
        return s;
    }

    private static int integer(Map<String, String> f, String key) {
        return (int) number(f.get(key), 0);
    }

    private static double number(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value.replace("f", ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return form;
    }
}
