/*
 * Holds the user's point total and four tasks. Each task is a Mission with a title, a message,
 * reward text and a status.
 */
package com.fenrelia.bean;

/**
 * 积分任务：签到、绑定手机、首充、游戏充值
 */
public class HomeStoreMissionBean {
    public int point;
    public Mission sign;
    public Mission bind;
    public Mission recharge;
    public Mission rechargegame;

    public static class Mission {
        public String title;
        public String message;
        /**
         * The reward is text here, while the outer point total is an int.
         */
        public String point;
        public int status;//1 已完成
    }
}
