/*
 * Serializable, so an instance can be put into an Intent or Bundle as an extra.
 */
package com.fenrelia.bean;

import java.io.Serializable;

/**
 * 闪屏广告：图片地址、本地保存路径、点击地址
 */
public class Splash implements Serializable {
    public String burl;
    public String savePath;
    public String url;
    public String title;
}
