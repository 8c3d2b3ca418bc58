/*
 * Adds profile, message count and balance fields to the inherited points and sign-in fields.
 */
package com.fenrelia.bean;

/**
 * 个人中心：用户信息、积分与签到、未读消息、平台币
 */
public class UserCenterBean extends StorePointBean {
    public String nickname;
    public String portrait;
    public String phone;
    public int is_real;
    public int msg_num;
    public String balance;
}
