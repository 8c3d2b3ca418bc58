/*
 * Wraps a status code and a list of entries, read through getters only.
 */
package com.fenrelia.bean;

import java.util.List;

//我的足迹返回 {status, msg:[...]}；MsgEntity 也是收藏列表的一行
public class MyZuJiBean {
    private int status;
    private List<MsgEntity> msg;

    public int getStatus() {
        return status;
    }

    public List<MsgEntity> getMsg() {
        return msg;
    }

    public static class MsgEntity {
        public String id;//游戏id
        public String icon;
        public String game_name;
        public String game_type_name;
        public String play_num;
        public String play_url;
        public String time;//浏览日期
        /**
         * Transient, so Gson skips it. The check state lives only in memory and starts false on
         * every parse.
         */
        public transient boolean check;
    }
}
