/*
 * Sends a form-encoded request the moment it is constructed and routes the reply to one of three
 * callbacks on the main thread. The reply is parsed with Gson into the caller's Type, which must
 * describe HttpResult<T>. code 200 calls _onSuccess with data and msg, any other code calls
 * _onError(msg, code), and a network failure or an unparseable body calls _onError(). Field
 * initializers run before the constructor body, so handler already exists when the constructor
 * passes it to send.
 */
package com.fenrelia.http;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * 构造时即发送请求。code 200 回调 _onSuccess，其他 code 回调 _onError(msg, code)，网络或解析失败回调 _onError()。
 */
public abstract class MCHttp<T> {
    private final Type type;
    private final String logTag;

    public MCHttp(Type type, String url, Map<String, String> params, String logTag, boolean withToken) {
        this.type = type;
        this.logTag = logTag;
        // Fires immediately; there is no way to build an instance without sending.
        HttpCom.send(handler, url, HttpCom.form(params, withToken), "application/x-www-form-urlencoded");
    }

    /**
     * Uses the main looper, so all three callbacks run on the UI thread.
     */
    private final Handler handler = new Handler(HttpCom.MAIN.getLooper()) {
        @Override
        public void handleMessage(Message msg) {
            HttpResult<T> result = null;
            if (msg.what == 1) {
                // The full response body is logged at error level under logTag.
                Log.e(logTag, msg.obj.toString());
                try {
                    // An empty body makes Gson return null, which reaches _onError() just like a
                    // parse exception.
                    result = new Gson().fromJson(msg.obj.toString(), type);
                } catch (Exception e) {
                    Log.e(logTag, e.toString());
                }
            }
            // Also reached for what 2, since result stays null when msg.what is not 1.
            if (result == null) {
                _onError();
            } else if (result.code == 200) {
                _onSuccess(result.data, result.msg);
            } else {
                _onError(result.msg, result.code);
            }
        }
    };

    protected abstract void _onSuccess(T t, String msg);

    protected abstract void _onError(String msg, int code);

    protected abstract void _onError();
}
