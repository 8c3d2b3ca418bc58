// Part of the API stand-in: the endpoints of the account screens (login, register, user center).
package com.fenrelia.standin;

import com.google.gson.JsonObject;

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
