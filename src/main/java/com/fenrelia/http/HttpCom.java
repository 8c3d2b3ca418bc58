/*
 * Holds the server base address and the relative endpoint paths, and performs POST requests off
 * the main thread. POST builds a url-encoded body with form, which may add the saved user's token.
 * send then runs request on a new thread and posts the outcome to the caller's Handler: what 1
 * carries the response text, what 2 the error text. Because request reads HOST on every call,
 * changing HOST at runtime affects all later requests. MAIN lends other classes in the package the
 * main looper, so their handlers receive results on the UI thread.
 */
package com.fenrelia.http;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.fenrelia.Tools.Utils;
import com.fenrelia.bean.UserInfo;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口地址与请求。地址为相对路径，请求时加上 HOST。
 */
public class HttpCom {
    /** 服务器地址（设置项，测试与启动命令指向本机的服务） */
    public static String HOST = System.getProperty("fenrelia.api", "http://localhost:8080/");
    public static String qunkey;
    /**
     * Fully qualified name of the TimeService class in this package.
     */
    public static final String TimeServer = "com.fenrelia.http.TimeService";

    // ---- start ----
    public static final String API_PERSONAL_USER_ABOUT_US = "user/about_us";
    /**
     * Every path below has no leading slash; request concatenates it straight onto HOST, so HOST
     * must end with a slash for HOST + "app/splash" to form a valid address.
     */
    public static final String API_SPLASH = "app/splash";
    // ---- home ----
    public static final String API_HOME_BANNER = "home/banner";
    public static final String Logo = "home/logo";
    public static final String API_HOME_RECENTLY_PALY = "home/recently_play";
    public static final String API_HOME_IS_SHOW_RED_POINT = "home/red_point";
    public static final String API_HOME_CANCEL_RED_POINT = "home/cancel_red_point";
    public static final String StartGame = "game/start";
    public static final String Play = "game/play";
    public static final String API_HOME_HOT = "home/hot";
    public static final String API_HOME_NEW = "home/new";
    public static final String API_HOME_ACTIVITIES = "home/activities";
    public static final String API_HOME_NEWS = "home/news";
    public static final String API_HOME_OPEN_SERVER = "home/open_server";
    public static final String API_HOME_FORESHOW_SERVER = "home/foreshow_server";
    // ---- gift ----
    public static final String API_GIFT_LISTS = "gift/lists";
    public static final String API_GIFT_GET = "gift/get";
    public static final String API_GIFT_DETAIL = "gift/detail";
    public static final String API_GIFT_GAME = "gift/game";
    public static final String API_MY_GIFT = "gift/my";
    // ---- play ----
    public static final String API_GAME_DETAIL = "game/detail";
    public static final String API_GAME_COLLECT = "game/collect";
    public static final String API_REAL_NAME = "user/real_name";
    public static final String API_PAY_JZ = "pay/jz";
    // ---- search ----
    public static final String SreachUrl = "game/search";
    public static final String MyZuJi = "user/footprint";
    public static final String DeleteZu = "user/footprint_delete";
    public static final String API_MY_COLLECTION = "user/collection";
    public static final String API_MY_COLLECTION_DELETE = "user/collection_delete";
    // ---- account ----
    public static final String API_PERSONAL_USER_INFO = "user/info";
    public static final String API_PERSONAL_BIND_PTB = "user/bind_ptb";
    public static final String API_PERSONAL_MESSAGE = "user/message";
    public static final String API_PERSONAL_BIND_PHONE = "user/bind_phone";
    public static final String API_PERSONAL_CHECK_PHONE = "user/check_phone";
    public static final String jiebangPhone = "user/unbind_phone";
    public static final String Feedback = "user/feedback";
    public static final String API_LOGIN = "user/login";
    public static final String API_VISITOR_LOGIN = "user/visitor_login";
    public static final String API_REGISTER_PHONE = "user/phone_register";
    public static final String API_REGISTER_ACCOUNT = "user/account_register";
    public static final String API_CHANGE_PASSWORD = "user/change_password";
    public static final String getPhoneCode = "user/phone_code";
    public static final String forgetPassword = "user/forget_password";
    // ---- store ----
    public static final String API_STORE_USER_POINT = "store/user_point";
    public static final String API_STORE_SIGN = "store/sign";
    public static final String API_STORE_MARQUEE = "store/marquee";
    public static final String API_STORE_GOODS = "store/goods";
    public static final String API_STORE_GOODS_DETAIL = "store/goods_detail";
    public static final String API_STORE_ADDRESS = "store/address";
    public static final String API_STORE_EXCHANGE = "store/exchange";
    public static final String API_STORE_MISSION = "store/mission";
    public static final String API_STORE_RULES = "store/rules";
    public static final String API_STORE_POINT_RECORD = "store/point_record";

