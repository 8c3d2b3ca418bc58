// Stand-in for the app's backend API, which is not in this repo: a small HTTP server on loopback that keeps its
// state in memory, seeded from stubs/api-data.json, and computes every answer from that state and the request.
package com.fenrelia.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ApiServer {
    /** The whole state: one array per kind of thing (games, users, gifts, ...), plus single objects. */
    public final JsonObject db;
    /** token -> uid of a logged-in user */
    public final Map<String, String> tokens = new HashMap<>();
    final Map<String, Route> routes = new HashMap<>();
    /** requests being answered right now */
    public final AtomicInteger busy = new AtomicInteger();
    private final HttpServer server;

    public interface Route {
        Object answer(Req req) throws Exception;
    }

    /** One request: its form or JSON parameters, the user its token names, and the address it was sent to. */
    public class Req {
        public final Map<String, String> params = new HashMap<>();
        public String base;

        public String get(String key) {
            return params.get(key);
        }

        public int num(String key, int dflt) {
            try {
                return Integer.parseInt(params.get(key));
            } catch (Exception e) {
                return dflt;
            }
        }

        /** the logged-in user, or null */
        public JsonObject user() {
            String uid = tokens.get(get("token"));
            return uid == null ? null : find("users", "uid", uid);
        }
    }

    public ApiServer(File data, int port) throws Exception {
        db = JsonParser.parseReader(new InputStreamReader(new java.io.FileInputStream(data), StandardCharsets.UTF_8)).getAsJsonObject();
        StartApi.register(this);
        HomeApi.register(this);
        GiftApi.register(this);
        PlayApi.register(this);
        SearchApi.register(this);
        AccountApi.register(this);
        StoreApi.register(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on a free loopback port with the data file of stubs/ (or -Dstandin.data). */
    public static ApiServer start() throws Exception {
        return new ApiServer(new File(System.getProperty("standin.data", "stubs/api-data.json")), 0);
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public void on(String path, Route route) {
        routes.put(path, route);
    }

    private void handle(HttpExchange ex) {
        busy.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] out;
            String type = "application/json; charset=UTF-8";
            if (path.startsWith("img/")) {
                out = Png.solid(path.substring(4).replace(".png", ""));
                type = "image/png";
            } else {
                Route route = routes.get(path);
                if (route == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                Req req = new Req();
                req.base = "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
                parse(read(ex.getRequestBody()), req.params);
                if (ex.getRequestURI().getRawQuery() != null) parse(ex.getRequestURI().getRawQuery(), req.params);
                synchronized (this) {
                    out = new Gson().toJson(route.answer(req)).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, out.length);
            OutputStream os = ex.getResponseBody();
            os.write(out);
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                ex.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            ex.close();
            busy.decrementAndGet();
        }
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toString("UTF-8");
    }

    private static void parse(String body, Map<String, String> into) throws Exception {
        body = body.trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                into.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) into.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
    }

    // ---- helpers for the area APIs ----

    public JsonArray all(String kind) {
        if (!db.has(kind)) db.add(kind, new JsonArray());
        return db.getAsJsonArray(kind);
    }

    /** the first row of a kind whose field equals value, or null */
    public JsonObject find(String kind, String field, String value) {
        for (JsonElement e : all(kind)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    /** rows page (1-based) of size limit */
    public static JsonArray page(JsonArray rows, int page, int limit) {
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i >= 0 && i < rows.size() && i < page * limit; i++) out.add(rows.get(i));
        return out;
    }

    /** {code:200, msg, data} */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 200);
        o.addProperty("msg", "成功");
        o.add("data", new Gson().toJsonTree(data));
        return o;
    }

    /** {code, msg} */
    public static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** old endpoints: {status, msg} */
    public static JsonObject status(int status, Object msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.add("msg", new Gson().toJsonTree(msg));
        return o;
    }

    /** an image address on this server: a solid picture of the given colour */
    public static String img(Req req, String rgb) {
        return req.base + "img/" + rgb + ".png";
    }
}
