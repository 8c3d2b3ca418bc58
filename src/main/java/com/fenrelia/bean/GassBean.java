/*
 * Read-only record of a related game: its id, name, icon and the play URL used to launch it.
 */
package com.fenrelia.bean;

/**
 * 大家都在玩的游戏
 */
public class GassBean {
    private String id;
    private String game_name;
    private String icon;
    private String play_url;

    public String getId() {
        return id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlay_url() {
        return play_url;
    }
}
