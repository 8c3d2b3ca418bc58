/*
 * Shape of the JSON reply {code, msg, data} that MCHttp parses with Gson, with data typed by T.
 */
package com.fenrelia.http;

/**
 * 接口返回：{code, msg, data}
 */
public class HttpResult<T> {
    public int code;
    public String msg;
    public T data;
}
