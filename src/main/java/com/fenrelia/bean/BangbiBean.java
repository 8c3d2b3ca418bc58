/*
 * Plain record of one game's name, icon and bound balance, kept as text.
 */
package com.fenrelia.bean;

/**
 * 绑定平台币（每个游戏一行）
 */
public class BangbiBean {
    public String game_name;
    public String icon;
    public String bind_balance;
}
