/*
 * Wraps the game entries of the home list response. Only the MsgEntity entry type is declared, and
 * it has getters but no setters.
 */
package com.fenrelia.bean;

/**
 * 首页游戏列表（旧接口）：{status, msg: [游戏]}
 */
public class HomeGameListBean {
    /**
     * Static, so a parser can create entries without an outer HomeGameListBean instance. play_num
     * stays 0 when the source omits it.
     */
    public static class MsgEntity {
        private String id;
        private String icon;
        private String game_name;
        private String game_type_name;
        private int play_num;
        private String features;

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
    }
}
