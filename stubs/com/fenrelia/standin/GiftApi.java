// Part of the API stand-in: the endpoints of the gift screens.
// gifts: {id, game_id, giftbag_name, desribe, rec_status, start_time, end_time, server_name, func, codes}; gift_claims: {uid, gift_id, code}.
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class GiftApi {
    static final int PAGE = 3;

    static void register(final ApiServer s) {
        // groups per game (games order) holding the gifts of the filter; paged by groups
        s.on("gift/lists", req -> {
            String rec = req.get("rec_status");
            JsonArray groups = new JsonArray();
            for (JsonElement e : s.all("games")) {
                JsonObject g = e.getAsJsonObject(), o = new JsonObject();
                JsonArray list = new JsonArray();
                for (JsonObject f : ofGame(s, str(g, "id"))) {
                    if (rec == null || rec.equals(str(f, "rec_status"))) list.add(gift(s, req, f));
                }
                if (list.size() == 0) continue;
                o.addProperty("game_id", str(g, "id"));
                o.addProperty("game_name", str(g, "game_name"));
                o.addProperty("icon", ApiServer.img(req, str(g, "color")));
                o.addProperty("gbnum", list.size() + "个礼包");
                o.add("gblist", list);
                groups.add(o);
            }
            int p = req.num("p", 1);
            JsonArray page = ApiServer.page(groups, p, PAGE);
            return page.size() == 0 && p == 1 ? ApiServer.fail(1004, "暂无数据") : ApiServer.ok(page);
        });
        s.on("gift/get", req -> {
            JsonObject u = req.user(), f = s.find("gifts", "id", String.valueOf(req.get("gift_id")));
            if (u == null) return ApiServer.fail(1001, "请先登录");
            if (f == null) return ApiServer.fail(1004, "礼包不存在");
            if (claim(s, u, str(f, "id")) != null) return ApiServer.fail(1014, "已经领取过了");
            JsonArray codes = f.getAsJsonArray("codes");
            if (codes.size() == 0) return ApiServer.fail(1015, "礼包已领完");
            JsonObject c = new JsonObject();
            c.addProperty("uid", str(u, "uid"));
            c.addProperty("gift_id", str(f, "id"));
            c.add("code", codes.remove(0));
            s.all("gift_claims").add(c);
            JsonObject r = ApiServer.ok(str(c, "code"));
            r.addProperty("msg", "领取成功");
            return r;
        });
        s.on("gift/detail", req -> {
            JsonObject f = s.find("gifts", "id", String.valueOf(req.get("gift_id")));
            return f == null ? ApiServer.fail(1004, "礼包不存在") : ApiServer.ok(gift(s, req, f));
        });
        s.on("gift/game", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject f : ofGame(s, String.valueOf(req.get("game_id")))) out.add(gift(s, req, f));
            return ApiServer.ok(out);
        });
        // the user's claims, latest first
        s.on("gift/my", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            JsonArray out = new JsonArray();
            for (JsonElement e : s.all("gift_claims")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                if (!str(c, "uid").equals(str(u, "uid"))) continue;
                JsonObject f = s.find("gifts", "id", str(c, "gift_id")), g = s.find("games", "id", str(f, "game_id"));
                o.addProperty("gift_Id", f.get("id").getAsInt());
                o.addProperty("gift_gameid", str(g, "id"));
                o.addProperty("game_name", str(g, "game_name") + " " + str(f, "giftbag_name"));
                o.addProperty("gift_Icon", ApiServer.img(req, str(g, "color")));
                o.addProperty("gift_LiBaoMa", str(c, "code"));
                o.addProperty("gift_Time1", "有效期至 " + str(f, "end_time"));
                out.add(o);
            }
            JsonArray rev = new JsonArray();
            for (int i = out.size() - 1; i >= 0; i--) rev.add(out.get(i));
            return ApiServer.ok(ApiServer.page(rev, req.num("p", 1), PAGE));
        });
    }

    /** the gift rows of a game */
    static java.util.List<JsonObject> ofGame(ApiServer s, String gameId) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : s.all("gifts")) {
            if (str(e.getAsJsonObject(), "game_id").equals(gameId)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** a gift as the lists and the detail read it (HomeGiftBean.GblistBean), received for the token's user */
    static JsonObject gift(ApiServer s, ApiServer.Req req, JsonObject f) {
        JsonObject o = new JsonObject(), g = s.find("games", "id", str(f, "game_id")), u = req.user();
        int remain = f.getAsJsonArray("codes").size(), claimed = 0;
        for (JsonElement e : s.all("gift_claims")) if (str(e.getAsJsonObject(), "gift_id").equals(str(f, "id"))) claimed++;
        o.addProperty("gift_id", str(f, "id"));
        o.addProperty("giftbag_name", str(f, "giftbag_name"));
        o.addProperty("desribe", str(f, "desribe"));
        o.addProperty("received", u != null && claim(s, u, str(f, "id")) != null ? 1 : 0);
        o.addProperty("remain", remain);
        o.addProperty("total", remain + claimed);
        for (String k : new String[]{"start_time", "end_time", "server_name", "func"}) o.addProperty(k, str(f, k));
        o.addProperty("game_id", str(g, "id"));
        o.addProperty("game_name", str(g, "game_name"));
        o.addProperty("icon", ApiServer.img(req, str(g, "color")));
        o.addProperty("play_url", req.base + "h5/" + str(g, "id"));
        return o;
    }

    private static JsonObject claim(ApiServer s, JsonObject u, String giftId) {
        for (JsonElement e : s.all("gift_claims")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "uid").equals(str(u, "uid")) && str(c, "gift_id").equals(giftId)) return c;
        }
        return null;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }
}
