/*
 * Backend replacement (test-side, stubs/backend): the read-mostly content of the app's APIs -
 * status categories and posts (with share counts), articles, festivals, banners, app and Bhakti
 * promotions, discounts, gods and music, affiliate status / deals / popular items (with view
 * counts), contests, participants and votes, and payments - taken from backend/data.json and
 * filtered and paged by the request's parameters.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static backend.BackendServer.*;

final class Content {

    private Content() {
    }

    static Object route(Req r, String m, String p) {
        String lang = r.q("language");
        switch (m + " " + p) {
            case "GET /category/getActive": {
                JsonObject o = msg(true, "categories");
                o.add("data", arr(filter(list("statusCategories"), c -> langOk(c, lang))));
                return o;
            }
            case "GET /post/getByCat":
                return posts(r, filter(list("posts"), x -> langOk(x, lang)
                        && (!r.has("catId") || r.q("catId").equals(s(x, "categoryGuid")))));
            case "GET /post/getByTag":
                return posts(r, filter(list("posts"), x -> langOk(x, lang) && hasTag(x, r.q("tagName"))));
            case "GET /articlecategory": return wrap(filter(list("articleCategories"), c -> langOk(c, lang)));
            case "GET /article": return wrap(articles(r, x -> !r.has("catid") || r.q("catid").equals(s(x, "articlecategory"))));
            case "GET /article/latest": {
                List<JsonObject> l = articles(r, x -> true);
                l.sort(Comparator.comparing((JsonObject x) -> s(x, "publishDate")).reversed());
                return wrap(l);
            }
            case "GET /article/trending": {
                List<JsonObject> l = articles(r, x -> true);
                l.sort(Comparator.comparingInt((JsonObject x) -> x.get("totalViewCount").getAsInt()).reversed());
                return wrap(l);
            }
            case "GET /festival/today": return festivals(r);
            case "GET /festival/detail": return festivalDetail(r.q("id"), lang);
            case "POST /banner/get": return banners(r.json());
            case "POST /promotion/get": return promotions(r.json());
            case "GET /bhakti/promotion/all": {
                JsonObject o = new JsonObject();
                List<JsonObject> l = filter(list("bhaktiPromotions"), x -> langOk(x, r.q("app_language"))
                        && !LocalDate.now().isAfter(day(s(x, "end_date"))));
                for (JsonObject x : l) {
                    x.addProperty("start_date", iso(day(s(x, "start_date"))));
                    x.addProperty("end_date", iso(day(s(x, "end_date"))));
                }
                o.addProperty("status", 200);
                o.addProperty("message", l.size() + " promotion(s)");
                o.add("data", arr(l));
                return o;
            }
            case "GET /discount": return discounts(r.q("packageName"), r.q("status"));
            case "GET /gods": return arr(filter(list("gods"), g -> langOk(g, lang)));
            case "GET /music": return arr(filter(list("music"), x -> langOk(x, lang)
                    && (!r.has("category") || r.q("category").equalsIgnoreCase(s(x, "category")))
                    && (!r.has("god") || r.q("god").equals(s(x, "god")))).stream().peek(x -> x.addProperty("god_id", s(x, "god")))
                    .collect(java.util.stream.Collectors.toList()));
            case "GET /affiliate/status": return data.getAsJsonObject("affiliateStatus");
            case "GET /affiliate/todaysDeals": return deals("today", false);
            case "GET /affiliate/popularItems": return deals("popular", false);
            case "GET /items/todayDeals": return deals("today", true);
            case "GET /items/popular-items": return deals("popular", true);
            case "GET /contest": return contests(r.q("status"), lang);
            case "GET /participants": return contestParticipants(r.q("id"));
            case "PUT /participants/vote": return vote(r.q("id"), r.json());
            case "POST /payments/save": return payment(r.json());
            default:
        }
        if (m.equals("PUT") && p.startsWith("/post/increment/")) return increment(p.substring(16), r.json());
        if (m.equals("GET") && p.startsWith("/post/single/")) return singlePost(p.substring(13));
        if (m.equals("GET") && p.startsWith("/article/single/")) return article(p.substring(16));
        if (m.equals("GET") && p.startsWith("/gods/")) {
            JsonObject g = byId("gods", p.substring(6));
            return g == null ? new Status(404, msg(false, "no such god")) : g;
        }
        if (m.equals("PUT") && p.startsWith("/affiliate/incrementViews/")) {
            String id = p.substring(26);
            int n = views.merge(id, 1, Integer::sum);
            JsonObject o = new JsonObject();
            o.addProperty("message", "views of " + id + ": " + n);
            return o;
        }
        return null;
    }

    private static JsonObject wrap(List<JsonObject> l) {
        JsonObject o = new JsonObject();
        o.add("data", arr(l));
        return o;
    }

    // ------------------------------------------------------------------ posts

    private static boolean hasTag(JsonObject x, String tag) {
        if (tag == null) return false;
        for (JsonElement t : x.getAsJsonArray("tags")) if (t.getAsString().equalsIgnoreCase(tag)) return true;
        return false;
    }

    private static int[] counts(String id) {
        return postCounts.computeIfAbsent(id, k -> new int[3]);
    }

    private static JsonObject row(JsonObject x) {
        JsonObject o = x.deepCopy();
        JsonObject tags = new JsonObject();
        tags.add("list", x.get("tags"));
        o.add("tags", tags);
        int[] c = counts(s(x, "_id"));
        JsonObject count = new JsonObject();
        count.addProperty("facebook", String.valueOf(c[0]));
        count.addProperty("instagram", String.valueOf(c[1]));
        count.addProperty("whatsapp", String.valueOf(c[2]));
        o.add("count", count);
        o.addProperty("sludge", s(x, "_id"));
        o.addProperty("status", "1");
        return o;
    }

    /** Posts sorted ("popular": most shared first, "latest": newest first) and paged. */
    private static JsonObject posts(Req r, List<JsonObject> l) {
        String sort = r.q("sort") == null ? "" : r.q("sort").toLowerCase(Locale.ROOT);
        if (sort.contains("pop") || sort.contains("share") || sort.contains("count")) {
            l.sort(Comparator.comparingInt((JsonObject x) -> {
                int[] c = counts(s(x, "_id"));
                return c[0] + c[1] + c[2];
            }).reversed());
        } else if (sort.contains("late") || sort.contains("new") || sort.contains("desc")) {
            l.sort(Comparator.comparing((JsonObject x) -> s(x, "_id")).reversed());
        } else {
            l.sort(Comparator.comparingInt(x -> Integer.parseInt(s(x, "position"))));
        }
        int size = (int) r.d("size", l.size()), from = (int) r.d("offset", 0);
        JsonArray rows = new JsonArray();
        for (int i = Math.max(0, from); i < l.size() && i < from + size; i++) rows.add(row(l.get(i)));
        JsonObject d = new JsonObject();
        d.addProperty("count", String.valueOf(l.size()));
        d.add("rows", rows);
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", d);
        return o;
    }

    private static Object increment(String id, JsonObject in) {
        JsonObject post = byId("posts", id);
        if (post == null) return new Status(404, msg(false, "no such post"));
        JsonObject c = in.has("count") ? in.getAsJsonObject("count") : new JsonObject();
        int[] n = counts(id);
        String[] keys = {"facebook", "instagram", "whatsapp"};
        synchronized (n) {
            for (int i = 0; i < 3; i++) {
                try {
                    n[i] += c.has(keys[i]) ? Integer.parseInt(s(c, keys[i]).trim()) : 0;
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return row(post);
    }

    private static Object singlePost(String id) {
        JsonObject x = byId("posts", id);
        if (x == null) return new Status(404, msg(false, "no such post"));
        JsonObject cat = byId("statusCategories", s(x, "categoryGuid"));
        if (cat != null) {
            cat.addProperty("guid", s(cat, "_id"));
            cat.addProperty("status", true);
            cat.addProperty("position", Integer.parseInt(s(cat, "position")));
        }
        x.add("categoryObject", orNull(cat));
        JsonObject count = row(x).getAsJsonObject("count");
        count.addProperty("id", id.hashCode());
        x.add("count", count);
        x.addProperty("position", Integer.parseInt(s(x, "position")));
        x.addProperty("status", true);
        return x;
    }

    // ------------------------------------------------------------------ articles

    private static List<JsonObject> articles(Req r, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject x : list("articles")) {
            if (!langOk(x, r.q("language")) || !p.test(x)) continue;
            l.add(articleView(x));
        }
        return l;
    }

    /** Article with its category object, publish date as a date and its view counts. */
    private static JsonObject articleView(JsonObject x) {
        JsonObject cat = byId("articleCategories", s(x, "articlecategory"));
        JsonObject c = new JsonObject();
        c.addProperty("_id", s(x, "articlecategory"));
        c.addProperty("name", cat == null ? null : s(cat, "name"));
        x.add("articlecategory", c);
        x.addProperty("publishDate", iso(day(s(x, "publishDate"))));
        x.addProperty("guid", s(x, "_id"));
        x.addProperty("status", true);
        int v = x.get("views").getAsInt() + views.getOrDefault(s(x, "_id"), 0);
        x.addProperty("totalViewCount", v);
        x.addProperty("weekViewCount", views.getOrDefault(s(x, "_id"), 0));
        return x;
    }

    /** One article (its view is counted), with same-category articles and shop items related. */
    private static Object article(String id) {
        JsonObject x = byId("articles", id);
        if (x == null) return new Status(404, msg(false, "no such article"));
        views.merge(id, 1, Integer::sum);
        String cat = s(x, "articlecategory");
        JsonObject d = articleView(x);
        d.addProperty("articlecategory", cat);
        JsonArray blocks = new JsonArray();
        for (String para : s(x, "description").split("(?<=\\.) ")) {
            JsonObject b = new JsonObject();
            b.addProperty("adType", "none");
            b.addProperty("description", para);
            blocks.add(b);
        }
        d.add("descriptionBlocks", blocks);
        JsonArray related = new JsonArray();
        for (JsonObject o : list("articles"))
            if (cat.equals(s(o, "articlecategory")) && !id.equals(s(o, "_id")) && langOk(o, s(x, "language"))) {
                o.addProperty("publishDate", iso(day(s(o, "publishDate"))));
                related.add(o);
            }
        d.add("relatedArticles", related);
        JsonArray items = new JsonArray();
        for (JsonObject deal : list("deals")) {
            JsonObject it = new JsonObject();
            it.addProperty("_id", s(deal, "_id"));
            it.addProperty("name", s(deal, "title"));
            it.addProperty("image", deal.getAsJsonArray("images").get(0).getAsString());
            it.addProperty("link", s(deal, "link"));
            it.addProperty("asin", s(deal, "asin"));
            it.addProperty("price", s(deal, "price"));
            it.addProperty("discountedPrice", s(deal, "discountedPrice"));
            items.add(it);
        }
        d.add("relatedItems", items);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    // ------------------------------------------------------------------ festivals

    /** Festival with its article, related articles, status categories, mantras and bhajans. */
    private static JsonObject festivalView(JsonObject f) {
        f.addProperty("guid", s(f, "_id"));
        f.addProperty("status", true);
        JsonObject a = byId("articles", s(f, "article"));
        if (a != null) a.addProperty("publishDate", iso(day(s(a, "publishDate"))));
        f.add("article", orNull(a));
        JsonArray rel = new JsonArray();
        if (a != null) rel.add(a);
        f.add("relatedArticles", rel);
        List<JsonObject> cats = filter(list("statusCategories"), c -> langOk(c, s(f, "language")));
        cats.forEach(c -> {
            c.addProperty("status", true);
            c.addProperty("guid", s(c, "_id"));
        });
        f.add("dailyStatusCategory", arr(cats));
        f.add("mantras", music(f, "mantras"));
        f.add("bhajans", music(f, "bhajans"));
        f.add("shlokas", music(f, "shlokas"));
        f.addProperty("startDate", iso(day(s(f, "startDate"))));
        f.addProperty("endDate", iso(day(s(f, "endDate"))));
        return f;
    }

    private static JsonArray music(JsonObject f, String category) {
        JsonArray a = new JsonArray();
        for (JsonObject x : list("music"))
            if (category.equals(s(x, "category")) && langOk(x, s(f, "language"))) {
                x.addProperty("featureImage", "/files/" + s(x, "_id") + ".png");
                a.add(x);
            }
        return a;
    }

    /** Festivals of the day asked for and the ones after it, nearest first. */
    private static JsonObject festivals(Req r) {
        LocalDate on = day(r.q("date"));
        if (on == null) on = LocalDate.now();
        final LocalDate d = on;
        List<JsonObject> l = filter(list("festivals"), f -> langOk(f, r.q("language")) && !day(s(f, "endDate")).isBefore(d));
        l.sort(Comparator.comparing(f -> s(f, "startDate")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : l) out.add(festivalView(f));
        return wrap(out);
    }

    private static Object festivalDetail(String id, String lang) {
        JsonObject f = id == null ? null : byId("festivals", id);
        if (f == null) return new Status(404, msg(false, "no such festival"));
        LocalDate start = day(s(f, "startDate"));
        JsonObject d = festivalView(f);
        JsonArray up = new JsonArray();
        for (JsonObject o : list("festivals")) {
            if (!day(s(o, "startDate")).isAfter(start) || !langOk(o, s(f, "language"))) continue;
            o.addProperty("startDate", iso(day(s(o, "startDate"))));
            o.addProperty("endDate", iso(day(s(o, "endDate"))));
            o.add("dailyStatusCategory", new JsonArray());
            up.add(o);
        }
        d.add("upcomingFestival", up);
        JsonObject o = new JsonObject();
        o.add("data", d);
        return o;
    }

    // ------------------------------------------------------------------ banners, promotions, discounts

    private static JsonObject banners(JsonObject in) {
        LocalDate today = LocalDate.now();
        List<JsonObject> l = filter(list("banners"), x -> langOk(x, s(in, "language"))
                && (s(in, "status") == null || s(in, "status").isEmpty() || s(in, "status").equalsIgnoreCase(s(x, "status")))
                && (!"true".equalsIgnoreCase(s(in, "isToday")) || timeStatus(day(s(x, "startDate")), day(s(x, "endDate")), today).equals("today")));
        Comparator<JsonObject> byPos = Comparator.comparingInt(x -> x.get("position").getAsInt());
        l.sort("desc".equalsIgnoreCase(s(in, "sort")) ? byPos.reversed() : byPos);
        for (JsonObject x : l) {
            JsonObject img = new JsonObject();
            for (int i = 1; i <= 3; i++) img.addProperty("image" + i, base() + "/files/" + s(x, "_id") + "-" + i + ".png");
            x.add("image", img);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", arr(l));
        return o;
    }

    private static JsonObject promotions(JsonObject in) {
        String f = s(in, "filter") == null ? "" : s(in, "filter").toLowerCase(Locale.ROOT);
        String flag = f.contains("exit") ? "isExit" : f.contains("popup") ? "isPopup" : f.contains("menu") ? "isMenu"
                : f.contains("more") || f.contains("game") ? "isMoreGames" : null;
        JsonArray a = new JsonArray();
        for (JsonObject x : list("appPromotions")) {
            if (flag != null && !b(x, flag)) continue;
            x.add("appToPromoteObject", x.remove("app"));
            x.addProperty("appKey", s(in, "appKey") == null ? s(x, "appKey") : s(in, "appKey"));
            x.addProperty("createdAt", iso(LocalDate.now()));
            x.addProperty("updatedAt", iso(LocalDate.now()));
            a.add(x);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.addProperty("code", 200);
        o.add("data", a);
        return o;
    }

    private static JsonArray discounts(String pkg, String status) {
        LocalDate today = LocalDate.now();
        JsonArray a = new JsonArray();
        for (JsonObject x : list("discounts")) {
            if (pkg != null && !pkg.equals(s(x, "packageName"))) continue;
            boolean active = timeStatus(day(s(x, "startDate")), day(s(x, "endDate")), today).equals("today");
            if (status != null && (status.equalsIgnoreCase("active") || status.equals("1") || status.equalsIgnoreCase("true")) && !active)
                continue;
            x.addProperty("active", active);
            for (String k : new String[]{"startDate", "endDate"}) x.addProperty(k, iso(day(s(x, k))));   // the server's ISO form
            a.add(x);
        }
        return a;
    }

    // ------------------------------------------------------------------ affiliate

    /** Today's deals or popular items (most viewed first), as deals or as shop items. */
    private static JsonArray deals(String flag, boolean asItems) {
        List<JsonObject> l = filter(list("deals"), x -> b(x, flag));
        for (JsonObject x : l) x.addProperty("views", views.getOrDefault(s(x, "_id"), 0));
        if (flag.equals("popular")) l.sort(Comparator.comparingInt((JsonObject x) -> x.get("views").getAsInt()).reversed());
        JsonArray a = new JsonArray();
        for (JsonObject x : l) {
            if (asItems) {
                JsonObject it = new JsonObject();
                it.addProperty("_id", s(x, "_id"));
                it.addProperty("itemName", s(x, "title"));
                JsonArray gallery = new JsonArray(); // names the app appends to its popular-item URL
                for (JsonElement img : x.getAsJsonArray("images")) gallery.add(img.getAsString().substring(1));
                it.add("imageGallery", gallery);
                it.addProperty("price", s(x, "price"));
                it.addProperty("discPrice", s(x, "discountedPrice"));
                it.addProperty("description", s(x, "description"));
                a.add(it);
            } else {
                x.add("translations", new JsonArray());
                x.addProperty("createdAt", iso(LocalDate.now()));
                x.addProperty("__v", 0);
                a.add(x);
            }
        }
        return a;
    }

    // ------------------------------------------------------------------ contests

    private static JsonArray contests(String status, String lang) {
        LocalDate today = LocalDate.now();
        JsonArray a = new JsonArray();
        for (JsonObject c : list("contests")) {
            String st = timeStatus(day(s(c, "startDate")), day(s(c, "endDate")), today);
            if (st.equals("today")) st = "current";
            if (status != null && !status.isEmpty() && !status.equalsIgnoreCase("all") && !status.equalsIgnoreCase(st)) continue;
            if (!langOk(c, lang)) continue;
            c.addProperty("status", st);
            for (String k : new String[]{"startDate", "endDate", "registrationStartDate", "registrationEndDate", "votingStartDate", "votingEndDate", "winnerAnnouncingDate"})
                c.addProperty(k, iso(day(s(c, k))));
            a.add(c);
        }
        return a;
    }

    private static JsonArray contestParticipants(String contestId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : contestParticipants.values()) if (contestId == null || contestId.equals(s(p, "contestId"))) l.add(p);
        l.sort(Comparator.comparingInt((JsonObject p) -> p.get("vote").getAsInt()).reversed());
        return arr(l);
    }

    /** One vote per voter (the first id the body names) for the participant. */
    private static Object vote(String id, JsonObject in) {
        JsonObject p = id == null ? null : contestParticipants.get(id);
        if (p == null) return new Status(404, msg(false, "no such participant"));
        String voter = null;
        for (String k : new String[]{"userId", "user", "users", "deviceId", "email", "mobile"})
            if (in.has(k)) voter = in.get(k).isJsonArray() ? in.getAsJsonArray(k).get(0).getAsString() : s(in, k);
        synchronized (p) {
            JsonArray voters = p.getAsJsonArray("users");
            boolean seen = false;
            for (JsonElement v : voters) if (v.getAsString().equals(voter)) seen = true;
            if (voter != null && !seen) {
                voters.add(voter);
                p.addProperty("vote", p.get("vote").getAsInt() + 1);
            }
        }
        JsonObject o = p.deepCopy();
        o.addProperty("active", true);
        return o;
    }

    // ------------------------------------------------------------------ payments

    private static JsonObject payment(JsonObject in) {
        JsonObject rec = in.deepCopy();
        rec.addProperty("_id", newId("pay"));
        if (!rec.has("date") || rec.get("date").isJsonNull()) rec.addProperty("date", now());
        synchronized (payments) {
            payments.add(rec);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", "payment saved");
        o.add("data", rec);
        return o;
    }
}
