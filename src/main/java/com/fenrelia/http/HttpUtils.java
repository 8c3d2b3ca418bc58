/*
 * Sends JSON-bodied POSTs through HttpCom.send and interprets the older {status, msg} replies,
 * showing msg through Utils.TS. POST parses the caller's JSON only to add the saved token, then
 * hands the text to send with a JSON content type. The DNS* helpers treat status 1 as success and
 * otherwise show the server's message or a fallback.
 */
package com.fenrelia.http;

import android.os.Handler;

import com.fenrelia.Tools.Utils;
import com.fenrelia.bean.UserInfo;

import org.json.JSONObject;

/**
 * JSON 请求与旧接口 {status, msg} 返回的解析
 */
public class HttpUtils {

    public static void POST(Handler handler, String url, String json, boolean withToken) {
        UserInfo user = Utils.getPersistentUserInfo();
        try {
            // A null json is treated as "{}", so a token-only body can still be sent.
            JSONObject jo = new JSONObject(json == null ? "{}" : json);
            if (withToken && user != null && !jo.has("token")) jo.put("token", user.token);
            // If parsing fails, the catch leaves json as passed in and it is sent unchanged,
            // without a token.
            json = jo.toString();
        } catch (Exception ignored) {
        }
        HttpCom.send(handler, url, json, "application/json");
    }

    /** status 为 1 返回 true，否则提示 msg */
    public static boolean DNSJudge(String tag, String body) {
        try {
            JSONObject jo = new JSONObject(body);
            // optInt yields 0 when status is missing or non-numeric, so such replies count as
            // failure.
            if (jo.optInt("status") == 1) return true;
            // Falls back to tag plus the failure suffix when msg is absent.
            Utils.TS(jo.optString("msg", tag + "失败"));
        } catch (Exception e) {
            Utils.TS(tag + "失败");
        }
        return false;
    }

    public static void DNSGetYZM(String body) {
        try {
            // Shows msg whatever the status; a reply without msg shows an empty string.
            Utils.TS(new JSONObject(body).optString("msg"));
        } catch (Exception e) {
            Utils.TS("获取验证码失败");
        }
    }

    public static boolean DNSJiebang(String body) {
        return DNSJudge("解绑", body);
    }

    public static String DNSGetUrl(String body) {
        try {
            JSONObject jo = new JSONObject(body);
            // getString throws when url is missing even with status 1; the catch then returns null
            // with no toast.
            if (jo.optInt("status") == 1) return jo.getString("url");
            Utils.TS(jo.optString("msg"));
        } catch (Exception ignored) {
        }
        return null;
    }
}
