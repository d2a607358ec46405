/*
 * Backend replacement (test-side, stubs/backend): the app's own backend (main API, billing,
 * panchang and affiliate APIs, Bhakti shop pages) cannot be had, so this small in-process HTTP
 * server on 127.0.0.1 serves the endpoints the code calls, each doing its work on in-memory stores
 * (users, events, notes, checklists, holidays, uploads, social events, participants, post counts,
 * votes, payments). Content the app only reads comes from backend/data.json. The third-party
 * computing services (astrology, horoscope, panchang, weather, places) are answered by Services.
 * Started by BackendServer.start(); the app is pointed at it by BackendSettings.pointAppAt.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static String baseUrl;
    static JsonObject data;

    // Stores
    static final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    static final Map<String, String> tokens = new ConcurrentHashMap<>();       // token -> user id
    static final Map<String, JsonObject> guests = new ConcurrentHashMap<>();   // device id -> guest
    static final Map<String, List<String>> follows = new ConcurrentHashMap<>(); // follower -> followed ids
    static final Map<String, Map<String, JsonObject>> records = new ConcurrentHashMap<>(); // kind -> id -> record
    static final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    static final Map<String, String> uploadTypes = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> socialEvents = new ConcurrentHashMap<>();
    static final Map<String, JsonObject> participants = new ConcurrentHashMap<>(); // event participation
    static final Map<String, int[]> postCounts = new ConcurrentHashMap<>();      // post id -> fb, insta, wa
    static final Map<String, Integer> views = new ConcurrentHashMap<>();          // article / deal id -> views
    static final Map<String, JsonObject> contestParticipants = new ConcurrentHashMap<>();
    static final List<JsonObject> payments = new ArrayList<>();
    private static final AtomicLong ids = new AtomicLong(1000);

    private BackendServer() {
    }

    /** Starts the server once per JVM on a free port and returns "http://127.0.0.1:<port>". */
    public static synchronized String start() {
        if (baseUrl != null) return baseUrl;
        // Robolectric may load this class once per sandbox: the first server found in the JVM is used
        String running = System.getProperty("backend.server.url");
        if (running != null) return baseUrl = running;
        try {
            data = loadData();
            for (JsonElement e : data.getAsJsonArray("participants")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                contestParticipants.put(s(p, "_id"), p);
            }
            // created and started on a daemon thread, so the server's dispatcher thread is a daemon too
            // and never keeps the JVM of a test or of the start example alive
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", BackendServer::handle);
            server.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend-server");
                t.setDaemon(true);
                return t;
            }));
            Thread starter = new Thread(server::start, "backend-start");
            starter.setDaemon(true);
            starter.start();
            starter.join();
            baseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("backend.server.url", baseUrl);
            return baseUrl;
        } catch (Exception e) {
            throw new IllegalStateException("backend replacement did not start", e);
        }
    }

    static String base() {
        return baseUrl;
    }

    private static JsonObject loadData() throws Exception {
        InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json");
        if (in == null) {
            File classes = new File(BackendServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (String p : new String[]{"stubs/backend/backend/data.json", classes.getParent() + "/build-test-src/backend/data.json"}) {
                File f = new File(p);
                if (f.isFile()) in = Files.newInputStream(f.toPath());
                if (in != null) break;
            }
        }
        if (in == null) throw new IllegalStateException("backend/data.json not found");
        try (InputStream i = in) {
            return JsonParser.parseString(new String(i.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    // ------------------------------------------------------------------ request plumbing

    /** One request: method, path without the "/api" prefix, query and form fields, body. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> q = new LinkedHashMap<>();
        final byte[] body;
        final String contentType;
        final String token;

        Req(HttpExchange ex) throws Exception {
            method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath().replaceAll("/+", "/");
            p = URLDecoder.decode(p, StandardCharsets.UTF_8);
            if (p.startsWith("/api/") || p.equals("/api")) p = p.substring(4);
            if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
            path = p.isEmpty() ? "/" : p;
            parseForm(ex.getRequestURI().getRawQuery(), q);
            body = ex.getRequestBody().readAllBytes();
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), q);
            }
            token = ex.getRequestHeaders().getFirst("token");
        }

        String q(String k) {
            String v = q.get(k);
            return v == null || v.equals("null") ? null : v;
        }

        boolean has(String k) {
            return q(k) != null && !q(k).isEmpty();
        }

        double d(String k, double def) {
            try {
                return Double.parseDouble(q(k).replaceAll("[fF]$", ""));
            } catch (Exception e) {
                return def;
            }
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (Exception e) {
                return new JsonObject();
            }
        }

        String userId() {
            return token == null ? null : tokens.get(token);
        }
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8);
            into.putIfAbsent(k, v);
        }
    }

    /** A raw (non-JSON) answer: bytes with their content type. */
    static final class Raw {
        final byte[] bytes;
        final String type;

        Raw(byte[] bytes, String type) {
            this.bytes = bytes;
            this.type = type;
        }
    }

    /** An answer with a status code other than 200. */
    static final class Status {
        final int code;
        final Object body;

        Status(int code, Object body) {
            this.code = code;
            this.body = body;
        }
    }

    private static void handle(HttpExchange ex) {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            Object res = route(r);
            if (res == null) res = new Status(404, msg(false, "no such endpoint: " + r.method + " " + r.path));
            if (res instanceof Status) {
                code = ((Status) res).code;
                res = ((Status) res).body;
            }
            if (res instanceof JsonElement || !(res instanceof Raw)) res = absolutize(res instanceof JsonElement ? (JsonElement) res : GSON.toJsonTree(res));
            if (res instanceof Raw) {
                out = ((Raw) res).bytes;
                type = ((Raw) res).type;
            } else {
                out = GSON.toJson(res instanceof JsonElement ? (JsonElement) res : GSON.toJsonTree(res))
                        .getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(msg(false, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.getResponseHeaders().set("Date", DateTimeFormatter.RFC_1123_DATE_TIME.format(
                    java.time.ZonedDateTime.now(ZoneOffset.UTC)));
            ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(out);
            }
        } catch (Exception ignored) {
            ex.close();
        }
    }

    private static Object route(Req r) throws Exception {
        String p = r.path;
        String m = r.method;
        if (p.startsWith("/astro/")) return Services.astrology(r, p.substring(p.lastIndexOf('/') + 1));
        if (p.startsWith("/weather/")) return Services.weather(r);
        if (p.startsWith("/maps/api/place/findplacefromtext")) return Services.places(r.q("input"), 5);
        if (p.startsWith("/rashi")) return Services.horoscope(r);
        if (p.startsWith("/panchang/")) return Services.panchang(r, p.substring(10));
        if (p.startsWith("/files/")) return file(p.substring(7));
        if (p.startsWith("/shop")) return shop(r, p);
        if (p.startsWith("/user")) return Users.route(r, m, p);
        switch (p) {
            case "/event":
            case "/notes":
            case "/checklist":
            case "/holiday":
                return record(r, m, p.substring(1));
            case "/upload":
                return upload(r);
            default:
        }
        if (p.startsWith("/socialevents") || p.startsWith("/eventparticipant") || p.equals("/categories"))
            return Social.route(r, m, p);
        Object o = Content.route(r, m, p);
        return o;
    }

    // ------------------------------------------------------------------ events, notes, checklists, holidays

    private static Object record(Req r, String m, String kind) {
        Map<String, JsonObject> store = records.computeIfAbsent(kind, k -> new ConcurrentHashMap<>());
        String user = r.userId() == null ? "guest" : r.userId();
        String id = r.q("id");
        switch (m) {
            case "POST": {
                JsonObject rec = r.json();
                rec.addProperty("_id", newId(kind));
                rec.addProperty("userId", user);
                rec.addProperty("date", now());
                store.put(s(rec, "_id"), rec);
                return withStatus(rec, kind + " created");
            }
            case "GET": {
                JsonArray list = new JsonArray();
                store.values().stream().filter(x -> user.equals(s(x, "userId")))
                        .sorted(Comparator.comparing(x -> s(x, "date"))).forEach(list::add);
                JsonObject o = msg(true, list.size() + " " + kind);
                o.add("data", list);
                return o;
            }
            case "PUT": {
                JsonObject rec = id == null ? null : store.get(id);
                if (rec == null || !user.equals(s(rec, "userId"))) return new Status(404, msg(false, kind + " not found"));
                for (Map.Entry<String, JsonElement> e : r.json().entrySet())
                    if (!e.getKey().equals("_id") && !e.getKey().equals("userId")) rec.add(e.getKey(), e.getValue());
                return withStatus(rec, kind + " updated");
            }
            case "DELETE": {
                JsonObject rec = id == null ? null : store.get(id);
                if (rec == null || !user.equals(s(rec, "userId"))) return new Status(404, msg(false, kind + " not found"));
                store.remove(id);
                return msg(true, kind + " deleted");
            }
            default:
                return null;
        }
    }

    private static JsonObject withStatus(JsonObject rec, String message) {
        JsonObject o = msg(true, message);
        o.add("data", rec);
        return o;
    }

    /** Multipart upload: every file part is kept and served back under /files/up/<id>. */
    private static Object upload(Req r) {
        JsonArray files = new JsonArray();
        int b = r.contentType.indexOf("boundary=");
        if (b >= 0) {
            String boundary = "--" + r.contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
            String all = new String(r.body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                if (!head.contains("filename=") && !head.toLowerCase(Locale.ROOT).contains("content-type")) continue;
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                String type = "application/octet-stream";
                for (String line : head.split("\r\n"))
                    if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) type = line.substring(13).trim();
                String id = newId("file");
                uploads.put(id, content.getBytes(StandardCharsets.ISO_8859_1));
                uploadTypes.put(id, type);
                JsonObject f = new JsonObject();
                f.addProperty("_id", id);
                f.addProperty("fileType", type.startsWith("image") ? "image" : type.startsWith("video") ? "video" : "file");
                f.addProperty("url", baseUrl + "/files/up/" + id);
                files.add(f);
            }
        }
        JsonObject o = msg(!files.isEmpty(), files.size() + " file(s) uploaded");
        o.add("files", files);
        return o;
    }

    /** Uploaded files, and plain generated placeholders for the data file's pictures and sounds. */
    private static Object file(String name) throws Exception {
        if (name.startsWith("up/")) {
            byte[] b = uploads.get(name.substring(3));
            return b == null ? new Status(404, msg(false, "no such file")) : new Raw(b, uploadTypes.get(name.substring(3)));
        }
        if (name.endsWith(".mp3") || name.endsWith(".wav")) return new Raw(tone(name.hashCode()), "audio/wav");
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(java.awt.Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.9f)));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bo);
        return new Raw(bo.toByteArray(), "image/png");
    }

    private static byte[] tone(int seed) {
        int rate = 8000, n = rate / 2;
        double hz = 220 + Math.abs(seed % 440);
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        java.nio.ByteBuffer h = java.nio.ByteBuffer.allocate(44).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        h.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        bo.write(h.array(), 0, 44);
        for (int i = 0; i < n; i++) bo.write((int) (128 + 60 * Math.sin(2 * Math.PI * hz * i / rate)));
        return bo.toByteArray();
    }

    /** Bhakti shop pages opened in the browser: the item list of a category, or one item. */
    private static Object shop(Req r, String p) {
        StringBuilder sb = new StringBuilder("<html><body><h1>Bhakti shop</h1><ul>");
        String want = p.contains("/item/") ? p.substring(p.lastIndexOf('/') + 1) : null;
        for (JsonElement e : data.getAsJsonArray("deals")) {
            JsonObject d = e.getAsJsonObject();
            if (want != null && !d.get("link").getAsString().endsWith(want)) continue;
            sb.append("<li>").append(s(d, "title")).append(" - Rs ").append(s(d, "discountedPrice")).append("</li>");
        }
        return new Raw(sb.append("</ul><p>lang=").append(r.q("lang")).append("</p></body></html>")
                .toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8");
    }

    // ------------------------------------------------------------------ helpers

    static String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    static String now() {
        return LocalDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
    }

    static JsonObject msg(boolean ok, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", message);
        o.addProperty("code", ok ? 200 : 404);
        return o;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonPrimitive() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : "true".equals(e.getAsString()));
    }

    static List<JsonObject> list(String key) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) l.add(e.getAsJsonObject().deepCopy());
        return l;
    }

    static JsonObject byId(String key, String id) {
        for (JsonObject o : list(key)) if (o.get("_id").getAsString().equals(id)) return o;
        return null;
    }

    static JsonArray arr(List<JsonObject> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static List<JsonObject> filter(List<JsonObject> l, Predicate<JsonObject> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    private static final Map<String, String> LANGS = new HashMap<>();

    static {
        String[] names = {"english", "hindi", "marathi", "gujarati", "bengali", "kannada", "malayalam", "tamil", "telugu"};
        String[] codes = {"en", "hi", "mr", "gu", "bn", "kn", "ml", "ta", "te"};
        for (int i = 0; i < names.length; i++) {
            LANGS.put(names[i], codes[i]);
            LANGS.put(codes[i], codes[i]);
        }
    }

    /** Language code of "hindi", "HI", "hi" ...; null when none was given. */
    static String lang(String l) {
        if (l == null || l.isEmpty()) return null;
        String k = l.toLowerCase(Locale.ROOT);
        return LANGS.getOrDefault(k, k);
    }

    /** True when the request names no language or the record's language is that language. */
    static boolean langOk(JsonObject o, String requested) {
        String want = lang(requested);
        return want == null || want.equals(lang(s(o, "language")));
    }

    static final DateTimeFormatter[] DAY_FORMATS = {
            DateTimeFormatter.ISO_LOCAL_DATE, DateTimeFormatter.ofPattern("dd/MM/yy"), DateTimeFormatter.ofPattern("d/M/yyyy"),
            DateTimeFormatter.ofPattern("dd-MM-yyyy"), DateTimeFormatter.ofPattern("d-M-yyyy"),
            DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US), DateTimeFormatter.ofPattern("EEE MMM dd yyyy", Locale.US),
            DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US), DateTimeFormatter.ofPattern("dd MMMM yyyy EEEE", Locale.US)};

    /** The day named by a date text in any of the forms the app sends; null if none fits. */
    static LocalDate day(String t) {
        if (t == null || t.isEmpty()) return null;
        t = t.trim();
        if (t.length() > 10 && t.charAt(4) == '-' && t.charAt(10) == 'T') t = t.substring(0, 10);
        for (DateTimeFormatter f : DAY_FORMATS) {
            try {
                return java.time.ZonedDateTime.parse(t, f).toLocalDate();
            } catch (Exception ignored) {
            }
            try {
                return LocalDate.parse(t, f);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    static String iso(LocalDate d) {
        return d == null ? null : d + "T00:00:00.000Z";
    }

    /** "today", "upcoming" or "past" of a date range against a day. */
    static String timeStatus(LocalDate start, LocalDate end, LocalDate on) {
        if (start == null) return "upcoming";
        if (end == null) end = start;
        if (on.isBefore(start)) return "upcoming";
        if (on.isAfter(end)) return "past";
        return "today";
    }

    /** Links to the server's own files ("/files/...", "/shop/...") are sent as full URLs. */
    static JsonElement absolutize(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) x.setValue(absolutize(x.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, absolutize(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String t = e.getAsString();
            if (t.startsWith("/files/") || t.startsWith("/shop/")) return new com.google.gson.JsonPrimitive(baseUrl + t);
        }
        return e;
    }

    static JsonElement orNull(JsonElement e) {
        return e == null ? JsonNull.INSTANCE : e;
    }
}
