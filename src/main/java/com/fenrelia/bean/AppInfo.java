/*
 * Plain holder for a played game's display data, read and written through its fields.
 */
package com.fenrelia.bean;

/**
 * 我玩过的游戏
 */
public class AppInfo {
    public int id;
    public String icon_url;
    public String name;
    public String type;
    public int ren;
    public String yijuhua;
    public int ping;
}
