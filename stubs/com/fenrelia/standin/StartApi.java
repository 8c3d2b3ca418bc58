// Part of the API stand-in: the endpoints of the start (about us, splash).
package com.fenrelia.standin;

import com.google.gson.JsonObject;

class StartApi {
    static void register(final ApiServer s) {
        s.on("user/about_us", req -> ApiServer.ok(s.db.get("about_us")));
        s.on("app/splash", req -> {
            JsonObject splash = s.db.getAsJsonObject("splash").deepCopy();
            splash.addProperty("burl", ApiServer.img(req, splash.get("color").getAsString()));
            return ApiServer.ok(splash);
        });
    }
}
