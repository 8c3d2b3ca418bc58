/*
 * Wraps a status code and a list of result entries, read through getters.
 */
package com.fenrelia.bean;

import java.util.List;

//搜索游戏返回 {status, msg:[...]}
public class SearchGameBean {
    private int status;
    private List<MsgEntity> msg;

    public int getStatus() {
        return status;
    }

    public List<MsgEntity> getMsg() {
        return msg;
    }

    public static class MsgEntity {
        /**
         * id is private and read through a getter. The display fields are public, so SreachAdapter
         * reads them directly.
         */
        private String id;
        public String icon;
        public String game_name;
        public String game_type_name;

        public String getId() {
            return id;
        }
    }
}