    /**
     * Form-encoded POST; the result arrives later on the handler's thread, not as a return value.
     */
    public static void POST(Handler handler, String url, Map<String, String> params, boolean withToken) {
        send(handler, url, form(params, withToken), "application/x-www-form-urlencoded");
    }

    /**
     * Behaves exactly as POST; both names reach the same send call.
     */
    public static void POST_2(Handler handler, String url, Map<String, String> params, boolean withToken) {
        POST(handler, url, params, withToken);
    }

    /**
     * Builds the url-encoded body shared by POST and MCHttp.
     */
    static String form(Map<String, String> params, boolean withToken) {
        // Copying into a fresh map means adding the token never changes the caller's map.
        Map<String, String> all = new HashMap<>();
        if (params != null) all.putAll(params);
        UserInfo user = Utils.getPersistentUserInfo();
        // A token the caller put in params wins, because one is added only when the key is absent
        // and withToken is set. A null user.token is later encoded as an empty value.
        if (withToken && user != null && !all.containsKey("token")) all.put("token", user.token);
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : all.entrySet()) {
                // Null or empty keys are dropped rather than sent as "=value".
                if (e.getKey() == null || e.getKey().isEmpty()) continue;
                if (sb.length() > 0) sb.append('&');
                // URLEncoder turns spaces into '+', so {a:"x y"} plus token t gives
                // "a=x+y&token=t". HashMap iteration order is unspecified, so the pair order can
                // vary.
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (Exception ignored) {
        }
        return sb.toString();
    }

    /** 后台发送，回到主线程：what 1 返回内容，what 2 失败 */
    static void send(final Handler handler, final String url, final String body, final String contentType) {
        // One new thread per request; there is no queue and no cancellation, so calls run
        // concurrently.
        new Thread() {
            @Override
            public void run() {
                // Obtaining the message with the handler as target lets sendMessage deliver it on
                // that handler's looper thread.
                Message msg = Message.obtain(handler);
                try {
                    msg.obj = request(url, body, contentType);
                    msg.what = 1;
                } catch (Exception e) {
                    // Any exception, including the non-200 one thrown by request, becomes what 2
                    // with the exception's toString as text.
                    msg.what = 2;
                    msg.obj = e.toString();
                }
                // With a null handler the request still runs, but its result is dropped.
                if (handler != null) handler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Runs synchronously and blocks, so only send's background thread should call it.
     */
    static String request(String url, String body, String contentType) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(HOST + url).openConnection();
        // Connect and read each time out after 10 seconds, which surfaces as what 2 through send.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // The charset is always appended, e.g. "application/json; charset=UTF-8".
        conn.setRequestProperty("Content-Type", contentType + "; charset=UTF-8");
        OutputStream out = conn.getOutputStream();
        out.write(body.getBytes("UTF-8"));
        out.close();
        // Only 200 counts as success; 201 or 204 are thrown as "HTTP 201" and the like.
        if (conn.getResponseCode() != 200) throw new Exception("HTTP " + conn.getResponseCode());
        InputStream in = conn.getInputStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads 4096-byte chunks until read returns no more bytes, then decodes the whole body as
        // UTF-8.
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        in.close();
        return buf.toString("UTF-8");
    }

    /**
     * Bound to the main looper, so it can be created on any thread; MCHttp takes its looper from
     * here.
     */
    static final Handler MAIN = new Handler(Looper.getMainLooper());
}
