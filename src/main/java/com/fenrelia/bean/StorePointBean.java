/*
 * Plain record of points and today's sign-in state. UserCenterBean extends it.
 */
package com.fenrelia.bean;

/**
 * 我的积分与今日签到
 */
public class StorePointBean {
    public int point;
    public int is_sign;//1 今日已签到
    public int sign_point;//签到可得积分
}
