// Part of the API stand-in: the endpoints of the account screens (login, register, user center).
package com.fenrelia.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

class AccountApi {
    static void register(final ApiServer s) {
        s.on("user/login", req -> {
            JsonObject user = s.find("users", "account", String.valueOf(req.get("account")));
            if (user == null || !user.get("password").getAsString().equals(req.get("password"))) {
                return ApiServer.fail(1001, "账号或密码错误");
            }
            return ApiServer.ok(login(s, req, user));
        });
        // login, register, password
        s.on("user/visitor_login", req -> {
            String account = "yk" + (100000 + RND.nextInt(900000));
            return ApiServer.ok(login(s, req, newUser(s, account, String.valueOf(100000 + RND.nextInt(900000)), "")));
        });
        s.on("user/phone_code", req -> {
            String phone = String.valueOf(req.get("phone"));
            if (!phone.matches("1\\d{10}")) return ApiServer.status(0, "手机号格式错误");
            if (!s.db.has("sms_codes")) s.db.add("sms_codes", new JsonObject());
            s.db.getAsJsonObject("sms_codes").addProperty(phone, String.valueOf(1000 + RND.nextInt(9000)));
            return ApiServer.status(1, "验证码已发送");
        });
        s.on("user/phone_register", req -> {
            String phone = req.get("phone");
            if (!codeOk(s, phone, req.get("code"))) return ApiServer.fail(1010, "验证码错误");
            if (s.find("users", "phone", phone) != null || s.find("users", "account", phone) != null) return ApiServer.fail(1011, "该手机号已注册");
            return ApiServer.ok(login(s, req, newUser(s, phone, req.get("password"), phone)));
        });
        s.on("user/account_register", req -> {
            String account = req.get("account");
            if (account == null || s.find("users", "account", account) != null) return ApiServer.fail(1012, "该账号已存在");
            return ApiServer.ok(login(s, req, newUser(s, account, req.get("password"), "")));
        });
        s.on("user/forget_password", req -> {
            JsonObject user = s.find("users", "phone", String.valueOf(req.get("phone")));
            if (!codeOk(s, req.get("phone"), req.get("code"))) return ApiServer.status(0, "验证码错误");
            if (user == null) return ApiServer.status(0, "该手机号未绑定账号");
            user.addProperty("password", req.get("password"));
            return ApiServer.status(1, "密码重置成功");
        });
        s.on("user/change_password", req -> {
            JsonObject user = req.user();
            if (user == null) return ApiServer.fail(1001, "请先登录");
            if (!user.get("password").getAsString().equals(req.get("old_password"))) return ApiServer.fail(1002, "原密码错误");
            user.addProperty("password", req.get("new_password"));
            return ApiServer.ok(null);
        });
        // user center
        s.on("user/info", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            ApiServer.Route store = s.routes.get("store/user_point");
            JsonObject r = store == null ? null : (JsonObject) store.answer(req);
            JsonObject d = r != null && r.has("data") && r.get("data").isJsonObject() ? r.getAsJsonObject("data").deepCopy() : new JsonObject();
            if (!d.has("point")) d.add("point", u.get("points"));
            for (String k : new String[]{"nickname", "phone", "is_real"}) d.add(k, u.get(k));
            d.addProperty("portrait", ApiServer.img(req, u.get("portrait").getAsString()));
            int unread = 0;
            for (JsonObject m : mine(s, "messages", u)) unread += 1 - m.get("read").getAsInt();
            d.addProperty("msg_num", unread);
            JsonObject ptb = s.db.getAsJsonObject("ptb");
            d.addProperty("balance", ptb != null && ptb.has(uid(u)) ? ptb.get(uid(u)).getAsString() : "0.00");
            return ApiServer.ok(d);
        });
        s.on("user/bind_ptb", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            JsonArray rows = new JsonArray();
            for (JsonObject b : mine(s, "bind_ptb", u)) {
                JsonObject g = s.find("games", "id", b.get("game_id").getAsString()), row = new JsonObject();
                row.add("game_name", g.get("game_name"));
                row.addProperty("icon", ApiServer.img(req, g.get("color").getAsString()));
                row.add("bind_balance", b.get("bind_balance"));
                rows.add(row);
            }
            return ApiServer.ok(ApiServer.page(rows, req.num("p", 1), 10));
        });
        s.on("user/message", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            JsonArray rows = new JsonArray();
            for (JsonObject m : mine(s, "messages", u)) rows.add(m.deepCopy());
            int p = req.num("p", 1);
            if (p == 1) for (JsonObject m : mine(s, "messages", u)) m.addProperty("read", 1);
            return ApiServer.ok(ApiServer.page(rows, p, 10));
        });
        s.on("user/bind_phone", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            String phone = String.valueOf(req.get("phone"));
            JsonObject other = s.find("users", "phone", phone);
            if (other != null && other != u) return ApiServer.fail(1011, "该手机号已被其他账号绑定");
            if (!codeOk(s, phone, req.get("code"))) return ApiServer.fail(1010, "验证码错误");
            // the bind mission's points, once: the first time a user without a phone binds one
            JsonObject bind = s.find("missions", "key", "bind");
            if (u.get("phone").getAsString().isEmpty() && !bind.getAsJsonArray("done").contains(u.get("uid"))) {
                bind.getAsJsonArray("done").add(u.get("uid"));
                StoreApi.change(s, u, 1, bind.get("point").getAsInt(), bind.get("title").getAsString(), "");
            }
            u.addProperty("phone", phone);
            return ApiServer.ok(null);
        });
        s.on("user/check_phone", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.fail(1001, "请先登录");
            if (!ownCode(s, req, u)) return ApiServer.fail(1010, "验证码错误");
            return ApiServer.ok(null);
        });
        s.on("user/unbind_phone", req -> {
            JsonObject u = req.user();
            if (u == null) return ApiServer.status(0, "请先登录");
            if (!ownCode(s, req, u)) return ApiServer.status(0, "验证码错误");
            u.addProperty("phone", "");
            return ApiServer.status(1, "解绑成功");
        });
        s.on("user/feedback", req -> {
            String content = req.get("content");
            if (content == null || content.trim().isEmpty()) return ApiServer.status(0, "请填写反馈内容");
            JsonObject f = new JsonObject(), u = req.user();
            f.addProperty("uid", u == null ? "" : uid(u));
            for (String k : new String[]{"title", "content", "contact"}) f.addProperty(k, req.get(k));
            s.all("feedback").add(f);
            return ApiServer.status(1, "提交成功");
        });
    }

    static String uid(JsonObject u) {
        return u.get("uid").getAsString();
    }

    /** the rows of a kind that belong to the user */
    static List<JsonObject> mine(ApiServer s, String kind, JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.all(kind)) if (e.getAsJsonObject().get("uid").getAsString().equals(uid(u))) out.add(e.getAsJsonObject());
        return out;
    }

    /** the phone sent is the user's bound one and its code is right */
    static boolean ownCode(ApiServer s, ApiServer.Req req, JsonObject u) {
        return u.get("phone").getAsString().equals(req.get("phone")) && codeOk(s, req.get("phone"), req.get("code"));
    }

    static final Random RND = new Random();

    /** the code last sent to this phone by user/phone_code (used once) */
    static boolean codeOk(ApiServer s, String phone, String code) {
        JsonObject codes = s.db.getAsJsonObject("sms_codes");
        if (codes == null || phone == null || !codes.has(phone) || !codes.get(phone).getAsString().equals(code)) return false;
        codes.remove(phone);
        return true;
    }

    static JsonObject newUser(ApiServer s, String account, String password, String phone) {
        int id = 1;
        for (JsonElement e : s.all("users")) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt() + 1);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("uid", String.valueOf(10000 + id));
        u.addProperty("account", account);
        u.addProperty("password", password);
        u.addProperty("phone", phone);
        u.addProperty("nickname", account);
        u.addProperty("points", 0);
        u.addProperty("is_real", 0);
        u.addProperty("portrait", "9E9E9E");
        s.all("users").add(u);
        return u;
    }

    /** issues a token for the user and answers the user as the app stores it */
    static JsonObject login(ApiServer s, ApiServer.Req req, JsonObject user) {
        String token = "tk" + UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, user.get("uid").getAsString());
        JsonObject out = user.deepCopy();
        out.addProperty("token", token);
        out.addProperty("portrait", ApiServer.img(req, user.get("portrait").getAsString()));
        return out;
    }
}
