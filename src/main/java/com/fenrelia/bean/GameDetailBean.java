/*
 * Holds everything one game detail screen shows in a single object, including lists of
 * screenshots, related games, activities and gifts.
 */
package com.fenrelia.bean;

import java.util.List;

/**
 * 游戏详情：信息、截图、大家都在玩、活动、礼包
 */
public class GameDetailBean {
    public String id, game_name, icon, game_type_name, features, introduction, play_url, down_url;
    /**
     * These counts and flags are ints, so they read as 0 when never set.
     */
    public int play_num, collect_num, collect_status, ping;
    public List<String> screenshot;
    public List<GassBean> gass;
    public List<HuoDongBean> activities;
    public List<HomeGiftBean.GblistBean> gift;
}
