// Part of the API stand-in: the endpoints of the search screens (search, footprints, collections).
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

class SearchApi {
    static void register(final ApiServer s) {
        // game_name substring, limit = page from 1; no match / past the end: msg null
        s.on("game/search", req -> {
            String key = String.valueOf(req.get("game_name"));
            JsonArray hits = new JsonArray();
            for (JsonElement e : s.all("games")) {
                if (e.getAsJsonObject().get("game_name").getAsString().contains(key)) hits.add(row(req, e.getAsJsonObject()));
            }
            JsonArray page = ApiServer.page(hits, req.num("limit", 1), 10);
            return ApiServer.status(1, page.size() == 0 ? null : page);
        });
        // all footprints, newest day first, latest visit first within a day
        s.on("user/footprint", req -> {
            JsonObject user = req.user();
            if (user == null) return ApiServer.status(0, null);
            List<JsonObject> mine = mine(s, "footprints", user);
            mine.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            JsonArray rows = new JsonArray();
            for (JsonObject f : mine) {
                JsonObject r = row(req, s.find("games", "id", f.get("game_id").getAsString()));
                r.add("time", f.get("time"));
                rows.add(r);
            }
            return ApiServer.status(1, rows.size() == 0 ? null : rows);
        });
        s.on("user/footprint_delete", req -> {
            JsonObject user = req.user();
            if (user == null) return ApiServer.status(0, "请先登录");
            delete(s, "footprints", user, req.get("ids"));
            return ApiServer.status(1, "删除成功");
        });
        // p = page from 1, latest collected first
        s.on("user/collection", req -> {
            JsonObject user = req.user();
            if (user == null) return ApiServer.fail(1001, "请先登录");
            JsonArray rows = new JsonArray();
            for (JsonObject c : mine(s, "collections", user)) rows.add(row(req, s.find("games", "id", c.get("game_id").getAsString())));
            return ApiServer.ok(ApiServer.page(rows, req.num("p", 1), 10));
        });
        s.on("user/collection_delete", req -> {
            JsonObject user = req.user();
            if (user == null) return ApiServer.fail(1001, "请先登录");
            delete(s, "collections", user, req.get("ids"));
            return ApiServer.ok(null);
        });
    }

    /** a game as the list rows read it */
    static JsonObject row(ApiServer.Req req, JsonObject g) {
        JsonObject r = new JsonObject();
        r.add("id", g.get("id"));
        r.addProperty("icon", ApiServer.img(req, g.get("color").getAsString()));
        r.add("game_name", g.get("game_name"));
        r.add("game_type_name", g.get("game_type_name"));
        r.addProperty("play_num", String.valueOf(g.get("hot").getAsInt() * 100));
        r.addProperty("play_url", req.base + "h5/" + g.get("id").getAsString());
        return r;
    }

    /** the user's rows of a kind, the last added first */
    private static List<JsonObject> mine(ApiServer s, String kind, JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.all(kind)) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(user.get("uid").getAsString())) out.add(0, e.getAsJsonObject());
        }
        return out;
    }

    /** removes the user's rows whose game_id is among the comma-joined ids */
    private static void delete(ApiServer s, String kind, JsonObject user, String ids) {
        List<String> gameIds = Arrays.asList(String.valueOf(ids).split(","));
        for (Iterator<JsonElement> it = s.all(kind).iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            if (o.get("uid").getAsString().equals(user.get("uid").getAsString()) && gameIds.contains(o.get("game_id").getAsString())) {
                it.remove();
            }
        }
    }
}
