/*
 * Read-only record of one home-page game. It exposes the id, icon, name, type, gift id, features
 * and play URL through getters only.
 */
package com.fenrelia.bean;

/**
 * 首页热门/新上架游戏
 */
public class HomeGameBean {
    private String id;
    private String icon;
    private String game_name;
    private String game_type_name;
    /**
     * gift_id is text, so a missing value stays null and not 0.
     */
    private String gift_id;
    private String features;
    private String play_url;

    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public String getGift_id() {
        return gift_id;
    }

    public String getFeatures() {
        return features;
    }

    public String getPlay_url() {
        return play_url;
    }
}
