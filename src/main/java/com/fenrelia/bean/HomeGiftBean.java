/*
 * Groups one game's gifts: the game id, name and icon, a count kept as text, and the list of
 * gifts, all read through getters.
 */
package com.fenrelia.bean;

import java.util.List;

/**
 * 礼包列表：一个游戏及其礼包
 */
public class HomeGiftBean {
    private String game_id;
    private String game_name;
    private String icon;
    /**
     * gbnum is a string, so any numeric use of it needs parsing first.
     */
    private String gbnum;
    /**
     * Stays null unless it is filled, so a caller reading getGblist must handle null.
     */
    private List<GblistBean> gblist;

    public String getGame_id() {
        return game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public String getIcon() {
        return icon;
    }

    public String getGbnum() {
        return gbnum;
    }

    public List<GblistBean> getGblist() {
        return gblist;
    }

    /**
     * 一个礼包；详情接口还带游戏信息
     */
    public static class GblistBean {
        public String gift_id;
        public String giftbag_name;
        public String desribe;
        /**
         * received is the only field with a setter. Callers can change it in place on the shared
         * object.
         */
        public int received;
        public int remain, total;
        /**
         * These fields have no getters, so callers read them directly.
         */
        public String start_time, end_time, server_name, func;
        public String game_id, game_name, icon, play_url;

        public String getGift_id() {
            return gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public String getDesribe() {
            return desribe;
        }

        public int getReceived() {
            return received;
        }

        public void setReceived(int received) {
            this.received = received;
        }
    }
}
