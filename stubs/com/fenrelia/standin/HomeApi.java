// Part of the API stand-in: the endpoints of the home screens, and game start / play, which record the game in
// "recent" ({uid, game_id}, newest first) for the recently played strip.
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

class HomeApi {
    static void register(final ApiServer s) {
        s.on("home/logo", req -> ApiServer.ok(Collections.singletonMap("WAP_SET_LOGO", ApiServer.img(req, str(home(s), "logo")))));
        s.on("home/banner", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("banners")) {
                JsonObject b = e.getAsJsonObject(), o = new JsonObject();
                String page = str(b, "page");
                o.addProperty("title", str(b, "title"));
                o.addProperty("data", ApiServer.img(req, str(b, "color")));
                o.addProperty("url", b.has("game_id") ? play(req, str(b, "game_id")) : page.isEmpty() ? "" : req.base + page);
                o.addProperty("slider_type", str(b, "slider_type"));
                out.add(o);
            }
            return ApiServer.ok(out);
        });
        s.on("home/recently_play", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.all("recent")) {
                JsonObject r = e.getAsJsonObject(), g = s.find("games", "id", str(r, "game_id"));
                if (g != null && str(r, "uid").equals(str(u, "uid"))) out.add(game(s, req, g));
            }
            return ApiServer.ok(out);
        });
        // hdmark 0 shows the activities dot until the user cancels it
        s.on("home/red_point", req -> {
            JsonObject u = req.user(), o = new JsonObject();
            o.addProperty("hdmark", u != null && s.all("red_off").contains(u.get("uid")) ? 1 : 0);
            return ApiServer.ok(o);
        });
        s.on("home/cancel_red_point", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.status(0, "请先登录");
            if (!s.all("red_off").contains(u.get("uid"))) s.all("red_off").add(u.get("uid"));
            return ApiServer.status(1, "ok");
        });
        s.on("home/hot", req -> games(s, req, Comparator.comparingInt(g -> -g.get("hot").getAsInt())));
        s.on("home/new", req -> games(s, req, Comparator.comparing((JsonObject g) -> str(g, "date")).reversed()));
        s.on("home/activities", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("activities")) {
                JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("hd_Icon", ApiServer.img(req, str(a, "color")));
                o.addProperty("hd_Name", str(a, "name"));
                o.addProperty("hd_Text", str(a, "text"));
                o.addProperty("hd_Url", req.base + "hd/" + (out.size() + 1));
                out.add(o);
            }
            return page(req, out);
        });
        s.on("home/news", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : home(s).getAsJsonArray("news")) {
                JsonObject n = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("news_icon", ApiServer.img(req, str(n, "color")));
                o.addProperty("news_title", str(n, "title"));
                o.addProperty("news_time", str(n, "time"));
                o.addProperty("news_url", req.base + "news/" + (out.size() + 1));
                out.add(o);
            }
            return page(req, out);
        });
        s.on("home/open_server", req -> servers(s, req, true));
        s.on("home/foreshow_server", req -> servers(s, req, false));
        s.on("game/start", req -> {
            String url = start(s, req);
            if (url == null) return ApiServer.status(0, null);
            JsonObject m = new JsonObject();
            m.addProperty("url", url);
            return ApiServer.status(1, m);
        });
        s.on("game/play", req -> {
            String url = start(s, req);
            if (url == null) return ApiServer.status(0, "游戏不存在");
            JsonObject o = ApiServer.status(1, "ok");
            o.addProperty("url", url);
            return o;
        });
    }

    private static JsonObject home(ApiServer s) {
        return s.db.getAsJsonObject("home");
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static String play(ApiServer.Req req, String id) {
        return req.base + "h5/" + id;
    }

    private static JsonObject page(ApiServer.Req req, JsonArray rows) {
        return ApiServer.ok(ApiServer.page(rows, req.num("p", 1), 10));
    }

    /** a game as the home lists and the recently played strip read it */
    private static JsonObject game(ApiServer s, ApiServer.Req req, JsonObject g) {
        JsonObject o = new JsonObject(), gift = s.find("gifts", "game_id", str(g, "id"));
        for (String k : new String[]{"id", "game_name", "game_type_name", "features"}) o.addProperty(k, str(g, k));
        o.addProperty("icon", ApiServer.img(req, str(g, "color")));
        o.addProperty("play_url", play(req, str(g, "id")));
        o.addProperty("gift_id", gift == null ? null : str(gift, "id"));
        return o;
    }

    private static JsonObject games(ApiServer s, ApiServer.Req req, Comparator<JsonObject> order) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.all("games")) rows.add(e.getAsJsonObject());
        rows.sort(order);
        JsonArray out = new JsonArray();
        for (JsonObject g : rows) out.add(game(s, req, g));
        return page(req, out);
    }

    /** opened (day <= 0) or upcoming servers; time: 今日 or the date, and the hour */
    private static JsonObject servers(ApiServer s, ApiServer.Req req, boolean open) {
        JsonArray out = new JsonArray();
        for (JsonElement e : home(s).getAsJsonArray("servers")) {
            JsonObject v = e.getAsJsonObject(), o = new JsonObject(), g = s.find("games", "id", str(v, "game_id"));
            int day = v.get("day").getAsInt();
            if (day <= 0 != open) continue;
            o.addProperty("id", g.get("id").getAsInt());
            o.addProperty("logo", ApiServer.img(req, str(g, "color")));
            o.addProperty("name", str(g, "game_name"));
            o.addProperty("quFu", str(v, "quFu"));
            o.addProperty("time", (day == 0 ? "今日" : LocalDate.now().plusDays(day).toString().substring(5)) + " " + str(v, "at"));
            out.add(o);
        }
        return page(req, out);
    }

    /** the play address of a known game_id (null otherwise), recorded as recently played for the token's user */
    private static String start(ApiServer s, ApiServer.Req req) {
        String id = String.valueOf(req.get("game_id"));
        if (s.find("games", "id", id) == null) return null;
        JsonObject u = req.user();
        if (u != null) {
            JsonObject r = new JsonObject();
            r.addProperty("uid", str(u, "uid"));
            r.addProperty("game_id", id);
            JsonArray recent = new JsonArray();
            recent.add(r);
            for (JsonElement e : s.all("recent")) if (!e.equals(r)) recent.add(e);
            s.db.add("recent", recent);
        }
        return play(req, id);
    }
}
