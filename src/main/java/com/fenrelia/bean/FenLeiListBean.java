/*
 * Read-only record of one game in a category list. With only getters, the private fields can be
 * set only by code that fills them reflectively, such as a JSON parser.
 */
package com.fenrelia.bean;

/**
 * 分类列表的游戏
 */
public class FenLeiListBean {
    private String id;
    private String icon;
    private String game_name;
    private String game_type_name;
    /**
     * play_num is an int here, while ReMen and MyZuJiBean keep it as text.
     */
    private int play_num;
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

    public int getPlay_num() {
        return play_num;
    }

    public String getFeatures() {
        return features;
    }

    public String getPlay_url() {
        return play_url;
    }
}
