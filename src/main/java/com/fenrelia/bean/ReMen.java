/*
 * Plain public-field record of a popular game. play_num is text here, unlike in FenLeiListBean.
 */
package com.fenrelia.bean;

/**
 * 热门游戏
 */
public class ReMen {
    public int id;
    public String icon;
    public String game_name;
    public String game_type_name;
    public String play_num;
    public String features;
    public String play_url;
}
