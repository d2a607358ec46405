/*
 * Backend replacement (test-side, stubs/backend): social events of the main API - create, update,
 * delete, look up by key or id, nearby / popular / featured / search / find by name - with
 * invitations, participants and attendance, and the social event categories.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static backend.BackendServer.*;

final class Social {

    private Social() {
    }

    static Object route(Req r, String m, String p) {
        if (p.equals("/categories")) return arr(filter(list("socialCategories"), c -> langOk(c, r.q("language"))));
        if (m.equals("POST") && p.equals("/socialevents")) return create(r.json());
        if (m.equals("PUT") && p.equals("/socialevents")) return update(r.q("id"), r.json());
        if (m.equals("DELETE") && p.equals("/socialevents")) return delete(r.q("id"));
        if (m.equals("GET") && p.equals("/socialevents")) return wrap(search(r));
        if (m.equals("GET") && p.equals("/socialevents/find")) return findByName(r.q("name"), r.q("language"));
        if (m.equals("POST") && p.equals("/socialevents/popular")) return popular(r.json());
        if (m.equals("GET") && p.startsWith("/socialevents/")) return attendingStatus(p.substring(14), r.q("userId"));
        if (m.equals("POST") && p.equals("/eventparticipant")) return attend(r.json());
        if (m.equals("POST") && p.equals("/eventparticipant/invite")) return invite(r.json());
        if (m.equals("GET") && p.equals("/eventparticipant")) return wrap(byParticipation(r));
        if (m.equals("GET") && p.startsWith("/eventparticipant/"))
            return participantsOf(p.substring(18), "true".equalsIgnoreCase(r.q("user")));
        return null;
    }

    private static JsonObject create(JsonObject in) {
        String id = newId("sevent");
        in.addProperty("_id", id);
        if (!in.has("status")) in.addProperty("status", true);
        if (!in.has("attachments")) in.add("attachments", new JsonArray());   // a list field defaults to empty, as the server's schema does
        in.addProperty("createdAt", now());
        socialEvents.put(id, in);
        return in;
    }

    private static Object update(String id, JsonObject in) {
        JsonObject e = id == null ? null : socialEvents.get(id);
        if (e == null) return new Status(404, msg(false, "event not found"));
        for (Map.Entry<String, JsonElement> x : in.entrySet())
            if (!x.getKey().equals("_id") && !x.getValue().isJsonNull()) e.add(x.getKey(), x.getValue());
        return expand(e);
    }

    private static JsonObject delete(String id) {
        boolean ok = id != null && socialEvents.remove(id) != null;
        if (ok) participants.values().removeIf(p -> id.equals(s(p, "eventId")));
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        o.addProperty("message", ok ? "event deleted" : "event not found");
        return o;
    }

    /** GET socialevents: by key/value, nearby, status, category, language, place, featured. */
    private static List<JsonObject> search(Req r) {
        LocalDate today = LocalDate.now();
        boolean allTime = "true".equalsIgnoreCase(r.q("alltime"));
        double lat = r.d("lat", Double.NaN), lng = r.d("long", Double.NaN), distance = r.d("distance", 0);  // distance in metres
        String viewer = r.q("userId");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : socialEvents.values()) {
            if (r.has("searchKey") && !matchesKey(e, r.q("searchKey"), r.q("searchValue"))) continue;
            if (r.has("eventStatus") && !allTime && !statusOk(e, r.q("eventStatus"), today)) continue;
            if (r.has("filter") && !r.q("filter").equalsIgnoreCase("all") && !r.q("filter").equals(s(e, "categoryId"))) continue;
            if (r.has("language") && s(e, "language") != null && !langOk(e, r.q("language"))) continue;
            if ("true".equalsIgnoreCase(r.q("feature")) && !b(e, "verifiedEvent")) continue;
            if (!placeOk(e, "city", r.q("city")) || !placeOk(e, "talukName", r.q("talukName"))
                    || !placeOk(e, "districtName", r.q("districtName"))) continue;
            if (distance > 0 && !Double.isNaN(lat) && !Double.isNaN(lng) && distanceTo(e, lat, lng) * 1000 > distance) continue;
            if (!r.has("searchKey") && b(e, "isPrivate") && !visibleTo(e, viewer)) continue;
            out.add(e);
        }
        out.sort(Comparator.comparing(e -> String.valueOf(day(s(e, "startDate")))));
        return out;
    }

    private static boolean matchesKey(JsonObject e, String key, String value) {
        JsonElement v = e.get(key);
        if (v == null || value == null) return false;
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) if (x.isJsonPrimitive() && value.equals(x.getAsString())) return true;
            return false;
        }
        return value.equalsIgnoreCase(s(e, key));
    }

    private static boolean statusOk(JsonObject e, String want, LocalDate today) {
        String st = eventStatus(e, today);
        String w = want.toLowerCase(Locale.ROOT);
        if (w.equals("approved")) return b(e, "status");   // the app's moderation status: events stay approved while active
        return w.equals("all") || w.equals(st) || (w.equals("upcoming") && st.equals("today"));
    }

    static String eventStatus(JsonObject e, LocalDate today) {
        return timeStatus(day(s(e, "startDate")), day(s(e, "endDate")), today);
    }

    private static boolean placeOk(JsonObject e, String k, String want) {
        return want == null || want.isEmpty() || want.equalsIgnoreCase(s(e, k));
    }

    private static boolean visibleTo(JsonObject e, String user) {
        if (user == null) return false;
        if (user.equals(s(e, "usersId"))) return true;
        for (JsonObject p : participants.values())
            if (user.equals(s(p, "usersId")) && s(e, "_id").equals(s(p, "eventId"))) return true;
        return false;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double distanceTo(JsonObject e, double lat, double lng) {
        try {
            JsonArray c = e.getAsJsonObject("location").getAsJsonArray("coordinates");
            return km(lat, lng, c.get(1).getAsDouble(), c.get(0).getAsDouble());
        } catch (Exception x) {
            return Double.MAX_VALUE;
        }
    }

    /** The stored event with its category, owner and computed status filled in. */
    static JsonObject expand(JsonObject e) {
        JsonObject o = e.deepCopy();
        for (String k : new String[]{"startDate", "endDate"})   // stored as dates: sent back in the server's ISO form
            if (day(s(e, k)) != null) o.addProperty(k, iso(day(s(e, k))));
        String cat = s(e, "categoryId");
        JsonObject c = cat == null ? null : byId("socialCategories", cat);
        o.add("categoryId", orNull(c));
        String owner = s(e, "usersId");
        o.add("usersId", orNull(owner == null ? null : users.get(owner)));
        o.addProperty("eventStatus", eventStatus(e, LocalDate.now()));
        JsonObject u = owner == null ? null : users.get(owner);
        o.addProperty("vipUser", u != null && b(u, "vipUser"));
        return o;
    }

    private static JsonObject wrap(List<JsonObject> events) {
        JsonArray a = new JsonArray();
        for (JsonObject e : events) a.add(expand(e));
        JsonObject inner = new JsonObject();
        inner.add("data", a);
        inner.addProperty("count", a.size());
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("data", inner);
        o.addProperty("count", a.size());
        return o;
    }

    /** Events whose title contains the name, in the search screen's shape (ids, counts, dates). */
    private static JsonArray findByName(String name, String language) {
        JsonArray out = new JsonArray();
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        for (JsonObject e : socialEvents.values()) {
            if (n.isEmpty() || !String.valueOf(s(e, "title")).toLowerCase(Locale.ROOT).contains(n)) continue;
            if (language != null && s(e, "language") != null && !langOk(e, language)) continue;
            JsonObject o = e.deepCopy();
            o.addProperty("startDate", iso(day(s(e, "startDate"))));
            o.addProperty("endDate", iso(day(s(e, "endDate"))));
            o.addProperty("eventStatus", eventStatus(e, LocalDate.now()));
            o.remove("users");
            o.remove("emails");
            o.remove("mobiles");
            o.addProperty("attending", count(s(e, "_id"), "attending"));
            o.addProperty("mayBeAttending", count(s(e, "_id"), "may be attending"));
            o.addProperty("notAttending", count(s(e, "_id"), "not attending"));
            o.addProperty("invited", count(s(e, "_id"), "invited"));
            out.add(o);
        }
        return out;
    }

    static int count(String eventId, String status) {
        int n = 0;
        for (JsonObject p : participants.values())
            if (eventId.equals(s(p, "eventId")) && status.equalsIgnoreCase(s(p, "status"))) n++;
        return n;
    }

    /** Events near the point (if nearBy) in the language, most attended first. */
    private static JsonArray popular(JsonObject in) {
        List<JsonObject> l = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (JsonObject e : socialEvents.values()) {
            if (eventStatus(e, today).equals("past") || b(e, "isPrivate")) continue;
            if (in.has("language") && s(e, "language") != null && !langOk(e, s(in, "language"))) continue;
            if (b(in, "nearBy") && in.has("distance") && in.get("distance").getAsDouble() > 0
                    && distanceTo(e, in.get("lat").getAsDouble(), in.has("long") ? in.get("long").getAsDouble() : 0) * 1000
                    > in.get("distance").getAsDouble()) continue;
            l.add(e);
        }
        l.sort((a, b) -> count(s(b, "_id"), "attending") - count(s(a, "_id"), "attending"));
        JsonArray out = new JsonArray();
        for (JsonObject e : l) out.add(expand(e));
        return out;
    }

    private static JsonObject attendingStatus(String eventId, String userId) {
        JsonObject o = new JsonObject();
        JsonObject p = participant(eventId, userId);
        o.addProperty("userStatus", p == null ? null : s(p, "status"));
        o.addProperty("status", socialEvents.containsKey(eventId) ? "true" : "false");
        return o;
    }

    private static JsonObject participant(String eventId, String userId) {
        for (JsonObject p : participants.values())
            if (eventId.equals(s(p, "eventId")) && userId != null && userId.equals(s(p, "usersId"))) return p;
        return null;
    }

    /** Sets the user's attendance of an event, creating the participation if needed. */
    private static Object attend(JsonObject in) {
        String ev = s(in, "eventId"), user = s(in, "usersId");
        if (ev == null || !socialEvents.containsKey(ev)) return new Status(404, msg(false, "event not found"));
        JsonObject p = participant(ev, user);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("_id", newId("part"));
            p.addProperty("eventId", ev);
            p.addProperty("usersId", user);
            participants.put(s(p, "_id"), p);
        }
        p.addProperty("status", s(in, "status"));
        return p;
    }

    /** Invites users (by id), e-mails and mobiles; answers the event's participants. */
    private static Object invite(JsonObject in) {
        String ev = s(in, "eventId");
        if (ev == null || !socialEvents.containsKey(ev)) return new Status(404, msg(false, "event not found"));
        for (String k : new String[]{"users", "emails", "mobiles"}) {
            if (!in.has(k) || !in.get(k).isJsonArray()) continue;
            for (JsonElement x : in.getAsJsonArray(k)) {
                String v = x.getAsString();
                boolean known = false;
                for (JsonObject p : participants.values())
                    if (ev.equals(s(p, "eventId")) && (v.equals(s(p, "usersId")) || v.equals(s(p, "userEmail")) || v.equals(s(p, "userMob"))))
                        known = true;
                if (known) continue;
                JsonObject p = new JsonObject();
                p.addProperty("_id", newId("part"));
                p.addProperty("eventId", ev);
                p.addProperty(k.equals("users") ? "usersId" : k.equals("emails") ? "userEmail" : "userMob", v);
                p.addProperty("status", "invited");
                participants.put(s(p, "_id"), p);
            }
        }
        return participantsOf(ev, true);
    }

    /** The event's participants; the creator sees invitations too. */
    private static JsonArray participantsOf(String eventId, boolean creator) {
        JsonArray out = new JsonArray();
        for (JsonObject p : participants.values()) {
            if (!eventId.equals(s(p, "eventId"))) continue;
            if (!creator && "invited".equalsIgnoreCase(s(p, "status"))) continue;
            JsonObject o = p.deepCopy();
            String u = s(p, "usersId");
            o.add("usersId", orNull(u == null ? null : users.get(u)));
            out.add(o);
        }
        return out;
    }

    /** Events a user takes part in, for a period (filter: today, upcoming, past or all) and approval status. */
    private static List<JsonObject> byParticipation(Req r) {
        String user = r.q("userId"), f = r.q("filter"), st = r.q("eventStatus");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : participants.values()) {
            if (user == null || !user.equals(s(p, "usersId"))) continue;
            JsonObject e = socialEvents.get(s(p, "eventId"));
            if (e == null || out.contains(e)) continue;
            if (f != null && Arrays.asList("today", "upcoming", "past").contains(f.toLowerCase(Locale.ROOT))
                    && !statusOk(e, f, LocalDate.now())) continue;
            if (st != null && !statusOk(e, st, LocalDate.now())) continue;
            out.add(e);
        }
        return out;
    }
}
