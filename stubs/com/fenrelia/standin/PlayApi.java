// Part of the API stand-in: the endpoints of the play screens (game detail, collect, pay, real name).
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

class PlayApi {
    static void register(final ApiServer s) {
        s.on("game/detail", req -> {
            String id = String.valueOf(req.get("game_id"));
            JsonObject g = s.find("games", "id", id), u = req.user();
            if (g == null) return ApiServer.fail(1004, "游戏不存在");
            JsonObject d = brief(req, g);
            for (String k : new String[]{"game_type_name", "features", "introduction"}) d.add(k, g.get(k));
            if (g.has("ping")) d.add("ping", g.get("ping"));
            JsonArray shots = new JsonArray();
            for (JsonElement rgb : g.getAsJsonArray("screenshots")) shots.add(ApiServer.img(req, rgb.getAsString()));
            d.add("screenshot", shots);
            d.addProperty("play_num", g.get("hot").getAsInt() * 100);
            d.addProperty("collect_num", rows(s, "collections", id).size());
            d.addProperty("collect_status", u != null && mine(s, "collections", u, id) != null ? 1 : 0);
            JsonArray gass = new JsonArray();
            for (JsonElement e : s.all("games")) if (e != g) gass.add(brief(req, e.getAsJsonObject()));
            d.add("gass", gass);
            JsonArray acts = new JsonArray(), gifts = new JsonArray();
            for (JsonElement e : rows(s, "activities", id)) {
                JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                o.addProperty("hd_Icon", ApiServer.img(req, a.get("color").getAsString()));
                o.add("hd_Name", a.get("name"));
                o.add("hd_Text", a.get("text"));
                o.addProperty("hd_Url", req.base + "hd/game" + id + "_" + (acts.size() + 1));
                acts.add(o);
            }
            for (JsonElement e : rows(s, "gifts", id)) gifts.add(GiftApi.gift(s, req, e.getAsJsonObject()));
            d.add("activities", acts);
            d.add("gift", gifts);
            if (u != null) {
                JsonObject f = mine(s, "footprints", u, id);
                if (f == null) s.all("footprints").add(f = row(u, id));
                f.addProperty("time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            }
            return ApiServer.ok(d);
        });
        s.on("game/collect", req -> {
            JsonObject u = req.user();
            String id = String.valueOf(req.get("game_id"));
            if (u == null) return ApiServer.fail(1001, "请先登录");
            if (s.find("games", "id", id) == null) return ApiServer.fail(1004, "游戏不存在");
            JsonObject c = mine(s, "collections", u, id);
            if (c != null) {
                s.all("collections").remove(c);
                return ApiServer.ok(0);
            }
            s.all("collections").add(row(u, id));
            return ApiServer.ok(1);
        });
        s.on("user/real_name", req -> {
            JsonObject u = req.user();
            String name = req.get("real_name"), card = req.get("idcard");
            if (u == null) return ApiServer.fail(1001, "请先登录");
            if (name == null || name.trim().isEmpty()) return ApiServer.fail(1008, "请输入真实姓名");
            if (card == null || !card.matches("\\d{17}[\\dXx]")) return ApiServer.fail(1009, "身份证号格式不正确");
            u.addProperty("is_real", 1);
            return ApiServer.ok(null);
        });
        // 金猪支付: the order page of the billing stand-in never turns paid
        s.on("pay/jz", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            if (req.num("price", 0) <= 0) return ApiServer.fail(1010, "充值金额不正确");
            JsonObject o = row(u, null);
            String id = "JZ" + (1000 + s.all("orders").size());
            o.addProperty("order", id);
            o.addProperty("price", req.num("price", 0));
            o.addProperty("status", "未支付");
            s.all("orders").add(o);
            s.on("pay/" + id + "/goldpay/1", r -> o);
            return ApiServer.ok(req.base + "pay/" + id);
        });
    }

    /** id, name, icon and play address of a game */
    static JsonObject brief(ApiServer.Req req, JsonObject g) {
        JsonObject o = new JsonObject();
        o.add("id", g.get("id"));
        o.add("game_name", g.get("game_name"));
        o.addProperty("icon", ApiServer.img(req, g.get("color").getAsString()));
        o.addProperty("play_url", req.base + "h5/" + g.get("id").getAsString());
        return o;
    }

    static JsonObject row(JsonObject u, String gameId) {
        JsonObject o = new JsonObject();
        o.add("uid", u.get("uid"));
        if (gameId != null) o.addProperty("game_id", gameId);
        return o;
    }

    /** the user's row of a kind for a game, or null */
    static JsonObject mine(ApiServer s, String kind, JsonObject u, String id) {
        for (JsonElement e : rows(s, kind, id)) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(u.get("uid").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    /** the rows of a kind (if any) that belong to a game */
    static JsonArray rows(ApiServer s, String kind, String id) {
        JsonArray out = new JsonArray();
        if (s.db.has(kind)) for (JsonElement e : s.db.getAsJsonArray(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("game_id") && o.get("game_id").getAsString().equals(id)) out.add(o);
        }
        return out;
    }
}
