/*
 * Backend replacement (test-side, stubs/backend): the user endpoints of the app's main API -
 * create or find (and update) a user, look up by field, search by name, suggested accounts,
 * follow / unfollow and the follower lists, guest device tokens and the VIP flag - on the
 * in-memory user store of BackendServer.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static backend.BackendServer.*;

final class Users {

    private Users() {
    }

    static Object route(Req r, String m, String p) {
        switch (m + " " + p) {
            case "POST /user": return createOrUpdate(r.json());
            case "GET /user": return find(r.q("searchKey"), r.q("searchValue"));
            case "GET /user/find": return byName(r.q("name"), r.q("language"));
            case "POST /user/search": return suggested(r.json());
            case "PUT /user/follow": return follow(r.json());
            case "GET /user/list": return followList(r.q("userId"), !"false".equalsIgnoreCase(r.q("following")));
            case "POST /user/vip": return vip(r.json());
            case "POST /user/firebasetoken": return guest(r.json());
            default: return null;
        }
    }

    /** Finds the user by e-mail, mobile or id; updates it with the sent fields or creates it. */
    private static JsonObject createOrUpdate(JsonObject in) {
        JsonObject user = null;
        for (JsonObject u : users.values()) {
            if (same(u, in, "_id") || same(u, in, "userEmail") || same(u, in, "userMob")) {
                user = u;
                break;
            }
        }
        boolean isNew = user == null;
        if (isNew) {
            user = new JsonObject();
            user.addProperty("_id", newId("user"));
            user.addProperty("joinDate", now());
            user.addProperty("isBanned", false);
            user.addProperty("isVerified", false);
            user.addProperty("isPrivateProfile", false);
            user.addProperty("vipUser", false);
            users.put(s(user, "_id"), user);
        }
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getKey().equals("_id") || e.getValue().isJsonNull()) continue;
            if (e.getKey().equals("vipUser") || e.getKey().equals("isVerified") || e.getKey().equals("isBanned")) continue;
            user.add(e.getKey(), e.getValue());
        }
        String token = null;
        for (Map.Entry<String, String> t : tokens.entrySet()) if (t.getValue().equals(s(user, "_id"))) token = t.getKey();
        if (token == null) {
            token = UUID.randomUUID().toString();
            tokens.put(token, s(user, "_id"));
        }
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.add("user", user);
        d.addProperty("newUser", isNew);
        JsonObject o = msg(true, isNew ? "user created" : "user updated");
        o.add("data", d);
        return o;
    }

    private static boolean same(JsonObject a, JsonObject b, String k) {
        String x = s(a, k), y = s(b, k);
        return x != null && !x.isEmpty() && x.equalsIgnoreCase(y);
    }

    /** Users whose field searchKey equals searchValue, as {data: {data: [...]}}. */
    private static JsonObject find(String key, String value) {
        JsonArray l = new JsonArray();
        if (key != null) {
            for (JsonObject u : users.values()) if (value != null && value.equalsIgnoreCase(s(u, key))) l.add(u);
        }
        JsonObject inner = new JsonObject();
        inner.add("data", l);
        JsonObject o = msg(!l.isEmpty(), l.size() + " user(s)");
        o.add("data", inner);
        return o;
    }

    private static JsonArray byName(String name, String language) {
        JsonArray l = new JsonArray();
        String n = name == null ? "" : name.toLowerCase(Locale.ROOT);
        for (JsonObject u : users.values()) {
            String full = (s(u, "userName") + " " + s(u, "firstName") + " " + s(u, "lastName")).toLowerCase(Locale.ROOT);
            if (!n.isEmpty() && full.contains(n) && (language == null || s(u, "language") == null || langOk(u, language)))
                l.add(u);
        }
        return l;
    }

    /** Accounts the user does not follow yet, nearest first when both sides have a location. */
    private static JsonArray suggested(JsonObject in) {
        String me = s(in, "userId");
        List<String> mine = follows.getOrDefault(me, new ArrayList<>());
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject u : users.values()) if (!s(u, "_id").equals(me) && !mine.contains(s(u, "_id"))) l.add(u);
        double lat = in.has("lat") ? in.get("lat").getAsDouble() : Double.NaN;
        double lng = in.has("long") ? in.get("long").getAsDouble() : Double.NaN;
        l.sort((a, b) -> Double.compare(dist(a, lat, lng), dist(b, lat, lng)));
        return arr(l);
    }

    private static double dist(JsonObject u, double lat, double lng) {
        try {
            JsonArray c = u.getAsJsonObject("location").getAsJsonArray("coordinates");
            return Social.km(lat, lng, c.get(1).getAsDouble(), c.get(0).getAsDouble());
        } catch (Exception e) {
            return Double.MAX_VALUE;
        }
    }

    /** Follows, or unfollows when already following; answers the follower's followed users. */
    private static JsonArray follow(JsonObject in) {
        // the app names the user who gains a follower followerId and the one who follows followingId
        // (ProfileViewActivity, SuggestedAccountsActivity, ProfileFragment; EventDetailActivity reads it back the same way)
        String follower = s(in, "followingId"), following = s(in, "followerId");
        List<String> l = follows.computeIfAbsent(follower, k -> new ArrayList<>());
        synchronized (l) {
            if (!l.remove(following) && users.containsKey(following)) l.add(following);
        }
        JsonArray out = new JsonArray();
        for (String id : l) if (users.containsKey(id)) out.add(users.get(id));
        return out;
    }

    /** The users userId follows (following=true) or the users following userId. */
    private static JsonArray followList(String userId, boolean following) {
        JsonArray out = new JsonArray();
        if (following) {
            for (String id : follows.getOrDefault(userId, new ArrayList<>())) if (users.containsKey(id)) out.add(users.get(id));
        } else {
            for (Map.Entry<String, List<String>> e : follows.entrySet())
                if (e.getValue().contains(userId) && users.containsKey(e.getKey())) out.add(users.get(e.getKey()));
        }
        return out;
    }

    private static Object vip(JsonObject in) {
        JsonObject u = users.get(String.valueOf(s(in, "userId")));
        if (u == null) return new Status(404, msg(false, "user not found"));
        u.addProperty("vipUser", b(in, "vipUser"));
        JsonObject o = msg(true, "vip updated");
        o.add("data", u);
        return o;
    }

    /** Stores the device's push token; data is true when the device was new. */
    private static JsonObject guest(JsonObject in) {
        String device = s(in, "deviceId");
        if (device == null) return msg(false, "deviceId missing");
        boolean isNew = guests.put(device, in) == null;
        JsonObject o = msg(true, isNew ? "guest saved" : "guest updated");
        o.addProperty("data", isNew);
        return o;
    }
}
