// Part of the API stand-in: the endpoints of the store screens (points, sign-in, goods, exchange, missions, records).
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class StoreApi {
    static void register(final ApiServer s) {
        s.on("store/user_point", req -> req.user() == null ? login() : ApiServer.ok(point(s, req.user())));
        s.on("store/sign", req -> {
            JsonObject u = req.user();
            if (u == null) return login();
            if (signed(s, u)) return ApiServer.fail(1002, "今日已签到");
            JsonObject sign = new JsonObject();
            sign.addProperty("uid", uid(u));
            sign.addProperty("day", LocalDate.now().toString());
            s.all("signs").add(sign);
            int p = signPoint(s);
            change(s, u, 1, p, "每日签到", "");
            return ok(point(s, u), "签到成功，获得" + p + "积分");
        });
        s.on("store/marquee", req -> ApiServer.ok(newest(s.all("marquee"))));
        s.on("store/goods", req -> {
            String letter = req.get("letter"), type = req.get("type");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.all("goods")) {
                JsonObject g = e.getAsJsonObject();
                if ((letter == null || letter.contains(str(g, "py"))) && (type == null || type.equals(str(g, "good_type")))) {
                    rows.add(goods(s, req, g));
                }
            }
            return ApiServer.ok(ApiServer.page(rows, req.num("p", 1), 10));
        });
        s.on("store/goods_detail", req -> {
            JsonObject g = s.find("goods", "id", String.valueOf(req.get("good_id")));
            return g == null ? ApiServer.fail(1004, "商品不存在") : ApiServer.ok(goods(s, req, g));
        });
        s.on("store/address", req -> req.user() == null ? login() : ApiServer.ok(s.find("addresses", "uid", uid(req.user()))));
        s.on("store/exchange", req -> {
            JsonObject u = req.user();
            if (u == null) return login();
            JsonObject g = s.find("goods", "id", String.valueOf(req.get("good_id")));
            if (g == null) return ApiServer.fail(1004, "商品不存在");
            int n = req.num("number", 0), stock = g.get("number").getAsInt(), cost = g.get("price").getAsInt() * n;
            if (n < 1 || n > stock) return ApiServer.fail(1005, "库存不足");
            if (u.get("points").getAsInt() < cost) return ApiServer.fail(1006, "积分不足");
            JsonObject a = s.find("addresses", "uid", uid(u));
            boolean real = "2".equals(str(g, "good_type"));
            if (real && a == null) return ApiServer.fail(1007, "请先添加收货地址");
            g.addProperty("number", stock - n);
            change(s, u, 2, cost, "兑换" + str(g, "good_name"), "数量 " + n + (real ? "，寄往：" + str(a, "address") : "，已发放到账号"));
            String phone = str(u, "phone");
            s.all("marquee").add((phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : str(u, "account"))
                    + " 兑换了 " + str(g, "good_name"));
            return ok(new JsonObject(), "兑换成功");
        });
        s.on("store/mission", req -> {
            JsonObject u = req.user();
            if (u == null) return login();
            JsonObject out = new JsonObject();
            out.addProperty("point", u.get("points").getAsInt());
            for (JsonElement e : s.all("missions")) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                String key = m.remove("key").getAsString();
                JsonElement done = m.remove("done");
                boolean st = key.equals("sign") ? signed(s, u) : key.equals("bind") ? !str(u, "phone").isEmpty()
                        : done != null && done.getAsJsonArray().contains(u.get("uid"));
                m.addProperty("status", st ? 1 : 0);
                out.add(key, m);
            }
            return ApiServer.ok(out);
        });
        s.on("store/rules", req -> ApiServer.ok(s.all("rules")));
        s.on("store/point_record", req -> {
            JsonObject u = req.user();
            if (u == null) return login();
            String type = req.get("type");
            JsonArray rows = new JsonArray();
            for (JsonElement e : newest(s.all("point_records"))) {
                JsonObject r = e.getAsJsonObject();
                if (str(r, "uid").equals(uid(u)) && ("0".equals(type) || str(r, "type").equals(type))) rows.add(r);
            }
            return ApiServer.ok(ApiServer.page(rows, req.num("p", 1), 10));
        });
    }

    private static JsonObject login() {
        return ApiServer.fail(1001, "请先登录");
    }

    private static JsonObject ok(Object data, String msg) {
        JsonObject out = ApiServer.ok(data);
        out.addProperty("msg", msg);
        return out;
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static String uid(JsonObject u) {
        return str(u, "uid");
    }

    private static JsonArray newest(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    private static boolean signed(ApiServer s, JsonObject u) {
        String today = LocalDate.now().toString();
        for (JsonElement e : s.all("signs")) {
            if (str(e.getAsJsonObject(), "uid").equals(uid(u)) && str(e.getAsJsonObject(), "day").equals(today)) return true;
        }
        return false;
    }

    private static int signPoint(ApiServer s) {
        return s.find("missions", "key", "sign").get("point").getAsInt();
    }

    private static JsonObject point(ApiServer s, JsonObject u) {
        JsonObject o = new JsonObject();
        o.addProperty("point", u.get("points").getAsInt());
        o.addProperty("is_sign", signed(s, u) ? 1 : 0);
        o.addProperty("sign_point", signPoint(s));
        return o;
    }

    /** adds (type 1) or takes (type 2) the user's points and records it */
    static void change(ApiServer s, JsonObject u, int type, int point, String title, String description) {
        u.addProperty("points", u.get("points").getAsInt() + (type == 1 ? point : -point));
        JsonObject r = new JsonObject();
        r.addProperty("uid", uid(u));
        r.addProperty("type", type);
        r.addProperty("title", title);
        r.addProperty("point", point);
        r.addProperty("create_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        r.addProperty("description", description);
        s.all("point_records").add(r);
    }

    /** a goods row as the app reads it: images on this server, its game's name and play address */
    private static JsonObject goods(ApiServer s, ApiServer.Req req, JsonObject g) {
        JsonObject o = g.deepCopy();
        o.addProperty("cover", ApiServer.img(req, str(g, "cover")));
        JsonObject game = s.find("games", "id", str(g, "game_id"));
        o.addProperty("game_name", game == null ? "" : str(game, "game_name"));
        o.addProperty("play_url", game == null ? "" : req.base + "h5/" + str(game, "id"));
        return o;
    }
}
