/*
 * Read-only banner record with getters only.
 */
package com.fenrelia.bean;

/**
 * 首页轮播图：data 图片地址，slider_type "1" 游戏，其他为网页
 */
public class HomeBannerBean {
    private String title;
    private String data;
    private String url;
    /**
     * Kept as a string, so checks on it must compare text and not numbers.
     */
    private String slider_type;

    public String getTitle() {
        return title;
    }

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public String getSlider_type() {
        return slider_type;
    }
}
