/*
 * Read-only response holder: a status and a nested message whose only content is a URL, reached
 * through getMsg().getUrl().
 */
package com.fenrelia.bean;

/**
 * 开始游戏返回：{status, msg: {url}}
 */
public class StartGameBean {
    private int status;
    private MsgEntity msg;

    public int getStatus() {
        return status;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    public static class MsgEntity {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
