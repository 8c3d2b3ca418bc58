/*
 * Plain icon, title, time and URL for one news item.
 */
package com.fenrelia.bean;

/**
 * 新闻公告
 */
public class XinWenBean {
    public String news_icon;
    public String news_title;
    public String news_time;
    public String news_url;
}
